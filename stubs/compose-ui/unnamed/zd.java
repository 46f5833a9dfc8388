// Stand-in for the snapping ApproachAnimation (approach(scope, offset, velocity, onStep, continuation)).
package unnamed;

public interface zd {
    Object a(ScrollScope scope, Float offset, Float velocity, hk0 onStep, iz1 continuation);
}
