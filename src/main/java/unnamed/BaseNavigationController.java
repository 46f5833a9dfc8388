/*
 * A pointer-input node that looks at the Main pass only, and only at the first change whose type
 * the subclass accepts. Event type 4 marks the node pending and runs the release handling. Event
 * type 5, a cancel or a density change drops the pending mark. On release it walks its
 * descendants, and if the match flag survives it reports an owner icon to onTargetChosen: the
 * owner of the ancestor found by OutermostPendingAncestorVisitor, or its own owner. On cancel it
 * hands over to the ancestor found by NearestPendingAncestorVisitor, or reports null. A non-null
 * scene widens the touch bounds.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public abstract class BaseNavigationController extends BaseNode implements TraversableNode, PointerInputModifierNode, CompositionLocalConsumerNode {
    /**
     * Set when a type-4 event arrives. cancelPending acts only while this is true, and clears it
     * first.
     */
    public boolean pendingUpdate;
    /**
     * Only whether this is null is read here; any non-null value turns on the widened touch
     * bounds.
     */
    public DpTouchBoundsExpansion scene;
    public AndroidPointerIcon owner;

    public abstract void onTargetChosen(PointerIcon target);

    public abstract boolean matchesItem(int type);

    public BaseNavigationController(AndroidPointerIcon owner, DpTouchBoundsExpansion detector) {
        this.scene = detector;
        this.owner = owner;
    }

    @Override
    public final void onPointerEvent(PointerEvent snapshot, PointerEventPass phase, long bounds) {
        // Events in any pass other than Main are ignored.
        if (phase == PointerEventPass.Main) {
            List c = snapshot.changes;
            int size = c.size();
            // Only the first change that matchesItem accepts is handled, because every branch
            // below breaks out of the loop, including one with another event type.
            for (int s = 0; s < size; s++) {
                PointerInputChange pointerInfo = (PointerInputChange) c.get(s);
                if (matchesItem(pointerInfo.type)) {
                    int eventType = snapshot.type;
                    if (eventType == 4) {
                        // The flag is set before handleDragRelease, so a later type-5 event or a
                        // onCancelPointerInput/onDensityChange call can still cancel.
                        this.pendingUpdate = true;
                        handleDragRelease();
                        break;
                    }
                    if (eventType == 5) {
                        cancelPending();
                        break;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        cancelPending();
    }

    @Override
    public final void onDensityChange() {
        cancelPending();
    }

    @Override
    public final long getTouchBoundsExpansion() {
        // Without a scene this returns TouchBoundsExpansion.None. With one, it returns four
        // density-converted values built from 10 and 40.
        if (this.scene != null) {
            NodeDensity density = DelegatableNodeKt.requireLayoutNode(this).density;
            int ignored = TouchBoundsExpansion.INIT_MARKER;
            return ComposeRegexHelpers.touchBoundsExpansion(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
        }
        return TouchBoundsExpansion.None;
    }

    public final void navigateToParent() {
        Ref.ObjectRef parentRef = new Ref.ObjectRef();
        // The visitor stores the chosen ancestor in parentRef; element stays null unless the
        // visitor sets it.
        TraversableNodeKt.traverseAncestors(this, new OutermostPendingAncestorVisitor(parentRef));
        BaseNavigationController parent = (BaseNavigationController) parentRef.element;
        AndroidPointerIcon destination = parent != null ? parent.owner : null;
        // With no ancestor found, or one whose owner is null, this node's own owner is reported.
        if (destination == null) {
            destination = this.owner;
        }
        // destination is null here only when this node's owner is also null.
        onTargetChosen(destination);
    }

    public final void handleDragRelease() {
        Ref.BooleanRef matched = new Ref.BooleanRef();
        // Starts true; the PendingDescendantVisitor may clear it, and navigation happens only if it
        // stays true.
        matched.element = true;
        TraversableNodeKt.traverseDescendants(this, new PendingDescendantVisitor(matched));
        if (matched.element) {
            navigateToParent();
        }
    }

    public final void cancelPending() {
        // Clearing the flag before acting means repeated cancels reach onTargetChosen or an
        // ancestor at most once per pending update.
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            // Acts only while the inherited isAttached flag is set; otherwise the pending update is dropped
            // silently.
            if (this.isAttached) {
                Ref.ObjectRef parentRef = new Ref.ObjectRef();
                TraversableNodeKt.traverseAncestors(this, new NearestPendingAncestorVisitor(parentRef, 1));
                BaseNavigationController parent = (BaseNavigationController) parentRef.element;
                // A found ancestor handles the cancel through its own navigateToParent, and this
                // node then reports nothing itself.
                if (parent != null) {
                    parent.navigateToParent();
                } else {
                    // With no ancestor found, null is reported as the target.
                    onTargetChosen(null);
                }
            }
        }
    }
}
