// Stand-in for kotlin.jvm.functions.Function1 under its renamed name UnaryFunction (also its obfuscated name hk0: i = invoke).
package unnamed;

public interface UnaryFunction extends hk0 {
    @Override
    Object invoke(Object value);

    @Override
    default Object i(Object value) {
        return invoke(value);
    }
}
