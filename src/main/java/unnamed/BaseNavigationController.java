package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public abstract class BaseNavigationController extends e61 implements sa2, sj1, mz {
    public boolean pendingUpdate;
    public n80 scene;
    public f9 owner;

    public abstract void onTargetChosen(mj1 target);

    public abstract boolean matchesItem(int type);

    public BaseNavigationController(f9 owner, n80 detector) {
        this.scene = detector;
        this.owner = owner;
    }

    @Override
    public final void M(hj1 snapshot, ij1 phase, long bounds) {
        // Only the Main phase is handled; other phases are ignored.
        if (phase == ij1.Main) {
            List c = snapshot.a;
            int size = c.size();
            for (int s = 0; s < size; s++) {
                pj1 pointerInfo = (pj1) c.get(s);
                // The loop stops at the first pointer whose type matches, whatever the event type
                // is.
                if (matchesItem(pointerInfo.i)) {
                    int eventType = snapshot.f;
                    if (eventType == 4) {
                        // The flag is set before handleDragRelease, so a later type-5 event or a
                        // p0/I0 call can still cancel.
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
    public final void p0() {
        cancelPending();
    }

    @Override
    public final void I0() {
        cancelPending();
    }

    @Override
    public final long t() {
        // Without a scene this returns m92.a. With one, it returns four density-converted values
        // built from 10 and 40.
        if (this.scene != null) {
            z50 density = xj2.L(this).D;
            int ignored = m92.b;
            return kh0.x(density.W(10.0F), density.W(40.0F), density.W(10.0F), density.W(40.0F));
        }
        return m92.a;
    }

    /**
     * Uses the owner of a found parent controller if it is non-null, otherwise this controller's
     * own owner.
     */
    public final void navigateToParent() {
        Ref.ObjectRef parentRef = new Ref.ObjectRef();
        yk0.V(this, new hg0(parentRef));
        BaseNavigationController parent = (BaseNavigationController) parentRef.element;
        f9 destination = parent != null ? parent.owner : null;
        if (destination == null) {
            destination = this.owner;
        }
        onTargetChosen(destination);
    }

    public final void handleDragRelease() {
        Ref.BooleanRef matched = new Ref.BooleanRef();
        // Starts true; the q80 visitor may clear it, and navigation happens only if it stays true.
        matched.element = true;
        yk0.X(this, new q80(matched));
        if (matched.element) {
            navigateToParent();
        }
    }

    public final void cancelPending() {
        if (this.pendingUpdate) {
            // The flag is cleared before the callbacks run, so a re-entrant call does nothing and
            // each pending update is acted on at most once.
            this.pendingUpdate = false;
            // Acts only while the inherited s flag is set; otherwise the pending update is dropped
            // silently.
            if (this.s) {
                Ref.ObjectRef parentRef = new Ref.ObjectRef();
                yk0.V(this, new u5(parentRef, 1));
                BaseNavigationController parent = (BaseNavigationController) parentRef.element;
                if (parent != null) {
                    parent.navigateToParent();
                } else {
                    onTargetChosen(null);
                }
            }
        }
    }
}
