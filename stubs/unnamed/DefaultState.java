// Compose stand-in: the default value object of a material CompositionLocal.
package unnamed;

public final class DefaultState {
    public final int value;

    public DefaultState(int value) {
        this.value = value;
    }
}
