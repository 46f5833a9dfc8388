package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charset of MIME structure text (headers, boundaries, line separators). */
public final class MimeConstants {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;
}
