package com.jalnezo.widget.stardewvalley.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature
import com.jalnezo.comm.widget.global.feature.DropdownOption
import unnamed.AppContextHolder

/**
 * What the Stardew Valley letter carries ("stardewvalley_gift_type"): nothing, a gift or coins.
 */
class StardewvalleyShowGiftFeature : AbsDropdownSelectorFeature(AppContextHolder.get().getString(R.string.stardewvalley_gift_title)) {

    override val styleKey: String = "stardewvalley_gift_type"

    override val options: List<DropdownOption> = listOf(
        DropdownOption(AppContextHolder.get().getString(R.string.stardewvalley_gift_none), "none"),
        DropdownOption(AppContextHolder.get().getString(R.string.stardewvalley_gift_gift), "gift"),
        DropdownOption(AppContextHolder.get().getString(R.string.stardewvalley_gift_coin), "coin"),
    )
}
