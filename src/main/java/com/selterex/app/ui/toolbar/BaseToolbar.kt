package com.selterex.app.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.selterex.app.provider.ResourceProvider
import util.dpToPx

abstract class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CommonToolbar(context, attrs, defStyle) {

    private val loadingIcon = ToolbarLoadingIcon(context)
    open fun getLoadingIcon(): ToolbarLoadingIcon = loadingIcon

    lateinit var resourceProvider: ResourceProvider

    override fun onFinishInflate() {
        super.onFinishInflate()
        // resourceProvider must be assigned before inflation finishes, or the lateinit read
        // throws.
        setBackgroundColor(resourceProvider.toolbarColor())
    }

    // The child TextView that currently shows the toolbar title, if any.
    private val toolbarTitleTextViewDelegate = lazy {
        (0 until childCount).asSequence()
            .map { index -> getChildAt(index) }
            .filterIsInstance<TextView>()
            .firstOrNull { textView -> textView.text == title }
            ?.apply { compoundDrawablePadding = context.dpToPx(6) }
    }

    /**
     * Looked up once, on first access. If no child's text equals the title then, this stays null
     * for the toolbar's lifetime.
     */
    val toolbarTitleTextView by toolbarTitleTextViewDelegate

}
