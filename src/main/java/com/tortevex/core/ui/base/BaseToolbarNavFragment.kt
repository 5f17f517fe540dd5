package com.tortevex.core.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.tortevex.core.ui.BackPressable
import com.tortevex.core.util.setDebouncedNavigationOnClickListener

/**
 * Fragment with toolbar support
 */
abstract class BaseToolbarNavFragment<VM : BaseNavViewModel>(@LayoutRes contentLayoutId: Int = 0) :
    BaseNavFragment<VM>(contentLayoutId) {
    /**
     * Returns the toolbar of this fragment, used to initialize it
     */
    protected abstract val toolbar: Toolbar?
    protected open val isUpEnabled: Boolean
        get() = false

    /**
     * A listener for toolbar changes
     */
    protected var onToolbarChangeListener: OnToolbarChangeListener? = null

    /**
     * The host activity becomes the listener only if it implements OnToolbarChangeListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnToolbarChangeListener) {
            onToolbarChangeListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before it is handed to the activity as its action bar.
        toolbar?.let {
            initToolbar(it)
        }
        if (onToolbarChangeListener != null) {
            // Called even when getToolbar returns null, so the activity's action bar is set to
            // null as well.
            onToolbarChangeListener!!.onToolbarChanged(toolbar)
            // onUpEnabled runs after onToolbarChanged because it acts on the action bar just
            // installed.
            if (isUpEnabled) {
                onToolbarChangeListener!!.onUpEnabled()
            }
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no callback reaches the activity during or after
        // detaching.
        onToolbarChangeListener = null
        super.onDetach()
    }

    /**
     * Changes the title of the host activity.
     *
     * @param title the title
     * @see OnToolbarChangeListener.onTitleChanged
     */
    fun setTitle(title: String) {
        // Ignored while the fragment is not attached to a listening activity.
        if (onToolbarChangeListener != null) {
            onToolbarChangeListener!!.onTitleChanged(title)
        }
    }

    /**
     * Initializes the toolbar
     */
    private fun initToolbar(toolbar: Toolbar) {
        // Debounced to avoid handling repeated quick taps.
        toolbar.setDebouncedNavigationOnClickListener {
            // Same rule as the activity's back press: a BackPressable fragment returning true
            // keeps the navigation.
            if (this !is BackPressable || !onBackPressed()) {
                // navigate up unless the fragment handled the back press itself
                navigateUp()
            }
        }
    }
}
