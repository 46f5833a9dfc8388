// Stand-in for androidx.compose.ui.text.input.OffsetMapping (quantize = originalToTransformed).
package unnamed;

public interface Quantizer extends OffsetMapper {
}
