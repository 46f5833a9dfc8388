/*
 * Looks up the executor's remove-on-cancel setter once, by reflection.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable unused) {
            // Any lookup failure leaves the method null, so callers must check it before invoking.
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }
}
