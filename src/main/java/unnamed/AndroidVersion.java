/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load; sdkInt is null when
 * the lookup fails, the value isn't an Integer, or it is zero or negative.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object obj = field.get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable th) {
            num = null;
        }
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
