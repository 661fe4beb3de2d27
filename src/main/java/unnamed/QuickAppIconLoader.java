/*
 * Builds icon render data for a package and dispatches dialog button clicks, with kind, target and
 * callback meaning different things per role. In subscribe, target is the feature and callback is
 * the package name. It loads the app icon and, when the icon is a BitmapDrawable, collects colors:
 * first from a two-phase median-cut style quantization that keeps boxes with at least 5% of the
 * pixels, then six palette targets. It emits one AppIconInfo and completes. In onClick, kind
 * selects which static dialog handler receives the stored target and callback.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetEntry;
import com.jalnezo.widget.check.in.activity.CheckInPickActivity;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.fragment.CheckInAddFragment;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip3AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;
import com.jalnezo.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.jalnezo.widget.time.fragment.TimeListEditFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class QuickAppIconLoader implements CommAlertDialog.ButtonClickListener, ObservableCreator {

    /**
     * 加载app Icon及其调色板颜色
     */
    @Override
    public void subscribe(CompletionCallback emitter) throws PackageManager.NameNotFoundException {
        FeatureBase feature = (QuickAppLaunchAppFeature) target;
        String packageName = (String) callback;

        QuickAppLaunchAppFeature.AppIconInfo renderData =
                new QuickAppLaunchAppFeature.AppIconInfo();
        // Throws NameNotFoundException for an unknown package before anything is emitted.
        Drawable iconDrawable = feature.getContext().getPackageManager()
                .getApplicationIcon(packageName);
        renderData.icon = iconDrawable;
        final PackageManager pm = feature.getContext().getPackageManager();
        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).applicationInfo.loadLabel(pm).toString();

        // Other drawable kinds skip all color work, so this method never assigns colors for them.
        if (iconDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
            ColorPalette palette = new ColorPalette.Builder(bitmap).generate();

            renderData.colors = new ArrayList<Integer>();

            // 量化出图标主色
            ColorQuantizer quantizer = new ColorQuantizer(bitmap);
            int width = quantizer.width;
            int height = quantizer.height;
            int maxColors = quantizer.maxColors;
            // If maxColors were 16, a 3x5 icon (15 pixels) would be rejected here, while 4x4 would
            // pass.
            if (width * height < maxColors) {
                throw new IllegalArgumentException("Image({" + width + "}x{" + height + "}) too small to be quantized");
            }
            int min1 = quantizer.min(1);
            int shift = quantizer.shift;
            // Channel bounds are reduced by shift before building the root box. With shift 3, 255
            // becomes 31 and 1 << shift is 8.
            int max1 = quantizer.max(1) >> shift;
            int min2 = quantizer.min(2) >> shift;
            int max2 = quantizer.max(2) >> shift;
            int min3 = quantizer.min(3) >> shift;
            int max3 = quantizer.max(3) >> shift;
            ColorQuantizer.Box rootBox = new ColorQuantizer.Box(max1, min1 >> shift, max2, min2, max3, min3,
                    1 << shift, quantizer.colorData);
            PriorityQueue queue = new PriorityQueue<>(maxColors);
            queue.offer(rootBox);
            // With maxColors 16 and a fraction of 0.75, the first pass gets 12 and the second pass
            // gets 16 - 12 + 1 = 5.
            int firstSplitCount = (int) (maxColors * quantizer.populationFraction);
            ColorQuantizer.splitBoxes(firstSplitCount, queue);
            // Re-heaps the boxes under BoxComparator for the second split, then moves them back
            // into the natural-order queue for polling.
            PriorityQueue sortedQueue = new PriorityQueue<>(maxColors, new BoxComparator());
            sortedQueue.addAll(queue);
            queue.clear();
            ColorQuantizer.splitBoxes(maxColors - firstSplitCount + 1, sortedQueue);
            queue.addAll(sortedQueue);
            sortedQueue.clear();
            PriorityQueue swatchQueue = new PriorityQueue<>(maxColors);
            while (!queue.isEmpty()) {
                ColorQuantizer.Box box = (ColorQuantizer.Box) queue.poll();
                // Shares are measured against the root box. With a root population of 1000, a box
                // of 40 gives 0.04 and is dropped, while a box of 50 gives 0.05 and is kept.
                double ratio = (double) box.population / rootBox.population;
                // 忽略占比低于5%的颜色
                if (ratio < 0.05) {
                    continue;
                }
                swatchQueue.offer(new ColorQuantizer.Swatch(ratio, box.getAverageColor()));
            }
            // Quantized swatch colors come first in the list, followed by the six palette colors
            // in a fixed order.
            ArrayList swatches = new ArrayList<>(swatchQueue);
            for (Object swatch : swatches) {
                renderData.colors.add(((ColorQuantizer.Swatch) swatch).color);
            }
            renderData.colors.add(palette.getColor(
                    PaletteTarget.VIBRANT
            ));
            renderData.colors.add(palette.getColor(
                    PaletteTarget.LIGHT_VIBRANT
            ));
            renderData.colors.add(palette.getColor(
                    PaletteTarget.DARK_VIBRANT
            ));
            renderData.colors.add(
                    palette.getColor(
                            PaletteTarget.MUTED
                    ));
            renderData.colors.add(
                    palette.getColor(
                            PaletteTarget.LIGHT_MUTED
                    ));
            renderData.colors.add(
                    palette.getColor(
                            PaletteTarget.DARK_MUTED
                    ));
        }

        // Emits exactly one item, then completes.
        emitter.onNext(renderData);
        emitter.onComplete();
    }

     /**
      * kind selects the dialog handler in onClick. target and callback are cast to a different
      * type for each kind and for subscribe.
      */
     public final int kind;  public final Object target;  public final Object callback;
  public QuickAppIconLoader(int kind,Object target, Object callback) {
      this.target = target;
      this.callback = callback;
      this.kind = kind;
  }

    @Override
    public void onClick(CommAlertDialog dialog, View which) {
        // Kinds 0 to 4 have their own handlers, and any other value goes to TimeListEditFragment.
        // Kind 4 passes callback as the fragment and target as the entry, the reverse of the
        // argument order in the other cases.
        switch (kind){
            case 0:
                CheckInAddFragment.onDialogClick((CommAlertDialog) target,(CheckInAddFragment) callback,dialog,which);
                break;
            case 1:
                CheckInDetailFragment.SettingsFragment.onDialogClick((CommAlertDialog) target,(CheckInDetailFragment.SettingsFragment) callback,dialog,which);
                break;
            case 2:
                CheckInPickActivity.onDialogClick((CheckInPickActivity) target,(CheckInItem) callback,dialog,which);
                break;
            case 3:
                KaoGongTip3Feature.onDialogClick((AppwidgetInterestingViewFeatureKaoGongTip3AddQuestionDialogBinding) target,(KaoGongTip3Feature) callback,dialog,which);
                break;
            case 4:
                MainFavoriteFragment.onDialogClick((MainFavoriteFragment) callback,(WidgetEntry) target,dialog,which);
                break;
            default:
                TimeListEditFragment.onDialogClick((List) target,(TimeListEditFragment) callback,dialog,which);
                break;

        }
    }
}
