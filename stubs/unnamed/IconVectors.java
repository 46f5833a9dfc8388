// Compose stand-in: androidx.compose.material.icons Icons.Filled.Delete (an icon is only its name here).
package unnamed;

public final class IconVectors {
    public static Object deleteIcon() {
        return "Delete";
    }
}
