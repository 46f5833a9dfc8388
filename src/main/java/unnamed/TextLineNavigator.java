/*
 * Page-wise navigation over laid-out text. A page is the node's bounds height rounded to whole
 * pixels, and each range method turns a character offset into the offset range of one page.
 * getPreviousLineRange reaches forward from the offset and getNextLineRange reaches backward. Both
 * methods map offsets to lines and vertical positions through layoutResult.paragraphs, then snap
 * the far end of the range with resolveLineBoundary. layoutResult and node must be set before
 * either method is called.
 */
package unnamed;

public final class TextLineNavigator extends TextSegmentIterator {
    public static TextLineNavigator instance;
    public static final ParagraphDirection rtlDirection = ParagraphDirection.Rtl;
    public static final ParagraphDirection ltrDirection;

    static {
        ltrDirection = ParagraphDirection.Ltr;
    }

    public LayoutResult layoutResult;
    public ItemEntry node;

    @Override
    public final int[] getPreviousLineRange(int i) {
        // Needs non-empty text and i below its length; a negative i is clamped to 0.
        if (this.getText().length() > 0 && i < this.getText().length()) {
            int startPoint;
            try {
                ItemEntry itemNode = this.node;
                if (itemNode == null) {
                    CoroutineUtils.throwUninitialized("node");
                    throw null;
                }
                Bounds nodeBound = itemNode.getBounds();
                // Page height is the node's bounds bottom minus top, rounded. An
                // IllegalStateException raised in this block makes the method return null.
                startPoint = Math.round(nodeBound.bottom - nodeBound.top);
            }
            catch (IllegalStateException e) {
                return null;
            }
            int index = i > 0 ? i : 0;
            LayoutResult result = this.layoutResult;
            if (result == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            int line = result.paragraphs.getLineForOffset(index);
            LayoutResult result2 = this.layoutResult;
            if (result2 == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            float lineTop = result2.paragraphs.getLineTop(line);
            // Example: if i lies on a line whose top is 120 and the page height is 300, the target
            // is y = 420. If 420 is above the top of the last line, the line found there, say 9,
            // becomes 8 after the subtraction below; otherwise the last line, lineCount - 1, is
            // used.
            float endPoint = lineTop + (float) startPoint;
            LayoutResult result3 = this.layoutResult;
            if (result3 == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            ParagraphLayout bounds = result3.paragraphs;
            float top = bounds.getLineTop(bounds.lineCount - 1);
            LayoutResult result4 = this.layoutResult;
            int endLine;
            if (endPoint < top) {
                if (result4 == null) {
                    CoroutineUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = result4.paragraphs.getLineForVerticalPosition(endPoint);
            }
            else {
                if (result4 == null) {
                    CoroutineUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = result4.paragraphs.lineCount;
            }
            endLine -= 1;
            // Ltr snaps to the last offset of line endLine in a left-to-right paragraph, or to its
            // start in a right-to-left one. Adding 1 moves the end to the position just past that
            // offset.
            int endOffset = this.resolveLineBoundary(endLine, ltrDirection);
            return getRange(index, endOffset + 1);
        }
        else {
            return null;
        }
    }

    @Override
    public final int[] getNextLineRange(int i) {
        // Needs non-empty text and i greater than 0; an i above the text length is clamped to that
        // length.
        if (this.getText().length() > 0 && i > 0) {
            int startPoint;
            try {
                ItemEntry itemNode = this.node;
                if (itemNode == null) {
                    CoroutineUtils.throwUninitialized("node");
                    throw null;
                }
                Bounds nodeBound = itemNode.getBounds();
                startPoint = Math.round(nodeBound.bottom - nodeBound.top);
            }
            catch (IllegalStateException e) {
                return null;
            }
            int endIndex = this.getText().length();
            int index = endIndex > i ? i : endIndex;
            LayoutResult result = this.layoutResult;
            if (result == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            int line = result.paragraphs.getLineForOffset(index);
            LayoutResult result2 = this.layoutResult;
            if (result2 == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            float lineTop = result2.paragraphs.getLineTop(line);
            float endPoint = lineTop - (float) startPoint;
            int startLine;
            if (endPoint > 0.0F) {
                LayoutResult result3 = this.layoutResult;
                if (result3 == null) {
                    CoroutineUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = result3.paragraphs.getLineForVerticalPosition(endPoint);
            }
            else {
                startLine = 0;
            }

            // At the end of the text, the page starts one line further down
            int endLine = index == this.getText().length() && startLine < line ? startLine + 1 : startLine;
            // Rtl snaps to the line start in a left-to-right paragraph, or to the line's last
            // offset in a right-to-left one.
            endLine = this.resolveLineBoundary(endLine, rtlDirection);
            return this.getRange(endLine, index);
        }
        else {
            return null;
        }
    }

    /**
     * Reads the paragraph direction at the line's start offset. If that direction differs from the
     * given one, it returns the line start; if they match, it returns getLineEnd(lineIndex, false)
     * minus 1. Example: for a line starting at 10 whose end is 20, a mismatch gives 10 and a match
     * gives 19.
     */
    public final int resolveLineBoundary(int lineIndex, ParagraphDirection direction) {
        LayoutResult result = this.layoutResult;
        if (result == null) {
            CoroutineUtils.throwUninitialized("layoutResult");
            throw null;
        }
        int lineNo = result.getLineStart(lineIndex);
        LayoutResult result2 = this.layoutResult;
        if (result2 == null) {
            CoroutineUtils.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphDirection isRtlline = result2.getParagraphDirection(lineNo);
        int offset;
        LayoutResult result3;
        if (direction != isRtlline) {
            result3 = this.layoutResult;
            if (result3 == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            offset = result3.getLineStart(lineIndex);
        }
        else {
            result3 = this.layoutResult;
            if (result3 == null) {
                CoroutineUtils.throwUninitialized("layoutResult");
                throw null;
            }
            offset = result3.paragraphs.getLineEnd(lineIndex, false) - 1;
        }

        return offset;
    }
}
