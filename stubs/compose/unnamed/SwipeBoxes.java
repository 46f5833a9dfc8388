// Compose stand-in: material3 rememberSwipeToDismissBoxState and SwipeToDismissBox: a Box node holding the background content, then the
// content, both in the row scope; nothing is swiped here, so the state stays Settled.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SwipeBoxes {
    private SwipeBoxes() {
    }

    public static PolicyBinding rememberState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new PolicyBinding(SwipeDismissValue.Settled, null);
            composer.updateRememberedValue(remembered);
        }
        return (PolicyBinding) remembered;
    }

    public static void box(StateHolder state, Function3 backgroundContent, Object modifier, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1932497826);
        MaterialNodes.open(composer, "Box", modifier);
        backgroundContent.invoke(ContentScope.INSTANCE, composer, 0);
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
