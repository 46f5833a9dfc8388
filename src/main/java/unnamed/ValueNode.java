/*
 * An element keyed by a ValueKey that creates and updates NodeImpl nodes. Equality and hash use
 * only the key. update writes the key and calls onKeyChanged only when the key differs, so
 * reapplying an equal key does nothing.
 */
package unnamed;

final class ValueNode extends ElementBase {
	public final ValueKey key;

	public ValueNode(ValueKey key) {
		this.key = key;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof ValueNode) {
			return CollectionUtils.equal(((ValueNode) other).key, this.key);
		}
		return false;
	}

	@Override
	public final BaseNode create() {
		return new NodeImpl(this.key);
	}

	@Override
	public final void update(BaseNode node) {
		NodeImpl customNode = (NodeImpl) node;
		ValueKey value = customNode.key;
		ValueKey newValue = this.key;

		if (!CollectionUtils.equal(newValue, value)) {
			customNode.key = newValue;
			customNode.onKeyChanged();
		}
	}

	@Override
	public final int hashCode() {
		// Matches equals, which compares only the key. A null key would throw here.
		return this.key.hashCode();
	}
}
