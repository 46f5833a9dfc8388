// Stand-in for the CreatedOpenHelper built from the five fields of an OpenHelperConfiguration.
package unnamed;

public final class sj0 implements CreatedOpenHelper {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public sj0(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
