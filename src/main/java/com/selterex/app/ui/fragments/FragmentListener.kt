package com.selterex.app.ui.fragments

import androidx.fragment.app.Fragment

/** What a View fragment asks of its host activity: to show that it is loading. */
interface FragmentListener {
    fun showLoading(isLoading: Boolean)
}

/** The host activity, when it is a [FragmentListener]. */
val Fragment.listener: FragmentListener? get() = activity as? FragmentListener
