// Stand-in for an interface of the merged MultiModeAdapter whose members are not kept.
package unnamed;

public interface AdapterMarker {
}
