// Stand-in for text colour pieces (TextUnit helpers, the text node, selection and content colour locals).
package unnamed

/** TextUnitType equals. */
object UnitTypes {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}

/** TextUnit.Unspecified */
object TextUnits {
    @JvmField
    val unspecified: Long = TextUnitValue.UNSPECIFIED
}

/** TextUnitKt.pack(value, type) */
object UnitFactory {
    @JvmStatic
    fun create(value: Float, type: Long): Long = TextUnitValue.pack(type, value)
}

/** A colour (boxed) as a content-colour local holds it. */
class ColorBox(@JvmField val value: Long) {
    companion object {
        @JvmField
        val defaultFlags = 0
    }
}

/** The colour a selection local gives text. */
class SelectionColors(@JvmField val color: Long)

/** The CompositionLocal of the selection colour override (none by default). */
object SelectionLocals {
    @JvmField
    val key = ThemeKeyType(0, null)
}

/** The text modifier node (its style). */
class TextNode(@JvmField var style: TextStyleSpec) : BaseNode()
