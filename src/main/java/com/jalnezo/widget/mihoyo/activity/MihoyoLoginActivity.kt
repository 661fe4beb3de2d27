package com.jalnezo.widget.mihoyo.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalsatec.core.utils.ToastUtils
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.NetworkCall
import unnamed.ViewClickHandler2

/**
 * Signs into miHoYo (米游社) with the cookie of the user's account: the cookie is kept as the
 * signed-in account ("mihoyo_cookie") once miHoYo lists the account's roles with it; a cookie
 * miHoYo refuses leaves the account signed in before.
 */
class MihoyoLoginActivity : AppCompatActivity() {

    private lateinit var cookieEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cookieEt = EditText(this)
        cookieEt.hint = "Cookie"
        val loginBtn = Button(this)
        loginBtn.text = "登录"
        loginBtn.setOnClickListener(ViewClickHandler2(this, 13))
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(cookieEt)
        layout.addView(loginBtn)
        setContentView(layout)
    }

    private fun onLoginClick() {
        val cookie = cookieEt.text.toString().trim()
        if (cookie.isEmpty()) {
            ToastUtils.show("请输入Cookie")
            return
        }
        val settings = ApiClient.Mihoyo.settings
        val before = settings.cookie
        settings.cookie = cookie
        ApiClient.Mihoyo.api.gameRoles(MihoyoGameRolesFeature.GAME_BIZ).enqueue(object : ApiCallback<BaseMihoyoResp<GameRoleList>> {
            override fun onResponse(
                call: NetworkCall<BaseMihoyoResp<GameRoleList>>,
                response: ApiResult<BaseMihoyoResp<GameRoleList>>
            ) {
                val body = response.body
                if (body == null || body.retcode != 0) {
                    settings.cookie = before
                    ToastUtils.show(body?.message ?: response.raw.message())
                    return
                }
                ToastUtils.show("登录成功")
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
        @JvmStatic
        fun onLoginClick(activity: MihoyoLoginActivity, view: View) {
            activity.onLoginClick()
        }
    }
}
