package spans

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.appcompat.content.res.AppCompatResources
import com.selterex.app.ext.DeviceUtils

/** Draws the drawable in place of the character at [start] (the "a " placeholder before a channel). */
fun Spannable.addIconSpan(context: Context, drawableRes: Int, start: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return
    val size = DeviceUtils.dpToPx(context, 14)
    drawable.setBounds(0, 0, size, size)
    setSpan(ImageSpan(drawable), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
