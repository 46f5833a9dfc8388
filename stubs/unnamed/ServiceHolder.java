// Stand-in for the compose autofill platform manager wrapper (holds android.view.autofill.AutofillManager).
package unnamed;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
