/*
 * Shows a set of check boxes, each tagged with a name, and lets one of them select the name saved
 * in the widget style under STYLE_KEY. Checking a box makes a request to ConstellationApi for
 * today's data. On success the result is saved as JSON in the widget store and the style is
 * updated. On failure the boxes are reset to the saved name. Requests for the same name that
 * overlap share one network call, using a per-key lock and a list of waiting callers.
 */
package com.jalnezo.widget.interesting.feature

import android.widget.CheckBox
import android.widget.CompoundButton
import com.example.raccoon.dialogwidget.R
import com.google.gson.Gson
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.interesting.data.Constellation
import com.jalnezo.widget.interesting.data.ConstellationTodayResp
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationViewFeatureBinding
import com.dalsatec.core.utils.ToastUtils
import java.util.concurrent.ConcurrentHashMap
import unnamed.ActionCallback
import unnamed.ApiResult
import unnamed.ConstellationApi
import unnamed.Logger2
import unnamed.NetworkCall
import unnamed.ApiCallback as NetworkCallback
import unnamed.ResourceStore
import unnamed.WidgetStyle

class ConstellationFeature : AbsVBFeature<AppwidgetConstellationViewFeatureBinding>() {

    /**
     * Receives true and a non-null value only when the response body had code 0 and mapping
     * succeeded. Every caller waiting on the same key gets the same arguments.
     */
    fun interface OnRequestConstellationDataResultCallback {
        fun onRequestConstellationDataResult(result: Boolean, constellation: Constellation?)
    }

