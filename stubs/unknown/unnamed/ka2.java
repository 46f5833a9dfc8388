// Stand-in for an R8-outlined data-class hash step (Boolean).
package unnamed;

public final class ka2 {
    public static int a(int hash, int multiplier, boolean value) {
        return HashCodes.mix(hash, multiplier, value);
    }
}
