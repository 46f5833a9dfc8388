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

    /** The name a new document gets: the display name without control characters. */
    public static String toDocumentName(String fileName) {
        return displayName(fileName).replaceAll("\\p{Cntrl}", "_");
    }

    /** The MIME type a new document gets: the attachment's own when it is type/subtype, else octet-stream. */
    public static String toDocumentMimeType(String mimeType) {
        String type = mimeType == null ? "" : mimeType.trim().toLowerCase(java.util.Locale.ROOT);
        return type.matches("[a-z0-9.+-]+/[a-z0-9.+-]+") ? type : "application/octet-stream";
    }
}
