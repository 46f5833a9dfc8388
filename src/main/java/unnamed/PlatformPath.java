/*
 * Adapter over android.graphics.Path that lazily creates, then reuses, a RectF and an eight-float
 * radii array. Round-rect additions and bounds queries therefore do not allocate those objects
 * again. Packed longs are unpacked into the float pairs Path expects, and small int codes choose
 * the Path fill type and boolean operation.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PlatformPath {
    public final Path path;
    public Matrix matrix;
    public float[] radii;
    public RectF bounds;

    public PlatformPath(Path path) {
        this.path = path;
    }

    public static void addPath(PlatformPath target, PlatformPath source) {
        // Float.intBitsToFloat(0) is 0.0f, so the source path is appended without translation.
        target.path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    /**
     * Both scratch objects are overwritten on every call, so their contents are only valid until
     * the next call that uses them.
     */
    public static void addRoundRect(PlatformPath platformPath, RoundRect roundRect) {
        RectF rect = platformPath.bounds;
        if (rect == null) {
            rect = new RectF();
            platformPath.bounds = rect;
        }
        float left = roundRect.left;
        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        rect.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] cornerRadii = platformPath.radii;
        if (cornerRadii == null) {
            cornerRadii = new float[8];
            platformPath.radii = cornerRadii;
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits
        cornerRadii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // The array order top-left, top-right, bottom-right, bottom-left matches
        // Path.addRoundRect. A corner with high bits 0x40800000 and low bits 0x40000000 yields x
        // 4.0 and y 2.0.
        cornerRadii[1] = Float.intBitsToFloat((int) (4294967295L & topLeft));
        cornerRadii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int) (4294967295L & topRight));
        cornerRadii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int) (4294967295L & bottomRight));
        cornerRadii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int) (4294967295L & bottomLeft));
        Path target = platformPath.path;
        RectF boundsRect = platformPath.bounds;
        // The getClass calls only force a NullPointerException on a null field, and both fields
        // are assigned above.
        boundsRect.getClass();
        float[] radiiArray = platformPath.radii;
        radiiArray.getClass();
        target.addRoundRect(boundsRect, radiiArray, Path.Direction.CCW);
    }

    public final FloatRect getBounds() {
        RectF rect = this.bounds;
        if (rect == null) {
            rect = new RectF();
            this.bounds = rect;
        }
        // Fills the reused RectF and then copies it into a new FloatRect, so callers never hold
        // the scratch object.
        this.path.computeBounds(rect, true);
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    /**
     * Code 0 maps to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE, and any
     * other value to XOR. The result replaces this path's contents and Path.op's boolean is
     * returned. Since both parameters are declared PlatformPath, the instanceof checks fail only
     * for null, which raises UnsupportedOperationException.
     */
    public final boolean op(PlatformPath first, PlatformPath second, int operation) {
        Path.Op pathOp;
        if (operation == 0) {
            pathOp = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            pathOp = Path.Op.INTERSECT;
        } else if (operation == 4) {
            pathOp = Path.Op.REVERSE_DIFFERENCE;
        } else {
            pathOp = operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        if (first instanceof PlatformPath) {
            Path firstPath = first.path;
            if (second instanceof PlatformPath) {
                return this.path.op(firstPath, second.path, pathOp);
            }
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    public final void reset() {
        this.path.reset();
    }

    public final void setFillType(int fillType) {
        // Code 1 selects EVEN_ODD, and every other value selects WINDING.
        this.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
