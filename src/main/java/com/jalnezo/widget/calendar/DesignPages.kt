package com.jalnezo.widget.calendar

import unnamed.ViewBindingTabFragment

/**
 * Adds a design page and commits it once the block has added its rows (the calendar designs'
 * form of addPage ... commit()).
 */
fun ViewBindingTabFragment.createPage(icon: Int, title: CharSequence, block: ViewBindingTabFragment.PageBuilder.() -> Unit) {
    // commit() runs after block, so the page is committed with every row the block added.
    addPage(icon, title).apply(block).commit()
}
