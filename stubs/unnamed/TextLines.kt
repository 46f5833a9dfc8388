// Stand-in for the android text layout pieces the cursor offset cache reads (TextLayout over android.text.Layout, getLineForOffset).
package unnamed

import android.text.Layout

/** androidx.compose.ui.text.android.TextLayout as the horizontal-position cache reads it. */
class LineLayout(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** getPrimaryHorizontal */
    fun innerLeadingOffset(offset: Int, upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)

    /** getSecondaryHorizontal */
    fun leadingOffset(offset: Int, upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
}

/** TextLayout.getLineForOffset(offset, upstream): the previous line when the offset starts a line and upstream is asked. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}
