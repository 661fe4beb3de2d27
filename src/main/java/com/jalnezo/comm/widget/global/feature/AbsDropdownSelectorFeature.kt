/*
 * Dropdown setting whose options come from a subclass. The selected value is stored in WidgetStyle
 * under `styleKey`. Clicking the value text or the arrow opens a PopupWindow above the value text
 * that lists every option. Tapping an option dismisses the popup and notifies the style with that
 * option's value. `onStyleChange` maps the stored value back to an option title for display.
 */
package com.jalnezo.comm.widget.global.feature

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommDialogDropdownSelectorBinding
import com.jalnezo.comm.widget.global.databinding.CommItemDropdownOptionBinding
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureDropdownSelectorBinding
import unnamed.ClickDispatcherB
import unnamed.DispatchClickListener
import unnamed.WidgetStyle

abstract class AbsDropdownSelectorFeature constructor(
    var title: String? = null,
) :
    AbsVBFeature<CommViewFeatureDropdownSelectorBinding>() {

    abstract val styleKey: String
    /**
     * List order is the order shown in the popup, and the first entry is displayed when nothing is
     * stored.
     */
    abstract val options: List<DropdownOption>

    // The popup is always anchored to the selected value text
    private fun showDropdownFromArrow(view: View) {
        showDropdownPopup(vb.selectedValueTv)
    }

    /**
     * Unlike the arrow path, this anchors the popup to whatever view it receives.
     */
    fun showDropdownFromSelectedValue(view: View) {
        showDropdownPopup(view)
    }

    private fun getSelectedValue(it: WidgetStyle): String? {
        return it.read(null, String::class.java, styleKey)
    }

    /**
     * A new binding and PopupWindow are created on every open; nothing is kept between openings.
     */
    private fun showDropdownPopup(anchorView: View) {
        val dailogVb =
            CommDialogDropdownSelectorBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        val popupWindow = PopupWindow(
            dailogVb.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Because the popup is focusable and outside-touchable, a touch outside it dismisses
            // it without a selection.
            isOutsideTouchable = true
            isFocusable = true
            animationStyle = android.R.style.Animation_Dialog
        }
        dailogVb.optionsContainer.removeAllViews()
        for (option in options) {
            val optionVb =
                CommItemDropdownOptionBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
            optionVb.optionTitle.text = option.title
            // Each listener captures its own option and this popup, so a tap stores that option's
            // value and closes the popup.
            optionVb.root.setOnClickListener {
                popupWindow.dismiss()
                notifyStyle(styleKey, option.value)
            }
            dailogVb.optionsContainer.addView(optionVb.root)
        }
        // The popup's height must be known before showing it to compute the offset, so its content
        // is measured unconstrained first.
        dailogVb.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupHeight = dailogVb.root.measuredHeight

        val xOffset = 0
        // showAsDropDown puts the popup's top at the anchor's bottom. With an anchor of 40px and a
        // popup of 200px, the offset is -240, so the popup's bottom lines up with the anchor's
        // top.
        val yOffset = -(anchorView.height + popupHeight)
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
    }

    override fun onInit(style: WidgetStyle) {
        if (!TextUtils.isEmpty(title)) {
            vb.featureTitleTv.text = title
        }
        vb.selectedValueTv.setOnClickListener(DispatchClickListener(this, 1))
        vb.dropdownArrow.setOnClickListener(ClickDispatcherB(this, 0))
        // Called once here so the initial selection is shown before any style change arrives.
        onStyleChange(style)
    }

    override fun onStyleChange(style: WidgetStyle) {
        val selectedValue = getSelectedValue(style)
        // A stored "b" among options "a" and "b" shows b's title. A stored value that matches no
        // option shows empty text. A null or empty value shows the first option's title, or empty
        // text if the list is empty.
        val selectedOption = if (!TextUtils.isEmpty(selectedValue)) {
            options.find { it.value == selectedValue }
        } else {
            options.firstOrNull()
        }

        if (null != selectedOption) {
            vb.selectedValueTv.text = selectedOption.title
        } else {
            vb.selectedValueTv.text = ""
        }
    }

    companion object {
        /** The value text and the arrow both open the popup anchored to the value text. */
        @JvmStatic
        fun onDropdownClick(feature: AbsDropdownSelectorFeature, v: View) {
            feature.showDropdownFromArrow(v)
        }
    }
}
