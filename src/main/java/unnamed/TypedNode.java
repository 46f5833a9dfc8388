/*
 * A coroutine continuation that also implements FunctionBase, so subclasses report a fixed arity
 * and a lambda-style text form.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class TypedNode extends ContinuationImpl implements FunctionBase {
    public TypedNode(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final int getArity() {
        // This method is final, so every subclass reports arity 2 whatever its body.
        return 2;
    }

    @Override
    public final String toString() {
        // With no completion, Reflection.renderLambdaToString renders the text instead of the inherited form.
        if (this.getCompletion() == null) {
            ReflectionFactoryHolder.factory.getClass();
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
