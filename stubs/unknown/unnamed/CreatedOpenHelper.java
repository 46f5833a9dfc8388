// Stand-in for the product type the b32 factory returns.
package unnamed;

public interface CreatedOpenHelper {
}
