package unnamed

import android.content.Intent
import com.jalnezo.comm.widget.global.feature.CommSquareFeature

/**
 * Kotlin top-level helpers the widgets and their designs import as `unnamed.<name>`: an empty
 * click intent on a remote view (the widget's onClick tells the views apart by id), a colour with
 * another alpha, and the design pages' common rows.
 */
fun RemoteView.setEmptyClickListener() {
    setOnClickListener(Intent())
}

fun RemoteView.setEmptyIconClickListener() {
    setOnClickListener(Intent())
}

fun RemoteView.setDefaultClickListener() {
    setOnClickListener(Intent())
}

fun Int.withAlpha(alpha: Int): Int = ColorUtil.withAlpha(this, alpha)

/** Adds the two feature rows to the page and commits it. */
fun ViewBindingTabFragment.PageBuilder.configureTwoClasses(
    first: Class<out BaseFragmentFacade>,
    second: Class<out BaseFragmentFacade>
) {
    addFragmentClass(first)
    addFragmentClass(second)
    commit()
}
