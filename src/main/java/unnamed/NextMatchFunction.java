/*
 * Wraps RegexMatch.next as a reusable one-argument function reference, exposed as the single
 * shared instance nextMatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NextMatchFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature describe the referenced next() for reflection and
     * toString.
     */
    public static final NextMatchFunction nextMatch = new NextMatchFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object value) {
        // The value must be a RegexMatch; any other type throws ClassCastException.
        RegexMatch match = (RegexMatch) value;
        return match.next();
    }

    public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
