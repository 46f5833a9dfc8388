// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.
package unnamed;

public interface StyleSource {
    long getColor();

    float getAlpha();

    ShaderSource getShader();
}
