// Compose stand-in: material3 rememberSwipeToDismissBoxState(confirmValueChange) and SwipeToDismissBox: a Box node holding the background
// content, then the content, both in the row scope. A fling on the box (a draggable, ComposeHostView.fling) asks confirmValueChange for
// StartToEnd (positive velocity) or EndToStart (negative); the state takes the value it allows, then settles back.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwipeBoxes {
    private SwipeBoxes() {
    }

    /** The swipe state: a Settled PolicyBinding holding the newest confirmValueChange. */
    static final class DismissState extends PolicyBinding {
        Function1 confirmValueChange;

        DismissState() {
            super(SwipeDismissValue.Settled, null);
        }
    }

    public static PolicyBinding rememberState(Function1 confirmValueChange, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new DismissState();
            composer.updateRememberedValue(remembered);
        }
        ((DismissState) remembered).confirmValueChange = confirmValueChange;
        return (PolicyBinding) remembered;
    }

    public static void box(StateHolder state, Function3 backgroundContent, Object modifier, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1932497826);
        DismissState swipe = (DismissState) state;
        MaterialNodes.open(composer, "Box", Draggables.horizontal(modifier == null ? EmptyModifier.INSTANCE : (ModifierChain) modifier, velocity -> {
            float v = (Float) velocity;
            SwipeDismissValue target = v > 0 ? SwipeDismissValue.StartToEnd : v < 0 ? SwipeDismissValue.EndToStart : SwipeDismissValue.Settled;
            if (target != SwipeDismissValue.Settled && (Boolean) swipe.confirmValueChange.invoke(target)) {
                swipe.setValue(target);
                swipe.setValue(SwipeDismissValue.Settled);
            }
            return Unit.INSTANCE;
        }));
        backgroundContent.invoke(ContentScope.INSTANCE, composer, 0);
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
