// Stand-in for data-class hashCode/toString helpers (hash steps, StringBuilder appends), and the restore step of a clipped draw (compose DrawContext).
package unnamed;

public final class ComposeText {
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return mix(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendClosing(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendClose(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String startMessage(int index, String before, String after) {
        return before + index + after;
    }

    // Undoes the canvas save of a clipped draw. The stand-in's draw size comes from its owner and
    // no clip changes it, so there is no size to put back.
    public static void restoreDrawSize(SpanRange drawContext, long size) {
        drawContext.getCanvas().restore();
    }
}
