// Stand-in for androidx.compose.ui.text.input.OffsetMapping (toOriginal = transformedToOriginal).
package unnamed;

public interface OffsetMapper {
    OffsetMapper IDENTITY = new OffsetMapper() {
    };

    /**
     * Returns the offset unchanged, as Identity does; Compose's OffsetMapping has no default.
     */
    default int toOriginal(int offset) {
        return offset;
    }

    default int quantize(int offset) {
        return offset;
    }
}
