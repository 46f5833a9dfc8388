// Stand-in for androidx.compose.ui.Alignment.Companion: the alignments ComposeMessageContent and MailWidgets take (centerHorizontally besides those of Tokens).
package unnamed;

public final class Alignment {
    public static final VerticalAlignment centerVertically = Tokens.centerVertically;
    public static final HorizontalAlignment start = Tokens.start;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
}
