/*
 * Reads Android's SDK_INT through reflection, so the class also loads on a plain JVM; SDK_VERSION
 * is null when the class is missing, the value is not an Integer, or it is not positive.
 */
package unnamed;

public abstract class SdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer noVersion = null;
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable th) {
            sdkInt = null;
        }
        SDK_VERSION = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : noVersion;
    }
}
