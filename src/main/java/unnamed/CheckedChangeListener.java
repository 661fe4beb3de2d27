/*
 * Routes a switch's checked change by kind: kind 0 stores a to-do's done state, kind 1 passes the
 * state to a boolean-switch style feature, and other kinds do nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.comm.widget.global.feature.CommTemplateBooleanSwitch0Feature;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                ToDoItem t = (ToDoItem) target;
                // Checked maps to status 1 and unchecked to 0, and the whole item is written back
                // through the DAO update.
                t.status = isChecked ? 1 : 0;
                WidgetTodoDatabase.getInstance().todoDao().update(t);
                break;
            }
            case 1: {
                // The design row's switch saves its state.
                ((CommTemplateBooleanSwitch0Feature) target).notifyStyle("boolean_switch_0", isChecked);
                break;
            }
        }
    }
}
