// Stand-in for a data-class hash step (Boolean).
package unnamed;

public final class HashCodes {
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
