/*
 * Lets the user choose which game role a widget shows and stores that choice in the widget style.
 * onRoleClick asks the API for the account's roles and lists them in a dialog. The picked role is
 * written to the style as Gson JSON under STYLE_KEY and is also handed straight to the widget
 * through onCall. getRole reads that JSON back, both for the row's text in onStyleChange and for
 * any caller that holds a style.
 */
package com.jalnezo.widget.mihoyo.feature

import android.app.AlertDialog
import android.view.View
import com.google.gson.Gson
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureDropdownSelectorBinding
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.dalsatec.core.utils.ToastUtils
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.ClickDispatcher2
import unnamed.NetworkCall
import unnamed.WidgetStyle

/**
 * The Genshin role a widget shows: picked from the roles of the signed-in miHoYo account, kept
 * in the style as JSON; the widget fetches the role's note at once.
 */
class MihoyoGameRolesFeature : AbsVBFeature<CommViewFeatureDropdownSelectorBinding>() {

    /**
     * The value text and the arrow get equal handlers, so a tap on either behaves the same.
     */
    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.text = "原神角色"
        vb.selectedValueTv.setOnClickListener(ClickDispatcher2(this, 17))
        vb.dropdownArrow.setOnClickListener(ClickDispatcher2(this, 17))
        // Run once here so the row shows the stored role as soon as the view is set up, not only
        // after the next style change.
        onStyleChange(style)
    }

    override fun onStyleChange(style: WidgetStyle) {
        val role = getRole(style)
        // Shown as nickname(gameUid). With no role stored, or with stored JSON that fails to
        // parse, it reads 未绑定 (not bound).
        vb.selectedValueTv.text = if (role == null) "未绑定" else "${role.nickname}(${role.gameUid})"
    }

    private fun loadRoles() {
        // The roles are requested for GAME_BIZ, the same value the login screen checks a cookie
        // with.
        ApiClient.Mihoyo.api.gameRoles(GAME_BIZ).enqueue(object : ApiCallback<BaseMihoyoResp<GameRoleList>> {
            override fun onResponse(
                call: NetworkCall<BaseMihoyoResp<GameRoleList>>,
                response: ApiResult<BaseMihoyoResp<GameRoleList>>
            ) {
                val body = response.body
                // A missing body or a non-zero retcode counts as failure. The API's message is
                // shown, or the raw HTTP message when there is no body, and no dialog opens.
                if (body == null || body.retcode != 0) {
                    ToastUtils.show(body?.message ?: response.raw.message())
                    return
                }
                // Each dialog row uses the same format as the row text, and the picked index maps
                // straight back into roles. An empty list gives a dialog with no items.
                val roles = body.data.list
                AlertDialog.Builder(context)
                    .setItems(roles.map { "${it.nickname}(${it.gameUid})" }.toTypedArray()) { _, which ->
                        onRolePicked(roles[which])
                    }
                    .show()
            }

            override fun onFailure(call: NetworkCall<BaseMihoyoResp<GameRoleList>>, t: Throwable) {
                ToastUtils.show(t.message)
            }
        })
    }

    private fun onRolePicked(role: GameRoleList.Role) {
        // The role is stored first, so the style holds it even when no widget with this serial id
        // exists or the widget is not an SDKWidget; in that case the onCall below is skipped.
        notifyStyle(STYLE_KEY, Gson().toJson(role))
        (AppWidgetCenter.get().getWidget(superFragment.serialId) as? SDKWidget)?.onCall(role)
    }

    companion object {
        /**
         * The style key under which the role JSON is kept; getRole reads the same key.
         */
        const val STYLE_KEY = "mihoyo_genshin_role"
        const val GAME_BIZ = "hk4e_cn"

        /** The role row's click: the signed-in account's roles to pick from. */
        @JvmStatic
        fun onRoleClick(feature: MihoyoGameRolesFeature, view: View) {
            feature.loadRoles()
        }

        @JvmStatic
        fun getRole(style: WidgetStyle): GameRoleList.Role? {
            // When no value is stored under the key, this returns null at once, without parsing.
            val json = style.read(null, String::class.java, STYLE_KEY) ?: return null
            return try {
                // Any parse failure also yields null, so a damaged value looks the same as no
                // role, both to callers and to the row text.
                Gson().fromJson(json, GameRoleList.Role::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
