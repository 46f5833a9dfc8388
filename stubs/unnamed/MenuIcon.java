// Stand-in for kotlin.reflect.KProperty under the renamed name MenuIcon (the same as PropertyRef).
package unnamed;

public interface MenuIcon extends PropertyRef {
}
