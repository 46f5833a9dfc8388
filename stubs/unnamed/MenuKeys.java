// Stand-in for the Unit-valued SemanticsProperties key (Heading).
package unnamed;

public final class MenuKeys {
    public static final MenuKey marker = SemanticsKeys.HEADING;
}
