// Compose stand-in: Updater.set/init (node property updates), Spacer, the lock icon and TextUnit packing, as the code reaches them under one name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyInit(Composer composer, Function2 block) {
        composer.init(block);
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        ComposeUtils.spacer(composer, modifier);
    }

    /** The lock icon vector (an icon is only its name here). */
    public static Object lockIcon() {
        return "Lock";
    }

    /** TextUnit(value, type) packed: the type in the high bits, the float's bits low. */
    public static long packUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
