/*
 * Builds a developer test screen where each button runs one separate check: a forced crash, GC,
 * toasts, colour pickers, a native EGL render, volume, remote API requests, calendar conversion,
 * flip-clock rendering, shortcut listing, display metrics, protobuf conversion and a concurrent
 * request test. onCreate applies the shared style, logs any launch URI and then calls init, which
 * attaches all the listeners. Some buttons use numbered dispatcher objects, which call back into
 * the companion's static functions with the activity passed in; those functions reach private
 * helpers such as the hex toasts. Rendered bitmaps are shown through showImageDialog, whose close
 * button routes back to onTestDialogClick.
 */
package com.example.raccoon.dialogwidget.app.activity.test

import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.os.UserHandle
import android.view.LayoutInflater
import android.view.View
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity
import com.example.raccoon.dialogwidget.databinding.ActivityTestBinding
import com.google.gson.Gson
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity
import com.jalnezo.comm.widget.global.activity.flipclock.FlipClockActivity
import com.jalnezo.comm.widget.global.activity.flipclock.FlipClockView
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinDailyNote
import com.jalnezo.comm.widget.global.app.bean.mihoyo.UnreadInfoResp
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.proto.PbData.IdiomWord
import com.jalnezo.proto.PbData.IdiomWordCollection
import com.jalnezo.widget.interesting.data.Constellation
import com.jalnezo.widget.interesting.feature.ConstellationFeature
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity
import com.jalnezo.widget.sentence.activity.LyricsActivity
import com.dalsatec.core.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import unnamed.AlphaUtil
import unnamed.ActionClickListener2
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.ActivityStyleHelper
import unnamed.ClickDispatcher
import unnamed.ColorLibDialog
import unnamed.ColorPaletteDialog
import unnamed.DispatchCallback
import unnamed.DelegatingTaskCallback
import unnamed.DispatchClickListener
import unnamed.LogFileUtils
import unnamed.Logger2
import unnamed.NetworkCall
import unnamed.SpHelper
import unnamed.StreamUtils
import unnamed.VersionUpdateHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray

class TestActivity : BaseAppActivity<ActivityTestBinding>() {

