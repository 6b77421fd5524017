/*
 * Holds the arguments of one of two UI calls and repeats that call when h is invoked with a
 * composer and an Integer. Kind 0, from the eight-argument constructor, repeats
 * MessageListKt.messageItem and is the object messageItem stores on what composer.t() returns.
 * Kind 1 renders a single Block by testing its subtype, looking item titles up in the items map
 * and forwarding the view model, session, callback and DetailModel to the matching renderer. Both
 * kinds share the same Object fields, so a field's meaning depends on kind.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import app.chat.AppViewModel;
import app.compose.Block;
import app.compose.ChoiceBlock;
import app.compose.ItemsBlock;
import app.compose.MediaBlock;
import app.compose.QuoteBlock;
import app.compose.SectionBlock;
import app.compose.ThoughtsBlock;
import app.config2.DetailModel;
import app.model.RecordItem;
import app.config2.SessionSummary;
import app.items.RelationViewsKt;
import app.sayit.jobs.MultiTask;

public final class SnackbarContent implements j7.e_2 {
    /**
     * Selects the branch in h: 0 for the messageItem call, 1 for block rendering; the two
     * constructors set only these values.
     */
    public final int kind;
    public final Object subject;
    public final Object content;
    public final Object target;
    public final Object context;
    public final Object data;
    public final u6.e_2 callback;
    public final Object extra;

    /**
     * Kind 1 mapping: subject is the Block, content the section renderer, target the view model,
     * context the session, data the items map, callback the item callback, and extra the
     * DetailModel.
     */
    public SnackbarContent(Block block, ComposableLambda content, AppViewModel viewModel, SessionSummary session, Map items, j7.c_2 onItemClick, DetailModel detailModel) {
        this.kind = 1;
        this.subject = block;
        this.content = content;
        this.target = viewModel;
        this.context = session;
        this.data = items;
        this.callback = onItemClick;
        this.extra = detailModel;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String message = (String) this.subject;
                StatusLevel tone = (StatusLevel) this.context;
                t5.u_2 action = (t5.u_2) this.data;
                String actionLabel = (String) this.content;
                j7.a_2 onAction = (j7.a_2) this.callback;
                Modifier modifier = (Modifier) this.extra;
                String detail = (String) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is read but ignored; the value passed on is always
                // u0.x_2.B(1), not the changed value given to the constructor.
                int i = u0.x_2.B(1);
                MessageListKt.messageItem(message, tone, action, actionLabel, onAction, modifier, detail, composer, i);
                return u6.b0_2.a;
            default:
                Block block = (Block) this.subject;
                ComposableLambda sectionContent = (ComposableLambda) this.content;
                AppViewModel vm = (AppViewModel) this.target;
                SessionSummary session = (SessionSummary) this.context;
                Map items = (Map) this.data;
                j7.c_2 onDetail = (j7.c_2) this.callback;
                DetailModel lookup = (DetailModel) this.extra;
                Composer composer2 = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // When R returns false, U runs and nothing is rendered. R's second argument is
                // false only when the low two bits of changed are exactly 2: changed 6 gives 6 & 3
                // = 2, false; changed 7 gives 3, true.
                if (!composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer2.skipToGroupEnd();
                } else if (block instanceof SectionBlock) {
                    composer2.startReplaceGroup(-1872596846);
                    SectionBlock sectionBlock = (SectionBlock) block;
                    // The non-short-circuit | makes all three h calls run on every pass, even
                    // after one returns true.
                    boolean changed2 = composer2.changedInstance(vm) | composer2.changedInstance(session);
                    boolean changed3 = (changed2) | composer2.changedInstance(block);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new MultiTask is built only when vm, session or block reports a change, or
                    // O returns u0.m_2.a; otherwise the object O returned is passed to k.
                    if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new MultiTask(vm, session, block, 15);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    sectionContent.invoke(sectionBlock.title, sectionBlock.collapsed, (j7.a_2) rememberedValue, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (block instanceof ItemsBlock) {
                    composer2.startReplaceGroup(-1872592082);
                    RelationViewsKt.renderItemList(vm, ((ItemsBlock) block).items, items, onDetail, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (block instanceof QuoteBlock) {
                    composer2.startReplaceGroup(-1872589416);
                    // A missing item and a null title both become the empty string, so an itemId
                    // absent from items renders as blank text, never null.
                    RecordItem entry = (RecordItem) items.get(((QuoteBlock) block).itemId);
                    String title = entry != null ? entry.text : null;
                    if (title == null) {
                        title = "";
                    }
                    TextKt.StyledText(title, new QzTextStyle(TypeScaleIds.subtitleId, 1.5f, null, 0.0f, 0L, 28), null, null, 0, 0, 0, null, composer2, 0, 508);
                    composer2.endReplaceGroup();
                } else if (block instanceof ChoiceBlock) {
                    composer2.startReplaceGroup(-1872586374);
                    ChoiceBlock choiceBlock = (ChoiceBlock) block;
                    RecordItem entry2 = (RecordItem) items.get(choiceBlock.itemId);
                    String title2 = entry2 != null ? entry2.text : null;
                    if (title2 == null) {
                        title2 = "";
                    }
                    Iterable iterable = choiceBlock.optionIds;
                    // Option ids are mapped to titles in order, with missing entries as empty
                    // strings, so there is one label per id: ids a and b with only a present give
                    // a's title, then "".
                    ArrayList<String> arrayList = new ArrayList<>(v6.n_2.g0(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        RecordItem entry3 = (RecordItem) items.get((String) it.next());
                        String title3 = entry3 != null ? entry3.text : null;
                        if (title3 == null) {
                            title3 = "";
                        }
                        arrayList.add(title3);
                    }
                    RelationViewsKt.renderLabeledList(title2, arrayList, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (block instanceof ThoughtsBlock) {
                    composer2.startReplaceGroup(-1872582266);
                    // Only this branch uses the DetailModel; the session is used only by the
                    // SectionBlock and MediaBlock branches.
                    RelationViewsKt.renderRelations(vm, ((ThoughtsBlock) block).relations, lookup, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (block instanceof MediaBlock) {
                    composer2.startReplaceGroup(-1872579867);
                    RelationViewsKt.renderAttachments(vm, session, ((MediaBlock) block).attachments, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1872598073);
                    composer2.endReplaceGroup();
                    throw new u6.j_2();
                }
                return u6.b0_2.a;
        }
    }

    /**
     * Kind 0 mapping; the changed argument is not stored.
     */
    public SnackbarContent(String message, StatusLevel tone, t5.u_2 action, String actionLabel, j7.a_2 onAction, Modifier modifier, String detail, int changed) {
        this.kind = 0;
        this.subject = message;
        this.context = tone;
        this.data = action;
        this.content = actionLabel;
        this.callback = onAction;
        this.extra = modifier;
        this.target = detail;
    }
}
