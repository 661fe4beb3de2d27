package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogBuilder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;

import java.io.File;

/**
 * Routes each listener callback to one target chosen by tag. Methods that switch on tag pick the
 * target's type from it, so tag and target must be paired when constructing; a mismatched pair
 * fails with ClassCastException only when the callback fires.
 */
final public
class DelegatingCallback
		implements
		CommAlertDialog.ButtonClickListener, InsetsListener
{

	/**
	 * Selects the branch in switching methods.
	 */
	public final int tag;
	public final Object target;


	public
	DelegatingCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View v) {

		// Tag 11 (an exit button) closes the dialog and its activity.
		switch( this.tag ) {
			case 11:
				CommAlertDialogBuilder holder = (CommAlertDialogBuilder) this.target;
				// Dismisses before finishing so the dialog is not left attached to a finishing
				// activity.
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;
		}
	}


	@Override
	public
	void onItemLongClick(Object t, View view1, int pos) {
		// Tag 3 expects a File.
		switch( this.tag ) {
			case 3:
				((CommHeadPictureFeature) this.target).loadPicture((File) t);
				return;
		}
	}
}
