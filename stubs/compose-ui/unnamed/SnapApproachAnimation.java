// Stand-in for the snapping ApproachAnimation as the decay approach implements it (approachAnimation(scope, offset, velocity, onStep, continuation)).
package unnamed;

public interface SnapApproachAnimation {
    Object approachAnimation(ScrollScope scope, Float offset, Float velocity, hk0 onStep, iz1 continuation);
}
