// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController.
package unnamed;

public interface ConstraintCheck {
}
