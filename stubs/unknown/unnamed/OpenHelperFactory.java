// Stand-in for the factory interface b(a32) -> c32 that MultiModeAdapter implements.
package unnamed;

public interface OpenHelperFactory {
    CreatedOpenHelper b(OpenHelperConfiguration request);
}
