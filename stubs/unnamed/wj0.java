// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (row callbacks).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface wj0 extends Function0 {
}
