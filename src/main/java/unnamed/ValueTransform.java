/*
 * Function1 that picks one of thirty behaviours by kind. They cover mail alias and search-query
 * formatting, header byte encoding, finding text-processing activities, keyframe, draw and
 * semantics setup, and restoring text styling values from saved lists. In those lists, null or
 * Boolean.FALSE at a position usually means an absent value. The ErrorHost constructor fixes kind
 * 16, whose branch always throws. The int constructor accepts any kind, and values outside 0 to 28
 * use the default link restorer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.bantamware.carrier.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

public final class ValueTransform implements Function1 {
    public final int kind;

    public ValueTransform(ErrorHost host) {
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                String str = (String) it;
                str.getClass();
                // Formats an alias as the bare address when the display name is blank, and
                // otherwise as name <address>; for example, name N with address A gives N <A>. A
                // blank address raises the argument error, and the result stays null if that call
                // returns.
                MailItem mailAlias = MailAddresses.parse(str);
                String item = mailAlias.displayName;
                String value = mailAlias.address;
                Object result = null;
                if (!StringUtils.isBlank(value)) {
                    if (StringUtils.isBlank(item)) {
                        result = value;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(item);
                        sb.append(" <");
                        sb.append(value);
                        sb.append('>');
                        result = sb.toString();
                    }
                } else {
                    Errors.illegalArgument("Each alias needs a valid email address");
                }
                return result;
            }
            case 1: {
                String str3 = (String) it;
                str3.getClass();
                // Keeps only the parsed address, lowercased with Locale.ROOT so the result does
                // not depend on the device locale.
                String lowerCase = MailAddresses.parse(str3).address.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 2: {
                MessageInfo messageInfo = (MessageInfo) it;
                messageInfo.getClass();
                boolean b = false;
                // True only when the message is neither hidden nor removed.
                if (!messageInfo.hidden && !messageInfo.removed) {
                    b = true;
                }
                return Boolean.valueOf(b);
            }
            case 3: {
                SearchTerm object = (SearchTerm) it;
                object.getClass();
                String value = object.value;
                String key = object.field;
                // A null field skips the named headers and builds the query over all headers
                // below.
                if (key != null) {
                    int hashCode = key.hashCode();
                    // The hash checks narrow the field, and equals then confirms it against the
                    // paired literal, so a colliding string still falls through to the all-header
                    // query. Each match prefixes the quoted value with an upper-case header
                    // keyword.
                    if (hashCode != -1867885268) {
                        if (hashCode != 3168) {
                            if (hashCode != 3707) {
                                if (hashCode == 3151786 && key.equals("from")) {
                                    return "FROM ".concat(MailAddresses.quote(value));
                                }
                            } else if (key.equals("to")) {
                                return "TO ".concat(MailAddresses.quote(value));
                            }
                        } else if (key.equals("cc")) {
                            return "CC ".concat(MailAddresses.quote(value));
                        }
                    } else if (key.equals("subject")) {
                        return "SUBJECT ".concat(MailAddresses.quote(value));
                    }
                }
                // Unknown field: search all headers, joined with nested ORs
                String body = MailAddresses.quote(value);
                Iterable fields = CollectionUtils.listOf(new String[]{"FROM", "TO", "CC", "SUBJECT"});
                // Builds one header-plus-quoted-value term per header, in the order FROM, TO, CC,
                // SUBJECT.
                ArrayList destination = new ArrayList<>(IterableUtils.sizeOrDefault(fields));
                Iterator it2 = fields.iterator();
                while (it2.hasNext()) {
                    destination.add((String) it2.next() + " " + body);
                }
                // orFields holds every term except the last. Folding them from the end wraps the
                // last term, so a quoted value q gives OR FROM q OR TO q OR CC q SUBJECT q.
                int lastIndex = destination.size() - 1;
                List orFields = ListUtils.take(lastIndex >= 0 ? lastIndex : 0, destination);
                Object query = ListUtils.last(destination);
                if (!orFields.isEmpty()) {
                    ListIterator it5 = orFields.listIterator(orFields.size());
                    while (it5.hasPrevious()) {
                        Object previous = it5.previous();
                        String str5 = (String) query;
                        query = "OR " + (String) previous + " " + str5;
                    }
                }
                String query2 = (String) query;
                return query2;
            }
            // Checks that the argument is a non-null Boolean and returns Unit without using its
            // value.
            case 4: {
                ((Boolean) it).getClass();
                int threadPolicy = MainActivity.requestCode;
                return Unit.INSTANCE;
            }
            case 5: {
                HalfOpenRange carouselViewWeb = (HalfOpenRange) it;
                // Produces a half-open interval string: start 2 with endExclusive 5 gives [2, 5).
                return ComposeText.appendClosing(new StringBuilder("[").append(carouselViewWeb.start).append(", "), carouselViewWeb.endExclusive, ')');
            }
            case 6: {
                // Runs the holder's pending action if one is set, and returns Unit either way.
                PendingAction animatable = ((PendingActionHolder) it).action;
                if (animatable != null) {
                    animatable.run();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ((Long) it).getClass();
                // Only checks that the argument is a non-null Long.
                return Unit.INSTANCE;
            }
            case 8: {
                // Quoted-printable style encoding of the UTF-8 bytes
                String input = (String) it;
                input.getClass();
                // Bytes 33 to 60, 62 to 126, space and tab pass through unchanged. Every other
                // byte, including '=' itself, becomes = plus upper-case hex. For example, é (UTF-8
                // C3 A9) gives =C3=A9, and = gives =3D.
                StringBuilder qEncodeBuf = new StringBuilder();
                byte[] bytes = input.getBytes(Charsets.UTF_8);
                bytes.getClass();
                int length = bytes.length;
                for (int i2 = 0; i2 < length; i2++) {
                    // Masks to the range 0 to 255 because Java bytes are signed; 0xC3 would
                    // otherwise be -61 and fail the range checks.
                    int b2 = bytes[i2] & 255;
                    if ((33 <= b2 && b2 < 61) || (62 <= b2 && b2 < 127) || b2 == 32 || b2 == 9) {
                        qEncodeBuf.append((char) b2);
                    } else {
                        qEncodeBuf.append('=');
                        RadixChecks.checkRadix(16);
                        String hex = Integer.toString(b2, 16);
                        hex.getClass();
                        String upperHex = hex.toUpperCase(Locale.ROOT);
                        upperHex.getClass();
                        // Pads the hex to two characters, because values below 16 have only one
                        // hex digit.
                        qEncodeBuf.append(StringUtils.padStart(upperHex, 2));
                    }
                }
                return qEncodeBuf.toString();
            }
            case 9: {
                LocalValues locals = (LocalValues) it;
                int marker = LocalsMarker.value;
                ThemeKeyType themeKeyType = AndroidLocals.CONTEXT;
                locals.getClass();
                // Reads the Context, density and overscroll configuration from the composition
                // locals. With no configuration the result is null; otherwise it is an edge
                // overscroll effect built from the configuration's glow colour and draw padding.
                Context context = (Context) LocalLookup.read(locals, themeKeyType);
                DensityProvider density = (DensityProvider) LocalLookup.read(locals, UiLocals.DENSITY);
                OverscrollConfig editability = (OverscrollConfig) LocalLookup.read(locals, OverscrollLocals.CONFIGURATION);
                if (editability != null) {
                    return new EdgeOverscrollEffect(context, density, editability.glowColor, editability.drawPadding);
                }
                return null;
            }
            case 10: {
                Context context2 = (Context) it;
                // Lists activities that accept PROCESS_TEXT for plain text. Entries from this
                // app's own package are always kept. Others are kept only if exported, and either
                // unprotected or protected by a permission this app holds (checkSelfPermission
                // returns 0 when granted).
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList arrayList2 = new ArrayList<>(queryIntentActivities.size());
                int i5 = queryIntentActivities.size();
                for (int i4 = 0; i4 < i5; i4++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i4);
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str8 = activityInfo.permission;
                        if (str8 != null && context2.checkSelfPermission(str8) != 0) {
                            continue;
                        }
                    }
                    arrayList2.add(resolveInfo);
                }
                return arrayList2;
            }
            case 11: {
                KeyframeBuilder keyframes = (KeyframeBuilder) it;
                // Six-second cycle that turns a quarter turn in 300 ms, then holds for 1200 ms,
                // four times over: 90 from 300 to 1500, 180 from 1800 to 3000, 270 from 3300 to
                // 4500, and 360 from 4800 to 6000. Only the first move gets Easings.DEFAULT.
                keyframes.durationMillis = 6000;
                KeyframeEntry entry = keyframes.at(Float.valueOf(90.0f), 300);
                entry.easing = Easings.DEFAULT;
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            }
            case 12: {
                SemanticsReceiver semantics = (SemanticsReceiver) it;
                SemanticsMode mode = SemanticsMode.DEFAULT_MODE;
                KProperty[] propertyRefs = ContentDescriptions.PROPERTIES;
                SemanticsPropertyKey property = SemanticsKeys.MODE;
                KProperty propertyRef = ContentDescriptions.PROPERTIES[1];
                // Sets the semantics MODE key to the default mode and returns Unit.
                semantics.set(property, mode);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawNodeScope drawNodeScope = (DrawNodeScope) it;
                SpanRange clipRect = drawNodeScope.drawScope.drawContext;
                long savedSize = clipRect.getSize();
                // Saves the canvas, then clips with a rectangle spanning the full float range
                // horizontally and from y 0 downward before drawing the content. The finally block
                // calls restoreDrawSize with the saved size, even if drawing throws.
                clipRect.getCanvas().save();
                try {
                    ((SpanRange) ((DrawTransform) clipRect.owner).context).getCanvas().clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawNodeScope.drawContent();
                } finally {
                    ComposeText.restoreDrawSize(clipRect, savedSize);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Float floatValue = (Float) it;
                floatValue.getClass();
                AnimationThreshold threshold = ComposeUtils.DEFAULT_THRESHOLD;
                // Wraps the non-null float in a DragState with the default threshold, then in a
                // ScrollRef.
                DragState decayAnimationSpec = new DragState(floatValue, threshold, null, 12);
                return new ScrollRef(decayAnimationSpec);
            }
            case 15: {
                SemanticsReceiver semantics2 = (SemanticsReceiver) it;
                semantics2.getClass();
                // Gives the receiver a fixed content description for a rich message body.
                ContentDescriptions.describe(semantics2, "Rich message body");
                return Unit.INSTANCE;
            }
            case 16: {
                ((ErrorInput) it).getClass();
                // Always throws TransformFailure after checking that the argument is non-null.
                // Every instance made by the ErrorHost constructor takes this branch.
                throw new TransformFailure(0);
            }
            case 17: {
                Map map = (Map) it;
                // Wraps the map in a BundleMapRenderer.
                return new BundleMapRenderer(map);
            }
            case 18:
                // Returns the argument unchanged.
                return it;
            case 19: {
                it.getClass();
                List list3 = (List) it;
                // Restores four optional styles from positions 0 to 3 of the saved list.
                // Boolean.FALSE or null at a position gives null, and any other value goes through
                // the style saver's restore function.
                Object baseline = list3.get(0);
                Function1 restore = (Function1) Savers.STYLE_SAVER.restore;
                Boolean no = Boolean.FALSE;
                StyleSpec paddingValues = CollectionUtils.areEqual(baseline, no) || baseline == null ? null : (StyleSpec) restore.invoke(baseline);
                Object paddingStart = list3.get(1);
                StyleSpec paddingEnd = CollectionUtils.areEqual(paddingStart, no) || paddingStart == null ? null : (StyleSpec) restore.invoke(paddingStart);
                Object paddingTop = list3.get(2);
                StyleSpec paddingBottom = CollectionUtils.areEqual(paddingTop, no) || paddingTop == null ? null : (StyleSpec) restore.invoke(paddingTop);
                Object paddingHorizontal = list3.get(3);
                StyleSpec paddingVertical = null;
                if (!CollectionUtils.areEqual(paddingHorizontal, no) && paddingHorizontal != null) {
                    paddingVertical = (StyleSpec) restore.invoke(paddingHorizontal);
                }
                return new LinkStyles(paddingValues, paddingEnd, paddingBottom, paddingVertical);
            }
            case 20: {
                it.getClass();
                List list5 = (List) it;
                // Position 1 holds optional saved ranges, where FALSE or null means none. Position
                // 0 must be a non-null String, or getClass throws NullPointerException.
                Object extra = list5.get(1);
                LambdaSaver rangesSaver = Savers.RANGES_SAVER;
                List list6 = CollectionUtils.areEqual(extra, Boolean.FALSE) || extra == null ? null : (List) ((Function1) rangesSaver.restore).invoke(extra);
                Object id = list5.get(0);
                String text = null;
                if (id != null) {
                    text = (String) id;
                }
                text.getClass();
                return new AnnotatedText(list6, text);
            }
            case 21: {
                it.getClass();
                int errorMessage = (Integer) it;
                // Boxes a non-null Integer into a decoration value.
                return new TextDecorationValue(errorMessage);
            }
            case 22: {
                it.getClass();
                List list7 = (List) it;
                // Reads x and y from positions 0 and 1 as any Number.
                float x = ((Number) list7.get(0)).floatValue();
                float y = ((Number) list7.get(1)).floatValue();
                return new GeometricTransform(x, y);
            }
            case 23: {
                it.getClass();
                List list9 = (List) it;
                Object defaultIndent = TextIndentValue.DEFAULT;
                Object borderSize = list9.get(0);
                TextUnitType[] unitTypes = TextUnitValue.TYPES;
                Function1 restorer = Savers.UNIT_SAVER.restorer;
                Boolean no = Boolean.FALSE;
                CollectionUtils.areEqual(borderSize, no);
                TextUnitValue firstUnit;
                if (borderSize != null) {
                    // Both positions go through the unit saver's restorer and must be non-null; a
                    // null entry fails at getClass with NullPointerException.
                    firstUnit = (TextUnitValue) restorer.invoke(borderSize);
                } else {
                    firstUnit = null;
                }
                firstUnit.getClass();
                long borderSize2 = firstUnit.packed;
                Object borderPadding = list9.get(1);
                CollectionUtils.areEqual(borderPadding, no);
                TextUnitValue secondUnit = null;
                if (borderPadding != null) {
                    secondUnit = (TextUnitValue) restorer.invoke(borderPadding);
                }
                secondUnit.getClass();
                long topRadius = secondUnit.packed;
                return new TextIndentValue(borderSize2, topRadius);
            }
            case 24: {
                Object defaultDecoration = TextDecorations.DEFAULT;
                it.getClass();
                int alpha = (Integer) it;
                // Boxes a non-null Integer into a TextDecorations value.
                return new TextDecorations(alpha);
            }
            case 25: {
                it.getClass();
                float iconSizeDp = (Float) it;
                // Boxes a non-null Float into a baseline shift.
                return new BaselineShiftValue(iconSizeDp);
            }
            case 26: {
                it.getClass();
                List list11 = (List) it;
                Object object2 = list11.get(0);
                Number start;
                if (object2 != null) {
                    // Positions 0 and 1 must be non-null Integers; RangeUtils.pack combines them
                    // into one long.
                    start = (Integer) object2;
                } else {
                    start = null;
                }
                start.getClass();
                int startValue = start.intValue();
                Object end = list11.get(1);
                Integer endValue = null;
                if (end != null) {
                    endValue = (Integer) end;
                }
                endValue.getClass();
                return new PackedTextRange(RangeUtils.pack(startValue, endValue.intValue()));
            }
            case 27: {
                it.getClass();
                List list13 = (List) it;
                Object noShadow = ShadowSpec.NONE;
                Object obj5 = list13.get(0);
                int colorFlags = ColorValue.FLAGS;
                Boolean no = Boolean.FALSE;
                CollectionUtils.areEqual(obj5, no);
                ColorValue color2;
                // Position 0 is the colour: FALSE gives the unspecified colour, an Integer goes
                // through PaddingUtils.toColor, and null fails at getClass. Position 1 restores
                // the offset through the offset saver, and position 2 is the radius; both are
                // required.
                if (obj5 != null) {
                    if (CollectionUtils.areEqual(obj5, Boolean.FALSE)) {
                        color2 = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color2 = new ColorValue(PaddingUtils.toColor((Integer) obj5));
                    }
                } else {
                    color2 = null;
                }
                color2.getClass();
                long pos = color2.value;
                Object type = list13.get(1);
                TypedSaver offsetSaver = Savers.OFFSET_SAVER;
                CollectionUtils.areEqual(type, no);
                ValueBox shadowStart;
                if (type != null) {
                    shadowStart = (ValueBox) offsetSaver.restorer.invoke(type);
                } else {
                    shadowStart = null;
                }
                shadowStart.getClass();
                long shadowTop = shadowStart.packed;
                Object obj6 = list13.get(2);
                Float shadowRadius = null;
                if (obj6 != null) {
                    shadowRadius = (Float) obj6;
                }
                shadowRadius.getClass();
                return new ShadowSpec(shadowRadius.floatValue(), pos, shadowTop);
            }
            case 28: {
                it.getClass();
                int conversion = (Integer) it;
                // Boxes a non-null Integer into a style flag value.
                return new StyleFlagValue(conversion);
            }
            default: {
                it.getClass();
                List list15 = (List) it;
                // Position 0 is a required String id. Position 1 holds optional link styles, where
                // FALSE or null means none.
                Object first = list15.get(0);
                String id2;
                if (first != null) {
                    id2 = (String) first;
                } else {
                    id2 = null;
                }
                id2.getClass();
                Object obj7 = list15.get(1);
                LambdaSaver linkSaver = Savers.LINK_STYLES_SAVER;
                LinkStyles styles = null;
                if (!CollectionUtils.areEqual(obj7, Boolean.FALSE) && obj7 != null) {
                    styles = (LinkStyles) ((Function1) linkSaver.restore).invoke(obj7);
                }
                return new UrlLink(id2, styles);
            }
        }
    }

    public ValueTransform(int kind) {
        this.kind = kind;
    }
}
