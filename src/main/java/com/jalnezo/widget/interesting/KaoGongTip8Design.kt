/*
 * Builds the settings screen of a tabbed design fragment as five pages: a tip card, background,
 * style, shape and interaction. On each page, a builder from addPage collects feature fragments,
 * either as ready instances or as classes, and commit finishes the page. The tip text explains how
 * to compare fractions quickly. The feature classes are shared "Comm" settings.
 */
package com.jalnezo.widget.interesting

import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommPaperBgFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommWgtPaddingFeature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import unnamed.ViewBindingTabFragment
import unnamed.WidgetClickHandler

class KaoGongTip8Design : ViewBindingTabFragment() {

    override fun onCreateFragment() {
        // 设置
        var pagerBuilder = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_setting, getString(com.example.raccoon.dialogwidget.R.string.design_setting))
        // 设置提示卡片
        var tipCard = CommWidgetTipFeature("分数比大小练习小组件会随机生成两个分数，帮助练习分数大小比较的速算技巧。\n\n<b>常用比较技巧：</b><br><br>\n\n<b>1. 交叉相乘法：</b><br>\n比较 a/b 和 c/d，计算 a×d 和 b×c<br>\n如果 a×d > b×c，则 a/b > c/d<br>\n<b>示例：</b>比较 3/7 和 5/11<br>\n3×11=33，7×5=35，因为33&lt;35，所以 3/7 &lt; 5/11<br><br>\n\n<b>2. 化同分母法：</b><br>\n将分数化为相同分母，比较分子大小<br>\n<b>示例：</b>比较 3/8 和 5/12<br>\n通分：9/24 和 10/24，因为9&lt;10，所以 3/8 &lt; 5/12<br><br>\n\n<b>3. 化同分子法：</b><br>\n将分数化为相同分子，分母越大分数越小<br>\n<b>示例：</b>比较 2/5 和 2/7<br>\n分子相同，因为7&gt;5，所以 2/7 &lt; 2/5<br><br>\n\n<b>4. 差值比较法：</b><br>\n计算每个分数与1的差值进行比较<br>\n<b>示例：</b>比较 7/8 和 9/10<br>\n7/8 = 1-1/8，9/10 = 1-1/10<br>\n因为1/10&lt;1/8，所以 9/10 &gt; 7/8");
        pagerBuilder.addFragment(tipCard)
        pagerBuilder.commit()
        // 背景
        pagerBuilder = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_background, getString(com.example.raccoon.dialogwidget.R.string.design_bg_title))
        // The features are added as classes, so the builder creates them. Their order here is the
        // order they appear in on the page.
        pagerBuilder.addFragmentClass(CommPaperBgFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgColorFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgPictureFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgAlphaFeature::class.java)
        pagerBuilder.addFragmentClass(CommBgRadiusFeature::class.java)
        pagerBuilder.commit()
        // 风格
        pagerBuilder = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_style, getString(com.example.raccoon.dialogwidget.R.string.design_style))
        // The accent colour is added as a ready instance, because it needs a title string and a
        // flag.
        val templateColorFeature = CommTemplateColor0Feature(getString(com.example.raccoon.dialogwidget.R.string.accent_color), false)
        pagerBuilder.addFragment(templateColorFeature)
        pagerBuilder.addFragmentClass(CommFontColorFeature::class.java)
        // The font-size controls are added through the shared helper with fixed size arguments.
        // The style page has no commit call of its own in this method.
        WidgetClickHandler.addFontSizeFeatures(false, 30, 24, 40, pagerBuilder)
        // 形状
        pagerBuilder = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_shape, getString(com.example.raccoon.dialogwidget.R.string.design_square_title))
        // The shape page offers only padding.
        pagerBuilder.addFragmentClass(CommWgtPaddingFeature::class.java)
        pagerBuilder.commit()
        // 交互
        pagerBuilder = addPage(com.example.raccoon.dialogwidget.R.drawable.ic_tab_touch_app, getString(com.example.raccoon.dialogwidget.R.string.design_touch_event))
        // The launch action set here is what a widget reads through CommLaunchFeature when an
        // unassigned area is tapped.
        pagerBuilder.addFragment(CommLaunchFeature(getString(com.example.raccoon.dialogwidget.R.string.execute_action)))
        pagerBuilder.commit()
    }


}
