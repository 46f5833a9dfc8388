// Stand-in for the five-field request object of the b32 factory.
package unnamed;

public final class OpenHelperConfiguration {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public OpenHelperConfiguration(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
