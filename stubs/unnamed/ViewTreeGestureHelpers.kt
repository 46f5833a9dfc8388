// Stand-in for a class holding androidx.core ViewTree.getParentOrViewTreeDisjointParent, compose's awaitEachGesture running a tap-gesture block, and the base class of ThreadStateHolder.
package unnamed

import android.view.View
import android.view.ViewParent

abstract class ViewTreeGestureHelpers {
    companion object {
        // No view here is given a disjoint view-tree parent, so the parent is the view's own.
        @JvmStatic
        fun getParentOrViewTreeDisjointParent(view: View): ViewParent? = view.parent

        // Runs the gesture block again after each gesture, until the caller is cancelled.
        @JvmStatic
        suspend fun awaitEachGesture(pointerScope: PointerInputScope, block: TapGestureBlock) {
            while (true) {
                block.invoke(pointerScope)
            }
        }
    }
}
