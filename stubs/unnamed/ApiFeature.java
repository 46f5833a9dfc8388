// Stand-in for com.google.android.gms.common.Feature (Play services comes as AARs only): a named, versioned service feature a call needs.
package unnamed;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
