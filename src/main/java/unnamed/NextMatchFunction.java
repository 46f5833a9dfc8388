package unnamed;

public final class NextMatchFunction extends vk0 implements hk0 {
    public static final NextMatchFunction nextMatch = new NextMatchFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object i(Object value) {
        // The value must be a RegexMatch; any other type throws ClassCastException.
        RegexMatch match = (RegexMatch) value;
        return match.next();
    }

    public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
