package q8

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts [drawable] (a team logo) before the label's text, keeping the drawable after it. */
fun TextView.setLogoDrawable(drawable: Drawable?, relative: Boolean) {
    val (_, top, end, bottom) = drawables(relative)
    setDrawables(relative, drawable.sized(), top, end, bottom)
}

/** Puts [drawable] (the favourite mark) after the label's text, keeping the drawable before it. */
fun TextView.setFavoriteDrawable(drawable: Drawable?, relative: Boolean) {
    val (start, top, _, bottom) = drawables(relative)
    setDrawables(relative, start, top, drawable.sized(), bottom)
}

private fun TextView.drawables(relative: Boolean): Array<Drawable?> =
    if (relative) compoundDrawablesRelative else compoundDrawables

private fun TextView.setDrawables(relative: Boolean, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) =
    if (relative) setCompoundDrawablesRelative(start, top, end, bottom) else setCompoundDrawables(start, top, end, bottom)

/** A drawable without bounds is drawn at its own size. */
private fun Drawable?.sized(): Drawable? = this?.apply { if (bounds.isEmpty) setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
