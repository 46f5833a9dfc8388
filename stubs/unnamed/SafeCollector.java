// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector as the first commit's collectors test for it.
package unnamed;

public interface SafeCollector extends ValueCollector {
}
