// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes), renamed ObjectHolder.
package unnamed;

public final class ObjectHolder {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
