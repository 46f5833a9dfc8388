/*
 * Four scheduling states; declaration order fixes the ordinals, IGNORED being 0.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    ScheduleState() {
    }
}
