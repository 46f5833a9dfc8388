// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter.
package unnamed;

public interface ScaleConverter {
    float convertToSp(float dp);

    float convertToDp(float sp);
}
