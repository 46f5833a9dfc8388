// Stand-in for kotlin.jvm.internal.Reflection's factory holder under its obfuscated name.
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class no1 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private no1() {
    }
}
