/*
 * Draws a pill-shaped, single-line search input inside a full-width bar, backed by a caller-owned
 * SearchState that supplies the current text and a change callback. The field keeps no text of its
 * own: every keystroke and the clear button go through state.onTextChange, so the caller must
 * update state.text for an edit to show. A null state renders nothing.
 */
package com.selterex.app.compose.component.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

@Composable
fun SearchBar(
    state: SearchState?,
    backgroundColor: Color = LocalColors.current.background.bar,
) {
    // Returning before the Row means nothing is drawn when no state is passed, not even the bar
    // background.
    if (state == null) return
    // Modifier order matters here. The first background fills the whole bar, and the padding then
    // insets it by 12dp horizontally and 6dp vertically. The rounded background paints only that
    // inset area, giving a pill with 50 percent corners.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .background(LocalColors.current.background.input, RoundedCornerShape(50)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 32dp slots on both sides keep the field's width the same whether or not the clear
        // button is shown.
        Box(
            modifier = Modifier.wrapContentHeight().width(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier.offset(x = 2.dp).size(22.dp),
                imageVector = Icons.Default.Search,
                contentDescription = "search",
                tint = LocalColors.current.icon.primary,
            )
        }
        // weight(1f) gives the field all the width left after the two 32dp slots.
        BasicTextField(
            modifier = Modifier.padding(vertical = 8.dp).weight(1f),
            value = state.text,
            onValueChange = state.onTextChange,
            textStyle = TextStyle(color = LocalColors.current.text.primary, fontSize = 16.sp),
            singleLine = true,
            cursorBrush = SolidColor(LocalColors.current.text.primary),
        )
        Box(
            modifier = Modifier.wrapContentHeight().width(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // isNotBlank also hides the clear button when the text is only whitespace, so such
            // text has to be deleted in the field itself.
            if (state.text.isNotBlank()) {
                IconButton(
                    onClick = { state.onTextChange("") },
                    modifier = Modifier.size(20.dp),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
