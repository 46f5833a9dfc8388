// Stand-in for a holder whose target takes a function (a Consumer).
package unnamed;

import java.util.function.Consumer;

public final class DelegateHolder {
    public final Consumer target;

    public DelegateHolder(Consumer target) {
        this.target = target;
    }
}
