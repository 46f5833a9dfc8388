// Stand-in for androidx.compose.ui.Alignment.Companion (the named alignments).
package unnamed;

public final class Tokens {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0F);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
    public static final BiasAlignment center = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment centerStart = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment centerEnd = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment topCenter = new BiasAlignment(0.0F, -1.0F);

    public final int value;

    public Tokens(int value) {
        this.value = value;
    }
}
