package com.jalnezo.widget.weather

import com.tencent.mmkv.MMKV

/**
 * The MMKV store of a cache object, named after it, so each cache keeps its own keys.
 */
fun Any.createMmkv(): MMKV = MMKV.mmkvWithID(javaClass.simpleName)
