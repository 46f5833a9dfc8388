// Stand-in for the layout and draw modifier elements (padding, size, background, border, clip, ...): kept for the chain, nothing is measured or drawn.
package unnamed;

import java.util.Arrays;

public class PlainElement implements ConverterTarget, Modifier {
    public final String name;
    public final Object[] values;

    public PlainElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainElement && name.equals(((PlainElement) other).name) && Arrays.equals(values, ((PlainElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
