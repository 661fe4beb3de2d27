/*
 * Routes dialog button clicks, purchase results, color changes, letter-index and widget
 * selections, and picture long clicks to the object in target. Where one method serves several
 * screens, tag chooses the branch. Both color interfaces share one switch because onColorPicked
 * forwards to onColorSelected. A picture long click opens a preview dialog with delete and close
 * buttons. Target and tag come from the constructor, and each branch casts target to the type it
 * expects.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;

import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.LetterIndexView;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import java.io.File;


final public
class DelegatingViewCallback
		implements
		CommAlertDialog.ButtonClickListener, PurchaseDialog.PurchaseResultListener, InsetsListener, ColorPaletteDialog.ColorChangeListener, LetterIndexView.OnLetterSelectedListener, WidgetSelectListener, ColorListPickerView.OnColorPickedListener
{

	public final int tag;
	public final Object target;


	public
	DelegatingViewCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View it) {

		// Tags other than 0, 2 and 3 leave the click unhandled and the dialog open.
		switch( this.tag ) {
			case 0:
				AddWgtStepCommDialog.onNextButtonClick((AddWgtStepCommDialog) this.target, dialog, it);
				return;

			case 2:
				BaseProfileFragment.archiveLogFromDialog((BaseProfileFragment) this.target, dialog, it);
				return;

			case 3:
				MainFavoriteFragment fragment = (MainFavoriteFragment) this.target;
				// Dismisses the dialog before the fragment starts the activity for the intent
				// built by DefaultPolicy.
				dialog.dismiss();
				Intent intent = DefaultPolicy.buildIntent(fragment.getContext());
				fragment.startActivity(intent);
				return;

		}
	}


	@Override
	public
	void onPurchaseResult(PurchaseDialog purchaseDialog) {
		// Reports a successful purchase, opens the activity built by DefaultPolicy, then dismisses
		// the purchase dialog through its dialog field.
		BaseMainActivity activity = (BaseMainActivity) this.target;
		activity.reportTool.bootPurchaseResult(true);

		Intent intent = DefaultPolicy.buildIntent(activity);
		activity.startActivity(intent);

		purchaseDialog.dialog.dismiss();
	}


	@Override
	public
	void onItemSelected(int index, String letter) {
		// Only the index is used; the letter is ignored.
		CustomSchemeActivity.selectScheme((CustomSchemeActivity) this.target, index);
	}

	@Override
	public
	void onWidgetSelected(Object widgetInfo) {
		MainFavoriteFragment.onWidgetPicked((MainFavoriteFragment) this.target, (WidgetInfo) widgetInfo);
	}


	@Override
	public
	void onColorPicked(int color) {
		// Both color listeners feed the same switch, so a tag behaves the same whichever picker
		// calls.
		onColorSelected(color);
	}


	@Override
	public
	void onColorSelected(int color) {

		// Only tags 5 and 7 act; any other tag drops the color.
		switch( this.tag ) {
			case 5:
				((CommTemplateColor2Feature) this.target).notifyColor(color);
				return;

			case 7:
				DarkSettingActivity.onPickerColorChanged((DarkSettingActivity) this.target, color);
				return;

		}
	}


	@Override
	public
	void onItemLongClick(Object param, View view, int position) {
		// Ignores tag and always opens the background picture preview, so target must be a
		// CommBgPictureFeature and param a File.
		onPictureClick(param, view, position);
	}


	public
	void onPictureClick(Object param, View view, int position) {
		CommBgPictureFeature feature = (CommBgPictureFeature) this.target;

		File file = (File) param;
		CommViewFeatureBgPictureDialogPreviewBinding binding = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
		// Unlike the head picture preview, no circle crop is applied; the error drawable shows if
		// the file can't be loaded.
		Glide.with(feature.getContext()).load(file).error(R.drawable.ic_tab_background).into(binding.img);

		// The dialog can be cancelled by back or by a tap outside it; the delete listener receives
		// the feature and the file.
		CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
		dialog.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.setView(binding.getRoot())
				.setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
				.setFirstBtn(R.string.delete, new DeletePictureClickListener(1, feature, file))
				.setSecondlyBtn(R.string.close, new ButtonCancelListener(5))
				.show();
	}
}