    companion object {

        /**
         * One waiting caller of requestConstellation; tip asks for a toast once the result is in.
         */
        data class PendingRequest(
            val tip: Boolean,
            val callback: OnRequestConstellationDataResultCallback
        )

        /**
         * One lock object per request key, created on first use, so requestConstellation and
         * dispatchRequestResult synchronize on the same object for a key.
         */
        private val REQUEST_LOCKS = ConcurrentHashMap<String, Any>()
        /**
         * A key is present only while a request for it is running; its list holds every caller
         * waiting on that request.
         */
        private val PENDING_REQUESTS = ConcurrentHashMap<String, MutableList<PendingRequest>>()

        private fun dispatchRequestResult(
            requestKey: String,
            result: Boolean,
            constellation: Constellation?,
            successToast: Boolean
        ) {
            val lock = REQUEST_LOCKS.computeIfAbsent(requestKey) { Any() }
            /**
             * Removing the list under the lock means a caller arriving afterwards starts a new
             * request instead of joining a list that will not be called again.
             */
            val waiters = synchronized(lock) {
                PENDING_REQUESTS.remove(requestKey)?.toList() ?: emptyList()
            }
            /**
             * Empty when the key was already dispatched, so a second dispatch does nothing.
             */
            if (waiters.isEmpty()) return

            /**
             * Only one toast is shown, even when several waiters asked for a tip.
             */
            if (waiters.any { it.tip }) {
                ToastUtils.showToast(if (successToast) R.string.data_update_success else R.string.data_update_fail)
            }
            /**
             * Callbacks run outside the lock, on whichever thread delivers the network result.
             */
            waiters.forEach { pending ->
                pending.callback.onRequestConstellationDataResult(result, constellation)
            }
        }

        const val STYLE_KEY = "constellation_name"

        @JvmStatic
        fun apply(
            style: WidgetStyle,
            constellationName: String?
        ) {
            style.put(STYLE_KEY, constellationName)
        }

        @JvmStatic
        fun getConstellationName(style: WidgetStyle): String? {
            return style.get(null, String::class.java, STYLE_KEY)
        }

        fun requestConstellation(
            conName: String?, tip: Boolean,
            callback: OnRequestConstellationDataResultCallback
        ) {
            // For example, "Aries" gives "today_Aries". Null gives "today_null", so null and the
            // text "null" share a key.
            val requestKey = "today_${conName ?: "null"}"
            val lock = REQUEST_LOCKS.computeIfAbsent(requestKey) { Any() }
            // Callers asking for the same key while a request is running only wait for its result
            val shouldRequest = synchronized(lock) {
                val existing = PENDING_REQUESTS[requestKey]
                if (existing != null) {
                    existing.add(PendingRequest(tip, callback))
                    false
                } else {
                    // The first caller for a key creates the list and is the only one that starts
                    // the network call.
                    PENDING_REQUESTS[requestKey] = mutableListOf(PendingRequest(tip, callback))
                    true
                }
            }
            if (!shouldRequest) return

            ConstellationApi.Holder.getToday(conName, "today")
                .enqueue(object : NetworkCallback<ConstellationTodayResp> {
                    override fun onResponse(
                        call: NetworkCall<ConstellationTodayResp?>,
                        response: ApiResult<ConstellationTodayResp?>
                    ) {
                        try {
                            // A missing body counts as a failure, so waiters are still released.
                            val resp = response.body ?: run {
                                dispatchRequestResult(requestKey, false, null, false)
                                return
                            }
                            // Only code 0 is treated as success; any other code dispatches a
                            // failure with no data.
                            if (resp.code == 0) {
                                val data = resp.data
                                val constellation = Constellation()
                                    .setAll(data.all)
                                    .setColor(data.color)
                                    .setDate(data.date)
                                    .setDatetime(data.datetime)
                                    .setHealth(data.health)
                                    .setLove(data.love)
                                    .setMoney(data.money)
                                    .setWork(data.work)
                                    .setName(data.name)
                                    .setSummary(data.summary)
                                    .setNumber(data.number)
                                    .setQfriend(data.qfriend)
                                dispatchRequestResult(requestKey, true, constellation, true)
                            } else {
                                dispatchRequestResult(requestKey, false, null, false)
                            }
                        } catch (e: Exception) {
                            dispatchRequestResult(requestKey, false, null, false)
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: NetworkCall<ConstellationTodayResp?>, t: Throwable) {
                        dispatchRequestResult(requestKey, false, null, false)
                    }
                })
        }

        /**
         * Writes the whole object as JSON under "data" and its date as text under "update_date".
         */
        fun saveConstellationData(sdkWidgetStore: ResourceStore, bean: Constellation) {
            sdkWidgetStore.put("data", Gson().toJson(bean))
            sdkWidgetStore.put("update_date", bean.date.toString())
        }

    }

    /**
     * Unchecks every box with its listener detached, so clearing does not fire onCheckedChanged
     * and start requests. The listener is then put back.
     */
    fun clearAllCheck() {
        for (i in vb.flowLayout.childCount - 1 downTo 0) {
            vb.flowLayout.getChildAt(i).also {
                if (it is CheckBox) {
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = false
                    it.setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        }
    }

    /**
     * Keeps exactly one box checked. Checking a box clears the others and rechecks itself.
     * Unchecking a box by tapping it is reverted at once.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                Logger2.log("isChecked=${isChecked}")
                if (isChecked) {
                    // clearAllCheck also unchecks buttonView, so it is set back to checked without
                    // firing this listener again.
                    clearAllCheck()
                    buttonView.setOnCheckedChangeListener(null)
                    buttonView.isChecked = true
                    buttonView.setOnCheckedChangeListener(this)
                    // The tag holds the name that is requested and stored in the style.
                    val conName = buttonView.tag.toString()
                    // Shown as a loading indicator while the request runs; dismissed in the result
                    // callback.
                    val commLoadingDialog = ActionCallback(context, null)
                    commLoadingDialog.show()
                    requestConstellation(conName, true) { result, constellation ->
                        commLoadingDialog.dismiss()
                        if (result && null != constellation) {
                            saveConstellationData(store, constellation)
                            // Stores the new name in the style only after the data was saved.
                            notifyStyle(STYLE_KEY, conName)
                        } else {
                            // Restores the boxes to the name still saved in the style, undoing the
                            // tap that failed.
                            onStyleChange(style)
                        }
                    }
                } else {
                    buttonView.setOnCheckedChangeListener(null)
                    buttonView.isChecked = true
                    buttonView.setOnCheckedChangeListener(this)
                }
            }
        }

    /**
     * Reports whether any check box in the layout is checked.
     */
    fun hasCheck(): Boolean {
        for (i in vb.flowLayout.childCount - 1 downTo 0) {
            vb.flowLayout.getChildAt(i).also {
                if (it is CheckBox) {
                    if (it.isChecked) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onInit(style: WidgetStyle) {
        val constellationName = getConstellationName(style)
        for (i in vb.flowLayout.childCount - 1 downTo 0) {
            vb.flowLayout.getChildAt(i).also {
                if (it is CheckBox) {
                    // The check state is set before the listener is attached, so setting it up
                    // does not trigger a request.
                    it.isChecked = it.tag.toString() == constellationName
                    it.setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        }
    }

    /**
     * Syncs the boxes to the style's name. The listener is detached while doing so because onInit
     * already attached it, and a check here must not start a request.
     */
    override fun onStyleChange(style: WidgetStyle) {
        val constellationName = getConstellationName(style)
        for (i in vb.flowLayout.childCount - 1 downTo 0) {
            vb.flowLayout.getChildAt(i).also {
                if (it is CheckBox) {
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = it.tag.toString() == constellationName
                    it.setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        }
    }

}
