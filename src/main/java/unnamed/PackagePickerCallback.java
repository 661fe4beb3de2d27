/*
 * Handles the result of a package-picking screen: on RESULT_OK (-1) with a result intent, it reads
 * the "pkg" extra and hands it to the feature as the app_package_name style value.
 */
package unnamed;

import android.content.Intent;

import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature;

public final class PackagePickerCallback implements ResultCallback {
    public final UsageStatsTypeFeature feature;

    public PackagePickerCallback(UsageStatsTypeFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onPackageResult(Object code, Object data) {
        Integer resultCode = (Integer) code;
        Intent result = (Intent) data;
        // A cancelled result or a missing intent changes nothing; a missing extra passes null on.
        if (resultCode.intValue() == -1 && result != null) {
            String packageName = result.getStringExtra("pkg");
            this.feature.notifyStyle("app_package_name", packageName);
        }

    }
}
