package unnamed;

/** The window layout: one pane at a time, or panes side by side. */
public enum LayoutMode {
    Compact, Medium, Expanded
}
