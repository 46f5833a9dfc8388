package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypedNode extends pp1 implements uk0 {
    public TypedNode(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final int c() {
        // Final, so every subclass reports 2.
        return 2;
    }

    @Override
    public final String toString() {
        // With f null, oo1.a renders the text instead of the inherited form.
        if (this.f == null) {
            no1.a.getClass();
            return oo1.a(this);
        }
        return super.toString();
    }
}
