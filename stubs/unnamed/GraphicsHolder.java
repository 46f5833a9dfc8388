// Compose stand-in: material3 CheckDrawingCache (the checkbox's paths and path measure).
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class GraphicsHolder {
    public final PlatformPath checkPath = new PlatformPath(new Path());
    public final AndroidPathMeasure pathMeasure = new AndroidPathMeasure(new PathMeasure());
    public final PlatformPath segmentPath = new PlatformPath(new Path());
}
