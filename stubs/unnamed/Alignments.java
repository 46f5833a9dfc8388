// Stand-in for androidx.compose.ui.Alignment.Companion under the name some files use.
package unnamed;

public final class Alignments {
    public static final VerticalAlignment centerVertically = Tokens.centerVertically;
    public static final HorizontalAlignment start = Tokens.start;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
}
