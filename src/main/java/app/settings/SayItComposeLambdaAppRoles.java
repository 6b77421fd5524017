// Out of the build: the kinds of app.settings.SayItComposeLambda that nothing in the knot creates (3-7, 9-11; 7 only
// the left-out ScreenLambda case 1 creates, 9-11 only the left-out RecordingPanelLambda), moved here verbatim.
package app.settings;

import u0.KotlinCalls;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.i1_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import app.api.JsonBodyProvider;
import app.chat.PartsContent;
import app.dispatch.DispatchTask;
import app.message.CalendarDate;
import app.notes.reorganize.Localizer;
import app.message.TimeLabels;
import app.config2.FilingSuggestion;
import app.model.PartSummary;
import app.model.ProjectSummary;
import app.model.SessionSummary;
import app.notes.ui.SimpleActionTask;
import app.upload.OutboxItem;
import app.sayit.picker.PermissionRequester;
import app.recorder.RecordViewModel;
import app.chat.AppViewModel;
import app.recording.ui.SearchHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.ui3.ItemStore;
import app.ui3.Dimens;
import app.ui3.TextStyles;
import app.ui3.TextKt;
import app.ui3.Dimens2;
import app.ui3.DragThreshold;
import app.ui3.ComposePanels;
import app.ui3.ComponentsKt;
import app.ui3.TextStyle;
import app.ui3.MessageComponents;
import app.ui3.Palette;
import app.ui3.QzComponents;
import app.ui3.ScreenLambda;
import xyz.obvinex.sayit.SayItApp;

/**
 * Holds the composable bodies for several kinds of SayItComposeLambda as cases of one switch. Each
 * case reads arg1, arg2 and arg3 as its inputs, casts the three call arguments, emits its UI
 * through the Composer and returns unit.
 */
