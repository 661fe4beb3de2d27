/*
 * Serves as a dialog button listener and as the source of an RxJava observable for version checks.
 * The variant passed at construction decides which screen's handler a button click goes to. As an
 * observable source, subscribe queries a TXT record through the shared DnsQueryHelper client,
 * turns the first answer into a VersionMeta and emits it, or reports an error, while query
 * failures end the stream with only a completion. The companion holds small static helpers for
 * string building, remote view maps, unsigned reads and canvas restore.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity
import com.jalnezo.comm.widget.global.app.bean.VersionMeta
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import org.minidns.MiniDnsException
import org.minidns.dnsmessage.DnsMessage
import org.minidns.dnsmessage.Question
import org.minidns.dnsname.DnsName
import org.minidns.dnsqueryresult.DnsQueryResult
import org.minidns.iterative.ReliableDnsClient
import org.minidns.record.Record
import org.minidns.record.TXT

class VersionUpdateHandler(@JvmField val variant: Int) : CommAlertDialog.ButtonClickListener, ObservableOnSubscribe<VersionMeta> {

    /**
     * Variant 4 and the fallback branch both dismiss through a non-null assertion, so a null
     * dialog there throws NullPointerException; the other listed variants pass dialog and view
     * unchanged to a static handler.
     */
    override fun onClick(dialog: CommAlertDialog?, view: View?) {
        when (variant) {
            1 -> BaseProfileFragment.onProfileDialogClick(dialog, view)
            2 -> BgRunActivity.onBgRunDialogClick(dialog, view)
            4 -> dialog!!.dismiss()
            7 -> DiscoverFragment.onDiscoverDialogClick(dialog, view)
            11 -> MainFavoriteFragment.onFavoriteDialogClick(dialog, view)
            18 -> TestActivity.onTestDialogClick(dialog, view)
            else -> {
                val stateCode = WidgetDesignActivity.stateCode
                dialog!!.dismiss()
            }
        }
    }

    // Reads the latest version info from a DNS TXT record
    override fun subscribe(callback: ObservableEmitter<VersionMeta>) {
        val responseCode: DnsMessage.RESPONSE_CODE
        val answers: Set<TXT>
        try {
            val helper = DnsQueryHelper.INSTANCE
            val name = DnsName.from("version-info.example")
            val type = Record.TYPE.getType(TXT::class.java)
            val question = Question(name, type)
            val client: ReliableDnsClient = helper.client
            // The client gives the query a random message id, so a reply can be matched to it.
            val result: DnsQueryResult? = client.query(question)
            // A null query result becomes a NullResultException whose message holds only the
            // question, so it takes the same catch path as any other query failure.
            if (result == null) {
                val emptyBuilder = DnsMessage.builder()
                emptyBuilder.setQuestion(question)
                throw MiniDnsException.NullResultException(emptyBuilder.build())
            }
            val message = result.response
            responseCode = message.responseCode
            val found: Set<TXT>? = message.getAnswersFor(question)
            // A missing answer set becomes an empty set, which the loop below reports through
            // onError rather than treating it as a failed query.
            answers = if (found == null) {
                Collections.emptySet()
            } else {
                Collections.unmodifiableSet(found)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.logd(e.message)
            callback.onComplete()
            return
        }
        while (true) {
            // Only a NO_ERROR reply is parsed; any other response code is reported through
            // onError.
            if (responseCode == DnsMessage.RESPONSE_CODE.NO_ERROR) {
                if (answers.isEmpty()) {
                    callback.onError(Exception("\u65e0\u6cd5\u83b7\u53d6\u65b0\u7248\u672c\u4fe1\u606f"))
                } else {
                    // Only the first TXT record the set yields is parsed as JSON; with several
                    // records, which one is used follows the set's iteration order.
                    val vm = JsonUtils.fromJson(VersionMeta::class.java, answers.iterator().next().getText()) as VersionMeta?
                    if (vm == null) {
                        callback.onError(Exception("\u65b0\u7248\u672c\u6570\u636e\u89e3\u6790\u5f02\u5e38"))
                    } else {
                        // The detail field is decoded to bytes and read as UTF-8 text; if decoding
                        // throws, the failure is only logged and the detail is emitted as it
                        // arrived.
                        try {
                            val bytes = EncodingUtils.decode(vm.getDetail())
                            val charset: Charset = StandardCharsets.UTF_8
                            vm.setDetail(String(bytes, charset))
                        } catch (e: Exception) {
                            LogUtil.logd(e.message)
                        }
                        callback.onNext(vm)
                        if (0L > System.currentTimeMillis()) {
                            continue
                        }
                    }
                }
            } else {
                callback.onError(Exception("\u68c0\u67e5\u65b0\u7248\u672c\u5931\u8d25\uff0c\u670d\u52a1\u5f02\u5e38"))
            }
            callback.onComplete()
            break
        }
    }

    companion object {
        /**
         * Stores the given layout under key and returns a new RVImageView for viewId; the returned
         * view is not the one put in the map.
         */
        @JvmStatic
        fun createRelativeImage(views: HashMap<Int, in RemoteView>, key: Int, layout: RVRelativeLayout, context: RemoteContext, viewId: Int): RVImageView {
            views[key] = layout
            return RVImageView(context, viewId)
        }

        /**
         * The passed clock goes into the map under key, replacing any earlier entry, and a fresh
         * RVTextClock for viewId is returned.
         */
        @JvmStatic
        fun putAndCreateTextClock(views: HashMap<Int?, Any?>, key: Int?, clock: RVTextClock?, context: RemoteContext?, viewId: Int): RVTextClock {
            views[key] = clock
            return RVTextClock(context, viewId)
        }

        // Passes the element at index, read as an unsigned short, to the function
        @JvmStatic
        fun invokeWithUShortAt(values: ShortArray, index: Int, function: Function1<UShort, Any?>): Any? {
            // A negative short maps to its two's-complement value, e.g. -1 becomes 65535u; an
            // index outside the array throws.
            return function.invoke(values[index].toUShort())
        }

        /**
         * Parts are joined with no separator, e.g. "a", "b", "c", "d" and "e" give "abcde".
         */
        @JvmStatic
        fun concatStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        /**
         * Appends to the caller's builder, so the builder keeps the added text; e.g. a builder
         * holding "w=" with 5 and "px" returns "w=5px".
         */
        @JvmStatic
        fun appendIntAndBuild(builder: StringBuilder, value: Int, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * E.g. 3, "[" and "]" give a builder holding "[3]", which the caller can keep appending
         * to.
         */
        @JvmStatic
        fun newBuilderWithInt(value: Int, prefix: String?, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(value).append(suffix)
        }

        /**
         * The list stored under key is a view backed by items, so later changes to the array show
         * through; the returned list is immutable, e.g. count 3 gives [item, item, item]. A null
         * items array throws, and nCopies rejects a negative count.
         */
        @JvmStatic
        fun putListAndRepeat(items: Array<Any?>?, festivals: MutableMap<String?, List<Any?>>, key: String?, count: Int, item: Any?): List<Any?> {
            festivals.put(key, items!!.asList())
            return Collections.nCopies(count, item)
        }

        /**
         * Pops every save made after saveCount, returning the canvas to the state it had when that
         * save was taken; a null canvas throws.
         */
        @JvmStatic
        fun restoreCanvas(startMarker: Int, canvas: Canvas?, saveCount: Int, endMarker: Int) {
            canvas!!.restoreToCount(saveCount)
        }
    }
}
