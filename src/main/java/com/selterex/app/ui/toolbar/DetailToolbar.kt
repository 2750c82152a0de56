/*
 * A toolbar whose loading icon comes from its bound layout instead of the base class's own
 * instance.
 */
package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import databinding.DetailToolbarBinding

class DetailToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.toolbarStyle,
) : BaseToolbar(context, attrs, defStyle) {

    /**
     * Bound lazily on first use, so the child views must already exist when getLoadingIcon is
     * first called.
     */
    private val binding by lazy { DetailToolbarBinding.bind(this) }

    override fun getLoadingIcon() = binding.loading.loadingIcon

}
