/*
 * Routes dialog button clicks by the variant code given at construction and offers static helpers.
 * The helpers fall into groups: storing a parent remote layout in a map while creating a child
 * remote view, building strings with StringBuilder, computing a protobuf varint size, closing or
 * releasing resources by type, and adding a font size feature page to a tab builder. No state is
 * kept besides the variant.
 */
package unnamed

import android.content.Intent
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import com.google.protobuf.CodedOutputStream
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.WidgetCallback
import com.jalnezo.widget.clock.feature.ClockTextFormatFeature
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class WidgetClickHandler(@JvmField val variant: Int) : CommAlertDialog.ButtonClickListener {

    /**
     * Both arguments are cast to the types register takes; a value of another type throws
     * ClassCastException, while null passes through the nullable casts.
     */
    fun registerWidget(widgetId: Any?, callback: Any?) {
        AppWidgetCenter.register(widgetId as String?, callback as WidgetCallback?)
    }

    override fun onClick(dialog: CommAlertDialog?, view: View?) {
        // Codes 10 and 11 only dismiss the dialog and assume it is non-null.
        when (variant) {
            8 -> ClockTextFormatFeature.onTextFormatDialogClick(dialog, view)
            10 -> dialog!!.dismiss()
            11 -> dialog!!.dismiss()
        }
    }

    companion object {
        /**
         * The varint length takes one byte per seven bits, e.g. 300 needs 2 bytes, so 300 with
         * extras 1, 2 and 3 gives 8; a negative value counts as 5 bytes.
         */
        @JvmStatic
        fun computeSizeWithExtras(value: Int, extra1: Int, extra2: Int, extra3: Int): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(value) + extra1 + extra2 + extra3
        }

        /**
         * Each of the three create helpers stores the given parent layout under key and returns a
         * newly made view of its own type for viewId, separate from the stored one.
         */
        @JvmStatic
        fun createImageView(views: HashMap<Int, in RemoteView>, key: Int, layout: RVLinearLayout, context: RemoteContext?, viewId: Int): RVImageView {
            views[key] = layout
            return RVImageView(context, viewId)
        }

        @JvmStatic
        fun createLinearLayout(views: HashMap<Int, in RemoteView>, key: Int, layout: RVFrameLayout, context: RemoteContext?, viewId: Int): RVLinearLayout {
            views[key] = layout
            return RVLinearLayout(context, viewId)
        }

        @JvmStatic
        fun createRelativeLayout(views: HashMap<Int, in RemoteView>, key: Int, layout: RVRelativeLayout, context: RemoteContext?, viewId: Int): RVRelativeLayout {
            views[key] = layout
            return RVRelativeLayout(context, viewId)
        }

        // Passes the element at index, read as an unsigned int, to the function
        @JvmStatic
        fun invokeWithUIntAt(values: IntArray, index: Int, function: Function1<UInt, Any?>): Any? {
            // E.g. -1 becomes 4294967295u; an index outside the array throws.
            return function.invoke(values[index].toUInt())
        }

        @JvmStatic
        fun buildIntPairString(first: Int, second: Int, prefix: String?, separator: String?): String {
            // No suffix follows second, e.g. 3, 4, "(" and "," give "(3,4".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concatInt(value: Int, prefix: String?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun formatWithArgs(args: Array<Any?>?, count: Int, locale: Locale?, format: String?, expressionText: String?): String {
            // Arrays.copyOf keeps the first count arguments, or pads with nulls when count exceeds
            // the array, so [1, 2, 3] with count 2 and "%d-%d" gives "1-2"; a null args array or a
            // negative count throws.
            return java.lang.String.format(locale, format, *Arrays.copyOf(args, count))
        }

        @JvmStatic
        fun newIntPairBuilder(first: Int, prefix: String?, second: Int, separator: String?, suffix: String?): StringBuilder {
            // E.g. 1, "[", 2, "," and "]" give a builder holding "[1,2]".
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun newBuilderWith(text: String?): StringBuilder {
            // A null text is appended as the four letters "null", not skipped.
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun bindIntentClick(layout: RemoteView?) {
            // Passes a new Intent with no action or extras to the layout's setOnClickListener; a
            // null layout throws before anything is set.
            layout!!.setOnClickListener(Intent())
        }

        // Closes or releases the resource according to its type
        @Throws(Exception::class)
        @JvmStatic
        fun closeResource(closeable: AutoCloseable?) {
            // Null matches none of the type checks and falls to the else branch, so it raises
            // IllegalArgumentException.
            when {
                closeable is AutoCloseable -> {
                    closeable.close()
                }
                // The shared common pool is never shut down here; for other executors, shutdown is
                // requested and awaitTermination is retried in one-day waits until it reports
                // termination.
                closeable is ExecutorService -> {
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    // The first interrupt escalates to shutdownNow, and later
                                    // interrupts only retry the wait; the interrupt flag is set
                                    // again after the loop so the caller's thread still sees it.
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                // Typed arrays, metadata retrievers and DRM objects are handed back with their own
                // recycle or release calls rather than close.
                closeable is TypedArray -> {
                    closeable.recycle()
                }
                closeable is MediaMetadataRetriever -> {
                    closeable.release()
                }
                closeable is MediaDrm -> {
                    closeable.release()
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            // Appends the four values in order to the caller's builder and returns nothing; null
            // values add the text "null".
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun applyFontSize(flag: Boolean, size: Int, minSize: Int, maxSize: Int, builder: ViewBindingTabFragment.PageBuilder) {
            // The feature page is added before commit, so it is part of what the builder commits.
            builder.addFragment(CommFontSizeFeature(flag, size, minSize, maxSize))
            builder.commit()
        }

        @JvmStatic
        fun addFontSizeFeatures(flag: Boolean, size: Int, minSize: Int, maxSize: Int, builder: ViewBindingTabFragment.PageBuilder) {
            // Delegates unchanged to applyFontSize with the same arguments.
            applyFontSize(flag, size, minSize, maxSize, builder)
        }
    }
}
