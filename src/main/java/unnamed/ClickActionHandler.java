package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity$onCreate$adapter$1;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

/**
 * Click action callback holder.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 额外数据 */
    public final Object extra;
    /** 类型 */
    public final int kind;

    /**
     * The kind selects the branch in onClick and fixes the types target and extra must have.
     */
    public ClickActionHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                CheckInManagerActivity$onCreate$adapter$1.onItemMenuClick((CheckInManagerActivity) this.target, (CheckInItem) this.extra, view);
                break;
            }
            case 4: {
                CommAlertDialog obj = (CommAlertDialog) this.target;
                CommAlertDialog.dispatchTitleBtnClick(obj, (CommAlertDialog.ButtonClickListener) this.extra, view);
                break;
            }
        }
    }
}
