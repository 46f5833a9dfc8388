// Stand-in for androidx.compose.animation.core.Transition (its child transitions and animations).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutState {
    public final List items = new ArrayList();
    public final List sizes = new ArrayList();
}
