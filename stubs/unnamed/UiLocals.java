// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity: density 1 until a host provides one).
package unnamed;

public final class UiLocals {
    public static final ThemeKeyType DENSITY = new ThemeKeyType(0, () -> new DensityWithConverter(1.0F, 1.0F, new ScaleConverter() {
        @Override
        public float convertToSp(float dp) {
            return dp;
        }

        @Override
        public float convertToDp(float sp) {
            return sp;
        }
    }));
}
