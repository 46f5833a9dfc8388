/*
 * Draws a 'Move to' label for one mail folder as a two-argument function of a Composer and its
 * change bits, and returns Unit. Variant 0 and every other variant run the same code, so the
 * stored variant does not change the output.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MoveToAction implements Function2 {

    public final int variant;

    public final MailFolder folder;

    public MoveToAction(MailFolder folder, int variant) {
        this.variant = variant;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // z is never reassigned, so each ternary below reduces to the comparison alone.
        boolean z = false;
        Unit unitValue = Unit.INSTANCE;
        MailFolder folder = this.folder;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 and whether the low two bits differ from 2. When it returns
                // false, no text is drawn and skipToGroupEnd is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // The label is 'Move to ' plus the folder name, so a folder named Archive
                    // gives 'Move to Archive'.
                    TextViews.text(StringAndHashHelpers.concat("Move to ", folder.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // With changed2 = 2, (2 & 3) == 2, so shouldExecute receives 0 and false.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    TextViews.text(StringAndHashHelpers.concat("Move to ", folder.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                            262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
