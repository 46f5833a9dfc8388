// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes).
package unnamed;

public final class JobHolder {
    public kotlinx.coroutines.Job job;

    @Override
    public String toString() {
        return String.valueOf(job);
    }
}
