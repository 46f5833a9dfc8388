package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/**
 * What account discovery reaches the network with: the fetcher reads an autoconfig document over
 * HTTPS (null when it cannot), and the verifier accepts settings whose IMAP and SMTP servers answer
 * the TLS probes.
 */
public final class MailServerProbe {
    /** Something before one '@', a domain with a dot after it, no spaces. */
    public static final Regex emailPattern = new Regex("[^@\\s]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+");

    public final Function1 fetcher = url -> fetch((String) url);
    public final Function1 verifier = settings -> verify((ProviderInfo) settings);

    /**
     * GET with 5 s timeouts and no redirects. Any status but 200, or any failure, gives null; at
     * most one character more than the 1 MiB the caller accepts is read.
     */
    static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                StringBuilder text = new StringBuilder();
                try (InputStream input = connection.getInputStream(); Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
                    char[] buffer = new char[8192];
                    int n;
                    while (text.length() <= 1048576 && (n = reader.read(buffer)) >= 0) {
                        text.append(buffer, 0, n);
                    }
                }
                return text.toString();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** True when both the IMAP and the SMTP server pass their probes. */
    static Boolean verify(ProviderInfo settings) {
        try {
            AutoconfigParser.probeImap(settings.incoming);
            AutoconfigParser.probeSmtp(settings.outgoing);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
