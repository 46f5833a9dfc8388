/*
 * Renders a key's content inside its own remembered saved-state registry. On first composition for
 * a key, it checks the key with keyValidator, looks up that key's previously saved map in values,
 * and wraps a ValueRestorer over it in a SavedStateRegistryHolder. It then provides the holder
 * through two composition locals while the content lambda runs. Afterwards it remembers a
 * SaveValueLambda tied to this renderer, the key and the holder, and registers it as a disposable
 * effect. The restart block re-runs render with the same arguments.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleMapRenderer implements ComposeContentRenderer {
    /**
     * Built once in the static block from a SaveAllLambda and a ValueTransform.
     */
    public static final SavedStateOwner MAP_SAVER;
    public final KeyValidator keyValidator;
    /**
     * Maps each key to the map saved for it earlier; a key with no entry yields null, which is
     * then handed to ValueRestorer.
     */
    public final Map values;
    public ComposeState state;
    public final SaveableRegistry registry;

    static {
        SaveAllLambda saver = new SaveAllLambda(28, (byte) 0);
        ValueTransform toMap = new ValueTransform(17);
        MAP_SAVER = new SavedStateOwner(28, saver, toMap);
    }

    public BundleMapRenderer(Map values) {
        this.values = values;
        long[] mapSaver = PackedValues.a;
        this.registry = new SaveableRegistry();
        // Receives this renderer and is used both to reject unsupported keys in render and inside
        // each ValueRestorer.
        this.keyValidator = new KeyValidator(1, this);
    }

    @Override
    public final void render(Object obj, ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(533563200);
        // Each parameter gets its own bit field: 4 or 2 for obj, 32 or 16 for the lambda, 256 or
        // 128 for this. It is computed here only when the caller left that field zero in i.
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changedInstance(this) ? 256 : 128;
        }
        // flags & 147 equals 146 (2|16|128, bit 1 clear) only when all three inputs are reported
        // unchanged. In that case the second argument is false and the body may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            composer.startReusableGroup(obj);
            Object rememberedRegistry = composer.rememberedValue();
            Object obj2 = MarkerHolder.EMPTY;
            // A fresh group holds the EMPTY marker, so the registry is built only once per key
            // group and is reused on later recompositions.
            if (rememberedRegistry == obj2) {
                // A key that fails validation stops rendering here, before any registry is created
                // or remembered.
                if (!((Boolean) this.keyValidator.invoke(obj)).booleanValue()) {
                    Errors.illegalArgument("Type of the key ", obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map map = (Map) this.values.get(obj);
                Object savedStateLocal = SavedStateLocals.SAVEABLE_STATE_REGISTRY;
                ValueRestorer valueRestorer = new ValueRestorer(map, this.keyValidator);
                rememberedRegistry = new SavedStateRegistryHolder(valueRestorer);
                composer.updateRememberedValue(rememberedRegistry);
            }
            SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) rememberedRegistry;
            ProvidedValue[] ambients = new ProvidedValue[2];
            ambients[0] = SavedStateLocals.SAVEABLE_STATE_REGISTRY.provides(savedStateRegistryHolder);
            ambients[1] = RememberedStateLocals.SAVED_STATE_REGISTRY_OWNER.provides(savedStateRegistryHolder);
            // flags & 112 forwards only the content lambda's change bits, together with the fixed
            // 8.
            BundleUtils.provideValues(ambients, composableLambda, composer, 8 | (flags & 112));
            // The save lambda is rebuilt whenever the renderer, the key or the holder instance
            // changes, and also on first composition.
            boolean saveInputsChanged = composer.changedInstance(this) | composer.changedInstance(obj) | composer.changedInstance(savedStateRegistryHolder);
            Object rememberedSave = composer.rememberedValue();
            if (saveInputsChanged || rememberedSave == obj2) {
                rememberedSave = new SaveValueLambda(this, obj, savedStateRegistryHolder, 10);
                composer.updateRememberedValue(rememberedSave);
            }
            Function1 function1 = (Function1) rememberedSave;
            Unit unitValue = Unit.INSTANCE;
            // Keying the effect on Unit means the effect itself is set up once per group, while
            // the remembered lambda above can still be replaced.
            ComposeUtils.disposableEffect(unitValue, function1, composer);
            // Leaves reuse mode once the reader is back at the group that started it, so later
            // siblings compose normally.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            // Lets the composer restart this scope by calling render again with the same key,
            // content and original flags.
            r.updateBlock = new ScopeRenderer(this, obj, composableLambda, i, 13);
        }
    }
}
