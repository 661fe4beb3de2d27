/*
 * Routes callbacks to the object held in target, with tag picking a branch: activity results,
 * dialog buttons, color picks, item clicks and long clicks. It also acts as an RxJava
 * ObservableOnSubscribe that builds a letter-grouped list of launchable apps. subscribe loads the
 * apps and labels each with an initial derived from its name. It then sorts them, groups
 * consecutive items by initial and emits the result. An item click opens a preview dialog for a
 * head picture file, whose delete and close buttons are separate listener objects. Target and tag
 * are fixed at construction, and each branch casts target to its own type.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.dialog.ActivityHolder;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.functions.Function1;
import java.io.File;



final public
class DelegatingTaskCallback
		implements
		ActivityResultCallback, CommAlertDialog.ButtonClickListener, InsetsListener, ColorListPickerView.OnColorPickedListener, ObservableOnSubscribe, ChoiceListener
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
	void subscribe(ObservableEmitter e) {

		// Tag 12 builds the grouped app list.
		switch( this.tag ) {
			case 12:

				ArrayList<MultipleAppActivity.AppGroup> appGroupList = new ArrayList<>();
				MultipleAppActivity activity = (MultipleAppActivity) this.target;

				// Each ResolveInfo becomes an AppItem; an exception while reading one entry is
				// logged and that app is skipped, so the result can be shorter than appInfoList.
				List<ResolveInfo> appInfoList = AppListUtil.loadApps(activity);

				ArrayList<MultipleAppActivity.AppItem> appNameList = new ArrayList<MultipleAppActivity.AppItem>();
				for( ResolveInfo info : appInfoList ) {
					try {
						String appName = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();

						MultipleAppActivity.AppItem item = new MultipleAppActivity.AppItem();

						item.label = appName.trim();
						item.packageName = info.activityInfo.applicationInfo.packageName;


						StringBuilder pinyin = new StringBuilder();
						for( int j = 0; j < appName.length(); j++ ) {
							// The converted text of each character is concatenated, and its first
							// character decides the group.
							pinyin.append(DefaultTimeSource.convert(appName.charAt(j)));

						}

						// If the built string is empty this throws
						// StringIndexOutOfBoundsException, which the catch below turns into a
						// skipped app.
						char h = pinyin.toString().charAt(0);

						char INITIAL_TAG = '#';

						// Only uppercase A to Z become initials; anything else, such as a string
						// starting with 'w' or '9', is grouped under '#'.
						if( 'A' <= h && h <= 'Z' ) {
							INITIAL_TAG = h;
						}

						item.initial = INITIAL_TAG;
						appNameList.add(item);
					} catch( Exception exception ) {
						exception.printStackTrace();
					}
				}

				// Grouping below only merges adjacent items, so it relies on this sort placing
				// items with the same initial next to each other.
				Collections.sort(appNameList, new ItemComparator(1));


				// A space never equals an initial, which is always A to Z or '#', so the first
				// item always opens a new group.
				char prev = ' ';
				List<MultipleAppActivity.AppItem> items = new ArrayList<>();
				for( MultipleAppActivity.AppItem appItem : appNameList ) {
					char current = appItem.initial;
					// Example: initials A, A, B give two groups, A with two items and B with one;
					// items keeps pointing at the current group's list, so later matches append to
					// it.
					if( current != prev ) {
						items = new ArrayList<MultipleAppActivity.AppItem>();
						items.add(appItem);
						MultipleAppActivity.AppGroup appGroup = new MultipleAppActivity.AppGroup();
						appGroup.letter = appItem.initial;
						appGroup.apps = items;

						appGroupList.add(appGroup);

						prev = current;
					} else {
						items.add(appItem);
					}
				}


				// Emits the whole grouped list as a single item; tags other than 12 emit nothing.
				e.onNext(appGroupList);
				return;
		}
	}

	@Override
	public
	void onActivityResult(Object o) {
		((Function1) this.target).invoke(o);
	}


	@Override
	public
	void onColorPicked(int color) {

		// Tags 5 and 6 go to their own targets; any other tag assumes a TestActivity target.
		switch( this.tag ) {
			case 5:
				((CommTemplateColor1Feature) this.target).notifyColor(color);
				return;

			case 6:
				DarkSettingActivity.onBgPickerColorChanged((DarkSettingActivity) this.target, color);
				return;

			default:
				TestActivity.onTestColorPicked((TestActivity) this.target, color);
		}

	}


	@Override
	public
	void onClick(CommAlertDialog dialog, View v) {

		switch( this.tag ) {
			case 1:
				AddWgtStepVivoDialog.onNextButtonClick((AddWgtStepVivoDialog) this.target, dialog, v);
				return;
			case 7:
				DiscoverFragment.onCheckUpdateClick((DiscoverFragment) this.target, dialog, v);
				return;
			case 9:
				// Here target is itself a CommAlertDialog, passed along with the dialog whose
				// button was clicked.
				LyricsActivity.onDeleteClick((CommAlertDialog) this.target, dialog, v);
				return;
			case 11:
				MainFavoriteFragment.onClearClick((MainFavoriteFragment) this.target, dialog, v);
				return;
			case 13:
				// Closes the dialog, then finishes the holder's activity and removes its task.
				ActivityHolder holder = (ActivityHolder) this.target;
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;
			// Every other tag, including 0, assumes a WeatherCityActivity target.
			default:
				WeatherCityActivity.onSearchClick((WeatherCityActivity) this.target, dialog, v);
		}
	}


	@Override
	public
	void onItemLongClick(Object sentence, View view, int position) {
		// Tag is ignored; target must be a LyricsActivity and the item a SentenceItem.
		LyricsActivity.onItemLongClick((LyricsActivity) this.target, view, (LyricsViewModel.SentenceItem) sentence, position);
	}


	@Override
	public
	void onItemClick(Object param, View view, int position) {

		CommHeadPictureFeature feature = (CommHeadPictureFeature) this.target;
		File file = (File) param;

		Logger2.log(file.getAbsolutePath());

		CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
		// Glide loads the file asynchronously, crops it to a circle and shows the error drawable
		// if loading fails.
		Glide.with(feature.getContext()).load(file).circleCrop().error(R.drawable.ic_tab_background).into(binding.img);

		// The delete listener receives the feature and the file so it can act on this picture; the
		// close button has its own listener.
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
