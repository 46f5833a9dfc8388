// Stand-in for an R8-merged class: androidx.core ViewTree.getParentOrViewTreeDisjointParent (z), and the base class of ThreadStateHolder.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class fi0 {
    // No view here is given a disjoint view-tree parent, so the parent is the view's own.
    public static ViewParent z(View view) {
        return view.getParent();
    }
}
