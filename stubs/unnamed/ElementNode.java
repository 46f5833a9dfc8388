// Stand-in for the Modifier.Node a NodeElement creates: holds the content looked up by key.
package unnamed;

public final class ElementNode extends BaseNode {
    public Object content;

    public final void attach(Object content) {
        this.content = content;
    }

    public final void detach(Object content) {
        if (this.content == content) {
            this.content = null;
        }
    }
}
