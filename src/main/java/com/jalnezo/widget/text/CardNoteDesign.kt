/*
 * Lays out the tabbed editor for CardNoteWidget, which links to this class through @WidgetDesign.
 * It adds four pages in order: background, font, alignment and touch. Each page gets an icon and a
 * title resource. Feature fragments are added either by class or as instances built with their own
 * defaults. Pages are filled inside run blocks, so addFragment and commit act on the page that
 * addPage returned.
 */
package com.jalnezo.widget.text

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import unnamed.ResponseClickRouter
import unnamed.ViewBindingTabFragment

class CardNoteDesign:ViewBindingTabFragment(){
    override fun onCreateFragment() {
            addPage(R.drawable.ic_tab_background, R.string.design_bg_title).run {
                addFragmentClass(CommBgColorFeature::class.java)
                addFragmentClass(CommBgPictureFeature::class.java)
                // The alpha and radius classes are not added one by one. They are passed, together
                // with the page itself, to ResponseClickRouter.configureTwoClasses.
                ResponseClickRouter.configureTwoClasses(this, CommBgAlphaFeature::class.java, CommBgRadiusFeature::class.java)
            }
            addPage(R.drawable.ic_tab_font, R.string.design_font_title).run {
                // The title default literal is the same as CardNoteWidget.DEF_TITLE. The content
                // default below uses DEF_CONTENT. Together these give the editor and the widget
                // the same starting text.
                addFragment(CommTemplateString0Feature("标题", "座右铭", null))
                addFragment(CommTextContentFeature("文本", CardNoteWidget.DEF_CONTENT))
                addFragmentClass(CommFontColorFeature::class.java)
                addFragment(CommFontBoldFeature(0))
                addFragmentClass(CommFontSizeFeature::class.java)
                commit()
            }
            addPage(R.drawable.ic_tab_align, R.string.design_align).run {
                addFragment(CommTextGravityFeature(getString(R.string.design_text_gravity), 0))
                commit()
            }
        addPage(R.drawable.ic_tab_touch_app, R.string.design_touch_event).run {
            addFragment(CommLaunchFeature(getString(R.string.design_click_action)))
            addFragmentClass(CommWgtPaddingFeature::class.java)
            commit()
        }
    }
}
