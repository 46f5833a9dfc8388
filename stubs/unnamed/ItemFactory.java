// Stand-in for merged lambdas of the conversation list: 18 = item key, 19 = item content type, 21 = heading semantics.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemFactory implements Function1 {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 18:
                return argument;
            case 19:
                return "message";
            default:
                ((MenuBuilder) argument).addGroup(MenuKeys.marker, Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
