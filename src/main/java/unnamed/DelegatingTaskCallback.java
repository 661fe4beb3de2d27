package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;
import com.jalnezo.comm.widget.global.activity.TimeZoneResult;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.ActivityHolder;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

/**
 * Same tag-and-target routing as the sibling delegating callbacks; a wrong pairing only fails when
 * the callback runs.
 */
final public
class DelegatingTaskCallback
		implements
		ActivityResultCallback, ThrowingFunction, ColorLibDialog.OptionListener, CommAlertDialog.ButtonClickListener, InsetsListener, Preference.OnPreferenceClickListener, ColorListPickerView.OnColorPickedListener, AppSortListener, ChoiceListener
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
		ActivityResultCallerKt.ͱ((Function1) this.target, o);
	}


	@Override
	public
	Object apply(Object t) {
		CountdownTimer timer = (CountdownTimer) this.target;
		Long value = (Long) t;
		// Remaining time is end time minus the given time; for example, an end of 5000 and a value
		// of 3000 give 2000. The result goes negative once the end has passed.
		return timer.endTime - value;
	}


	@Override
	public
	void subscribe(CompletionCallback e) {

		// Tag 12 builds the grouped app list, tag 14 loads the record passed to the dialog, and
		// every other tag treats target as a time zone search keyword.
		switch( this.tag ) {
			case 12:

				ArrayList<MultipleAppActivity.AppGroup> appGroupList = new ArrayList<>();
				MultipleAppActivity activity = (MultipleAppActivity) this.target;
				int type = MultipleAppActivity.SORT_ORDER;

				List<ResolveInfo> appInfoList = AppListUtil.loadApps(activity);

				ArrayList<MultipleAppActivity.AppItem> appNameList = new ArrayList<MultipleAppActivity.AppItem>();
				for( ResolveInfo info : appInfoList ) {
					// A failure on one app is logged and that app is skipped, so one bad label
					// does not empty the whole list.
					try {
						String appName = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();

						MultipleAppActivity.AppItem item = new MultipleAppActivity.AppItem();

						item.label = appName.trim();
						item.packageName = info.activityInfo.applicationInfo.packageName;


						StringBuilder str = new StringBuilder();
						for( int j = 0; j < appName.length(); j++ ) {
							str.append(DefaultTimeSource.convert(appName.charAt(j)));

						}

						// An empty label makes charAt(0) throw; the catch below then drops that
						// app.
						char h = str.toString().charAt(0);

						char INITIAL_TAG = '#';

						// Only A to Z count as an initial; digits, lowercase and anything else go
						// under '#'.
						if( 'A' <= h && h <= 'Z' ) {
							INITIAL_TAG = h;
						}

						item.initial = INITIAL_TAG;
						appNameList.add(item);
					} catch( Exception exception ) {
						exception.printStackTrace();
					}
				}

				// Grouping below relies on this sort placing items with equal initials next to
				// each other; unsorted input would produce duplicate letter groups.
				Collections.sort(appNameList, new ItemComparator(1));


				// A space never matches an initial, so the first item always opens a new group.
				char prev = ' ';
				List<MultipleAppActivity.AppItem> items = new ArrayList<>();
				for( MultipleAppActivity.AppItem appItem : appNameList ) {
					char current = appItem.initial;
					if( current != prev ) {
						items = new ArrayList<MultipleAppActivity.AppItem>();
						items.add(appItem);
						MultipleAppActivity.AppGroup appGroup = new MultipleAppActivity.AppGroup();
						appGroup.letter = appItem.initial;
						// The group holds the live list, so later items with the same initial are
						// added to it.
						appGroup.apps = items;

						appGroupList.add(appGroup);

						prev = current;
					} else {
						items.add(appItem);
					}
				}


				// Emits once with all groups; nothing is emitted when no apps load, except an
				// empty list.
				e.onNext(appGroupList);
				return;


			case 14:
				DateRecordDialog dateRecordDialog = (DateRecordDialog) this.target;
				SimpleDateFormat format = DateRecordDialog.DATE_FORMAT;
				String str = (String) dateRecordDialog.getExtras().getExtra(null, String.class, "data");
				TargetItem targetItem = (TargetItem) new Gson().ͱ(TargetItem.class, str);
				dateRecordDialog.selectedItem = targetItem;

				// A missing or unparsable payload leaves selectedItem null; throwing here fails
				// the subscription rather than refreshing with no item.
				if( dateRecordDialog.selectedItem == null ) {
					throw new RuntimeException("数据传递过程异常，可尝试重新操作！");
				}
				// The presenter must receive the item before refresh, which reads it.
				DateRecordPresenter presenter = dateRecordDialog.presenter;
				TargetItem targetItem1 = dateRecordDialog.selectedItem;
				presenter.item = targetItem1;
				presenter.refresh();


				e.onComplete();
				return;

			default:
				String keyword = (String) this.target;

				int mode = TimeZoneListActivity.DEFAULT_MODE;
				TimeZoneResult result = new TimeZoneResult();
				for( String str1 : TimeZone.getAvailableIDs() ) {
					// Keeps only IDs containing a slash, such as region/city names, and drops bare
					// aliases.
					if( str1.matches(".*/.*") ) {
						TimeZone timeZone = TimeZone.getTimeZone(str1);
						String name = timeZone.getDisplayName();
						// Offsets are in milliseconds. For -12600000 (minus three and a half
						// hours), hour is 3 and minute is 30, giving "(UTC -3:30)".
						int hour = Math.abs(timeZone.getRawOffset()) / 3600000;
						int minute = Math.abs(timeZone.getRawOffset() / 60000) % 60;
						String symbol = timeZone.getRawOffset() >= 0 ? "+" : "-";
						String tz = String.format(Locale.getDefault(), "(UTC %s%d:%02d) %s", symbol, Integer.valueOf(hour), Integer.valueOf(minute), name);

						// The match is case-insensitive against the whole formatted label, so a
						// keyword can hit the offset text as well as the name. An empty keyword
						// matches every zone.
						boolean filter = tz.toUpperCase().contains(keyword.toUpperCase());

						if( filter ) {
							TimeZoneResult.TimeZoneItem entity = new TimeZoneResult.TimeZoneItem(str1, tz);
							result.items.add(entity);
						}
					}
				}
				e.onNext(result);
				e.onComplete();
		}
	}


	@Override
	public
	void onColorSelected(int color) {

		// Tag 5 goes to the template color feature and tag 6 to the dark background picker; any
		// other tag goes to the test screen.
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

		// Tags 1, 4, 7, 9, 11 and 13 have cases; anything else is handled as the weather city
		// search.
		switch( this.tag ) {
			case 1:
				AddWgtStepVivoDialog.onNextButtonClick((AddWgtStepVivoDialog) this.target, dialog, v);
				return;
			case 4:
				CommPickBluetoothFeature feature = (CommPickBluetoothFeature) this.target;
				// Dismisses first, then asks the system to enable Bluetooth; the result returns to
				// the feature through the delegate with code 1.
				dialog.dismiss();
				Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
				feature.getSuperFragment().startActivityForResult(intent, new ActivityResultDelegate(feature, 1));
				return;
			case 7:
				DiscoverFragment.onCheckUpdateClick((DiscoverFragment) this.target, dialog, v);
				return;
			case 9:
				// Here target is the dialog itself, not an activity.
				LyricsActivity.onDeleteClick((CommAlertDialog) this.target, dialog, v);
				return;
			case 11:
				MainFavoriteFragment.onClearClick((MainFavoriteFragment) this.target, dialog, v);
				return;
			case 13:
				ActivityHolder holder = (ActivityHolder) this.target;
				dialog.dismiss();
				holder.activity.finishAndRemoveTask();
				return;
			default:
				WeatherCityActivity.onSearchClick((WeatherCityActivity) this.target, dialog, v);
		}
	}


	@Override
	public
	boolean onPreferenceClick(Preference it) {
		return CheckInDetailFragment.SettingsFragment.onSettingPreferenceClick((CheckInDetailFragment.SettingsFragment) this.target, it);
	}


	@Override
	public
	void onOptionSelected(Object sentence, View view, int position) {
		LyricsActivity.onItemLongClick((LyricsActivity) this.target, view, (LyricsViewModel.SentenceItem) sentence, position);
	}


	@Override
	public
	void onPictureClick(Object param, View view, int position) {

		CommHeadPictureFeature feature = (CommHeadPictureFeature) this.target;
		File file = (File) param;

		Logger2.log(file.getAbsolutePath());

		CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
		// The tab background drawable is passed as a placeholder or fallback for the preview while
		// the file loads.
		Glide.with(feature.getContext()).load(file).Ͷ().ϫ(R.drawable.ic_tab_background).into(binding.img);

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
