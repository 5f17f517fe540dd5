package com.tortevex.core.util

import android.view.View

/**
 * This OnClickListener prevents rapid repeated clicks; the lock is shared by all instances.
 */
abstract class DebouncedOnClickListener :
    View.OnClickListener {

    /**
     * The flag is static, so a click on any debounced view blocks clicks on all others for 250 ms.
     */
    companion object {
        internal var enabled = true

        // Function resetting the enabled flag back to `true`.
        private val ENABLE_AGAIN: () -> Unit = { enabled = true }
    }

    /**
     * Implement the standard onClick method here.
     */
    abstract fun doClick(v: View)

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            // Re-enables after 250 ms via the view's handler; the flag is cleared before doClick
            // runs, so doClick cannot re-enter.
            v.postDelayed({ ENABLE_AGAIN() }, 250)
            doClick(v)
        }
    }
}
