// Stand-in for androidx.compose.ui.platform.coreshims.ViewStructureCompat (wraps a ViewStructure).
package unnamed;

public final class CapturedStructure {
    public final Object structure;

    public CapturedStructure(Object structure) {
        this.structure = structure;
    }
}
