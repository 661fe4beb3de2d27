package unnamed

import android.content.Intent

/**
 * Kotlin top-level helpers the widgets and their designs import as `unnamed.<name>`: an empty
 * click intent on a remote view (the widget's onClick tells the views apart by id), a colour with
 * another alpha, and the design pages' common rows.
 */
fun RemoteView.setEmptyClickListener() {
    // All three helpers set the same empty Intent. Views are told apart by their id, not by the
    // intent.
    setOnClickListener(Intent())
}

fun RemoteView.setEmptyIconClickListener() {
    setOnClickListener(Intent())
}

fun RemoteView.setDefaultClickListener() {
    setOnClickListener(Intent())
}

/**
 * Returns a new colour; the receiver is a value and stays unchanged.
 */
fun Int.withAlpha(alpha: Int): Int = ColorUtil.withAlpha(this, alpha)

/** The receiver form of [ResponseClickRouter.configureTwoClasses]. */
fun ViewBindingTabFragment.PageBuilder.configureTwoClasses(
    first: Class<out BaseFragmentFacade>,
    second: Class<out BaseFragmentFacade>
) = ResponseClickRouter.configureTwoClasses(this, first, second)
