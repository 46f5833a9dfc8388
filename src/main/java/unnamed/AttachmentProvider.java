/*
 * Writes an attachment's bytes into a cache folder and serves that copy back, read-only, through
 * content URIs. publish hashes the message key joined with the part id to name the folder, writes
 * the file under its display name and returns a URI of AUTHORITY/folder/name. openFile and query
 * map such a URI back to the file through fileOf, which accepts only an existing regular file
 * inside the attachments root. getType guesses the type from the name's extension, and insert,
 * delete and update throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Serves attachment copies to the app they are opened or shared with: read-only files under the
 * cache's attachments folder, one folder per message attachment, named as the attachment.
 */
public final class AttachmentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.bantamware.carrier.attachments";

    /** Writes the attachment's bytes to its cache copy and returns the content URI that reads it. */
    public static Uri publish(Context context, AttachmentRef attachment, byte[] data) throws IOException {
        String folder;
        try {
            // The hash depends only on the message key and part id, so publishing the same
            // attachment again reuses its folder.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(CarrierUtils.joinKey(attachment.key, attachment.part.id).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Only the first 12 of the 32 digest bytes are kept, and "%02x" pads each byte to two
            // digits (byte 0x0a gives "0a"), so every folder name is 24 hex characters.
            for (int i = 0; i < 12; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            folder = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped so that callers of publish handle a single IOException for every failure.
            throw new IOException(e);
        }
        String name = FileNames.displayName(attachment.part.fileName);
        File dir = new File(root(context), folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("The attachment could not be prepared");
        }
        // FileOutputStream truncates an existing file, so a republished attachment replaces the
        // old copy, and the stream is closed even when write throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
        }
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(folder).appendPath(name).build();
    }

    private static File root(Context context) {
        return new File(context.getCacheDir(), "attachments");
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        // Only the folder/name URIs that publish builds have two segments; any other shape is
        // reported as not found.
        if (uri.getPathSegments().size() != 2) {
            throw new FileNotFoundException(uri.toString());
        }
        File root = root(getContext());
        File file = new File(new File(root, uri.getPathSegments().get(0)), uri.getPathSegments().get(1));
        try {
            // The root's canonical path plus a separator must prefix the file's canonical path, so
            // segments like ".." that resolve outside the root, or a sibling folder such as
            // attachments2, are refused; isFile also refuses folders and missing files.
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                throw new FileNotFoundException(uri.toString());
            }
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, so the file is always opened read-only.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            // An unknown or refused URI yields a null cursor rather than an exception.
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // A name such as "photo.png" gives "image/png", and an unrecognised extension falls back
        // to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Attachments are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Attachments are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Attachments are read-only");
    }
}
