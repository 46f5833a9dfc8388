// Stand-in for kotlinx.coroutines.CompletionHandler ((Throwable?) -> Unit, the handler of invokeOnCompletion) under its
// obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface e extends Function1 {
}
