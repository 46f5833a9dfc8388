/*
 * Two composable functions share one ambient style key. ContentSurface merges a style into the
 * ambient value and provides the result to its content. text consumes that ambient value when its
 * style is defaulted, resolves a color and hands everything to basicText. Both open a restart
 * group, fold per-argument change bits into dirty words and skip the body when nothing changed.
 * Both then store a restart block on the scope that endRestartGroup returns.
 */
package unnamed;

public abstract class Composables {
    /**
     * Ambient key that ContentSurface provides a merged style through and that text consumes when
     * its style argument is defaulted.
     */
    public static final ThemeKeyType textStyleKey;

    static {
        IndexedFactory factory = new IndexedFactory(9);
        textStyleKey = new ThemeKeyType(0, factory);
    }

    public static final void ContentSurface(TextStyleRef textStyleRef, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(15327438);
        // Each argument owns a 3-bit slot above the force bit 0: textStyleRef uses bits 1–3 and
        // content bits 4–6. A slot gets 4 when the composer reports a change and 2 when not.
        // Content is compared only when the caller left its slot (mask 48) empty.
        int dirty = (composer.changed(textStyleRef) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and both slots read unchanged. Under mask
        // 19 the value 18 is exactly 2 | 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ThemeKeyType themeKeyType = textStyleKey;
            // Provides the ambient style merged with the argument to content. Only content's slot
            // (mask 112) is forwarded.
            BundleUtils.provideValues(themeKeyType.withValue(((TextStyleRef) composer.consume(themeKeyType)).merge(textStyleRef)), content, composer, (dirty & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentSurfaceRestart(changed, 5, textStyleRef, content);
        }
    }

    public static final void text(String text, Modifier modifier, long color, long fontSize, TextDecorations decorations, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleRef style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // The same slot scheme spans two words here: dirty derives from changed and dirtyHigh from
        // changed1. A set bit in defaults means the argument takes its default, and its slot is
        // filled with a fixed value instead of being compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        // Puts the value 3 into the slots at bits 10–12, 13–15 and 16–18, which are never
        // compared. The other OR-ed constants do the same for further slots.
        int dirtyLow = 0x36c00 | dirty;
        int decorationsDefault = defaults & 0x40;
        TextDecorations resolvedDecorations;
        if (decorationsDefault != 0) {
            dirtyLow = 0x1b6c00 | dirty;
            resolvedDecorations = decorations;
        } else if ((0x180000 & changed) == 0) {
            resolvedDecorations = decorations;
            dirtyLow |= composer.changed(decorations) ? 1048576 : 524288;
        } else {
            resolvedDecorations = decorations;
        }
        int dirtyFull = dirtyLow | 0x36c00000;
        int dirtyHigh = changed1 | 0x36;
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            dirtyHigh = changed1 | 0x1b6;
        } else if ((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.changedInt(overflow) ? 256 : 128;
        }
        int dirtyHighWithWrap = dirtyHigh | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirtyHighWithWrap = dirtyHigh | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyHighWithWrap |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        int dirtyHighWithLines = dirtyHighWithWrap | 0x1b0000;
        int styleBits;
        if ((defaults & 0x20000) == 0 && composer.changed(style)) {
            styleBits = 8388608;
        } else {
            styleBits = 4194304;
        }
        int dirtyHighFull = dirtyHighWithLines | styleBits;
        boolean resolvedSoftWrap = true;
        TextStyleRef resolvedStyle;
        // Runs the body unless both words are clear at bit 0 and have the low bit (3k+1) of every
        // slot set. Masks 0x12492493 and 0x492493 select exactly those bits, and the compared
        // values are the masks minus 1.
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirtyHighFull & 0x492493) != 4793490)) {
            composer.startDefaults();
            // A restart (bit 0 of changed) with valid defaults reuses the values passed in rather
            // than recomputing defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedSoftWrap = softWrap;
                resolvedStyle = style;
                // Clears the style slot, bits 22–24, because a defaulted style comes from the
                // ambient key.
                dirtyHighFull = (defaults & 0x20000) != 0 ? dirtyHighFull & 0xfe3fffff : dirtyHighFull;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = ModifierCompanion.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                // On this path fontSize, letterSpacing and lineHeight always become
                // TextUnitValue.UNSPECIFIED and minLines becomes 1, whatever was passed. overflow
                // defaults to 1 and maxLines to Integer.MAX_VALUE.
                fontSize = TextUnitValue.UNSPECIFIED;
                if (decorationsDefault != 0) {
                    resolvedDecorations = null;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20000) != 0) {
                    resolvedStyle = (TextStyleRef) composer.consume(textStyleKey);
                    dirtyHighFull &= 0xfe3fffff;
                } else {
                    resolvedStyle = style;
                }
                letterSpacing = fontSize;
                minLines = 1;
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-565217106);
            long resolvedColor;
            // 16L marks an unspecified color: fall back to the style, then to the ambient content color
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-565216333);
                resolvedColor = resolvedStyle.color();
                // If the style also leaves the color unspecified, the ambient content color is
                // used.
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composer.consume(ContentColorLocal.KEY)).value;
                }
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
            TextStyleRef mergedStyle = TextStyleRef.copy(resolvedStyle, resolvedColor, fontSize, resolvedDecorations, letterSpacing, 0, lineHeight, 16609104);
            // Shifting by 6 moves second-word slots into basicText's positions. For example, a
            // changed overflow bit 256 becomes 16384, inside 0xe000.
            int shiftedHigh = dirtyHighFull << 6;
            DialogStrings.basicText(text, resolvedModifier, mergedStyle, overflow, resolvedSoftWrap, maxLines, minLines, composer,
                    dirtyFull & 0x7e | 0xc00 | shiftedHigh & 0xe000 | 0x30000 | shiftedHigh & 0x380000 | 0xc00000 | dirtyFull << 18 & 0x70000000,
                    256);
        } else {
            composer.skipToGroupEnd();
            resolvedSoftWrap = softWrap;
            resolvedStyle = style;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, decorations, softWrap and style,
            // so a replay skips those defaults.
            scope.updateBlock = new StyledTextRestart(text, resolvedModifier, color, fontSize, resolvedDecorations, letterSpacing, lineHeight, overflow, resolvedSoftWrap, maxLines, minLines, resolvedStyle, changed, changed1, defaults);
        }
    }
}
