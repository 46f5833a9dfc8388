package unnamed;

/**
 * File names of attachments as the user sees them.
 */
public final class FileNames {
    private FileNames() {
    }

    /** The last path segment of the name, trimmed; "attachment" when nothing is left. */
    public static String displayName(String fileName) {
        String name = fileName == null ? "" : fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1).trim();
        return name.isEmpty() ? "attachment" : name;
    }
}
