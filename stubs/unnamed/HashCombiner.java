// Stand-in for a data-class hash step (Boolean).
package unnamed;

public final class HashCombiner {
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return HashCodes.mix(hash, multiplier, value);
    }
}
