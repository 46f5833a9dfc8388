// Stand-in for kotlin.jvm.functions.Function0 as the callback type the message rows take (the same as ActionRequest).
package unnamed;

public interface RowCallback extends ActionRequest {
}
