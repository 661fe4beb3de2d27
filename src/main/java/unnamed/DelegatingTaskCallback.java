package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

import java.io.File;



/**
 * Same tag-and-target routing as the sibling delegating callbacks; a wrong pairing only fails when
 * the callback runs.
 */
final public
class DelegatingTaskCallback
		implements
		CommAlertDialog.ButtonClickListener, InsetsListener, ColorListPickerView.OnColorPickedListener, ChoiceListener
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
		}
	}


	@Override
	public
	void onItemLongClick(Object sentence, View view, int position) {
		LyricsActivity.onItemLongClick((LyricsActivity) this.target, view, (LyricsViewModel.SentenceItem) sentence, position);
	}


	@Override
	public
	void onItemClick(Object param, View view, int position) {

		CommHeadPictureFeature feature = (CommHeadPictureFeature) this.target;
		File file = (File) param;

		Logger2.log(file.getAbsolutePath());

		CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
		// The tab background drawable is passed as a placeholder or fallback for the preview while
		// the file loads.
		Glide.with(feature.getContext()).load(file).circleCrop().error(R.drawable.ic_tab_background).into(binding.img);

		CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
		dialog.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.setView(binding.getRoot())
				.setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
				.setFirstBtn(R.string.delete, new DoneClickListener(0, feature, file))
				.setSecondlyBtn(R.string.close, new VersionUpdateHandler(4))
				.show();
	}
}
