/*
 * A Function1 whose selector picks one of four actions over up to five captured objects, each
 * branch casting the captures to its own types: applying a pending scroll delta, registering a
 * result callback with cleanup, drawing a vertical line at the cursor rectangle after the content,
 * and copying launch settings onto a WrapperHost. The captures are fixed at construction, so an
 * instance always runs the same branch with the same objects and only the argument changes between
 * calls.
 */
package app.sayit.tasks;

import android.graphics.Paint;

import app.adapters.AdapterRef;
import app.adapters.CleanupAction;
import app.adapters.DispatchingCallback;
import app.channels.SelectorKey;
import app.drawing.CanvasState;
import app.geometry.ClipRect;
import app.graphics.DrawCanvas;
import app.graphics.PaintFactory;
import app.graphics.PaintShader;
import app.ui2.StateHolder;
import app.lang.BooleanCell;
import app.lang.Checks;
import app.lang.FloatCell;
import app.lang.Holder;
import app.launch.LaunchCallback;
import app.launch.LaunchConfig;
import app.node.MeasureScope;
import app.node.Policies;
import app.paint.PaintHolder;
import app.platform.CodeModifier;
import app.platform.NodeKeys;
import app.registry.DispatchRegistry;
import app.richtext.Defaults;
import app.runtime.EffectScope;
import app.runtime.MutableValue;
import app.textfield.FontSizeKey;
import app.textfield.LayoutResultHolder;
import app.textfield.PainterModifier;
import app.textfield.TextLayoutHelper;
import app.util.AppUtils;
import app.wrappers.WrapperHost;
import app.wrappers.WrapperLink;
import app.wrappers.WrapperSource;
import app.wrappers.WrapperState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * 0 to 2 select their own branches; any other value runs the default branch, which fills a
     * WrapperHost.
     */
    public final int selector;
    /**
     * Meaning depends on selector; branch 0 expects the repository, delta holder, consumed cell,
     * model and flag in this order.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    public DispatchFunction1(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int selector) {
        this.selector = selector;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0: {
                RecordingRepository repository = (RecordingRepository) this.captured1;
                Holder deltaHolder = (Holder) this.captured2;
                FloatCell consumed = (FloatCell) this.captured3;
                FloatDecayModel model = (FloatDecayModel) this.captured4;
                BooleanCell needsMore = (BooleanCell) this.captured5;
                float target = (Float) arg;
                // A null delta from sumPending leaves every cell untouched and returns false.
                ScrollDelta delta = RecordingRepository.sumPending((SelectorKey) repository.channel);
                boolean applied;
                if (delta != null) {
                    repository.consume(delta);
                    // The new delta is merged into the running total in deltaHolder, and consumed
                    // is recomputed from that total rather than incremented, so it reflects
                    // everything merged so far.
                    ScrollDelta merged = ((ScrollDelta) deltaHolder.value).merge(delta);
                    deltaHolder.value = merged;
                    consumed.value = model.offsetToFloat(model.adjustOffset(merged.value));
                    // needsMore stays true while consumed is further from target than isNearZero
                    // tolerates.
                    needsMore.value = !ThresholdKt.isNearZero(consumed.value - target);
                    applied = true;
                } else {
                    applied = false;
                }

                return applied;
            }
            case 1: {
                AdapterRef adapterRef = (AdapterRef) this.captured1;
                DispatchRegistry registry = (DispatchRegistry) this.captured2;
                String key = (String) this.captured3;
                AppUtils contract = (AppUtils) this.captured4;
                MutableValue callbackState = (MutableValue) this.captured5;
                EffectScope effectScope = (EffectScope) arg;
                // The launcher returned by register is kept on adapterRef, and the returned
                // CleanupAction holding adapterRef is handed back to the effect scope.
                adapterRef.launcher = registry.register(key, contract, new DispatchingCallback(0, callbackState));
                return new CleanupAction(0, adapterRef);
            }
            case 2: {
                WrapperState wrapperState = (WrapperState) this.captured1;
                TextLayoutHelper layoutHelper = (TextLayoutHelper) this.captured2;
                LaunchConfig config = (LaunchConfig) this.captured3;
                PainterModifier painterModifier = (PainterModifier) this.captured4;
                StateHolder brush = (StateHolder) this.captured5;
                MeasureScope scope = (MeasureScope) arg;
                // Content is drawn first so the line appears above it; when the width state is 0
                // nothing more is drawn.
                scope.drawContent();
                CanvasState canvasState = scope.canvasState;
                float indentMarkerWidth = wrapperState.widthState.floatValue();
                if (indentMarkerWidth != 0.0F) {
                    long range = config.range;
                    int emptyRange = Defaults.EMPTY;
                    // The cursor offset is the high 32 bits of the packed range.
                    int cursorOffset = (int) (range >> 32);
                    layoutHelper.moveCursor(cursorOffset);
                    LayoutResultHolder layoutResult = painterModifier.layoutResult();
                    ClipRect caret;
                    if (layoutResult != null) {
                        caret = layoutResult.layout.cursorRect(cursorOffset);
                    } else {
                        caret = new ClipRect(0.0F, 0.0F, 0.0F, 0.0F);
                    }

                    // Stroke width is CURSOR_WIDTH in pixels, floored, and never below 1.
                    float markerWidth = (float) Math.floor(scope.toPx(FontSizeKey.CURSOR_WIDTH));
                    if (markerWidth < 1.0F) {
                        markerWidth = 1.0F;
                    }

                    float half = markerWidth / 2;
                    // The line's x is clamped to [half, canvas width - half], the width being the
                    // float in the high 32 bits of size, so the whole stroke stays inside the
                    // canvas; the upper bound is applied first, so on a canvas narrower than the
                    // stroke the lower bound half wins.
                    float min = caret.left + half;
                    float max = Float.intBitsToFloat((int) (canvasState.size() >> 32)) - half;
                    if (min > max) {
                        min = max;
                    }

                    if (min < half) {
                        min = half;
                    }

                    // Odd widths are centred on a half pixel so the line stays crisp.
                    float lineX;
                    // Width 3 gives half 1.5; a caret at left 10.2 gives min 11.7 and lineX = 11 +
                    // 0.5 = 11.5. Width 2 gives half 1, min 11.2 and lineX = rint(11.2) = 11.
                    if ((int) markerWidth % 2 == 1) {
                        lineX = (float) Math.floor(min) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(min);
                    }

                    // Each point packs x into the high 32 bits and y into the low 32 bits as raw
                    // float bits; masking the low part stops sign extension from overwriting x.
                    // Both points share lineX, so the line runs vertically from caret top to caret
                    // bottom.
                    long seg = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(caret.top) & 0xffffffffL;
                    long p1 = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(caret.bottom) & 0xffffffffL;
                    DrawCanvas canvas = canvasState.drawParams.canvas;
                    PaintHolder paintHolder = canvasState.strokePaint;
                    // The stroke paint is created once and cached on canvasState, so later draws
                    // reuse it.
                    if (paintHolder == null) {
                        paintHolder = PaintFactory.create();
                        paintHolder.setStyle(1);
                        canvasState.strokePaint = paintHolder;
                    }

                    Paint paint = (Paint) paintHolder.paint;
                    brush.applyTo(indentMarkerWidth, canvasState.size(), paintHolder);
                    // Each paint property is written only when it differs from the wanted value,
                    // so repeat draws skip redundant writes; any shader left after brush.applyTo
                    // is cleared.
                    if (!Checks.equal((PaintShader) paintHolder.shader, null)) {
                        paintHolder.setShader(null);
                    }

                    if (paintHolder.mode != 3) {
                        paintHolder.setMode(3);
                    }

                    if (paint.getStrokeWidth() != markerWidth) {
                        paint.setStrokeWidth(markerWidth);
                    }

                    if (paint.getStrokeMiter() != 4.0F) {
                        paint.setStrokeMiter(4.0F);
                    }

                    if (paintHolder.getCap() != 0) {
                        paintHolder.setCap(0);
                    }

                    if (paintHolder.getJoin() != 0) {
                        paintHolder.setJoin(0);
                    }

                    if (!paint.isFilterBitmap()) {
                        paint.setFilterBitmap(true);
                    }

                    canvas.drawLine(seg, p1, paintHolder);
                }

                return Unit.INSTANCE;
            }
            default: {
                LaunchConfig config = (LaunchConfig) this.captured1;
                WrapperLink link = (WrapperLink) this.captured2;
                LaunchCallback callback = (LaunchCallback) this.captured3;
                CallbackAdapter adapter = (CallbackAdapter) this.captured4;
                Function1 action = (Function1) this.captured5;
                WrapperHost host = (WrapperHost) arg;
                // features, navPath and modifier come from link.source and are all null when there
                // is no source; the other four fields are copied from the captures whatever the
                // source.
                WrapperSource source = link.source;
                host.config = config;
                host.callback = callback;
                host.adapter = adapter;
                host.action = action;
                host.features = source != null ? source.features : null;
                host.navPath = source != null ? source.navPath : null;
                host.modifier = source != null ? (CodeModifier) Policies.currentValue(source, NodeKeys.CODE_MODIFIER) : null;
                return Unit.INSTANCE;
            }
        }
    }
}
