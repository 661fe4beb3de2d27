package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.jalnezo.comm.widget.global.dialog.ActivityHolder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

import kotlin.jvm.functions.Function1;



/**
 * Same tag-and-target routing as the sibling delegating callbacks; a wrong pairing only fails when
 * the callback runs.
 */
final public
class DelegatingTaskCallback
		implements
		ActivityResultCallback, CommAlertDialog.ButtonClickListener, InsetsListener, ColorListPickerView.OnColorPickedListener
{

	public final int tag;
	public final Object target;


	public
	DelegatingTaskCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override
	public
	void onActivityResult(Object o) {
		((Function1) this.target).invoke(o);
	}


	@Override
	public
	void onColorPicked(int color) {

		// Tag 5 goes to the template color feature and tag 6 to the dark background picker; any
		// other tag goes to the test screen.
		switch( this.tag ) {
			case 5:
				((CommTemplateColor1Feature) this.target).notifyColor(color);
				return;

		}

	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View v) {

		switch( this.tag ) {
			case 9:
				// Here target is the dialog itself, not an activity.
				LyricsActivity.onDeleteClick((CommAlertDialog) this.target, dialog, v);
				return;
			case 13:
				ActivityHolder holder = (ActivityHolder) this.target;
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;
		}
	}


	@Override
	public
	void onItemLongClick(Object sentence, View view, int position) {
		LyricsActivity.onItemLongClick((LyricsActivity) this.target, view, (LyricsViewModel.SentenceItem) sentence, position);
	}
}
