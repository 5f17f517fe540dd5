/*
 * Extensions that reach the RecyclerView inside a ViewPager2 to set page padding and nested
 * scrolling.
 */
package com.tortevex.core.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

val ViewPager2.recyclerView: RecyclerView
    get() = getChildAt(0) as RecyclerView

fun ViewPager2.setHorizontalPadding(padding: Int) {
    recyclerView.apply {
        setPadding(padding, 0, padding, 0)
        // Without this, pages would be clipped at the padding.
        clipToPadding = false
    }
}

var ViewPager2.isRecyclerViewNestedScrollingEnabled: Boolean
    get() = recyclerView.isNestedScrollingEnabled
    set(value) {
        recyclerView.isNestedScrollingEnabled = value
    }
