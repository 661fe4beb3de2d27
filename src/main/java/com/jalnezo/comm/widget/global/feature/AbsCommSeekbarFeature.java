package com.jalnezo.comm.widget.global.feature;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureSeekbarBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import unnamed.WidgetStyle;

/**
 * A row that sets one whole-number style value with a slider (size, radius, padding, opacity).
 * Subclasses give the key, the range and the default, and may show the value in another unit
 * than the one stored (an opacity is stored 0-255 and shown in percent).
 */
public abstract class AbsCommSeekbarFeature extends AbsVBFeature<CommViewFeatureSeekbarBinding> {

    public abstract String getTitle();

    public abstract String getStyleKey();

    public abstract int getDefault();

    public int getMin() {
        return 0;
    }

    public abstract int getMax();

    /** The slider position of a stored value. */
    public int toProgress(int value) {
        return value;
    }

    /** The stored value of a slider position. */
    public int toValue(int progress) {
        return progress;
    }

    public String format(int progress) {
        return String.valueOf(progress);
    }

    /** False refuses the change: the slider goes back to the stored value. */
    public boolean canChange() {
        return true;
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(getTitle());
        vb.seekBar.setMax(getMax());
        vb.seekBar.setMin(getMin());
        // Down, up and stop all store the position, so a plain tap writes too, and the same value
        // may be written more than once.
        vb.seekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onDown(int progress) {
                onProgressChange(progress);
            }

            @Override
            public void onUp(int progress) {
                onProgressChange(progress);
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                onProgressChange(progress);
            }
        });
    }

    public void onProgressChange(int progress) {
        // Refused: redraw from the stored style so the slider and label show the kept value again.
        if (!canChange()) {
            onStyleChange(getStyle());
            return;
        }
        // Stored in the value unit; subclasses convert from the slider position.
        notifyStyle(getStyleKey(), toValue(progress));
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        int progress = toProgress(style.get(getDefault(), int.class, getStyleKey()));
        vb.seekBar.setProgress(progress);
        // format takes the slider position, so the label is in the shown unit, such as percent for
        // opacity.
        vb.valueTv.setText(format(progress));
    }
}
