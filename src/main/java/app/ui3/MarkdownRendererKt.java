/*
 * Turns a Markdown source string into a tree of Compose layout nodes. renderMarkdown rewrites the
 * source line by line, turning standalone marker lines into marker links while leaving fenced code
 * alone. It parses the result with the shared parser and keeps the tree in a composer slot until
 * source or inlineMarkers change. renderChildren walks a node's sibling chain and hands each child
 * to renderBlock, which picks text, heading, panel, code, rule, table or list output by node type
 * and recurses through renderChildren and renderList for nested content. Inline content becomes an
 * AnnotatedString through toAnnotatedString and the recursive appendAnnotated, and marker ids are
 * handed to the caller's boxScope content rather than drawn here.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui2.LabelMapper;
import callbacks.RenderBlockRestart;
import callbacks.RenderMarkdownRestart;
import androidx.compose.runtime.internal.ComposableLambda;
import composition.CodeBlockRestart;
import app.config2.ValueFactory;
import fonts.FontWeights;
import graphics.BasicShapes;
import kotlincollections.CollectionUtils;
import kotlincore.Lazies;
import kotlincore.LazyValue2;
import kotlinfunctions.Action;
import kotlininternal.Intrinsics;
import regex.GroupList;
import regex.NumberParser;
import regex.RegexMatch;
import regex.StringUtils;
import kotlintext.TextRegex;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import app.compose2.RowLayouts;
import org.commonmark.node.Link;
import org.commonmark.node.BulletList;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.Node;
import org.commonmark.node.Image;
import org.commonmark.node.ListItem;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.OrderedList;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.Text;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Paragraph;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.Parser;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposeInit;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateUtils;
import shapes.Shapes;
import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableBlock;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;
import textstyle.TextDecorations;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontWeight;
import uicore.Alignments;
import androidx.compose.ui.Alignment;
import uicore.Materializer;
import uicore.ModifierHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import uinode.LayoutNodeSetters;
import uinode.LayoutNodeSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownRendererKt {
    /**
     * Built once, on the first getValue, and shared by every renderMarkdown call. renderMarkdown
     * casts the value to MarkdownParser, so the factory must produce one.
     */
    public static final LazyValue2 IndentLocal = Lazies.lazy(new MarkdownParserFactory());
    /**
     * Top gap above every block except the first in its parent. renderChildren sets isFirst only
     * for the first child, so the first block sits flush against its container.
     */
    public static final float ItemSpacing = Dimens.space12;

    /**
     * Each parameter owns a group of change bits in changed and dirty: node 2 or 4, depth 16 or
     * 32, boxScope 128 or 256, isFirst 1024 or 2048, where the lower value means unchanged and the
     * higher means changed. Branches are tested in the order written, so a node matching several
     * types takes the first branch.
     */
    public static final void renderBlock(Node node, int depth, ComposableLambda boxScope, boolean isFirst, Composer composer, int changed) {
        composer.startRestartGroup(-969552202);
        int dirty;
        // When the caller left a parameter's bits at zero, the method asks the composer and writes
        // 4 if the node instance changed or 2 if not. The next three checks do the same for depth,
        // boxScope and isFirst, so bits the caller already supplied are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(depth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(boxScope) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(isFirst) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the four unchanged values written above. The masked value equals
        // it only when every parameter reads unchanged and bit 1 is clear, and that is the one
        // case where the body can be skipped.
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Zero for the first block, otherwise ItemSpacing. Headings and marker boxes compute
            // their own gap instead of using this value.
            float topPadding = isFirst ? 0 : ItemSpacing;
            Modifier modifierHolder = ModifierHolder.Default;
            if (node instanceof Paragraph) {
                composer.startReplaceGroup(-274396909);
                Node firstChild = ((Paragraph) node).getFirstChild();
                String marker = null;
                Image markerLink = firstChild instanceof Image ? (Image) firstChild : null;
                // A block whose only child is a marker link is rendered through the marker content.
                if (markerLink != null) {
                    // A sibling after the link means the block holds more than a marker, so it is
                    // drawn as ordinary text.
                    if (markerLink.getNext() != null) {
                        markerLink = null;
                    }
                    if (markerLink != null) {
                        String destination = markerLink.getDestination();
                        Intrinsics.checkNotNullExpressionValue("getDestination(...)", destination);
                        TextRegex markerPattern = Patterns.markerLinePattern;
                        // Only destinations with the prefix written by renderMarkdown count.
                        // substring(13) drops exactly the 13 characters of "notex-marker:", so
                        // "notex-marker:fig1" yields "fig1". Any other link leaves marker null,
                        // and the block falls through to the text branch.
                        if (NumberParser.startsWith(destination, "notex-marker:", false)) {
                            marker = destination.substring(13);
                            Intrinsics.checkNotNullExpressionValue("substring(...)", marker);
                        }
                    }
                }
                if (marker != null) {
                    composer.startReplaceGroup(268248550);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, isFirst ? 0 : Dimens.space12, Dimens.space12, 5);
                    // The marker gets its own Box aligned top-start. Its space comes from the
                    // modifier built just above, which takes 0 for the first block and
                    // Dimens.space12 otherwise.
                    MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Materializer.materialize(paddedModifier, composer);
                    LayoutNodeSupport.Companion.getClass();
                    Function0 nodeFactory = LayoutNodeSetters.Constructor;
                    // Node emission runs in a fixed order: a node is created only while the
                    // composer is inserting, and on recomposition the existing node is reused. The
                    // setters that follow then update its measure policy, composition locals, key
                    // and modifier in that order.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, boxMeasurePolicy, composer);
                    StateUtils.set(LayoutNodeSetters.SetDensity, locals, composer);
                    Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
                    // The composite key is written only on insertion or when the stored slot
                    // differs from the current hash, so an unchanged node is not rewritten on
                    // every pass.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeInit.setInitial(keyHash, composer, keyHash, setCompositeKey);
                    }
                    StateUtils.set(LayoutNodeSetters.SetModifier, materialized, composer);
                    // boxScope receives the marker id and decides what to draw. This code never
                    // interprets the id itself.
                    boxScope.invoke(marker, composer, (dirty >> 3) & 112);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(268252658);
                    // Plain text blocks are flattened by toAnnotatedString and drawn with
                    // defaultTextStyle, with topPadding fed into the modifier.
                    TextKt.AnnotatedStyledText(toAnnotatedString(node), defaultTextStyle(), androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, topPadding, 0.0f, 13), null, 0, 0, 0, null, composer, 0, 504);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (node instanceof Heading) {
                composer.startReplaceGroup(-274006433);
                // Headings use a bold display-scale style and a gap of Dimens.space16 instead of
                // ItemSpacing. The gap is still zero when the heading is first.
                TextKt.AnnotatedStyledText(toAnnotatedString(node), new QzTextStyle(TypeScaleIds.displayId, 1.47f, FontWeights.Bold, 0.0f, 0L, 24), androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, isFirst ? 0 : Dimens.space16, 0.0f, 13), null, 0, 0, 0, null, composer, 48, 504);
                composer.endReplaceGroup();
            } else if ((node instanceof BulletList) || (node instanceof OrderedList)) {
                composer.startReplaceGroup(268262495);
                // Both list kinds share renderList. dirty & 1022 forwards the node, depth and
                // boxScope bits, so renderList does not re-check them. The topPadding group is
                // left zero and compared inside renderList.
                renderList(node, depth, boxScope, topPadding, composer, dirty & 1022);
                composer.endReplaceGroup();
            } else if (node instanceof BlockQuote) {
                composer.startReplaceGroup(268264903);
                Modifier fillElement = androidx.compose.foundation.layout.a_2.a;
                // A panel on a rounded panelColor background that fills the width. Its children
                // are laid out as blocks in a top-aligned column, so inside the panel each child
                // again gets ItemSpacing except the first.
                Modifier panelModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, topPadding, 0.0f, 13).then(fillElement), ColorPalette.panelColor, Shapes.rounded(Dimens.mediumGap)), Dimens.space16, Dimens.space12);
                MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(panelModifier, composer);
                LayoutNodeSupport.Companion.getClass();
                Function0 nodeFactory = LayoutNodeSetters.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, columnMeasurePolicy, composer);
                StateUtils.set(LayoutNodeSetters.SetDensity, locals, composer);
                Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInit.setInitial(keyHash, composer, keyHash, setCompositeKey);
                }
                StateUtils.set(LayoutNodeSetters.SetModifier, materialized, composer);
                // Same depth is passed down, so panel content does not count as nesting for list
                // spacing.
                renderChildren(node, depth, boxScope, composer, dirty & 1022);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (node instanceof FencedCodeBlock) {
                composer.startReplaceGroup(268275394);
                String literal = ((FencedCodeBlock) node).getLiteral();
                Intrinsics.checkNotNullExpressionValue("getLiteral(...)", literal);
                // LiteralNode and CodeBlockNode take the same path. (dirty >> 6) & 112 moves
                // renderBlock's isFirst bits (1024/2048) into renderCodeBlock's second group
                // (16/32). The code group stays zero, so renderCodeBlock compares the processed
                // string itself.
                renderCodeBlock(StringUtils.removeChar(literal, '\n'), isFirst, composer, (dirty >> 6) & 112);
                composer.endReplaceGroup();
            } else if (node instanceof IndentedCodeBlock) {
                composer.startReplaceGroup(268277858);
                String literal = ((IndentedCodeBlock) node).getLiteral();
                Intrinsics.checkNotNullExpressionValue("getLiteral(...)", literal);
                renderCodeBlock(StringUtils.removeChar(literal, '\n'), isFirst, composer, (dirty >> 6) & 112);
                composer.endReplaceGroup();
            } else if (node instanceof ThematicBreak) {
                composer.startReplaceGroup(268280264);
                // The rule is an empty Box filled with lineColor on a rectangle shape, sized from
                // Dimens.unit and spaced with Dimens.space16. Unlike the other branches, it
                // ignores isFirst and topPadding.
                Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(modifierHolder, 0.0f, Dimens.space16, 1).then(androidx.compose.foundation.layout.a_2.a), Dimens.unit), ColorPalette.lineColor, BasicShapes.rectangle), composer, 6);
                composer.endReplaceGroup();
            } else if (node instanceof TableBlock) {
                composer.startReplaceGroup(268284650);
                // Only the node bits are forwarded (dirty & 14), because renderTable's second
                // parameter is topPadding, not depth.
                renderTable((TableBlock) node, topPadding, composer, dirty & 14);
                composer.endReplaceGroup();
            } else if (node instanceof HtmlBlock) {
                composer.startReplaceGroup(268286137);
                String literal = ((HtmlBlock) node).getLiteral();
                Intrinsics.checkNotNullExpressionValue("getLiteral(...)", literal);
                // HTML blocks are not interpreted: the trimmed raw literal is shown as plain text
                // in the default style.
                TextKt.StyledText(StringUtils.trim(literal).toString(), defaultTextStyle(), androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, topPadding, 0.0f, 13), null, 0, 0, 0, null, composer, 0, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(268288791);
                // Fallback for every other node, including the document root. It adds no layout of
                // its own and renders the children in place at the same depth.
                renderChildren(node, depth, boxScope, composer, dirty & 1022);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restart object captures the original changed value, not dirty, so a scoped
            // re-run works out the change bits again from scratch.
            scopeUpdateRecord.updateScope(new RenderBlockRestart(node, depth, boxScope, isFirst, changed));
        }
    }

    /**
     * Renders a node's children in sibling order by following firstChild and then next. A node
     * with no children emits nothing inside the group.
     */
    public static final void renderChildren(Node node, int depth, ComposableLambda boxScope, Composer composer, int changed) {
        composer.startRestartGroup(2059947429);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(depth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(boxScope) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning node, depth and boxScope all read unchanged. The loop is
        // skipped only in that case with bit 1 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Node child = node.getFirstChild();
            boolean isFirst = true;
            while (child != null) {
                // dirty & 1008 keeps only the depth and boxScope bits for renderBlock. The node
                // and isFirst groups are zero, so renderBlock compares each child and flag itself.
                // Only the first child in the chain gets isFirst true.
                renderBlock(child, depth, boxScope, isFirst, composer, dirty & 1008);
                child = child.getNext();
                isFirst = false;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new StyledSlotContent(node, depth, boxScope, changed));
        }
    }

    /**
     * Draws code in a panel: an outer top-start Box with a rounded panelColor background, holding
     * an inner Box that contains the text.
     */
    public static final void renderCodeBlock(String code, boolean isFirst, Composer composer, int changed) {
        composer.startRestartGroup(836185135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isFirst) ? 32 : 16;
        }
        // 18 is 2|16, so the body is skipped only when code and isFirst both read unchanged and
        // bit 1 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            float topPadding = isFirst ? 0 : ItemSpacing;
            Modifier modifierHolder = ModifierHolder.Default;
            Modifier panelModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, topPadding, 0.0f, 13).then(androidx.compose.foundation.layout.a_2.a), ColorPalette.panelColor, Shapes.rounded(Dimens.mediumGap));
            Alignment topStart = Alignments.topStart;
            MeasurePolicy panelMeasurePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = Materializer.materialize(panelModifier, composer);
            LayoutNodeSupport.Companion.getClass();
            // The node factory and the setters are fetched once and reused for both nested Boxes
            // below.
            Function0 nodeFactory = LayoutNodeSetters.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            StateUtils.set(setMeasurePolicy, panelMeasurePolicy, composer);
            Function2 setDensity = LayoutNodeSetters.SetDensity;
            StateUtils.set(setDensity, panelLocals, composer);
            Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                ComposeInit.setInitial(panelKeyHash, composer, panelKeyHash, setCompositeKey);
            }
            Function2 setModifier = LayoutNodeSetters.SetModifier;
            StateUtils.set(setModifier, panelMaterialized, composer);
            // Inner box scrolls so long code lines are not wrapped.
            Modifier scrollModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.i(modifierHolder, androidx.compose.foundation.a_2.h(composer), false), Dimens.space16, Dimens.space12);
            MeasurePolicy scrollMeasurePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = Materializer.materialize(scrollModifier, composer);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setMeasurePolicy, scrollMeasurePolicy, composer);
            StateUtils.set(setDensity, scrollLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrollKeyHash)) {
                ComposeInit.setInitial(scrollKeyHash, composer, scrollKeyHash, setCompositeKey);
            }
            StateUtils.set(setModifier, scrollMaterialized, composer);
            // The string is drawn with BasicTexts.basicText in inkBodyColor. The code's change
            // bits (dirty & 14) are passed along with the call.
            i0.u0_2.b(code, null, QzTextStyle.toTextStyle$default(new QzTextStyle(TypeScaleIds.bodyId, 1.6f, null, 0.0f, ColorPalette.inkBodyColor, 12), false, 0, 7), 0, false, 0, 0, composer, (dirty & 14) | 196608, 986);
            // The two endNode(true) calls close the inner and then the outer Box, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new CodeBlockRestart(changed, code, isFirst));
        }
    }

    /**
     * Draws a list as a column of rows, one per ListItem. Each row holds a fixed marker box and a
     * weighted content column. The topPadding bits (1024/2048) replace renderBlock's isFirst group
     * in dirty.
     */
    public static final void renderList(Node node, int depth, ComposableLambda boxScope, float topPadding, Composer composer, int changed) {
        Alignment.Horizontal start = Alignments.start;
        composer.startRestartGroup(-460470632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(depth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(boxScope) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(topPadding) ? 2048 : 1024;
        }
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Ordered lists count from their start value, or from 1 when it is null. Bullet lists
            // keep 0 and never read it. For example, start 3 with three items gives "3.", "4.",
            // "5.".
            boolean isOrdered = node instanceof OrderedList;
            int number;
            if (isOrdered) {
                Integer startNumber = ((OrderedList) node).getMarkerStartNumber();
                if (startNumber != null) {
                    number = startNumber;
                } else {
                    number = 1;
                }
            } else {
                number = 0;
            }
            // Only a top-level list uses the caller's topPadding. A nested list (depth > 0) always
            // gets Dimens.space4, whatever its position.
            float listPadding = depth == 0 ? topPadding : Dimens.space4;
            Modifier modifierHolder = ModifierHolder.Default;
            Modifier listModifier = androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, listPadding, 0.0f, 13);
            Arrangement.Horizontal startArrangement = Arrangements.Start;
            // Items sit in a start-aligned column spaced by Dimens.space4.
            MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(Dimens.space4), start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(listModifier, composer);
            LayoutNodeSupport.Companion.getClass();
            Function0 nodeFactory = LayoutNodeSetters.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, columnMeasurePolicy, composer);
            StateUtils.set(LayoutNodeSetters.SetDensity, locals, composer);
            Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInit.setInitial(keyHash, composer, keyHash, setCompositeKey);
            }
            StateUtils.set(LayoutNodeSetters.SetModifier, materialized, composer);
            Node item = node.getFirstChild();
            composer.startReplaceGroup(-115982761);
            for (; item != null; item = item.getNext()) {
                // number advances only on ListItem children, so a non-item child between items
                // leaves no gap in the numbering.
                if (item instanceof ListItem) {
                    composer.startReplaceGroup(699555275);
                    String bullet;
                    if (isOrdered) {
                        bullet = number + ".";
                        number++;
                    } else {
                        bullet = "\u2022";
                    }
                    MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, Alignments.top, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = Materializer.materialize(modifierHolder, composer);
                    LayoutNodeSupport.Companion.getClass();
                    Function0 itemNodeFactory = LayoutNodeSetters.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
                    StateUtils.set(setMeasurePolicy, rowMeasurePolicy, composer);
                    Function2 setDensity = LayoutNodeSetters.SetDensity;
                    StateUtils.set(setDensity, rowLocals, composer);
                    Function2 setItemCompositeKey = LayoutNodeSetters.SetCompositeKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeInit.setInitial(rowKeyHash, composer, rowKeyHash, setItemCompositeKey);
                    }
                    Function2 setModifier = LayoutNodeSetters.SetModifier;
                    StateUtils.set(setModifier, rowMaterialized, composer);
                    // The marker text sits in its own top-start Box built from Dimens.space20,
                    // drawn in inkMutedColor with the default style.
                    Modifier bulletModifier = androidx.compose.foundation.layout.a_2.r(modifierHolder, Dimens.space20);
                    MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    int bulletKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bulletLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bulletMaterialized = Materializer.materialize(bulletModifier, composer);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(setMeasurePolicy, boxMeasurePolicy, composer);
                    StateUtils.set(setDensity, bulletLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bulletKeyHash)) {
                        ComposeInit.setInitial(bulletKeyHash, composer, bulletKeyHash, setItemCompositeKey);
                    }
                    StateUtils.set(setModifier, bulletMaterialized, composer);
                    QzTextStyle bulletStyle = defaultTextStyle();
                    long mutedColor = ColorPalette.inkMutedColor;
                    TextKt.StyledText(bullet, bulletStyle, null, bridge.ComposeValues.color(mutedColor), 0, 0, 0, null, composer, 3072, 500);
                    composer.endNode();
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true makes the content column take the row width
                    // left after the marker box.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy contentMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, start, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = Materializer.materialize(layoutWeightElement, composer);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(setMeasurePolicy, contentMeasurePolicy, composer);
                    StateUtils.set(setDensity, contentLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                        ComposeInit.setInitial(contentKeyHash, composer, contentKeyHash, setItemCompositeKey);
                    }
                    StateUtils.set(setModifier, contentMaterialized, composer);
                    Node child = ((ListItem) item).getFirstChild();
                    composer.startReplaceGroup(1392077166);
                    for (; child != null; child = child.getNext()) {
                        // Text blocks inside an item repeat renderBlock's marker test but get no
                        // top spacing. This keeps an item's text aligned with its marker.
                        if (child instanceof Paragraph) {
                            composer.startReplaceGroup(204780878);
                            Node firstChild = ((Paragraph) child).getFirstChild();
                            String marker = null;
                            Image markerLink = firstChild instanceof Image ? (Image) firstChild : null;
                            if (markerLink != null) {
                                if (markerLink.getNext() != null) {
                                    markerLink = null;
                                }
                                if (markerLink != null) {
                                    String destination = markerLink.getDestination();
                                    Intrinsics.checkNotNullExpressionValue("getDestination(...)", destination);
                                    TextRegex markerPattern = Patterns.markerLinePattern;
                                    if (NumberParser.startsWith(destination, "notex-marker:", false)) {
                                        marker = destination.substring(13);
                                        Intrinsics.checkNotNullExpressionValue("substring(...)", marker);
                                    }
                                }
                            }
                            if (marker != null) {
                                composer.startReplaceGroup(1392086036);
                                // A marker inside an item is drawn directly by boxScope, without
                                // the padded Box that renderBlock adds.
                                boxScope.invoke(marker, composer, (dirty >> 3) & 112);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1392086721);
                                TextKt.AnnotatedStyledText(toAnnotatedString(child), defaultTextStyle(), null, null, 0, 0, 0, null, composer, 0, 508);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1392088788);
                            // Other children are rendered as blocks one level deeper with isFirst
                            // fixed to true, so they get no ItemSpacing. 3072 sets both isFirst
                            // bits, so renderBlock does not compare the flag. dirty & 896 forwards
                            // only the boxScope bits, which leaves depth to be compared, since it
                            // grew by one.
                            renderBlock(child, depth + 1, boxScope, true, composer, (dirty & 896) | 3072);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closing order: the children group, the content column, the item row, then
                    // the item's replace group.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Non-item children produce an empty group and no node, which keeps the group
                    // structure the same from pass to pass.
                    composer.startReplaceGroup(693630772);
                    composer.endReplaceGroup();
                }
            }
            // Closes the item loop group, then the list column node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new BadgeContent(node, depth, boxScope, topPadding, changed));
        }
    }

    public static final void renderMarkdown(String source, Modifier modifier, boolean inlineMarkers, ComposableLambda boxScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("source", source);
        composer.startRestartGroup(-55352360);
        // source and inlineMarkers are always compared here, whatever the caller's bits say. The
        // modifier group is forced to 48, and the boxScope bits come only from changed.
        int dirty = changed | (composer.changed(source) ? 4 : 2) | 48 | (composer.changed(inlineMarkers) ? 256 : 128);
        Modifier resultModifier;
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The tree is rebuilt when inlineMarkers changed ((dirty & 896) == 256), when source
            // changed ((dirty & 14) == 4), or when the slot is still empty on the first
            // composition. Otherwise the cached tree from the previous pass is reused without
            // reparsing.
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == ComposerConstants.Empty) {
                Object value = IndentLocal.getValue();
                Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
                Parser markdownParser = (Parser) value;
                TextRegex markerPattern = Patterns.markerLinePattern;
                // CRLF is turned into LF before splitting, so "a\r\nb" becomes the two lines "a"
                // and "b" with no trailing carriage return to confuse the patterns.
                List lines = StringUtils.splitLines$default(NumberParser.replace(source, "\r\n", "\n"), new String[]{"\n"});
                // The extra capacity of 8 leaves room for the two blank lines each marker line
                // adds.
                ArrayList preparedLines = new ArrayList<>(lines.size() + 8);
                // Lines inside fenced code are passed through untouched.
                int insideFence = 0;
                for (String line : (List<String>) lines) {
                    if (Patterns.codeFencePattern.matches(line)) {
                        // XOR toggles between 0 and 1, so an opening fence enters code and the
                        // next fence leaves it. An unclosed fence keeps every later line verbatim.
                        // The fence line itself is always kept.
                        insideFence ^= 1;
                        preparedLines.add(line);
                        continue;
                    }
                    if (insideFence != 0) {
                        preparedLines.add(line);
                        continue;
                    }
                    // A whole line matching the marker pattern becomes its own paragraph: a single
                    // link to notex-marker:<id> between two blank lines, which renderBlock and
                    // renderList recognise. For a captured id of fig1, the lines are "",
                    // "![fig1](notex-marker:fig1)", "".
                    RegexMatch regexMatch = Patterns.markerLinePattern.match(line);
                    if (regexMatch != null) {
                        String markerId = (String) ((GroupList) regexMatch.groups()).get(1);
                        preparedLines.add("");
                        preparedLines.add("![" + markerId + "](notex-marker:" + markerId + ")");
                        preparedLines.add("");
                        continue;
                    }
                    // Every other line keeps its text, with each inline marker match rewritten by
                    // a LabelMapper that is given the inlineMarkers flag. This is why a change of
                    // that flag forces a reparse.
                    preparedLines.add(Patterns.inlineMarkerPattern.replace(line, new LabelMapper(2, inlineMarkers)));
                }
                // The lines are joined back with "\n" and parsed. updateValue stores the tree in
                // the same slot nextSlot read, so the slot order must stay the same on every pass.
                cached = markdownParser.parse(CollectionUtils.joinToString(preparedLines, "\n", null, null, null, 62));
                composer.updateRememberedValue(cached);
            }
            Node document = (Node) cached;
            MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The root column is built from the fill element, not from the modifier parameter.
            Modifier materialized = Materializer.materialize(androidx.compose.foundation.layout.a_2.a, composer);
            LayoutNodeSupport.Companion.getClass();
            Function0 nodeFactory = LayoutNodeSetters.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, columnMeasurePolicy, composer);
            StateUtils.set(LayoutNodeSetters.SetDensity, locals, composer);
            Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInit.setInitial(keyHash, composer, keyHash, setCompositeKey);
            }
            StateUtils.set(LayoutNodeSetters.SetModifier, materialized, composer);
            // The cast value is never null on this path: it is either a fresh parse result or a
            // value stored by an earlier pass.
            Intrinsics.checkNotNull(document);
            // 432 is 256|128|48, which marks the boxScope and depth groups so renderChildren does
            // not re-check them. Only the document node is compared there, and depth starts at 0.
            renderChildren(document, 0, boxScope, composer, 432);
            composer.endNode();
            // On an executed pass the restart object captures the default modifier. On a skipped
            // pass it captures the caller's modifier.
            resultModifier = ModifierHolder.Default;
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new RenderMarkdownRestart(source, resultModifier, inlineMarkers, boxScope, changed));
        }
    }

    /**
     * Draws a table column by column: one Row whose children are Columns, each stacking one cell
     * Box per table row. The change bits are node 2/4 and topPadding 16/32.
     */
    public static final void renderTable(TableBlock table, float topPadding, Composer composer, int changed) {
        composer.startRestartGroup(437937250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(table) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(topPadding) ? 32 : 16;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The table is flattened into a list of rows, each a list of StyledValue holding the
            // cell's inline text and whether its section is a HeaderLayout. Only BodyLayout rows
            // and CellNode cells are kept; other children are dropped.
            ArrayList rows = new ArrayList<>();
            for (Node section = table.getFirstChild(); section != null; section = section.getNext()) {
                boolean isHeader = section instanceof TableHead;
                for (Node row = section.getFirstChild(); row != null; row = row.getNext()) {
                    if (row instanceof TableRow) {
                        ArrayList cells = new ArrayList<>();
                        for (Node cell = ((TableRow) row).getFirstChild(); cell != null; cell = cell.getNext()) {
                            if (cell instanceof TableCell) {
                                cells.add(new StyledValue(toAnnotatedString(cell), isHeader));
                            }
                        }
                        rows.add(cells);
                    }
                }
            }
            // The widest row decides how many columns are laid out.
            Iterator iterator = rows.iterator();
            Integer maxCells;
            // An empty table leaves maxCells null and columnCount 0, so the outer Row is emitted
            // with no columns. For rows with 3 and 2 cells, the count is 3.
            if (!iterator.hasNext()) {
                maxCells = null;
            } else {
                maxCells = ((List) iterator.next()).size();
                while (iterator.hasNext()) {
                    Integer rowSize = ((List) iterator.next()).size();
                    if (((Comparable) maxCells).compareTo((Object) rowSize) < 0) {
                        maxCells = rowSize;
                    }
                }
            }
            int columnCount;
            if (maxCells != null) {
                columnCount = maxCells;
            } else {
                columnCount = 0;
            }
            QzTextStyle cellStyle = new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, ColorPalette.inkBodyColor, 12);
            Modifier modifierHolder = ModifierHolder.Default;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierHolder, 0.0f, topPadding, 0.0f, 13);
            Modifier fillElement = androidx.compose.foundation.layout.a_2.a;
            // The padded, width-filling modifier is combined with the remembered state from the
            // composer into the Row's modifier.
            Modifier scrollModifier = androidx.compose.foundation.a_2.i(paddedModifier.then(fillElement), androidx.compose.foundation.a_2.h(composer), false);
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(scrollModifier, composer);
            LayoutNodeSupport.Companion.getClass();
            Function0 nodeFactory = LayoutNodeSetters.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, rowMeasurePolicy, composer);
            StateUtils.set(LayoutNodeSetters.SetDensity, locals, composer);
            Function2 setCompositeKey = LayoutNodeSetters.SetCompositeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInit.setInitial(keyHash, composer, keyHash, setCompositeKey);
            }
            StateUtils.set(LayoutNodeSetters.SetModifier, materialized, composer);
            composer.startReplaceGroup(-1411035598);
            for (int column = 0; column < columnCount; column++) {
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.q(modifierHolder);
                // Every column is a top-aligned column whose modifier is built from the default
                // holder alone.
                MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = Materializer.materialize(columnModifier, composer);
                LayoutNodeSupport.Companion.getClass();
                Function0 columnNodeFactory = LayoutNodeSetters.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(columnNodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, columnMeasurePolicy, composer);
                StateUtils.set(LayoutNodeSetters.SetDensity, columnLocals, composer);
                Function2 setColumnCompositeKey = LayoutNodeSetters.SetCompositeKey;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeInit.setInitial(columnKeyHash, composer, columnKeyHash, setColumnCompositeKey);
                }
                StateUtils.set(LayoutNodeSetters.SetModifier, columnMaterialized, composer);
                composer.startReplaceGroup(-337462359);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowObject = rows.get(rowIndex);
                    rowIndex++;
                    List cells = (List) rowObject;
                    // getOrNull gives null for a row shorter than the column index, such as column
                    // 2 of a two-cell row. An empty Box is still emitted in that case, so every
                    // column holds exactly one box per row.
                    StyledValue styledValue = (StyledValue) CollectionUtils.getOrNull(column, cells);
                    // The border drawer is kept in a slot and replaced only when the cells list or
                    // the rows list is a different instance from the stored one.
                    boolean invalid = composer.changedInstance(cells) | composer.changedInstance(rows);
                    Object borderDrawer = composer.rememberedValue();
                    if (invalid || borderDrawer == ComposerConstants.Empty) {
                        borderDrawer = new TableRowDivider(cells, rows);
                        composer.updateRememberedValue(borderDrawer);
                    }
                    Modifier borderModifier = androidx.compose.ui.draw.a_2.a(fillElement, (Action) borderDrawer);
                    // The first column gets no start padding, the others Dimens.space12. Every
                    // cell gets Dimens.space12 at the end and Dimens.space8 above and below.
                    float startPadding = column == 0 ? 0 : Dimens.space12;
                    float endPadding = Dimens.space12;
                    float verticalPadding = Dimens.space8;
                    Modifier cellModifier = androidx.compose.foundation.layout.a_2.k(borderModifier, startPadding, verticalPadding, endPadding, verticalPadding);
                    MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = Materializer.materialize(cellModifier, composer);
                    LayoutNodeSupport.Companion.getClass();
                    Function0 cellNodeFactory = LayoutNodeSetters.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(LayoutNodeSetters.SetMeasurePolicy, boxMeasurePolicy, composer);
                    StateUtils.set(LayoutNodeSetters.SetDensity, cellLocals, composer);
                    Function2 setCellCompositeKey = LayoutNodeSetters.SetCompositeKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        ComposeInit.setInitial(cellKeyHash, composer, cellKeyHash, setCellCompositeKey);
                    }
                    StateUtils.set(LayoutNodeSetters.SetModifier, cellMaterialized, composer);
                    if (styledValue != null) {
                        composer.startReplaceGroup(-1456705298);
                        // Header cells use a copy of cellStyle in bold inkColor. Body cells use
                        // cellStyle as it is.
                        TextKt.AnnotatedStyledText(styledValue.style, styledValue.bold ? QzTextStyle.copy$default(cellStyle, FontWeights.Bold, ColorPalette.inkColor, 11) : cellStyle, null, null, 1, 0, 0, null, composer, 24576, 492);
                    } else {
                        // A missing cell opens an empty replace group, so the group structure
                        // matches a filled cell.
                        composer.startReplaceGroup(2077622061);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the column loop group, then the outer Row node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new SliderLabelContent(table, topPadding, changed));
        }
    }

    /**
     * Walks the inline children in order, appending their text to the builder and recursing into
     * containers. Each pushStyle is paired with a pop in finally, so the builder's style stack
     * stays balanced even when a nested append throws.
     */
    public static final void appendAnnotated(AnnotatedString.Builder annotatedBuilder, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            if (child instanceof Text) {
                String literal = ((Text) child).getLiteral();
                Intrinsics.checkNotNullExpressionValue("getLiteral(...)", literal);
                annotatedBuilder.append(literal);
            } else if ((child instanceof SoftLineBreak) || (child instanceof HardLineBreak)) {
                // Both break kinds become a single newline, so soft-wrapped source lines also
                // break in the output.
                annotatedBuilder.append("\n");
            } else if (child instanceof Code) {
                long fontSize = b9.g_2.J(8589934592L, (float) 0.9);
                long background = ColorPalette.insetColor;
                long color = ColorPalette.inkColor;
                // Code spans get a span with the inset background and inkColor. The literal is
                // padded with one space on each side, so x becomes " x ".
                int styleIndex = annotatedBuilder.pushStyle(bridge.ComposeValues.spanStyle(color, fontSize, null, null, null, null, null, 0L, null, null, null, background, null, null, 63484));
                try {
                    annotatedBuilder.append(" " + ((Code) child).getLiteral() + " ");
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
            } else if (child instanceof Emphasis) {
                long color = ColorPalette.inkColor;
                // Emphasis pushes a span whose only value among the shown arguments is inkColor,
                // then recurses for the nested text.
                int styleIndex = annotatedBuilder.pushStyle(bridge.ComposeValues.spanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    appendAnnotated(annotatedBuilder, child);
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
            } else if (child instanceof StrongEmphasis) {
                FontWeight bold = FontWeights.Bold;
                long color = ColorPalette.inkColor;
                // Strong adds the bold weight together with inkColor before recursing.
                int styleIndex = annotatedBuilder.pushStyle(bridge.ComposeValues.spanStyle(color, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    appendAnnotated(annotatedBuilder, child);
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
            } else if (child instanceof Strikethrough) {
                TextDecoration lineThrough = TextDecorations.LineThrough;
                // Strikethrough sets only the line-through decoration and leaves color unset.
                int styleIndex = annotatedBuilder.pushStyle(bridge.ComposeValues.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439));
                try {
                    appendAnnotated(annotatedBuilder, child);
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
            } else if (child instanceof Link) {
                String destination = ((Link) child).getDestination();
                Intrinsics.checkNotNullExpressionValue("getDestination(...)", destination);
                long color = ColorPalette.inkColor;
                TextDecoration underline = TextDecorations.Underline;
                SpanStyle linkSpanStyle = bridge.ComposeValues.spanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                TextLinkStyles linkStyle = new TextLinkStyles(linkSpanStyle, null, null, null);
                LinkAnnotation.Url urlAnnotation = new LinkAnnotation.Url(destination, linkStyle, null);
                // The autolink range starts at the current text length, and pop closes it with the
                // index pushLink returns after the link text is appended.
                int rangeIndex = annotatedBuilder.pushLink(urlAnnotation);
                try {
                    appendAnnotated(annotatedBuilder, child);
                } finally {
                    annotatedBuilder.pop(rangeIndex);
                }
            } else if (child instanceof Image) {
                // Ordinary links keep only their text. No URL annotation is added for them, so
                // unlike autolinks they are not marked as links in the output.
                appendAnnotated(annotatedBuilder, child);
            } else if (child instanceof HtmlInline) {
                String literal = ((HtmlInline) child).getLiteral();
                Intrinsics.checkNotNullExpressionValue("getLiteral(...)", literal);
                annotatedBuilder.append(literal);
            } else {
                // Any other inline container contributes its children's text, with no style of its
                // own.
                appendAnnotated(annotatedBuilder, child);
            }
        }
    }

    /**
     * Returns a new caption-scale style in inkBodyColor on every call. It is shared by text
     * blocks, HTML blocks and list markers.
     */
    public static final QzTextStyle defaultTextStyle() {
        return new QzTextStyle(TypeScaleIds.captionId, 1.6f, null, 0.0f, ColorPalette.inkBodyColor, 12);
    }

    /**
     * A fresh builder is used per call, so styles and link ranges from one block never carry into
     * another.
     */
    public static final AnnotatedString toAnnotatedString(Node node) {
        AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
        appendAnnotated(annotatedBuilder, node);
        return annotatedBuilder.toAnnotatedString();
    }
}
