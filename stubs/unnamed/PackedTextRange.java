// Stand-in for androidx.compose.ui.text.TextRange (boxed, packed start<<32|end).
package unnamed;

public final class PackedTextRange {
    public final long packedValue;

    public PackedTextRange(long packedValue) {
        this.packedValue = packedValue;
    }
}
