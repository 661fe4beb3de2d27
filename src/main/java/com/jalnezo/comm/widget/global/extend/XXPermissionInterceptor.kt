/*
 * Shows a rationale dialog before a runtime permission request. The dialog takes its title,
 * message and two button labels from string resources. The first button only dismisses the dialog.
 * The second button dismisses it, then builds a PermissionRequest on the same activity and passes
 * the received callback to it. The system request therefore starts only from the second button,
 * and the dismiss-only path never touches the callback.
 */
package com.jalnezo.comm.widget.global.extend

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import unnamed.PermissionCallback
import unnamed.PermissionDescription
import unnamed.PermissionInterceptor
import unnamed.PermissionItem
import unnamed.PermissionRequest
import unnamed.PermissionRequester

/**
 * #Describe 自定义动态权限拦截器
 *
 */
class XXPermissionInterceptor constructor(
    @StringRes private val requestReasonTitleResId: Int = R.string.permission_request,
    @StringRes private val requestReasonMsgResId: Int = R.string.request_permission_image_reason,
    @StringRes private val requestFirstBtnResId: Int = R.string.reject,
    @StringRes private val requestSecondlyBtnResId: Int = R.string.go_to_open,
) : PermissionInterceptor {

    /**
     * Its parameters match the button click handler's shape, so it can be passed as
     * `this::dismissRequestDialog`; the view argument is not used.
     */
    private fun dismissRequestDialog(dialog: CommAlertDialog, view: View) {
        dialog.dismiss()
    }

    override fun onRequestPermissionStart(
        activity: Activity,
        requestList: List<PermissionItem>,
        fragmentFactory: PermissionRequester<*, *>,
        permissionDescription: PermissionDescription,
        callback: PermissionCallback?
    ) {
        // Builder chain: each setter returns the dialog, and `show()` at the end displays it;
        // nothing is requested until a button is tapped.
        CommAlertDialog(activity, false)
            .setTitle(requestReasonTitleResId)
            .setMessage(requestReasonMsgResId)
            .setFirstBtn(requestFirstBtnResId, this::dismissRequestDialog)
            .setSecondlyBtn(requestSecondlyBtnResId) { dialog, _ ->
                dialog.dismiss()
                PermissionRequest(activity).also {
                    // Every item in requestList is added in list order. With an empty list no
                    // permission is added, but `request(callback)` is still called.
                    if (requestList.isNotEmpty()) {
                        for (index in requestList.indices) {
                            val item = requestList[index]
                            it.addPermission(item)
                        }
                    }
                }.request(callback)
            }.show()
    }

    /**
     * Secondary constructor that customises only the title and message, keeping the reject and
     * go-to-open labels that match the primary constructor's defaults.
     */
    constructor(@StringRes requestReasonTitleResId: Int, @StringRes requestReasonMsgResId: Int) : this(
        requestReasonTitleResId,
        requestReasonMsgResId,
        R.string.reject,
        R.string.go_to_open
    )
}
