package com.jalnezo.comm.widget.global.feature

/**
 * One choice of a dropdown row: what it shows and the value it stores.
 */
data class DropdownOption(val title: String, val value: String)
