package unnamed;

/** The mail view configuration. */
public final class ViewConfig {
}
