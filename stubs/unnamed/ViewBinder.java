// Stand-in for an object bound to an android View inside a DisposableEffect (library type not determined).
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view);
}
