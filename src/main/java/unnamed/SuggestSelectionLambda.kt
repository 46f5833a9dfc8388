/*
 * Asks the platform text classifier to widen a selection and returns the suggested range. On API
 * 31 and above, the request also asks for a classification. When one comes back, it is stored in
 * the selection state under its mutex. Otherwise the range goes to fallbackSelection. The range is
 * returned on both paths.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

suspend fun SuggestSelectionLambda(textClassifier: TextClassifier, text: CharSequence, selection: TextRange, localeList: SelectionSource): TextRange {
    val request = TextSelection.Request.Builder(text, selection.getStart(), selection.getEnd()).setDefaultLocales(localeList.getLocales()).apply {
        if (Build.VERSION.SDK_INT >= 31) {
            // setIncludeTextClassification exists only from API 31, so older versions skip it.
            Api31.setIncludeTextClassification(this)
        }
    }.build()
    val textSelection = textClassifier.suggestSelection(request)
    val r = packRange(textSelection.selectionStartIndex, textSelection.selectionEndIndex)
    // Without a classification, fallbackSelection handles the suggested range instead of the state
    // being updated here.
    if (Build.VERSION.SDK_INT < 31 || textSelection.textClassification == null) {
        localeList.fallbackSelection(text, r, textClassifier)
        return TextRange(r)
    }
    // The mutex serialises writes to the state, so concurrent suggestions cannot interleave their
    // updates.
    localeList.mutex.withLock {
        val value = TextSelectionState(text, r, textSelection.textClassification)
        localeList.state.value = value
    }
    return TextRange(r)
}
