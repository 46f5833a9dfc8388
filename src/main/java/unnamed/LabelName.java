package unnamed;

/** Folder and label ids print as they are. */
public final class LabelName {
    public static String format(String id) {
        return id;
    }
}
