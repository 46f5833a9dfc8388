// Stand-in for Play services' TaskApiCall and its Builder: the remote step of a call with the features it needs.
package unnamed;

public final class ApiCall {
    /** In a builder: the features; in a built call: its builder. */
    public Object parent;
    /** The remote step (a ClientCall). */
    public Object items;
    public boolean hasItems;
    public int depth;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.parent = builder;
        this.items = features;
        this.hasItems = features != null && autoResolve;
        this.depth = methodKey;
    }
}
