/*
 * Routes UI callbacks to the object held in target: activity results, dialog button clicks,
 * letter-index selection, and list item clicks and long clicks. Where one method serves several
 * screens, tag chooses the handler. Each instance pairs one target with one tag, both fixed at
 * construction. Each switch branch casts target to the type it expects, so a mismatched pair fails
 * with ClassCastException when the callback fires. Methods without a switch ignore tag and always
 * cast target to one type.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogBuilder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.view.LetterIndexView;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import androidx.activity.result.ActivityResultCallback;

import com.jalnezo.comm.widget.global.dialog.ActivityHolder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;

import kotlin.jvm.functions.Function1;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;

import java.io.File;

final public
class DelegatingCallback
		implements
		ActivityResultCallback, CommAlertDialog.ButtonClickListener, LetterIndexView.OnLetterSelectedListener, InsetsListener, ChoiceListener
{

	/**
	 * Selects the branch in switching methods.
	 */
	public final int tag;
	/**
	 * Receiver of every callback; its runtime type must match the cast made by the branch that the
	 * tag selects.
	 */
	public final Object target;


	public
	DelegatingCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	/**
	 * Target must be a Function1; it receives the result and its return value is discarded.
	 */
	@Override // androidx.activity.result.ActivityResultCallback
	public
	void onActivityResult(Object result) {
		((Function1) this.target).invoke(result);
	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View v) {

		// Tag 10 saves the quick edit; tag 11 (an exit button) closes the dialog and its activity.
		switch( this.tag ) {
			case 10:
				QuickEditContextFragment.onSaveClick((QuickEditContextFragment) this.target, dialog, v);
				return;
			case 11:
				ActivityHolder holder = (ActivityHolder) this.target;
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;

			// Any tag other than 10 or 11 lands here, so target must be a WidgetDesignActivity.
			default:
				WidgetDesignActivity activity = (WidgetDesignActivity) this.target;

				// The lookup may find no fragment tagged "design", hence the null check; the
				// dialog is dismissed either way.
				BaseViewBindingFragment<?> fragment = (BaseViewBindingFragment<?>) activity.getSupportFragmentManager().findFragmentByTag("design");
				if( fragment != null ) {
					fragment.resetStyle();
				}

				dialog.dismiss();
		}
	}


	@Override
	public
	void onItemSelected(int index, String value) {
		MultipleAppActivity.selectItem((MultipleAppActivity) this.target, index);
	}

	@Override
	public
	void onItemLongClick(Object t, View view1, int pos) {
		// Tag 2 expects a color item, tag 3 a File.
		switch( this.tag ) {
			// With no picked listener the long click does nothing; Color.parseColor throws
			// IllegalArgumentException if hexColor is not a valid color string.
			case 2:
				ColorListPickerView pickerView = (ColorListPickerView) this.target;
				ColorItem2 colorItem2 = (ColorItem2) t;

				if( pickerView.pickedListener != null ) {
					pickerView.pickedListener.onColorSelected(Color.parseColor(colorItem2.hexColor));
				}

				return;
			case 3:
				((CommHeadPictureFeature) this.target).loadPicture((File) t);
				// Tags other than 2 and 3 fall through the switch and do nothing.
				return;
		}
	}


	/** A category row's tap (ChoiceListener). */
	@Override
	public
	void onItemClick(Object o, View view, int position) {
		// Shares onPictureClick's path regardless of tag, so target must be a LyricsActivity and o
		// a SentenceCategoryDto.
		onPictureClick(o, view, position);
	}


	public
	void onPictureClick(Object o, View view, int position) {
		LyricsActivity.onCategoryClick((LyricsActivity) this.target, view, (SentenceCategoryDto) o, position);
	}
}
