// Compose stand-in: androidx.compose.runtime.saveable.Saver as a SaverImpl whose restorer the code calls directly.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypedSaver {
    public final Function2 saver;
    public final UnaryFunction restorer;

    public TypedSaver(Function2 saver, UnaryFunction restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }
}
