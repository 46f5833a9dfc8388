// Stand-in for kotlin.Pair (kotlin.Pair is final, so this holds the two values and converts); open for the pairs the code names otherwise (AiAnswer).
package unnamed;

import kotlin.Pair;

public class ConfigSource {
    public final Object first;
    public final Object second;

    public ConfigSource(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Pair toPair() {
        return new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigSource && toPair().equals(((ConfigSource) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
