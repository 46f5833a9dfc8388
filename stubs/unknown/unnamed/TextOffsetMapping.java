// Stand-in for an offset mapping (original to transformed and back) that MultiModeAdapter implements.
package unnamed;

public interface TextOffsetMapping {
    int n(int offset);

    int r(int offset);
}
