// Compose stand-in: a remembered list-item content collector: items the headline adds, then the content rendered in its scope.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class ContentBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public void render(Function3 content, Composer composer, int changed) {
        content.invoke(this, composer, changed);
    }
}
