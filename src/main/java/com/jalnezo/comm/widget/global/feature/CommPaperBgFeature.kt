package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import unnamed.WidgetStyle

/**
 * The paper the widget is drawn on: a texture by drawable name ("paper_bg"), drawn where the
 * style has no background colour or picture; a name without a drawable leaves the plain colour.
 */
class CommPaperBgFeature : AbsDropdownSelectorFeature() {

    override val styleKey: String = STYLE_KEY

    /**
     * Being a getter, the labels are read through getString each time the list is asked for, not
     * when the feature is built.
     */
    override val options: List<DropdownOption>
        get() = listOf(
            DropdownOption(getString(R.string.paper_bg_grid), "grid"),
            DropdownOption(getString(R.string.paper_bg_guofen_1), "img_guofen_paper_2"),
            DropdownOption(getString(R.string.paper_bg_guofen_2), "img_guofen_paper_3"),
        )

    override fun onInit(style: WidgetStyle) {
        // The title is set before super.onInit runs.
        title = getString(R.string.paper_bg_title)
        super.onInit(style)
    }

    companion object {
        const val STYLE_KEY = "paper_bg"

        @JvmStatic
        fun getPaperBg(style: WidgetStyle, def: String): String {
            // def is returned only when "paper_bg" is absent.
            return style.read(def, String::class.java, STYLE_KEY)
        }
    }
}
