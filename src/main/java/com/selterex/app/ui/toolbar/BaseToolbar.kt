/*
 * Base for the app's toolbars. After inflation it paints its background with the toolbar color
 * from the resource provider. It also holds a default loading icon that subclasses may replace,
 * and finds the title TextView among its children on first use.
 */
package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.sports.schedules.college.basketball.ncaa.R

abstract class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Toolbar(context, attrs, defStyle) {

    private val loadingIcon = ToolbarLoadingIcon(context)
    open fun getLoadingIcon(): ToolbarLoadingIcon = loadingIcon

    /**
     * Resolved from the app component during construction, so it is set before onFinishInflate
     * reads it.
     */
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider

    override fun onFinishInflate() {
        super.onFinishInflate()
        setBackgroundColor(resourceProvider.getColor(R.color.toolbar))
    }

    // The child TextView that currently shows the toolbar title, if any.
    private val toolbarTitleTextViewDelegate = lazy {
        (0 until childCount).asSequence()
            .map { index -> getChildAt(index) }
            .filterIsInstance<TextView>()
            .firstOrNull { textView -> textView.text == title }
            ?.apply { compoundDrawablePadding = DeviceUtils.dpToPx(context, 6) }
    }

    /**
     * The lookup runs once, on first read, matching the child whose text equals the current title
     * and giving it 6dp drawable padding. If nothing matches then, the value stays null for the
     * toolbar's life.
     */
    val toolbarTitleTextView by toolbarTitleTextViewDelegate

}
