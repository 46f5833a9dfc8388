// Stand-in for an Int-backed text style value class restored by the text savers.
package unnamed;

public final class StyleFlagValue {
    public final int value;

    public StyleFlagValue(int value) {
        this.value = value;
    }
}