final class SayItComposeLambdaAppRoles {
    /**
     * p0 is the lambda's receiver (an AnimatedVisibility, FlowRow or ColumnScope scope, or the
     * inner text field lambda), p1 is the Composer and p2 is Compose's changed flags. Each case
     * casts these to its own types, so inputs of the wrong kind fail with ClassCastException.
     */
    Object e(Object p0, Object p1, Object p2) {
        switch (i) {
            case 7: {
                String title = (String) arg1;
                List list = (List) arg2;
                MutableState mutableValue = (MutableState) arg3;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                k7.j_2.e("$this$AnimatedVisibility", scope);
                // The action is remembered with no key. It is built only the first time this slot
                // is composed, when rememberedValue returns companion, and the stored object is
                // reused on every later composition.
                Object action = composer.rememberedValue();
                if (action == companion) {
                    action = new i0.p_2(mutableValue, 22);
                    composer.updateRememberedValue(action);
                }
                ComponentsKt.drawItemList(title, list, null, (j7.a_2) action, composer, 3072);
                return unit;
            }
            case 3: {
                OutboxItem outboxItem = (OutboxItem) arg1;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) arg2;
                SayItApp sayItApp2 = (SayItApp) arg3;
                FlowRowScope scope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$FlowRow", scope);
                // The body runs unless the flags mark the inputs as unchanged and no recomposition
                // is forced. When it is skipped, skipToGroupEnd keeps the previous output in
                // place.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String preview = outboxItem.preview;
                    TextStyle textStyle1 = TextStyles.headlineLarge;
                    // The outbox item's preview is drawn in headlineLarge, recolored to
                    // textPrimary through TextStyle.copy.
                    TextKt.drawText(preview, TextStyle.copy(textStyle1, 0L, 0.0F, null, Palette.textPrimary, 31), null, null, 0, 0, 0, null, composer, 0, 508);
                    String error = outboxItem.lastError;
                    // Different replace group keys keep the with-error and without-error shapes in
                    // separate groups, so switching between them does not mix up the slots of the
                    // error text. Only a non-null lastError adds a line, drawn in textError.
                    if (error == null) {
                        composer.startReplaceGroup(-45536474);
                    } else {
                        composer.startReplaceGroup(-45536473);
                        long errorColor = Palette.textError;
                        TextKt.drawText(error, textStyle1, null, n1.p_2.box(errorColor), 0, 0, 0, null, composer, 0, 500);
                    }
                    composer.endReplaceGroup();
                    String text = Localizer.pick("重试", "Retry");
                    // The Retry action is rebuilt whenever the scope, app or outbox item instance
                    // changes, so a reused row acts on its current item. The code uses | rather
                    // than || so that every changedInstance call runs and each one reads its slot.
                    boolean retryChanged = composer.changedInstance(coroutineScope2) | composer.changedInstance(sayItApp2) | composer.changedInstance(outboxItem);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == companion) {
                        // Retry and Delete both use LaunchJobAction with the same scope, app and
                        // item. They are told apart only by the last argument: 0 here and 1 for
                        // Delete.
                        retryAction = new LaunchJobAction(coroutineScope2, sayItApp2, outboxItem, 0);
                        composer.updateRememberedValue(retryAction);
                    }
                    ComponentsKt.showToggleItem(text, (j7.a_2) retryAction, null, false, false, false, null, composer, 0, 252);
                    String text2 = Localizer.pick("删掉", "Delete");
                    // The Delete action follows the same keying as Retry, so both buttons are
                    // rebuilt together when any of the three instances changes.
                    boolean deleteChanged = composer.changedInstance(coroutineScope2) | composer.changedInstance(sayItApp2) | composer.changedInstance(outboxItem);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == companion) {
                        deleteAction = new LaunchJobAction(coroutineScope2, sayItApp2, outboxItem, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    ComponentsKt.showToggleItem(text2, (j7.a_2) deleteAction, null, false, true, false, null, composer, 24576, 236);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MutableInteractionSource stateOwner = (MutableInteractionSource) arg1;
                String text = (String) arg2;
                String subtitle = (String) arg3;
                j7.e_2 inner = (j7.e_2) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("inner", inner);
                // When bits 1 and 2 of changed are both 0, the caller has not said whether inner
                // changed. Here it is compared and marked 4 (changed) or 2 (same). The later test,
                // (changed & 19) != 18, then skips only when inner is known to be unchanged and
                // nothing forces a run.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(inner) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The row starts from QzComponents.dimmedModifier for stateOwner. It then adds
                    // two paddings, one derived from Dimens.gutter minus 6 and one fixed at 13.6,
                    // and uses 9.6 spacing between its children.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.h(QzComponents.dimmedModifier(stateOwner, false, composer), Dimens.gutter - 6, 0.0F, 2), (float) 13.6, 0.0F, 2);
                    Alignment.Vertical verticalAlignment = g1.c_2.o;
                    i1_2 rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g((float) 9.6), verticalAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
                    f2.l_2.a.getClass();
                    Function0 constructor = f2.k_2.b;
                    // The row's layout node is emitted by hand. A new node is created on first
                    // composition and the existing node is reused afterwards, then its measure
                    // policy, composition locals and modifier are written into it, in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = f2.k_2.f;
                    u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocals = f2.k_2.e;
                    u0.w_2.y(setLocals, rowLocals, composer);
                    Function2 setHash = f2.k_2.g;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value, so an unchanged node is not updated again.
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                        u0.a_2.l(rowHash, composer, rowHash, setHash);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, rowMaterialized, composer);
                    composer.startReplaceGroup(-851610233);
                    composer.endReplaceGroup();
                    float weight = (float) 1;
                    // The weight must be greater than zero. With the constant 1, the throw branch
                    // is not taken.
                    if (!(weight > 0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The box gets LayoutWeightElement with weight 1 and fill true, so it takes
                    // the row's remaining width. The box's own node is then emitted with the same
                    // steps as the row's.
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(weight, true), 0.0F, 10, 1);
                    MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(setMeasurePolicy, boxPolicy, composer);
                    u0.w_2.y(setLocals, boxLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                        u0.a_2.l(boxHash, composer, boxHash, setHash);
                    }
                    u0.w_2.y(setModifier, boxMaterialized, composer);
                    // The hint appears only while the text is empty and a subtitle exists. For
                    // example, text "" with subtitle "Search" draws the hint, while text "a" draws
                    // nothing. The hint is emitted before inner, so the field is drawn over it in
                    // the box.
                    if (text.length() == 0 && subtitle != null) {
                        composer.startReplaceGroup(-1926614628);
                        TextStyle textStyle = QzComponents.defaultStyle;
                        long hintColor = Palette.textHint;
                        TextKt.drawText(subtitle, textStyle, null, n1.p_2.box(hintColor), 1, 0, 0, null, composer, 27696, 484);
                    } else {
                        composer.startReplaceGroup(398653517);
                    }
                    composer.endReplaceGroup();
                    // inner draws the field itself. It receives the composer and only its own bits
                    // of the flags (changed & 0xE).
                    inner.h(composer, changed & 0xE);
                    // This endNode closes the weighted box. The endNode after the empty group
                    // closes the row, mirroring the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.startReplaceGroup(-845634054);
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                TextFieldValue fieldValue = (TextFieldValue) arg1;
                String placeholder = (String) arg2;
                TextStyle textStyle = (TextStyle) arg3;
                j7.e_2 inner = (j7.e_2) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("inner", inner);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(inner) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // One Box node wraps the field. It is emitted with the same create-or-reuse
                    // steps as case 4, without a surrounding row.
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.p(g1.m_2.a, 0.0F, 9, 0.0F, 8, 5);
                    MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
                    f2.l_2.a.getClass();
                    Function0 constructor = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                    u0.w_2.y(f2.k_2.e, boxLocals, composer);
                    Function2 setHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                        u0.a_2.l(boxHash, composer, boxHash, setHash);
                    }
                    u0.w_2.y(f2.k_2.d, boxMaterialized, composer);
                    // The placeholder is drawn only while the TextFieldValue's text is empty. It
                    // uses the passed textStyle in textFaint, so it disappears as soon as one
                    // character is typed.
                    if (fieldValue.getText().length() == 0) {
                        composer.startReplaceGroup(477827488);
                        long placeholderColor = Palette.textFaint;
                        TextKt.drawText(placeholder, textStyle, null, n1.p_2.box(placeholderColor), 1, 2, 0, null, composer, 224256, 452);
                    } else {
                        composer.startReplaceGroup(1920884331);
                    }
                    composer.endReplaceGroup();
                    // inner is composed after the placeholder in the same box, so the entered text
                    // sits over the placeholder.
                    inner.h(composer, changed & 0xE);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String title = (String) arg1;
                String subtitle = (String) arg2;
                j7.e_2 content = (j7.e_2) arg3;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This case has no shouldExecute check, so every call composes the overlay again.
                k7.j_2.e("$this$AnimatedVisibility", scope);
                // The overlay box gets navigation bar padding and Dimens2.overlayPadding. It holds
                // one contentSection built from title, subtitle and content.
                Modifier overlayModifier = androidx.compose.foundation.layout.a_2.l(WindowInsetsPadding_androidKt.navigationBarsPadding(d0.b_2.k(d0.b_2.l(g1.m_2.a))), Dimens2.overlayPadding);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = g1.a_2.c(overlayModifier, composer);
                f2.l_2.a.getClass();
                Function0 constructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                u0.w_2.y(f2.k_2.e, boxLocals, composer);
                Function2 setHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                    u0.a_2.l(boxHash, composer, boxHash, setHash);
                }
                u0.w_2.y(f2.k_2.d, boxMaterialized, composer);
                ComponentsKt.contentSection(title, subtitle, null, content, composer, 0);
                composer.endNode();
                return unit;
            }
            case 9: {
                SessionSummary summary = (SessionSummary) arg1;
                List projectOptions = (List) arg2;
                ProjectSummary projectSummary = (ProjectSummary) arg3;
                FlowRowScope scope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$FlowRow", scope);
                // The same skip rule as in the FlowRow row above applies. The whole metadata line
                // is recomputed only when the body runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Object keywords = SearchHelpers.categoryKeywords;
                    long captured = summary.capturedAt;
                    long now = System.currentTimeMillis();
                    List monthNames = TimeLabels.monthNames;
                    // dayDiff is the difference in epoch days between now and the capture time, so
                    // it counts calendar days, not 24-hour spans. For example, a note captured at
                    // 23:50 and viewed at 00:10 the next day gives 1 and the "Yesterday" label.
                    int dayDiff = (int) (CalendarDate.fromMillis(now).epochDay - CalendarDate.fromMillis(captured).epochDay);
                    String clock = TimeLabels.formatClock(captured);
                    String relDate;
                    if (dayDiff == 0) {
                        relDate = Localizer.pick(a0.i_2.x("今天 ", clock), "Today " + clock);
                    } else if (dayDiff == 1) {
                        relDate = Localizer.pick(a0.i_2.x("昨天 ", clock), "Yesterday " + clock);
                    } else {
                        int year = CalendarDate.fromMillis(captured).year;
                        relDate = a0.i_2.y(year == CalendarDate.fromMillis(now).year ? TimeLabels.formatMonthDay(captured)
                                : Localizer.pick(year + " 年 " + TimeLabels.formatMonthDay(captured), TimeLabels.formatMonthDay(captured) + ", " + year), " ", clock);
                    }
                    TextStyle textStyle2 = TextStyles.displayMedium;
                    long dateColor = Palette.textSecondary;
                    TextKt.drawText(relDate, textStyle2, null, n1.p_2.box(dateColor), 0, 0, 0, null, composer, 0, 500);
                    long dotColor = Palette.textFaint;
                    TextKt.drawText("·", textStyle2, null, n1.p_2.box(dotColor), 0, 0, 0, null, composer, 6, 500);
                    String source = summary.source;
                    String channel = summary.channel;
                    List parts = summary.parts;
                    // audioParts keeps the parts whose kind is "audio". Their durations are summed
                    // later, and their presence decides the main label.
                    ArrayList audioParts = new ArrayList<>();
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (k7.j_2.a(((PartSummary) next).kind, "audio")) {
                            audioParts.add(next);
                        }
                    }
                    int imageCount;
                    if (parts.isEmpty()) {
                        imageCount = 0;
                    } else {
                        Iterator imageIterator = parts.iterator();
                        imageCount = 0;
                        while (imageIterator.hasNext()) {
                            // Image, file, link and video parts are each counted in a separate
                            // pass over parts. A count that would pass Integer.MAX_VALUE turns
                            // negative and goes into the branch that ends in throw, so it never
                            // continues with a wrapped value.
                            if (k7.j_2.a(((PartSummary) imageIterator.next()).kind, "image") && ++imageCount < 0) {
                                s4.u_2.v0();
                                throw null;
                            }
                        }
                    }
                    int fileCount;
                    if (parts.isEmpty()) {
                        fileCount = 0;
                    } else {
                        Iterator fileIterator = parts.iterator();
                        fileCount = 0;
                        while (fileIterator.hasNext()) {
                            if (k7.j_2.a(((PartSummary) fileIterator.next()).kind, "file") && ++fileCount < 0) {
                                s4.u_2.v0();
                                throw null;
                            }
                        }
                    }
                    int linkCount;
                    if (parts.isEmpty()) {
                        linkCount = 0;
                    } else {
                        Iterator linkIterator = parts.iterator();
                        linkCount = 0;
                        while (linkIterator.hasNext()) {
                            if (k7.j_2.a(((PartSummary) linkIterator.next()).kind, "link") && ++linkCount < 0) {
                                s4.u_2.v0();
                                throw null;
                            }
                        }
                    }
                    int videoCount;
                    if (parts.isEmpty()) {
                        videoCount = 0;
                    } else {
                        Iterator videoIterator = parts.iterator();
                        videoCount = 0;
                        while (videoIterator.hasNext()) {
                            if (k7.j_2.a(((PartSummary) videoIterator.next()).kind, "video") && ++videoCount < 0) {
                                s4.u_2.v0();
                                throw null;
                            }
                        }
                    }
                    ArrayList labels = new ArrayList<>();
                    int audioCount = audioParts.size();
                    int index = 0;
                    long totalMs = 0L;
                    // totalMs sums durationMs over the audio parts, treating a null duration as 0.
                    // For example, durations 60000 and null give 60000.
                    while (index < audioCount) {
                        Object part = audioParts.get(index);
                        index++;
                        Long duration = ((PartSummary) part).durationMs;
                        totalMs += duration != null ? duration.longValue() : 0L;
                    }
                    // Audio takes priority: any audio part gives "Spoken", with the total duration
                    // appended only when it is above 0. Without audio, a "text" channel gives
                    // "Typed". Any other channel gives "Typed" only if some part has kind "text",
                    // and the break adds that label once.
                    if (!audioParts.isEmpty()) {
                        if (totalMs > 0L) {
                            labels.add(Localizer.pick("说话 · ".concat(SearchHelpers.formatDuration(totalMs)), "Spoken · ".concat(SearchHelpers.formatDuration(totalMs))));
                        } else {
                            labels.add(Localizer.pick("说话", "Spoken"));
                        }
                    } else if (!k7.j_2.a(channel, "text")) {
                        if (!parts.isEmpty()) {
                            Iterator textIterator = parts.iterator();
                            while (textIterator.hasNext()) {
                                if (k7.j_2.a(((PartSummary) textIterator.next()).kind, "text")) {
                                    labels.add(Localizer.pick("打字", "Typed"));
                                    break;
                                }
                            }
                        }
                    } else {
                        labels.add(Localizer.pick("打字", "Typed"));
                    }
                    String empty = "";
                    // Images, videos and files show their count, with an English plural above 1,
                    // so 1 gives "1 image" and 3 gives "3 images". Links add just "Link", whatever
                    // their number.
                    if (imageCount > 0) {
                        labels.add(Localizer.pick(imageCount + " 张图", imageCount + " image" + (imageCount > 1 ? "s" : "")));
                    }
                    if (videoCount > 0) {
                        labels.add(Localizer.pick(videoCount + " 段视频", videoCount + " video" + (videoCount > 1 ? "s" : "")));
                    }
                    if (fileCount > 0) {
                        labels.add(Localizer.pick(fileCount + " 个文件", fileCount + " file" + (fileCount > 1 ? "s" : empty)));
                    }
                    if (linkCount > 0) {
                        labels.add(Localizer.pick("链接", "Link"));
                    }
                    // The source adds a final label: "Telegram" for telegram, "Shared in" for
                    // share, and nothing for any other value.
                    if (k7.j_2.a(source, "telegram")) {
                        labels.add("Telegram");
                    } else if (k7.j_2.a(source, "share")) {
                        labels.add(Localizer.pick("分享进来的", "Shared in"));
                    }
                    String joined = v6.m_2.l1(labels, " · ", null, null, null, 62);
                    // For example, two audio parts of 60000 and 30000 ms, two images and source
                    // "share" give the labels Spoken with the 90000 ms duration, "2 images" and
                    // "Shared in", separated by " · ". When joined comes back empty, the channel's
                    // own label is shown instead.
                    String kindLabel = joined.length() == 0 ? TimeLabels.channelLabel(channel) : joined;
                    TextStyle style = TextStyles.displayMedium;
                    long kindColor = Palette.textSecondary;
                    TextKt.drawText(kindLabel, style, null, n1.p_2.box(kindColor), 0, 0, 0, null, composer, 0, 500);
                    long dotColor2 = Palette.textFaint;
                    TextKt.drawText("·", style, null, n1.p_2.box(dotColor2), 0, 0, 0, null, composer, 6, 500);
                    String text = Localizer.pick("放进哪个项目", "Which project");
                    String projectLabel;
                    // A null project, or a project whose label is null, shows "No project" as the
                    // menu's current value.
                    if (projectSummary == null || (projectLabel = projectSummary.label) == null) {
                        projectLabel = Localizer.pick("不在项目里", "No project");
                    }
                    // The project menu lists projectOptions under the "Which project" title and
                    // shows the current project's label.
                    ComponentsKt.drawExpandableMenu(text, projectOptions, null, null, projectLabel, true, composer, 196608, 76);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                String label = ((FilingSuggestion) arg1).label;
                AppViewModel vm = (AppViewModel) arg2;
                SessionSummary summary2 = (SessionSummary) arg3;
                FlowRowScope scope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$FlowRow", scope);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The suggestion's label is drawn in headlineLarge, recolored to textAccent.
                    // It is wrapped in 「」 in Chinese and in curly quotes in English.
                    TextKt.drawText(Localizer.pick(a0.i_2.l("像是「", label, "」的一部分"), "Looks like part of “" + label + "”"),
                            TextStyle.copy(TextStyles.headlineLarge, 0L, 0.0F, null, Palette.textAccent, 31), null, null, 0, 0, 0, null, composer, 0, 508);
                    String text = Localizer.pick("是", "Yes");
                    // Yes and No both build a SimpleActionTask for the same view model and
                    // session, told apart by 0 and 1. Each is rebuilt when either the view model
                    // or the session instance changes.
                    boolean yesChanged = composer.changedInstance(vm) | composer.changedInstance(summary2);
                    Object yesAction = composer.rememberedValue();
                    if (yesChanged || yesAction == companion) {
                        yesAction = new SimpleActionTask(vm, summary2, 0);
                        composer.updateRememberedValue(yesAction);
                    }
                    ComponentsKt.showToggleItem(text, (j7.a_2) yesAction, null, false, false, false, null, composer, 0, 252);
                    String text2 = Localizer.pick("不是", "No");
                    boolean noChanged = composer.changedInstance(vm) | composer.changedInstance(summary2);
                    Object noAction = composer.rememberedValue();
                    if (noChanged || noAction == companion) {
                        noAction = new SimpleActionTask(vm, summary2, 1);
                        composer.updateRememberedValue(noAction);
                    }
                    ComponentsKt.showToggleItem(text2, (j7.a_2) noAction, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind not matched above falls here. This case reads arg1 to arg3 as a
            // RecordViewModel, a coroutine scope and an AppViewModel, so other inputs fail the
            // cast.
            default: {
                RecordViewModel recordVM = (RecordViewModel) arg1;
                kotlinx.coroutines.CoroutineScope scope1 = (kotlinx.coroutines.CoroutineScope) arg2;
                AppViewModel editorVM = (AppViewModel) arg3;
                ColumnScope scope2 = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                k7.j_2.e("$this$QzSpeakLive", scope2);
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String text = Localizer.pick("完成", "Done");
                    // Done is keyed only on recordVM, the one value its action is built from.
                    // Discard is keyed on the scope and both view models, which are all passed
                    // into its action.
                    boolean recordChanged = composer.changedInstance(recordVM);
                    Object doneAction = composer.rememberedValue();
                    if (recordChanged || doneAction == companion) {
                        doneAction = new DispatchTask(8, recordVM);
                        composer.updateRememberedValue(doneAction);
                    }
                    ComponentsKt.showPrimaryButton(text, (j7.a_2) doneAction, null, composer, 0);
                    String discardText = Localizer.pick("丢弃", "Discard");
                    boolean discardChanged = composer.changedInstance(scope1) | composer.changedInstance(recordVM) | composer.changedInstance(editorVM);
                    Object discardAction = composer.rememberedValue();
                    if (discardChanged || discardAction == companion) {
                        discardAction = new a0.l_2(scope1, recordVM, editorVM, 17);
                        composer.updateRememberedValue(discardAction);
                    }
                    ComponentsKt.showDangerButton(discardText, (j7.a_2) discardAction, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }


}
