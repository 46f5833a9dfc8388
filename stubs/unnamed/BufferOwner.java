// Stand-in for the owner of an animation/state buffer a state-update coroutine advances.
package unnamed;

public class BufferOwner {
    public StateBuffer buffer;
}
