package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.util.Locale;

/**
 * Helpers of the intelligence connector: checking the endpoint URL and bounding prompt text.
 */
public final class AiSupport {
    private AiSupport() {
    }

    /**
     * Accepts an http or https URL with a host. The endpoint is on the local network when its
     * host is a private, link-local or unique-local address literal, or a .local or .lan name;
     * names are not looked up.
     */
    public static ResolvedEndpoint parseEndpoint(String text) {
        URI uri;
        try {
            uri = new URI(text.trim());
        } catch (Exception e) {
            throw new IllegalArgumentException("Enter a valid http or https endpoint URL", e);
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String host = uri.getHost();
        if (!(scheme.equals("http") || scheme.equals("https")) || host == null || host.isEmpty()) {
            throw new IllegalArgumentException("Enter a valid http or https endpoint URL");
        }
        host = host.toLowerCase(Locale.ROOT);
        boolean local = host.endsWith(".local") || host.endsWith(".lan");
        if (!local && (host.startsWith("[") || host.matches("\\d{1,3}(\\.\\d{1,3}){3}"))) {
            try {
                InetAddress address = InetAddress.getByName(host);
                byte[] bytes = address.getAddress();
                local = address.isSiteLocalAddress() || address.isLinkLocalAddress()
                        || (bytes.length == 16 && (bytes[0] & 0xfe) == 0xfc);
            } catch (Exception e) {
                local = false;
            }
        }
        return new ResolvedEndpoint(uri.toString(), local ? NetworkScope.LocalNetwork : NetworkScope.Internet);
    }

    /** The first maxChars characters of text. */
    public static String truncate(String text, int maxChars) {
        return text.length() <= maxChars ? text : text.substring(0, maxChars);
    }
}
