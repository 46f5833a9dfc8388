// Stand-in for foundation's smart-selection pieces (PlatformSelectionBehaviorsImpl, TextRange packing, the API 31 request option).
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.Mutex

/** TextRangeKt.TextRange(start, end) packed. */
fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** TextSelection.Request.Builder.setIncludeTextClassification (API 31). */
object Api31 {
    @JvmStatic
    fun setIncludeTextClassification(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}

/** A classification kept for the suggested selection. */
class TextSelectionState(@JvmField val text: CharSequence, @JvmField val range: Long, @JvmField val classification: TextClassification?)

/** PlatformSelectionBehaviorsImpl: the locales, the lock and the last classification. */
class SelectionSource(private val locales: LocaleList) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val state = AnimatedStateBox()

    fun getLocales(): LocaleList = locales

    /** classifyText for the range when the suggestion came without a classification. */
    suspend fun fallbackSelection(text: CharSequence, range: Long, classifier: TextClassifier) {
        val start = (range shr 32).toInt()
        val end = range.toInt()
        val classification = classifier.classifyText(TextClassification.Request.Builder(text, start, end).setDefaultLocales(locales).build())
        mutex.lock()
        try {
            state.value = TextSelectionState(text, range, classification)
        } finally {
            mutex.unlock()
        }
    }
}

/** A read/write holder observed like a state. */
class AnimatedStateBox {
    private val holder = AnimatedState(null)

    var value: Any?
        get() = holder.value
        set(v) = holder.setValue(v)
}
