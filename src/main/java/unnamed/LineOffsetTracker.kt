/*
 * Caches the last leading offset computed from a LineLayout, or adds up the deltas returned by a
 * suspend block; the first constructor suits compute and the second suits animate.
 */
package unnamed

class LineOffsetTracker {
  var total = 0f
  var lastKey: Int
  val source: Any

  constructor(source: LineLayout) {
    this.source = source
    lastKey = -1
  }

  constructor(lastKey: Int, source: suspend (Float) -> Float) {
    this.lastKey = lastKey
    this.source = source
  }

  fun compute(line: Int, isFirst: Boolean, isActive: Boolean, useInner: Boolean): Float {
    val layout = source as LineLayout
    // Offsets at the start or end of their line get a cache key of their own.
    val atEdge = isFirst && lineForOffset(layout.layout, line, isFirst).let { index ->
      line == layout.layout.getLineStart(index) || line == layout.lineEnd(index)
    }
    val key = line * 4 + if (useInner) { if (atEdge) 0 else 1 } else { if (atEdge) 2 else 3 }
    if (lastKey == key) return total
    val offset = if (useInner) layout.innerLeadingOffset(line, isFirst) else layout.leadingOffset(line, isFirst)
    // Only active calls replace the cached key and offset.
    if (isActive) {
      lastKey = key
      total = offset
    }
    return offset
  }

  suspend fun animate(delta: Float) {
    @Suppress("UNCHECKED_CAST")
    val block = source as suspend (Float) -> Float
    total += block(delta)
  }
}
