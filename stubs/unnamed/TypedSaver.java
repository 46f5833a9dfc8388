// Compose stand-in: androidx.compose.runtime.saveable.Saver as a SaverImpl whose restorer the code calls directly.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedSaver {
    public final Function2 saver;
    public final Function1 restorer;

    public TypedSaver(Function2 saver, Function1 restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }
}
