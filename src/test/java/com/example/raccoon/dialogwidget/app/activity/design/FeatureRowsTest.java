/*
 * Robolectric tests of rows on the widget design screen. Each test opens WidgetDesignActivity for
 * a widget id, often with a serial id that the data store makes for a fresh design. It finds a row
 * with DesignRows.row, taps its views as a user would, and asserts what lands in the view model's
 * WidgetStyle, the preview or a placed widget. Placed widgets come from the AppWidgetManager
 * shadow and are bound to a serial id through AppWidgetCenter, so a save can be checked on the
 * home-screen view. Main-looper work is run with idle() between taps, so updates that are posted
 * arrive before the asserts.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.ScreenWords;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.widget.calendar.CalendarStyle5Widget;
import com.jalnezo.widget.interesting.Dice2x2Widget;
import com.jalnezo.widget.text.BubbleTextWidget;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature;
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.ApiClient;
import unnamed.BaseVbAdapter;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class FeatureRowsTest {
    /**
     * The test's Application, used to look up strings and to catch activities started from a
     * placed widget's view.
     */
    private Application app;
    /**
     * The AppWidgetManager shadow plays the launcher: it places widgets and hands back the view
     * each one currently shows.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Every test starts with the privacy terms marked accepted in the default MMKV.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    /**
     * Advances the main looper's clock by one second and runs what falls due, so work posted with
     * a delay of up to a second also runs; a plain idle() would only run tasks due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aVipUsersLaunchRowTakesATypedLinkFromTheSchemePicker() throws Exception {
        // The login and the VIP grant run against a local backend that closes at the end of the
        // block; the last account fetch in makeVip stores the account with its lifetime VIP.
        try (BackendStandIn server = BackendStandIn.start()) {
            ApiClient.settings.setBaseUrl(server.url());
            AppLogin.makeVip(server, AppLogin.logIn(server));
        }
        // A fresh stored design for widget id 1; the activity reads the id and the serial id from
        // its intent extras.
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(1);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        row(activity, CommLaunchFeature.class).vb.selectAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_schema).performClick();
        // The scheme picker is started for a result, so its intent is taken from the shadow and
        // the picker is built by hand from that intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        CustomSchemeActivity picker = Robolectric.buildActivity(CustomSchemeActivity.class, request.intent).setup().get();
        picker.vb.nameEt.setText("备忘录");
        picker.vb.schemeEt.setText("not a link");
        // A scheme that isn't a link is refused with a toast, and the picker stays open so the
        // user can correct it.
        picker.vb.doneBtn.performClick();
        assertEquals("链接格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        picker.vb.schemeEt.setText("mobilenotes://");
        picker.vb.doneBtn.performClick();
        // The picker's result intent is handed back to the design screen, just as the system would
        // deliver it on finishing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        WidgetStyle style = activity.viewModel.style.getValue();
        // launch_cmd holds the link as LaunchUtils wraps a custom scheme, and launch_cmd_ext holds
        // the name that was typed.
        assertEquals(LaunchUtils.wrapCustomScheme("mobilenotes://").toString(), style.get(null, String.class, "launch_cmd"));
        assertEquals("备忘录", style.get(null, String.class, "launch_cmd_ext"));
    }

    @Test
    public void aVipNumberRowKeepsItsValueForAUserWithoutVip() {
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(15);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 15).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        CommTemplateProgress0Feature size = row(activity, CommTemplateProgress0Feature.class);
        // Nobody is logged in here, so there is no VIP: moving the value to 30 stores no key, and
        // the row goes on showing 14.
        size.onProgressChange(30);
        assertFalse(activity.viewModel.style.getValue().has(CommTemplateProgress0Feature.STYLE_KEY));
        assertEquals("14", size.vb.valueTv.getText().toString());
    }

    @Test
    public void textWidgetTakesItsDesignedTextAndItsLaunchRowKeepsVipActionsLocked() {
        // Places a widget as a launcher does and then binds a new design to it; the home view then
        // shows the design's default text.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(1);
        center.bindWidget(id, serialId);
        TextView homeText = widgets.getViewFor(id).findViewById(R.id.chat_content);
        assertEquals("按时吃饭，早睡早起。", homeText.getText().toString());

        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        CommTextContentFeature text = row(activity, CommTextContentFeature.class);
        text.vb.contentTv.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.txt_et)).setText("多喝水");
        // The dialog's second button saves the text and closes the dialog; the preview shows the
        // new text after the looper runs.
        edit.findViewById(R.id.secondly_btn).performClick();
        assertFalse(edit.isShowing());
        idle();
        assertEquals("多喝水", ((TextView) activity.vb.previewLayout.findViewById(R.id.chat_content)).getText().toString());

        // Mini-app and web actions are VIP only: a user who is not logged in is asked to log in
        // and the picker stays; "no action" is free.
        CommLaunchFeature launch = row(activity, CommLaunchFeature.class);
        launch.vb.selectAction.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Every tappable choice in the action picker must carry readable text.
        ScreenWords.assertEveryTapReads(picker.getWindow().getDecorView());
        picker.findViewById(R.id.mini_app).performClick();
        picker.findViewById(R.id.start_web).performClick();
        assertTrue(picker.isShowing());
        // The latest dialog is now the login prompt, shown over the picker.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.please_login), ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        // Only the prompt appears; no activity has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        WidgetStyle style = activity.viewModel.style.getValue();
        // style is not read again after later taps, so each check below shows the row changing
        // this same WidgetStyle object; the refused actions stored nothing.
        assertFalse(style.has("launch_cmd"));
        // A free action such as volume up is stored at once.
        picker.findViewById(R.id.volume_up).performClick();
        assertEquals("volume_up://adjust", style.get(null, String.class, "launch_cmd"));
        // Locking the screen needs the app as device admin: the tip's button opens that setting.
        launch.vb.selectAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lock_screen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        assertEquals("com.android.settings.DeviceAdminSettings", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the device-admin setting leaves the earlier action in place.
        assertEquals("volume_up://adjust", style.get(null, String.class, "launch_cmd"));
        launch.vb.clear.performClick();
        assertEquals("", style.get(null, String.class, "launch_cmd"));
        launch.vb.selectAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.volume_down).performClick();
        assertEquals("volume_down://adjust", style.get(null, String.class, "launch_cmd"));
        launch.vb.selectAction.performClick();
        picker = ShadowDialog.getLatestDialog();
        // No action closes the picker and stores its own scheme, not an empty value.
        picker.findViewById(R.id.no_action).performClick();
        assertFalse(picker.isShowing());
        assertEquals("cy-wxwgt://no-action", style.get(null, String.class, "launch_cmd"));

        // Saving pushes the design to the placed widget; the home view is looked up again from the
        // shadow afterwards.
        activity.vb.saveTv.performClick();
        homeText = widgets.getViewFor(id).findViewById(R.id.chat_content);
        assertEquals("多喝水", homeText.getText().toString());
        // The text has no action of its own, so a tap opens the quick edit dialog.
        homeText.performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The tap goes through SDKFunctionActivity, and an extra names the fragment it hosts.
        assertEquals(SDKFunctionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.jalnezo.widget.text.dialog.QuickEditContextFragment", started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
    }

    /**
     * Runs pending work, then reads the centre pixel of the bitmap behind the preview's background
     * image; the test that calls this runs in native graphics mode, so the bitmap holds real
     * pixels.
     */
    private static int previewBgPixel(WidgetDesignActivity activity) {
        idle();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.vb.previewLayout.findViewById(R.id.img_center_crop)).getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The resource id that the image's drawable was created from, as Robolectric's drawable shadow
     * records it; the tests expect -1 for a picture decoded from a file.
     */
    private static int drawableRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Writes a 64×64 PNG, all black since a new RGB image is zero-filled, into the cache dir so
     * the picker can hand it back.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void headPictureRowTakesGalleryPicturesAndUsesPreviewsAndDeletesThem() throws Exception {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(1);
        center.bindWidget(id, serialId);
        // Before any pick, the placed widget shows the round launcher icon from resources.
        assertEquals(R.drawable.ic_launcher_circle_full, drawableRes(widgets.getViewFor(id).findViewById(R.id.chat_img)));
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        CommHeadPictureFeature head = row(activity, CommHeadPictureFeature.class);

        // a gallery picture shows in the preview, then (saved) on the placed widget
        DesignRows.pickFromGallery(activity, head.vb.choosePic, picture("a.png"));
        // -1: the preview now shows the picked file, not a resource.
        assertEquals(-1, drawableRes(activity.vb.previewLayout.findViewById(R.id.chat_img)));
        activity.vb.saveTv.performClick();
        idle();
        assertEquals(-1, drawableRes(widgets.getViewFor(id).findViewById(R.id.chat_img)));

        // the row lists the avatars used: a long press uses one again, a tap previews it and its
        // delete button removes it
        DesignRows.pickFromGallery(activity, head.vb.choosePic, picture("b.png"));
        // After two picks the row lists two files; laidOut gives the list room for every item, so
        // each one has a bound view holder.
        RecyclerView used = DesignRows.laidOut(head.vb.recyclerView);
        List<File> files = ((BaseVbAdapter<File, ?>) used.getAdapter()).getList();
        assertEquals(2, files.size());
        String current = activity.viewModel.style.getValue().get(null, String.class, CommHeadPictureFeature.STYLE_KEY);
        // The list's order is not assumed: the avatar in use is found by its file name and the
        // other one is taken; if the stored value ends with files[0]'s name, other is 1.
        int other = current.endsWith(files.get(0).getName()) ? 1 : 0;
        File older = files.get(other);
        used.findViewHolderForAdapterPosition(other).itemView.performLongClick();
        idle();
        assertEquals("file://head_using/" + older.getName(), activity.viewModel.style.getValue().get(null, String.class, CommHeadPictureFeature.STYLE_KEY));
        // The list is laid out again because the long press may have changed its items before the
        // tap.
        DesignRows.laidOut(used).findViewHolderForAdapterPosition(other).itemView.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview dialog's first button deletes the avatar: the dialog closes, the file is
        // gone and one item is left.
        preview.findViewById(R.id.first_btn).performClick();
        idle();
        assertFalse(preview.isShowing());
        assertFalse(older.exists());
        assertEquals(1, used.getAdapter().getItemCount());
    }

    @Test
    public void commAlertDialogShowsAndItsButtonsCallBack() {
        // The screen only serves as a host for the dialog, so no serial id is given.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1)).setup().get();
        List<String> clicks = new ArrayList<>();
        CommAlertDialog dialog = new CommAlertDialog(activity, false)
                .setTitleText("标题")
                .setMsgText("内容")
                .setTitleBtnText("更多")
                .setTitleBtnOnClickEvent((d, v) -> clicks.add("title"))
                .setFirstBtn("取消", (d, v) -> clicks.add("first"))
                .setSecondlyBtn(R.string.done, (d, v) -> {
                    // The second button's callback receives its own view, whose text is the done
                    // string, and it dismisses the dialog itself.
                    clicks.add("second:" + ((TextView) v).getText());
                    d.dismiss();
                })
                .show();
        assertTrue(dialog.isShowing());
        LinearLayout buttons = dialog.getVb().btnLayout;
        assertEquals(View.VISIBLE, buttons.getVisibility());
        dialog.getVb().titleBtn.performClick();
        dialog.getVb().firstBtn.performClick();
        dialog.getVb().secondlyBtn.performClick();
        // The callbacks ran in the order of the taps, and each one received its dialog and its
        // button.
        assertEquals(List.of("title", "first", "second:" + app.getString(R.string.done)), clicks);
        assertFalse(dialog.isShowing());
        // getEditText is the binding's txtEt, and it stays hidden when the dialog is built without
        // asking for input.
        assertSame(dialog.getVb().txtEt, dialog.getEditText());
        assertEquals(View.GONE, dialog.getEditText().getVisibility());
    }

    @Test
    public void fontColourPaletteOpensOnTheTextColourAndSetsTheCodeTyped() {
        // The widget id is looked up from the registration of BubbleTextWidget rather than written
        // out.
        int widgetId = AppWidgetCenter.get().getWidgetInfo(BubbleTextWidget.class).widgetId;
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", widgetId)).setup().get();
        idle();
        CommFontColorFeature font =
                row(activity, CommFontColorFeature.class);
        font.vb.paletteChip.performClick();
        Dialog palette = ShadowDialog.getLatestDialog();
        EditText code = palette.findViewById(R.id.color_code_et);
        // The palette opens on the current text colour, black.
        assertEquals("#000000", code.getText().toString());
        code.setText("");
        // An empty code shows the failure tip in the dialog.
        assertEquals(activity.getString(R.string.color_code_fail), ((TextView) palette.findViewById(R.id.tips)).getText().toString());
        code.setText("#2196F3");
        palette.findViewById(R.id.secondly_btn).performClick();
        // The typed code is stored as opaque ARGB, 0xFF2196F3.
        assertEquals(0xFF2196F3, CommFontColorFeature.getFontColor(activity.viewModel.style.getValue(), 0));
    }

    @Test
    public void genshinNoteColourRowsStoreThePickedColourOpaque() {
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 110)).setup().get();
        idle();
        WidgetStyle style = activity.viewModel.style.getValue();
        CommTemplateColor1Feature title = row(activity, CommTemplateColor1Feature.class);
        ((View) ((ViewGroup) title.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        assertEquals(0xFFF44336, CommTemplateColor1Feature.loadColorWithAlpha(style, 0, 0));
        CommTemplateColor2Feature data = row(activity, CommTemplateColor2Feature.class);
        ((View) ((ViewGroup) data.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        // The data colour row works the same way on a separate key.
        assertEquals(0xFFF44336, CommTemplateColor2Feature.loadColorWithAlpha(style, 0, 0));
        CommTemplateColor3Feature running = row(activity, CommTemplateColor3Feature.class);
        ((View) ((ViewGroup) running.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        assertEquals(0xFFF44336, CommTemplateColor3Feature.loadColor(style, 0));
        // Reset removes the row's key, so the widget's own default applies again.
        running.vb.resetTv.performClick();
        assertFalse(style.has(CommTemplateColor3Feature.STYLE_KEY));
        running.vb.paletteChip.performClick();
        Dialog palette = ShadowDialog.getLatestDialog();
        ((EditText) palette.findViewById(R.id.color_code_et)).setText("#2196F3");
        palette.findViewById(R.id.secondly_btn).performClick();
        assertEquals(0xFF2196F3, CommTemplateColor3Feature.loadColor(style, 0));
    }

    @Test
    public void calendarAccentAllTransparentChipMakesTheAccentTransparent() {
        int widgetId = AppWidgetCenter.get().getWidgetInfo(CalendarStyle5Widget.class).widgetId;
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", widgetId)).setup().get();
        idle();
        CommTemplateColor0Feature accent = row(activity, CommTemplateColor0Feature.class);
        accent.vb.allTpChip.performClick();
        // The all-transparent chip stores 0x00FFFFFF, white with zero alpha.
        assertEquals(0x00FFFFFF, CommTemplateColor0Feature.loadColorWithAlpha(activity.viewModel.style.getValue(), 0, 255));
    }

    @Test
    public void diceShapeRowPicksTheNormalShape() {
        int widgetId = AppWidgetCenter.get().getWidgetInfo(Dice2x2Widget.class).widgetId;
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", widgetId)).setup().get();
        idle();
        CommSquareFeature shape = row(activity, CommSquareFeature.class);
        // The dice widget starts square; the normal radio button turns that off after the looper
        // runs.
        assertTrue(CommSquareFeature.isSquare(activity.viewModel.style.getValue(), true));
        shape.vb.radioGroup.findViewById(R.id.normal_rb).performClick();
        idle();
        assertFalse(CommSquareFeature.isSquare(activity.viewModel.style.getValue(), true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview's background is read from its pixels
    public void noteTitleRowEditsTheTitleAndTheBackgroundColourGoesTransparentAndResets() {
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(194);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 194).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        CommTemplateString0Feature title = row(activity, CommTemplateString0Feature.class);
        title.vb.contentTv.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText text = edit.findViewById(R.id.txt_et);
        // The title dialog opens on the current default title.
        assertEquals("座右铭", text.getText().toString());
        text.setText("");
        edit.findViewById(R.id.secondly_btn).performClick();
        // An empty title is refused, and the dialog stays open.
        assertTrue(edit.isShowing());
        text.setText("今日事");
        edit.findViewById(R.id.secondly_btn).performClick();
        assertFalse(edit.isShowing());
        WidgetStyle style = activity.viewModel.style.getValue();
        // The title goes to string_0, and text_content is left untouched.
        assertEquals("今日事", style.get(null, String.class, "string_0"));
        assertFalse(style.has("text_content"));

        CommBgColorFeature bg = row(activity, CommBgColorFeature.class);
        ((View) ((ViewGroup) bg.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        assertEquals(0xFFF44336, CommBgColorFeature.getBgColor(style, 0));
        bg.vb.paletteChip.performClick();
        Dialog palette = ShadowDialog.getLatestDialog();
        EditText code = palette.findViewById(R.id.color_code_et);
        // The palette opens on the colour just picked, written as its six-digit code.
        assertEquals("#F44336", code.getText().toString());
        code.setText("#2196F3");
        palette.findViewById(R.id.secondly_btn).performClick();
        assertEquals(0xFF2196F3, CommBgColorFeature.getBgColor(style, 0));
        // The preview draws exactly the colour that was stored.
        assertEquals(0xFF2196F3, previewBgPixel(activity));
        bg.vb.allTpChip.performClick();
        assertEquals(0x00FFFFFF, CommBgColorFeature.getBgColor(style, 0));
        // what the widget draws: a transparent background
        assertEquals(0, Color.alpha(previewBgPixel(activity)));
        // a colour picked after it is opaque again
        ((View) ((ViewGroup) bg.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        // A swatch picked after the transparent chip is stored with full alpha again.
        assertEquals(0xFFF44336, previewBgPixel(activity));
        // Reset removes the background key entirely.
        bg.vb.resetTv.performClick();
        assertFalse(style.has(CommBgColorFeature.STYLE_KEY));
    }

    @Test
    public void clockWeatherTimeZoneRowPicksAZoneFromItsList() {
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(15);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 15).putExtra("_widget_serial_id", serialId)).setup().get();
        idle();
        CommTimeZoneFeature zone = row(activity, CommTimeZoneFeature.class);
        zone.vb.selectedValueTv.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((LinearLayout) popup.getContentView().findViewById(R.id.options_container)).getChildAt(2).performClick();
        assertFalse(popup.isShowing());
        assertEquals("Asia/Tokyo", activity.viewModel.style.getValue().get(null, String.class, "time_zone"));
        assertEquals("东京", zone.vb.selectedValueTv.getText().toString());
        zone.vb.dropdownArrow.performClick();
        popup = shadowOf(app).getLatestPopupWindow();
        ((LinearLayout) popup.getContentView().findViewById(R.id.options_container)).getChildAt(1).performClick();
        assertEquals("Asia/Shanghai", activity.viewModel.style.getValue().get(null, String.class, "time_zone"));
    }
}
