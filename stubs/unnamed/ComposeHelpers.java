// Stand-in for the outlined ComposeUiNode SetCompositeKeyHash step (Updater.set then Updater.init) and a string concat.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer initComposer, Function2 init) {
        composer.set(keyHash, setKeyHash);
        initComposer.init(init);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
