// Stand-in for an offset mapping (like androidx.compose.ui.text.input.OffsetMapping: original to transformed and back) that MultiModeAdapter implements.
package unnamed;

public interface TextOffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
