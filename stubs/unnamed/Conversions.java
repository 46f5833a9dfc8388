// Stand-in for the coordinates unwrap helper (LookaheadLayoutCoordinates -> its coordinator).
package unnamed;

public final class Conversions {
    public static Object unwrap(Object coordinates) {
        return coordinates;
    }
}
