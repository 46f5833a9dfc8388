// Compose stand-in: androidx.compose.runtime.Composer under its obfuscated name (implemented by Composer).
package unnamed;

public interface dl0 {
    boolean O(int forced, boolean parametersChanged);

    void R();

    Object L();

    void g0(Object value);

    boolean g(boolean value);

    boolean f(Object value);

    boolean h(Object value);
}
