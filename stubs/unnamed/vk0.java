// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class vk0 extends FunctionReferenceImpl {
    public vk0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
