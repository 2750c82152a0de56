package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space in pixels under every row of a list ([verticalOffset]) and above its first row ([headerOffset]). */
class SpacingDecoration(private val verticalOffset: Int, private val headerOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = verticalOffset
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) headerOffset else 0
    }
}
