/*
 * Function-reference object that returns the negation of StringUtils.isBlank. A shared INSTANCE is
 * kept. A null argument throws a NullPointerException, and a non-String argument throws a
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotBlankFunction extends FunctionReferenceImpl implements Function1 {

    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flag) {
        super(arity, owner, name, signature, flag);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        return !StringUtils.isBlank(str);
    }
}
