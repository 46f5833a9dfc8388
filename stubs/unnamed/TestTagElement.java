// Stand-in for androidx.compose.ui.platform.TestTagElement: Modifier.testTag(tag).
package unnamed;

public final class TestTagElement implements ConverterTarget, Modifier {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestTagElement && tag.equals(((TestTagElement) other).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return "testTag(" + tag + ")";
    }
}
