// Stand-in for androidx.compose.ui.text.font.PlatformResolveInterceptor.
package unnamed;

public interface FontInterceptor {
}
