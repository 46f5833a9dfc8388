// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (row callbacks; the same as ActionRequest).
package unnamed;

public interface wj0 extends ActionRequest {
}
