/*
 * A mutable int holder whose text shows its value and identity hash.
 */
package unnamed;

public final class MutableIntBox {
    public int value = 0;

    @Override
    public final String toString() {
        int i = this.value;
        int hashCode = hashCode();
        Radix.checkRadix(16);
        // The hash is printed in base 16; a hash of 255 gives "IntRef(element = 0)@ff".
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }
}
