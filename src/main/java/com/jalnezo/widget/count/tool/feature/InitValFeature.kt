/*
 * Shows a counter's starting value on its design row. onInit sets the title and the row's click
 * handler, and onStyleChange writes the stored value into the row as text, reading it through
 * getInitVal.
 */
package com.jalnezo.widget.count.tool.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolViewFeatureInitValBinding
import unnamed.DispatchClickListener
import unnamed.WidgetStyle

/**
 * The value a counter starts from and goes back to on reset ("init_val", 0 by default).
 */
class InitValFeature : AbsVBFeature<AppwidgetCountToolViewFeatureInitValBinding>() {

    override fun onInit(style: WidgetStyle) {
        vb.titleTv.setText(R.string.design_init_val)
        vb.textContent.setOnClickListener(DispatchClickListener(this, 13))
    }

    override fun onStyleChange(style: WidgetStyle) {
        vb.textContent.text = getInitVal(style).toString()
    }

    companion object {
        const val STYLE_KEY = "init_val"

        @JvmStatic
        fun getInitVal(style: WidgetStyle): Int = style.get(0, Int::class.java, STYLE_KEY)
    }
}