    /**
     * The functions here are static entry points that take the activity explicitly, so the
     * numbered listener and callback objects can reach private members through `with(activity)` or
     * direct calls.
     */
    companion object {
        /** The palette test button (ActionClickListener2's last branch). */
        @JvmStatic
        fun showColorPickerDialog(activity: TestActivity, view: View?) {
            val dialog = ColorPaletteDialog(activity, 0x212121, DispatchCallback(activity, 16))
            dialog.show()
        }

        /** The palette's pick (DispatchCallback's last colour branch). */
        @JvmStatic
        fun toastColorHex(activity: TestActivity, color: Int) = activity.toastColorHex(color)

        /** The second colour picker's pick (DelegatingTaskCallback's last branch). */
        @JvmStatic
        fun onTestColorPicked(activity: TestActivity, color: Int) {
            activity.toastHexColorFromPicker(color)
        }

        /** Idiom JSON to protobuf (DispatchClickListener's last branch). */
        @JvmStatic
        fun convertIdiomJsonToPb(activity: TestActivity, view: View?) = with(activity) {
            val assetManager = assets
            // Exceptions from opening the asset or parsing the JSON are not caught here and
            // propagate to the click handler. Only the later file write is guarded.
            val `is` = assetManager.open("empty.json")
            val jsonString: String = StreamUtils.readToString(`is`)
            val jsonArray = JSONArray(jsonString)

            // 创建 IdiomWordCollection 的构建器
            val collectionBuilder =
                IdiomWordCollection.newBuilder()

            // 遍历 JSONArray 中的每个 JSONObject，构建 IdiomWord 对象，并将其添加到集合中
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws if an element is not an object, so the asset must be an
                // array of objects. Missing keys fall back to the supplied default instead of
                // throwing.
                val jsonObject = jsonArray.getJSONObject(i)
                val idiomWord = IdiomWord.newBuilder()
                    .setWord(jsonObject.optString("word", ""))
                    .setAbbreviation(jsonObject.optString("abbreviation", ""))
                    .setDerivation(jsonObject.optString("derivation", ""))
                    .setExample(jsonObject.optString("example", ""))
                    .setExplanation(jsonObject.optString("explanation", ""))
                    .setPinyin(jsonObject.optString("pinyin", ""))
                    .setWordsex(jsonObject.optString("wordsex", ""))
                    .build()
                // Words are appended in array order, so index i in the JSON becomes words[i] in
                // the collection.
                collectionBuilder.addWords(idiomWord)
            }

            // 将构建器转换为 IdiomWordCollection 对象
            val collection = collectionBuilder.build()

            // 将 IdiomWordCollection 对象序列化为 Protobuf 字节数组，并写入文件
            val collectionBytes = collection.toByteArray()
            // The output goes to the external cache directory. The hotWordPb2obj button reads a
            // same-named file from the packaged assets, not this cache file.
            val file = File(context.externalCacheDir, "pb_iw_data")
            if (file.exists()) file.delete()
            var fos: FileOutputStream? = null
            // An IOException during the write is only printed, and the method still returns
            // normally. The finally block closes the stream even when write fails.
            try {
                fos = FileOutputStream(file)
                fos.write(collectionBytes)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /** The app picker (ClickDispatcher 15). */
        @JvmStatic
        fun openMultipleApps(activity: TestActivity, v: View?) = with(activity) {
            startActivity(
                Intent(
                    this,
                    MultipleAppActivity::class.java
                )
            )
        }

        /** The picture dialog's close (VersionUpdateHandler 18). */
        @JvmStatic
        fun onTestDialogClick(dialog: CommAlertDialog?, view: View?) {
            // The dialog is expected to be non-null here; a null one throws a
            // NullPointerException.
            dialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.getStyle().applyStyle(this, true)
        // The launch URI is only logged when present; nothing else in this class reads it.
        val uri = intent.data
        if (uri != null) {
            Logger2.log("uri=$uri")
        }
        init()
    }

    private fun init() {
        vb.kill.setOnClickListener { v ->
            // Deliberately crashes the app
            val i = 1 / 0
        }
        vb.widgetList.setOnClickListener { v -> startActivity(WidgetChooseActivity::class.java) }
        // Both calls only request a collection, and the runtime may ignore them.
        vb.gc.setOnClickListener { v: View? ->
            System.gc()
            Runtime.getRuntime().gc()
        }
        // The prefix increment runs before concatenation, so the first tap shows "toast 1", the
        // second "toast 2", and so on for as long as this instance lives.
        vb.toast.setOnClickListener { v: View? -> ToastUtils.show("toast " + ++toastCount) }
        vb.colorPicker.setOnClickListener(ActionClickListener2(this, 12))

        // The picked colour comes back through DelegatingTaskCallback to onTestColorPicked and
        // then toastHexColorFromPicker.
        vb.mdColorPicker.setOnClickListener { v: View? ->
            val dialog = ColorLibDialog(this, DelegatingTaskCallback(this, 15))
            dialog.show()
        }
        vb.pickApps.setOnClickListener(ClickDispatcher(this, 15))
        vb.exportLog.setOnClickListener { v: View? -> LogFileUtils.exportLog() }
        vb.egl.setOnClickListener { v: View? ->
            val time = SystemClock.elapsedRealtime()
            val bitmap = RaccoonComm.testEgl()
            Logger2.log("time=" + (SystemClock.elapsedRealtime() - time))
            // A null bitmap is logged and toasted, and the handler returns early so
            // showImageDialog never receives null.
            if (bitmap == null) {
                Logger2.log("RaccoonComm.testEgl bitmap null")
                ToastUtils.show("RaccoonComm.testEgl bitmap null")
                return@setOnClickListener
            }
            showImageDialog(bitmap)
        }
        vb.volumeUp.setOnClickListener { v: View? ->
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Raises the music stream by one step, showing the system volume UI and playing the
            // feedback sound. The volumeDown handler mirrors this with ADJUST_LOWER.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND)
        }
        vb.volumeDown.setOnClickListener { v: View? ->
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND)
        }
        vb.mihoyoCommunity.setOnClickListener { v: View? -> startActivity(MihoyoLoginActivity::class.java) }
        // The request is enqueued asynchronously, and both callback bodies are empty. The response
        // and any failure are discarded, so the button only exercises the call itself. The next
        // three buttons follow the same pattern.
        vb.getUserGameRolesByCookie.setOnClickListener { v: View? ->
            ApiClient.Mihoyo.api.gameRoles(null).enqueue(object : ApiCallback<BaseMihoyoResp<GameRoleList>> {
                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<GameRoleList>>,
                    response: ApiResult<BaseMihoyoResp<GameRoleList>>
                ) {
                }

                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<GameRoleList>>,
                    throwable: Throwable
                ) {
                }
            })
        }
        vb.genshinIndex.setOnClickListener { v: View? ->
            ApiClient.Mihoyo.api.appIndex("cn_gf01", "100000001").enqueue(object : ApiCallback<BaseMihoyoResp<GenshinAppIndex>> {
                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<GenshinAppIndex>>,
                    response: ApiResult<BaseMihoyoResp<GenshinAppIndex>>
                ) {
                }

                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<GenshinAppIndex>>,
                    throwable: Throwable
                ) {
                }
            })
        }
        vb.dailyNote.setOnClickListener { v: View? ->
            ApiClient.Mihoyo.api.dailyNote("cn_gf01", "100000001").enqueue(object : ApiCallback<BaseMihoyoResp<GenshinDailyNote>> {
                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<GenshinDailyNote>>,
                    response: ApiResult<BaseMihoyoResp<GenshinDailyNote>>
                ) {
                }

                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<GenshinDailyNote>>,
                    throwable: Throwable
                ) {
                }
            })
        }
        vb.unreadInfo.setOnClickListener { v: View? ->
            ApiClient.Mihoyo.api.unreadInfo().enqueue(object : ApiCallback<BaseMihoyoResp<UnreadInfoResp>> {
                override fun onResponse(
                    call: NetworkCall<BaseMihoyoResp<UnreadInfoResp>>,
                    response: ApiResult<BaseMihoyoResp<UnreadInfoResp>>
                ) {
                }

                override fun onFailure(
                    call: NetworkCall<BaseMihoyoResp<UnreadInfoResp>>,
                    throwable: Throwable
                ) {
                }
            })
        }
        vb.lyrics.setOnClickListener { v: View? -> startActivity(LyricsActivity::class.java) }
        vb.lunar.setOnClickListener { v: View? ->
            var calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 means February and the input date is 2004-02-29.
            // Hour, minute and second keep the current time because only year, month and date are
            // set.
            calendar[Calendar.YEAR] = 2004
            calendar[Calendar.MONTH] = 1
            calendar[Calendar.DATE] = 29
            var time = SystemClock.elapsedRealtime()
            val lunarTime = AlphaUtil.solarToLunar(calendar.timeInMillis)
            Logger2.log("time=" + (SystemClock.elapsedRealtime() - time))
            calendar = Calendar.getInstance()
            calendar.timeInMillis = lunarTime
            // The log adds 1 back to the zero-based month, so February prints as 2.
            Logger2.log(
                "公历 " + calendar[Calendar.YEAR] + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DATE]
            )

            calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = 2023
            // With the zero-based month, 4 means May, so the value passed to lunarToSolar is
            // 2023-05-04 at the current time of day.
            calendar[Calendar.MONTH] = 4
            calendar[Calendar.DATE] = 4
            time = SystemClock.elapsedRealtime()
            val solarTime = AlphaUtil.lunarToSolar(calendar.timeInMillis)
            Logger2.log("time=" + (SystemClock.elapsedRealtime() - time))
            calendar = Calendar.getInstance()
            calendar.timeInMillis = solarTime
            Logger2.log(
                "农历 " + calendar[Calendar.YEAR] + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DATE]
            )
        }
        vb.flipClock.setOnClickListener { v: View? -> startActivity(FlipClockActivity::class.java) }
        vb.flipClockToBitmap.setOnClickListener { v: View? ->
            val time = System.currentTimeMillis()
            // The timestamp is floored to the whole second and then offset by 700 ms. For example,
            // 12345 ms becomes 12000 + 700 = 12700.
            val img = FlipClockView.draw2Bitmap(
                200,
                0,
                time - time % 1000 + 700,
                true,
                800
            )
            showImageDialog(img)
        }
        vb.shortcutList.setOnClickListener { v: View? ->
            val launcherApps = getSystemService(LAUNCHER_APPS_SERVICE) as LauncherApps
            // getShortcuts is only called when this app holds shortcut host permission, because
            // LauncherApps rejects the query otherwise. The log line calls
            // hasShortcutHostPermission a second time instead of reusing the stored value.
            val hasShortcutHostPermission = launcherApps.hasShortcutHostPermission()
            Logger2.log("hasShortcutHostPermission=" + launcherApps.hasShortcutHostPermission())
            if (hasShortcutHostPermission) {
                val shortcuts = launcherApps.getShortcuts(
                    LauncherApps.ShortcutQuery(),
                    UserHandle.getUserHandleForUid(Process.myUid())
                )
                // A null list throws here through the not-null assertion.
                Logger2.log("ShortcutInfo list count=" + shortcuts!!.size)
                for (shortcutInfo in shortcuts) {
                    Logger2.log("ShortcutInfo $shortcutInfo")
                }
            }
        }
        vb.shortcutList2.setOnClickListener { v: View? -> startActivity(TestShortcutActivity::class.java) }
        vb.checkVersionUpdate.setOnClickListener { v: View? ->
            val sp = SpHelper.getSp()
            // Gson serialises null as the text "null", so that four-character string is stored
            // under REMOTE_CONFIG.
            sp.putString("REMOTE_CONFIG", Gson().toJson(null))
            // The observable is only built, never subscribed
            Observable.create<Any> { emitter -> emitter.onComplete() }
            Logger2.log("使用通用版本更新检查")
        }
        vb.displayInfoOut.setOnClickListener { v: View? ->
            val outString = StringBuffer()
            outString.append("Screen Information:\n")
            val displayMetrics = resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels

            // Height in pixels
            val heightPixels = displayMetrics.heightPixels

            // Density
            val density = displayMetrics.density

            // DPI
            val dpi = displayMetrics.densityDpi

            // Calculate the diagonal screen size in inches
            val widthInches = widthPixels / dpi.toDouble()
            val heightInches = heightPixels / dpi.toDouble()
            val diagonalInches = Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0))
            outString.append("Resolution: ").append(widthPixels).append("x").append(heightPixels)
                .append(" pixels\n")
                .append("Density: ").append(density).append("\n")
                .append("DPI: ").append(dpi).append("\n")
                .append("Size: ").append(String.format("%.2f", diagonalInches))
                .append(" inches\n")
            vb.outTv.setText(outString.toString())
        }
        vb.cleanAppHomeUpdateTime.setOnClickListener { v: View? ->
            val sp = SpHelper.getSp()
            // Writes 0 under this key, so any reader of the stored update time sees a zero
            // timestamp until it is set again.
            sp.putLong("SP_KEY_UPDATE_CONFIG_DATE", 0L)
        }
        vb.hotWordJson2pb.setOnClickListener(DispatchClickListener(this, 20))
        vb.hotWordPb2obj.setOnClickListener { v: View? ->
            val startTime = System.currentTimeMillis()
            // The whole packaged asset is parsed on the main thread, and the toast reports the
            // wall-clock milliseconds spent. A missing asset throws IOException out of the
            // listener.
            val `is` = assets.open("pb_iw_data")
            val collection = IdiomWordCollection.parseFrom(`is`)
            ToastUtils.show("time:" + (System.currentTimeMillis() - startTime) + " collection size:" + collection.wordsCount)
        }
        vb.testConstellationLock.setOnClickListener { v: View? ->
            // Test: simulate concurrent requests to verify lock behavior
            runConstellationLockTest()
        }
    }

    /**
     * This counter belongs to the instance and starts again from 0 whenever the activity is
     * recreated.
     */
    private var toastCount = 0
    /**
     * %06x prints lower-case hex padded to six digits. For 0x0000FF it prints "0000ff". An int
     * with alpha bits set prints all eight digits, so 0xFF212121 prints "ff212121".
     */
    private fun toastColorHex(colorInt: Int) {
        toast(String.format("%06x", colorInt))
    }
    /**
     * Uses the same formatting as toastColorHex, but this one is reached from the second picker's
     * callback.
     */
    private fun toastHexColorFromPicker(colorInt: Int) {
        toast(String.format("%06x", colorInt))
    }

    private fun showImageDialog(bitmap: Bitmap) {
        // Each call inflates a new preview layout and dialog, so repeated taps stack separate
        // dialogs until each is closed.
        val view = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(context))
        view.img.setImageBitmap(bitmap)
        val dialog = CommAlertDialog(
            context,
            false
        ).setView(view.root)
            .setFirstBtn("关闭", VersionUpdateHandler(18))
        dialog.show()
    }

    /**
     * Starts eight raw threads that request the same constellation at the same time. Three atomic
     * counters are shared by all the callbacks, so they can be updated from any thread without
     * losing counts.
     */
    private fun runConstellationLockTest() {
        val concurrentCount = 8
        val successCount = AtomicInteger(0)
        val failCount = AtomicInteger(0)
        val doneCount = AtomicInteger(0)
        // The cost is measured from before any thread starts, so it includes thread start-up as
        // well as every request.
        val startTime = SystemClock.elapsedRealtime()

        Logger2.log("[ConstellationLockTest] start conName=白羊座 requestCount=$concurrentCount")

        for (i in 0 until concurrentCount) {
            Thread {
                Logger2.log("[ConstellationLockTest] launch idx=$i thread=${Thread.currentThread().name}")
                ConstellationFeature.requestConstellation("白羊座", false,
                    object : ConstellationFeature.OnRequestConstellationDataResultCallback {
                        override fun onRequestConstellationDataResult(result: Boolean, value: Constellation?) {
                            // A request only counts as a success when the result is true and a
                            // value is present. A true result with a null value counts as a
                            // failure.
                            if (result && value != null) successCount.incrementAndGet() else failCount.incrementAndGet()
                            val done = doneCount.incrementAndGet()
                            Logger2.log("[ConstellationLockTest] callback idx=$i result=$result name=${value?.name} total=$done/${concurrentCount}")
                            // incrementAndGet returns a distinct value to each callback, so
                            // exactly one callback sees done equal to 8, provided each request
                            // calls back once. If any request never calls back, the summary is
                            // never logged.
                            if (done == concurrentCount) {
                                val cost = SystemClock.elapsedRealtime() - startTime
                                val s = successCount.get(); val f = failCount.get()
                                Logger2.log("[ConstellationLockTest] done cost=${cost}ms success=$s fail=$f")
                                // The callback may arrive on a background thread, so the toast is
                                // posted to the UI thread.
                                runOnUiThread { ToastUtils.show("星座并发测试完成 success=$s fail=$f") }
                            }
                        }
                    })
            }.start()
        }
    }
}
