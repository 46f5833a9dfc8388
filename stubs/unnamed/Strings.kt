// Stand-ins for kotlin.text.StringsKt / CharsKt extension functions, as static members the Java code calls.
package unnamed

object StringExtensions {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
    @JvmStatic fun take(s: String, n: Int): String = s.take(n)
    @JvmStatic fun substringAfter(s: String, delimiter: Char): String = s.substringAfter(delimiter)
    @JvmStatic fun substringBefore(s: String, delimiter: Char): String = s.substringBefore(delimiter)
}

object StringExtensionsKt {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
}

object Strings {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
    @JvmStatic fun trimIndent(s: String): String = s.trimIndent()
    @JvmStatic fun concat(a: String, b: Any?): String = a + b
}

object TextChecks {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
    /** Runs of white space become one space, so labels differing only in spacing share a key. */
    @JvmStatic fun clean(s: String): String = s.replace(kotlin.text.Regex("\\s+"), " ")
}

object StringUtils {
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun replace(s: String, old: String, new: String): String = s.replace(old, new)
    @JvmStatic fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
    @JvmStatic fun toIntOrNull(s: String, radix: Int): Int? = s.toIntOrNull(radix)
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun isEmpty(s: CharSequence): Boolean = s.isEmpty()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
    @JvmStatic fun take(s: String, n: Int): String = s.take(n)
    @JvmStatic fun truncate(s: String, n: Int): String = s.take(n)
    @JvmStatic fun contains(s: CharSequence, c: Char): Boolean = s.contains(c)
    @JvmStatic fun endsWith(s: String, suffix: String): Boolean = s.endsWith(suffix)
    @JvmStatic fun startsWith(s: CharSequence, c: Char): Boolean = s.startsWith(c)
    /**
     * mask is ignored, so startIndex and ignoreCase are used exactly as passed, while Kotlin's
     * default overload puts 0 and false in for the arguments its mask bits mark.
     */
    @JvmStatic fun indexOf(s: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(other, startIndex, ignoreCase)
    /**
     * The pad character is fixed at '0', unlike Kotlin's padStart, which pads with spaces when no
     * character is given.
     */
    @JvmStatic fun padStart(s: String, length: Int): String = s.padStart(length, '0')
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun split(s: CharSequence, delimiters: CharArray): List<String> = s.split(*delimiters)
    @JvmStatic fun substringAfter(s: String, delimiter: Char, missing: String): String = s.substringAfter(delimiter, missing)
    @JvmStatic fun substringBefore(s: String, delimiter: Char): String = s.substringBefore(delimiter)
    @JvmStatic fun substringBeforeLast(s: String, delimiter: Char): String = s.substringBeforeLast(delimiter)
    @JvmStatic fun trimEnd(s: String, c: Char): String = s.trimEnd(c)
}

object StringParsing {
    @JvmStatic fun toIntOrNull(s: String, radix: Int): Int? = s.toIntOrNull(radix)
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}

object NumberParsing {
    @JvmStatic fun toIntOrNull(s: String, radix: Int): Int? = s.toIntOrNull(radix)
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun isEmpty(s: CharSequence): Boolean = s.isEmpty()
    @JvmStatic fun trim(s: CharSequence): String = s.trim().toString()
    @JvmStatic fun take(s: String, n: Int): String = s.take(n)
    @JvmStatic fun truncate(s: String, n: Int): String = s.take(n)
    @JvmStatic fun contains(s: CharSequence, c: Char): Boolean = s.contains(c)
    @JvmStatic fun endsWith(s: String, suffix: String): Boolean = s.endsWith(suffix)
    @JvmStatic fun startsWith(s: CharSequence, c: Char): Boolean = s.startsWith(c)
    /**
     * As in StringUtils, mask is ignored here, unlike Kotlin's default overload.
     */
    @JvmStatic fun indexOf(s: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(other, startIndex, ignoreCase)
    /**
     * The pad character is fixed at '0' here too, not Kotlin's default space.
     */
    @JvmStatic fun padStart(s: String, length: Int): String = s.padStart(length, '0')
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun split(s: CharSequence, delimiters: CharArray): List<String> = s.split(*delimiters)
    @JvmStatic fun substringAfter(s: String, delimiter: Char, missing: String): String = s.substringAfter(delimiter, missing)
    @JvmStatic fun substringBefore(s: String, delimiter: Char): String = s.substringBefore(delimiter)
    @JvmStatic fun substringBeforeLast(s: String, delimiter: Char): String = s.substringBeforeLast(delimiter)
    @JvmStatic fun trimEnd(s: String, c: Char): String = s.trimEnd(c)
}

object StringReplace {
    @JvmStatic fun replace(s: String, old: String, new: String): String = s.replace(old, new)
}

object StringEdits {
    @JvmStatic fun replaceAll(s: String, old: String, new: String): String = s.replace(old, new)
}

object TextLimits {
    @JvmStatic fun truncate(s: String, n: Int): String = s.take(n)
}

object TextUtils {
    @JvmStatic fun truncate(s: String, n: Int): String = s.take(n)
}

object IndentUtils {
    @JvmStatic fun trimIndent(s: String): String = s.trimIndent()
}

object IntParser {
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun isSameAddress(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}

object Radix {
    @JvmStatic fun checkRadix(radix: Int): Int {
        val range = Character.MIN_RADIX..Character.MAX_RADIX
        if (radix !in range) throw IllegalArgumentException("radix $radix was not in valid range $range")
        return radix
    }
}

object RadixChecks {
    @JvmStatic fun checkRadix(radix: Int): Int = Radix.checkRadix(radix)
}

