package com.selterex.app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.selterex.app.ui.toolbar.MainToolbarContainer

/**
 * The View screens' fragment base: inflates [layoutId], binds the view with [bindView] and holds the
 * binding while the view exists ([hasBinding] tells whether it does).
 */
abstract class BaseBindingFragment<B : Any>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private var viewBinding: B? = null

    protected val binding: B get() = viewBinding!!

    protected abstract fun bindView(view: View): B

    fun hasBinding(): Boolean = viewBinding != null

    /** Sets the host's main toolbar up for this fragment. */
    open fun setupToolbar(toolbarContainer: MainToolbarContainer, bar: ActionBar?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = bindView(view)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
