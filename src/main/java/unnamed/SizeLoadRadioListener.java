/*
 * Radio group listener that serves two features by type: type 0 sets the app usage layout size,
 * and every other type sets whether RSS images load.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.widget.news.feature.RssLoadImgFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageLayoutSizeFeature;

public final class SizeLoadRadioListener implements RadioGroup.OnCheckedChangeListener
{
    public final int type;
    public final AbsVBFeature feature;

    public SizeLoadRadioListener(final AbsVBFeature primaryFeature, final int type) {
        this.type = type;
        this.feature = primaryFeature;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        switch (this.type)
        {
            default:
                // Any type but 0 lands here, so the feature must be an RssLoadImgFeature or this
                // cast throws.
                final RssLoadImgFeature rssLoadImgFeature = (RssLoadImgFeature)this.feature;
                // rb_load sends rss_load_picture true and rb_not_load sends false; other ids send
                // nothing.
                if (checkedId == R.id.rb_load) {
                    rssLoadImgFeature.notifyStyle("rss_load_picture", Boolean.TRUE);
                }
                else if (checkedId == R.id.rb_not_load) {
                    rssLoadImgFeature.notifyStyle("rss_load_picture", Boolean.FALSE);
                }
                return;
            case 0:
                // Type 0 expects an AppUsageLayoutSizeFeature.
                final AppUsageLayoutSizeFeature appUsageLayoutSizeFeature = (AppUsageLayoutSizeFeature)this.feature;
                // layout_size is 0 for size_normal and 1 for size_small; other ids leave it
                // unchanged.
                if (checkedId == R.id.size_normal) {
                    appUsageLayoutSizeFeature.notifyStyle("layout_size", Integer.valueOf(0));
                }
                else if (checkedId == R.id.size_small) {
                    appUsageLayoutSizeFeature.notifyStyle("layout_size", Integer.valueOf(1));
                }
                return;
        }
    }
}
