package unnamed;

/**
 * What the two-finger swipe detector decides after each pointer event: keep watching, fire the
 * action, or give up on this gesture.
 */
public enum Decision {
    Waiting,
    Trigger,
    Reject
}
