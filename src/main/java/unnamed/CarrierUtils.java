/*
 * Static helpers that share no state: a hostname pattern, a key joined from message and folder
 * ids, a bitmap decoder that downsamples large images, a user-facing error text taken from a
 * throwable's cause chain, and a ComposeDraft-to-Draft conversion.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class CarrierUtils {
    /**
     * As a whole-string match, this accepts one letter or digit, or a run of letters, digits, dots
     * and hyphens that starts and ends with a letter or digit. So "a" and "mail.example.com"
     * match, while "-a" and "a." do not.
     */
    public static final Regex hostPattern = new Regex("[A-Za-z0-9](?:[A-Za-z0-9.-]*[A-Za-z0-9])?");

    /**
     * Joins account id, folder id, uid and folder name with the U+001F unit separator, so parts
     * that contain commas or spaces can still be told apart. A null key or folder name fails at
     * getClass.
     */
    public static final String joinKey(MessageKey key, String folderName) {
        key.getClass();
        folderName.getClass();
        return ListUtils.joinToString(
                CollectionsKt.listOf(key.accountId, key.folderId, String.valueOf(key.uid), folderName),
                "\u001f",
                null,
                null,
                null,
                62
        );
    }

    public static Bitmap decodeSampledBitmap(byte[] data) {
        if (data.length == 0) {
            return null;
        }
        BitmapFactory.Options sizing = new BitmapFactory.Options();
        // This first pass reads only the dimensions into sizing; no pixels are decoded.
        sizing.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, sizing);
        // Data the decoder cannot read leaves a non-positive width or height, so null is returned
        // without a second decode.
        if (sizing.outWidth <= 0 || sizing.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until the longer side divided by it is at most 1200. For a
        // 5000x3000 image the checks see 5000, 2500, 1250 and 625, so inSampleSize is 8.
        while (Math.max(sizing.outWidth, sizing.outHeight) / sampleSize > 1200) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static final String describeError(Throwable cause) {
        cause.getClass();
        // An identity-based set, so a cycle in the cause chain ends the loop even when throwables
        // override equals.
        Set<Throwable> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Throwable current = cause;
        Throwable meaningful = null;
        while (current != null && seen.add(current)) {
            // Keeps the last throwable visited; its simple class name labels the fallback text.
            meaningful = current;
            String trimmedMessage;
            String message = current.getMessage();
            if (message != null) {
                trimmedMessage = StringsKt.trim(message).toString();
            } else {
                trimmedMessage = null;
            }
            if (trimmedMessage == null) {
                trimmedMessage = "";
            }
            // A message that is only an app class name without any whitespace is not shown to the user
            boolean exposesInternals = StringsKt.startsWith(trimmedMessage, "com.bantamware.", false);
            if (exposesInternals) {
                // Any whitespace character clears the flag, so a message that starts with the
                // prefix and then has words after it is still shown.
                int i = 0;
                while (true) {
                    if (i >= trimmedMessage.length()) {
                        break;
                    }
                    if (!CharsKt.isWhitespace(trimmedMessage.charAt(i))) {
                        i++;
                    } else {
                        exposesInternals = false;
                        break;
                    }
                }
            }
            // The first non-empty message not flagged as internal is returned, passed through
            // StringsKt.take with 240.
            if (trimmedMessage.length() > 0) {
                if (!exposesInternals) {
                    return StringsKt.take(trimmedMessage, 240);
                }
            }
            // An ExceptionInInitializerError is followed through getException first and then
            // getCause, so the failure inside the initializer is examined next.
            if (current instanceof ExceptionInInitializerError) {
                ExceptionInInitializerError initializerError = (ExceptionInInitializerError) current;
                Throwable inner = initializerError.getException();
                if (inner == null) {
                    inner = initializerError.getCause();
                }
                current = inner;
            } else {
                current = current.getCause();
            }
        }
        // Reached only when no message qualified. meaningful is non-null here because cause is
        // non-null, so the loop ran at least once.
        String label = meaningful.getClass().getSimpleName();
        // Anonymous classes have a blank simple name, so they get the generic label instead.
        if (StringsKt.isBlank(label)) {
            label = "unknown error";
        }
        // For example, an IOException with no usable message in its chain ends the sentence with
        // "(IOException)".
        return StringAndHashHelpers.concat("Carrier could not complete that request (", label, ")");
    }

    public static final Draft toModel(ComposeDraft threadDetails) {
        // The argument order follows Draft's constructor: the sender comes after the body.
        return new Draft(
                threadDetails.draftId,
                threadDetails.accountId,
                threadDetails.to,
                threadDetails.cc,
                threadDetails.bcc,
                threadDetails.subject,
                threadDetails.body,
                threadDetails.from,
                threadDetails.htmlBody,
                threadDetails.attachments
        );
    }
}
