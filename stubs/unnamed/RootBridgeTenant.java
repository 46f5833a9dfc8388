// Stand-in for two savedstate lambdas: kind 24 is SavedStateRegistryImpl's onAttach (nothing here asks for recreation, so no Recreator is attached); kind 22 gives the owner's saved state as a Bundle.
package unnamed;

import android.os.Bundle;

public final class RootBridgeTenant implements ActionRequest {
    public final int kind;
    public final Object owner;

    public RootBridgeTenant(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            Bundle bundle = new Bundle();
            ((SavedStateHost) owner).getSavedStateRegistry().save(bundle);
            return bundle;
        }
        return null;
    }
}
