/*
 * Routes one View click to a handler chosen by an integer code, casting the stored target to the
 * type that branch expects. Most codes hand the target and view to a static handler on the
 * target's class. A few do the work inline: clearing a phone field, building a background-picture
 * bottom sheet, requesting media permissions, showing a text-format alert and applying a scheme.
 * The sheet branch clears and refills the static ImageFeature2.bgPicPaths set before building the
 * sheet, and wires the sheet's close button and item clicks back through ClickDispatcherA code 4
 * and ActionCallback2 code 5.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.example.raccoon.dialogwidget.databinding.FragmentBindPhoneDialogBinding;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetBinding;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.jalnezo.widget.clock.feature.BatmanClockStyleFeature;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

// Dispatches a click to the handler selected by action.
public final class ClickDispatcherB implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value not listed, including negatives, does nothing.
     */
    public final int action;
    /**
     * Target object; its runtime type must match the cast in the chosen branch, or the click
     * throws a ClassCastException.
     */
    public final Object What;

    public ClickDispatcherB(Object what, int action) {
        this.action = action;
        What = what;
    }

    @Override
    public final void onClick(View v) {
        // Handled codes are 0 to 8, 12 to 16, 21 and 25; any other code returns without effect.
        switch (this.action) {
            case 0: {
                AbsDropdownSelectorFeature.onDropdownClick((AbsDropdownSelectorFeature)this.What, v);
                return;
            }
            case 1: {
                AddWgtStepCommDialog.showQRCodeDialog((AddWgtStepCommDialog)this.What, v);
                return;
            }
            case 2: {
                // Only a Context cast is made here, so any Context can serve as the target.
                AddWgtStepRealmeDialog.openGuide((Context)this.What, v);
                return;
            }
            case 3: {
                BaseProfileFragment.onItemClick((BaseProfileFragment)this.What, v);
                return;
            }
            case 4: {
                BatmanClockStyleFeature.onStyle2Click((BatmanClockStyleFeature)this.What, v);
                return;
            }
            case 5: {
                BgRunActivity.onGoSettingClick((BgRunActivity)this.What, v);
                return;
            }
            case 6: {
                // Empties the phone-number field of the bind-phone dialog.
                final PhoneInput phoneInput = (PhoneInput)this.What;
                ((FragmentBindPhoneDialogBinding)phoneInput.binding).phoneEt.setText("");
                return;
            }
            case 7: {
                final CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature)this.What;
                // The height is read before the sheet is built; it is 0 while the content view has
                // not been laid out, which selects the default-size branch below.
                final int height = commBgPictureFeature.getSuperFragment().contentView.getHeight();
                final Object bgPicPathsRef = ImageFeature2.bgPicPaths;
                final Context context2 = commBgPictureFeature.getContext();
                final boolean useDefaults = commBgPictureFeature.useDefaults;
                final ImageFeature2 imageFeature2 = new ImageFeature2(context2, R.style.BottomSheetDialogTheme);
                // The set is static and shared with ImageFeature2; clearing it first keeps paths
                // from an earlier opening from carrying over.
                final HashSet<String> bgPicPaths = ImageFeature2.bgPicPaths;
                bgPicPaths.clear();
                // With useDefaults the fourteen bundled asset paths go into the set; without it
                // the set stays empty.
                if (useDefaults) {
                    bgPicPaths.add("pic/blob-scatter-haikei-1.png");
                    bgPicPaths.add("pic/blob-scatter-haikei-2.png");
                    bgPicPaths.add("pic/blob-scatter-haikei-3.png");
                    bgPicPaths.add("pic/emoji-bg-1.png");
                    bgPicPaths.add("pic/emoji-bg-2.png");
                    bgPicPaths.add("pic/emoji-bg-3.png");
                    bgPicPaths.add("pic/layered-waves-haikei-1.png");
                    bgPicPaths.add("pic/layered-waves-haikei-2.png");
                    bgPicPaths.add("pic/layered-waves-haikei-3.png");
                    bgPicPaths.add("pic/stacked-steps-haikei-1.png");
                    bgPicPaths.add("pic/stacked-steps-haikei-2.png");
                    bgPicPaths.add("pic/blurry_gradient_haikei_1.png");
                    bgPicPaths.add("pic/blurry_gradient_haikei_2.png");
                    bgPicPaths.add("pic/blurry_gradient_haikei_3.png");
                }
                final CommViewFeatureBgPictureMoreBottomsheetBinding inflate = CommViewFeatureBgPictureMoreBottomsheetBinding.inflate(LayoutInflater.from(context2));
                inflate.close.setOnClickListener(new ClickDispatcherA(imageFeature2, 4));
                final BgPictureAdapter adapter = new BgPictureAdapter(imageFeature2, context2, context2);
                adapter.setOnBaseItemClickListener(new ActionCallback2(imageFeature2, 5));
                // The column count is the screen width minus 40dp, divided by 110dp per cell, with
                // a minimum of 3. For example, with 40dp as 120px and 110dp as 330px on a 1080px
                // screen, (1080 − 120) / 330 truncates to 2, and Math.max raises it to 3.
                inflate.recyclerView.setLayoutManager(new GridLayoutManager(context2, Math.max((int) ((context2.getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(context2, 40.0f)) / AppUtils.dpToPx(context2, 110.0f)), 3)));
                inflate.recyclerView.setAdapter(adapter);
                try {
                    // Lists the files in the assets folder "pic" and prefixes each with "pic/", so
                    // entries use the same form as the default paths above.
                    final String[] list = context2.getAssets().list("pic");
                    final ArrayList list2 = new ArrayList<>(list.length);
                    for (int length = list.length, i = 0; i < length; ++i) {
                        list2.add("pic/" + list[i]);
                    }
                    adapter.initList(list2);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                // With a measured height, the sheet is sized to the full screen width and that
                // height; otherwise the content keeps its default layout parameters.
                if (height > 0) {
                    imageFeature2.setContentView(inflate.getRoot(), new ViewGroup.LayoutParams(context2.getResources().getDisplayMetrics().widthPixels, height));
                }
                else {
                    imageFeature2.setContentView(inflate.getRoot());
                }
                // Dismissing the sheet reports back to the background feature through
                // MultiActionListener code 6.
                imageFeature2.dismissListener = new MultiActionListener(commBgPictureFeature, 6);
                // The peek height equals the measured content height, so it is 0 when the view was
                // not laid out.
                imageFeature2.getBehavior().setPeekHeight(height);
                imageFeature2.show();
                return;
            }
            case 8: {
                final CommHeadPictureFeature commHeadPictureFeature = (CommHeadPictureFeature)this.What;
                // Head-picture selection goes through the read-media-images permission request,
                // which is given RefreshCallback code 5 bound to the feature.
                commHeadPictureFeature.requestReadMediaImagesPermissions(new RefreshCallback(commHeadPictureFeature, 5));
                return;
            }
            case 12: {
                final CommVideoFeature commVideoFeature = (CommVideoFeature)this.What;
                // Same pattern as case 8, but for video, with ContextTaskRunnable code 1 handed to
                // the permission request.
                commVideoFeature.requestReadMediaVideoPermissions(new ContextTaskRunnable(commVideoFeature, 1));
                return;
            }
            case 13: {
                final CountToolTextFormatFeature countToolTextFormatFeature = (CountToolTextFormatFeature)this.What;
                final Context context3 = countToolTextFormatFeature.getContext();
                final AlertBuilder alertBuilder = new AlertBuilder(context3);
                final AlertBuilder.AlertParams params = alertBuilder.params;
                // The title reads "Set display rule". The message gives the expression "Today's
                // water count: %d" and shows its effect with 5 in place of %d.
                params.mTitle = "设置显示规则";
                params.mMessage = "表达式：今日喝水次数：%d\n效  果：今日喝水次数：5";
                // Edits to the format text are reported to CountFormatWatcher, which holds the
                // feature.
                alertBuilder.setFormatListener(new CountFormatWatcher(countToolTextFormatFeature));
                // The buttons are labelled OK, Insert %d and Reset; OK and Reset get null
                // listeners here, and the neutral button has only its text set in params.
                alertBuilder.setPositiveButton("确定", null);
                params.mNeutralButtonText = "插入%d";
                alertBuilder.setNegativeButton("重置", null);
                alertBuilder.show();
                return;
            }
            case 14: {
                final CustomSchemeActivity customSchemeActivity = (CustomSchemeActivity)this.What;
                // Both arguments to applyScheme are null.
                customSchemeActivity.applyScheme(null, null);
                return;
            }
            case 15: {
                DarkSettingActivity.onDarkModeClick((DarkSettingActivity)this.What, v);
                return;
            }
            case 16: {
                FavoriteFragmentAdapter.onAddFavoriteClick((FavoriteFragmentAdapter)this.What, v);
                return;
            }
            case 21: {
                KaoGongTip10Feature.showAddQuestionDialog((KaoGongTip10Feature)this.What, v);
                return;
            }
            case 25: {
                SearchActivity.onSearchActionClick((SearchActivity)this.What, v);
                return;
            }
        }
    }
}
