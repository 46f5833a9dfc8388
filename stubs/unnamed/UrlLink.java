// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url(url, styles).
package unnamed;

/**
 * Equality is identity here, unlike Compose's Url.
 */
public final class UrlLink extends BaseLinkAnnotation {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
