// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top).
package unnamed;

public final class Arrangements {
    public static final StartArrangement START = new StartArrangement("Start");
    public static final StartArrangement start = START;
    public static final StartArrangement TOP = new StartArrangement("Top");
    public static final StartArrangement top = TOP;
}
