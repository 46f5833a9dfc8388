/*
 * Describes a node by a key plus a factory that maps the key to content. create builds a fresh
 * ElementNode with that content attached, and update swaps the content of an existing node. equals
 * and hashCode both use key and factory, so elements with equal pairs count as the same.
 */
package unnamed;

final class NodeElement extends ElementBase {
    public final Key key;
    public final NodeFactory factory;

    public NodeElement(Key key, NodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof NodeElement
            && CoroutineUtils.areEqual(this.key, ((NodeElement) obj).key)
            && this.factory.equals(((NodeElement) obj).factory);
    }

    @Override 
    public final BaseNode create() {
        NodeContent content = this.factory.contentFor(this.key);
        ElementNode node = new ElementNode();
        node.content = content;
        node.attach(content);
        return node;
    }

    @Override 
    public final void update(BaseNode node) {
        ElementNode en = (ElementNode) node;
        NodeContent content = this.factory.contentFor(this.key);
        // The old content is detached before the new one is attached. The content is fetched from
        // the factory again even when the key has not changed.
        en.detach(en.content);
        en.content = content;
        en.attach(content);
    }

    @Override 
    public final int hashCode() {
        return this.factory.hashCode() + this.key.hashCode() * 31;
    }
}
