/*
 * Holder for one mutable list, created empty for each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
   public final ArrayList items;

   public ItemList() {
      this.items = new ArrayList();
   }
}
