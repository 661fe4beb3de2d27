package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity$mAdapterListener$1;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.ActivityHolder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Routes each listener callback to one target chosen by tag. Methods that switch on tag pick the
 * target's type from it, so tag and target must be paired when constructing; a mismatched pair
 * fails with ClassCastException only when the callback fires.
 */
final public
class DelegatingCallback
		implements
		ActivityResultCallback, MapFunction, ImagePickListener, InsetsListener, CommAlertDialog.ButtonClickListener, ChoiceListener, Preference.OnPreferenceClickListener, ColorPaletteDialog.ColorChangeListener
{

	/**
	 * Selects the branch in switching methods; tags without a case fall to the default branch,
	 * which casts target to its own type.
	 */
	public final int tag;
	public final Object target;


	public
	DelegatingCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override // androidx.activity.result.ActivityResultCallback
	public
	void onActivityResult(Object result) {
		// The target must be a Function1 that accepts the result object.
		ActivityResultCallerKt.Ͱ((Function1) this.target, result);
	}


	@Override
	public
	void onColorSelected(int color) {
		MuYuColorFeature.updateColor((MuYuColorFeature) this.target, color);
	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View v) {

		// Only tags 5, 10, 11 and 12 have their own cases; any other tag is treated as the
		// design-reset confirmation.
		switch( this.tag ) {
			case 5:
				HotWordManageFragment.onConfirmClick((HotWordManageFragment) this.target, dialog, v);
				return;
			case 10:
				QuickEditContextFragment.onSaveClick((QuickEditContextFragment) this.target, dialog, v);
				return;
			case 11:
				ActivityHolder holder = (ActivityHolder) this.target;
				// Dismisses before finishing so the dialog is not left attached to a finishing
				// activity.
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;
			case 12:


				SearchActivity$mAdapterListener$1.onItemClick((SearchActivity) this.target, dialog, v);
				return;

			default:
				WidgetDesignActivity activity = (WidgetDesignActivity) this.target;
				int code = WidgetDesignActivity.defaultCode;

				// The design fragment may not be attached yet; reset is skipped then, but the
				// dialog is still dismissed.
				DesignFragment fragment = (DesignFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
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
	boolean onPreferenceClick(Preference it) {
		return CheckInDetailFragment.SettingsFragment.handlePreferenceClick((CheckInDetailFragment.SettingsFragment) this.target, it);
	}


	@Override
	public
	void onOptionSelected(Object t, View view1, int pos) {
		// Tag 2 expects a color item, tag 3 a File; every other tag expects a game role from the
		// role list.
		switch( this.tag ) {
			case 2:
				ColorListPickerView pickerView = (ColorListPickerView) this.target;
				ColorItem2 colorItem2 = (ColorItem2) t;

				// With no listener registered, the pick is ignored. parseColor throws
				// IllegalArgumentException on a malformed hex string.
				if( pickerView.pickedListener != null ) {
					pickerView.pickedListener.onColorSelected(Color.parseColor(colorItem2.hexColor));
				}

				return;
			case 3:
				((CommHeadPictureFeature) this.target).loadPicture((File) t);
				return;

			default:
				GenshinChooseGameRoleActivity.onRoleClick((GenshinChooseGameRoleActivity) this.target, view1, (GameRoleList.Role) t, pos);
		}
	}


	@Override
	public
	void onWidgetSelected(Object url) {
		MihoyoWebActivity.openUrl((MihoyoWebActivity) this.target, (String) url);
	}


	@Override
	public
	void onPictureClick(Object o, View view, int position) {
		LyricsActivity.onCategoryClick((LyricsActivity) this.target, view, (SentenceCategoryDto) o, position);
	}
}
