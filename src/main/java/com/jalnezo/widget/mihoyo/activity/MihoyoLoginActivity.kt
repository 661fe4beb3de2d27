package com.jalnezo.widget.mihoyo.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalsatec.core.utils.ToastUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.widget.mihoyo.databinding.MihoyoActivityLoginBinding
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.ClassArgRunnable
import unnamed.DispatchCallback
import unnamed.NetworkCall
import unnamed.ViewClickHandler2

/**
 * Signs into miHoYo (米游社) with the cookie of the user's account: the cookie is kept as the
 * signed-in account ("mihoyo_cookie") once miHoYo lists the account's roles with it; a cookie
 * miHoYo refuses leaves the account signed in before. The accounts signed in on this device are
 * listed (by ltuid): picking one signs in with its cookie again.
 */
class MihoyoLoginActivity : BaseAppActivity<MihoyoActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Code 13 is the login button's click.
        vb.loginBtn.setOnClickListener(ViewClickHandler2(this, 13))
        vb.accountsTv.setOnClickListener { showAccounts() }
    }

    private fun accounts() = getSharedPreferences(ACCOUNTS, Context.MODE_PRIVATE)

    private fun showAccounts() {
        // Sorted so the list keeps one order, and `which` picks from the same list the labels were
        // built from.
        val cookies = accounts().getStringSet(ACCOUNTS, emptySet())!!.sorted()
        // Shows the ltuid value; a cookie with no ltuid is shown whole. For example, "a=1;
        // ltuid=123; b=2" gives "123".
        val labels = cookies.map { Regex("ltuid=([^;]+)").find(it)?.groupValues?.get(1) ?: it }
        AlertDialog.Builder(this)
            .setTitle(R.string.mihoyo_accounts)
            .setItems(labels.toTypedArray()) { _, which -> DispatchCallback(this, 0).onAccountSelected(cookies[which]) }
            .show()
    }

    private fun onLoginClick() {
        // Trimmed, so a cookie of only spaces counts as empty and sends no request.
        val cookie = vb.cookieEt.text.toString().trim()
        if (cookie.isEmpty()) {
            ToastUtils.show(R.string.mihoyo_input_cookie)
            return
        }
        val settings = ApiClient.Mihoyo.settings
        // The previous cookie is kept so a refused or failed check can put it back.
        val before = settings.cookie
        // Set before the request so that gameRoles is tried with the new cookie.
        settings.cookie = cookie
        ApiClient.Mihoyo.api.gameRoles(MihoyoGameRolesFeature.GAME_BIZ).enqueue(object : ApiCallback<BaseMihoyoResp<GameRoleList>> {
            override fun onResponse(
                call: NetworkCall<BaseMihoyoResp<GameRoleList>>,
                response: ApiResult<BaseMihoyoResp<GameRoleList>>
            ) {
                val body = response.body
                // A missing body or a non-zero retcode means miHoYo refused the cookie; the
                // message shown is miHoYo's, else the HTTP one.
                if (body == null || body.retcode != 0) {
                    settings.cookie = before
                    ToastUtils.show(body?.message ?: response.raw.message())
                    return
                }
                // `kept + cookie` builds a new set instead of changing the one the preferences
                // returned; a cookie already listed is not added twice.
                val kept = accounts().getStringSet(ACCOUNTS, emptySet())!!
                accounts().edit().putStringSet(ACCOUNTS, kept + cookie).apply()
                ToastUtils.show(R.string.mihoyo_login_success)
                // RESULT_OK is set only here, after miHoYo accepts the cookie.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(call: NetworkCall<BaseMihoyoResp<GameRoleList>>, t: Throwable) {
                settings.cookie = before
                ToastUtils.show(t.message)
            }
        })
    }

    companion object {
        private const val ACCOUNTS = "mihoyo_accounts"

        @JvmStatic
        fun onLoginClick(activity: MihoyoLoginActivity, view: View) {
            activity.onLoginClick()
        }

        /** An account of the list picked: signs in with its cookie, on the main thread. */
        @JvmStatic
        fun onAccountSelected(activity: MihoyoLoginActivity, cookie: String) {
            // The login runs through runOnUiThread because it reads and writes views.
            activity.runOnUiThread(ClassArgRunnable(1, cookie, activity))
        }

        /** Signs in with the cookie given. */
        @JvmStatic
        fun runWithValue(activity: MihoyoLoginActivity, cookie: String) {
            // The cookie goes into the field first, so onLoginClick trims and checks it like typed
            // input.
            activity.vb.cookieEt.setText(cookie)
            activity.onLoginClick()
        }
    }
}
