package unnamed

/** ClickRouter's square page under the name and parameter the third picture style's design calls it by. */
object SquarePageHelper {
    @JvmStatic
    fun configureSquare(showGravity: Boolean, builder: ViewBindingTabFragment.PageBuilder, first: Class<out BaseFragmentFacade>, second: Class<out BaseFragmentFacade>) =
        ClickRouter.configureSquareFeature(showGravity, builder, first, second)
}
