// Stand-in for androidx.compose.ui.graphics.AndroidPathMeasure over android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class AndroidPathMeasure {
    public final PathMeasure measure;

    public AndroidPathMeasure(PathMeasure measure) {
        this.measure = measure;
    }

    public final boolean extractPath(float startDistance, float stopDistance, PlatformPath destination) {
        // Always passes startWithMoveTo as true; Compose's getSegment takes it as an argument.
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
