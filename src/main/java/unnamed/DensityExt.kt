package unnamed

import android.content.Context

/** dp to whole pixels (the fraction dropped), by [AppUtils.dpToPx]. */
fun Context.dpToPx(dp: Float): Int = AppUtils.dpToPx(this, dp).toInt()
