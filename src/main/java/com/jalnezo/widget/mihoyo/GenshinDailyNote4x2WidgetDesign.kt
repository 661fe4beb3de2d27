/*
 * Builds the design screen of the 4x2 daily-note widget as five tabbed pages, in this order: role,
 * background, colours, font size and tap action. Each page comes from addPage with an icon and a
 * title string. It is then filled with feature fragments, added either by class or as instances
 * built with their labels, and committed. The background page differs: it hands its page to
 * ResponseClickRouter.
 */
package com.jalnezo.widget.mihoyo

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment

/**
 * Design screen of the Genshin note: the role whose note is shown, the background, the font size,
 * the four template colours the widget reads (icons, name, data, ongoing ring) and the tap action.
 */
class GenshinDailyNote4x2WidgetDesign : ViewBindingTabFragment() {
    override fun onCreateFragment() {
        // The role page holds the role picker feature and nothing else.
        addPage(R.drawable.ic_tab_info, R.string.mihoyo_genshin_daily_note).apply {
            addFragmentClass(MihoyoGameRolesFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_background, R.string.design_bg_title).apply {
            addFragmentClass(CommBgColorFeature::class.java)
            // Colour is added by class. The alpha and radius feature classes are not added one by
            // one; they go to configureTwoClasses together with the page.
            ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
        }
        addPage(R.drawable.ic_tab_palette, R.string.design_color).apply {
            // The labels go, in order, with template colour slots 0 to 3: icon colour, title
            // colour, data colour (with a second label for data transparency) and ongoing colour.
            addFragment(CommTemplateColor0Feature("图标颜色"))
            addFragment(CommTemplateColor1Feature("标题颜色"))
            addFragment(CommTemplateColor2Feature("数据颜色", "数据透明度"))
            addFragment(CommTemplateColor3Feature("进行中颜色"))
            commit()
        }
        addPage(R.drawable.ic_tab_font, R.string.design_font_title).apply {
            addFragmentClass(CommFontSizeFeature::class.java)
            commit()
        }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).apply {
            // The tap page's launch feature is built with the click-action string as its label.
            addFragment(CommLaunchFeature(getString(R.string.design_click_action)))
            commit()
        }
    }
}
