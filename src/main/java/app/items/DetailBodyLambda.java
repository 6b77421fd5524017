/*
 * Written from its callers (no class stood for it): the restart blocks of app.items.RelationViewsKt's
 * renderers, each calling its renderer again with the arguments it was given and the caller's
 * changed bits (updated). Kind 0 renderDetailBody, 7 renderAttachments, 8 renderRelations,
 * 9 renderImageSection, 10 renderItemList, 11 renderLabeledList.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.chat.AppViewModel;
import app.config2.DetailModel;
import app.config2.SessionSummary;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds one renderer's arguments along with which renderer they belong to, so invoke can call that
 * renderer again with the same values. The kind picks the call, and each Object field is cast back
 * to the type that renderer expects.
 */
public final class DetailBodyLambda implements j7.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * These are the caller's change bits as they were passed in, not bits computed inside the
     * renderer. invoke sets bit 0 on them before passing them on.
     */
    public final int changed;

    public DetailBodyLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * With this form, fourth and fifth stay null. Only kind 10 (fourth) and the default branch
     * (fourth and fifth) read them, so those callers need the five-argument form.
     */
    public DetailBodyLambda(Object first, Object second, Object third, int changed, int kind) {
        this(first, second, third, null, null, changed, kind);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The OR with 1 sets bit 0 on every call before u0.x_2.B is applied; for example, changed
        // 6 becomes 7.
        int flags = u0.x_2.B(this.changed | 1);
        switch (this.kind) {
            case 7:
                RelationViewsKt.renderAttachments((AppViewModel) this.first, (SessionSummary) this.second, (List) this.third, composer, flags);
                break;
            case 8:
                RelationViewsKt.renderRelations((AppViewModel) this.first, (List) this.second, (DetailModel) this.third, composer, flags);
                break;
            case 9:
                RelationViewsKt.renderImageSection((AppViewModel) this.first, (String) this.second, (ArrayList) this.third, composer, flags);
                break;
            case 10:
                RelationViewsKt.renderItemList((AppViewModel) this.first, (List) this.second, (Map) this.third, (Function1) this.fourth, composer, flags);
                break;
            case 11:
                // Kind 11 reads only first and second, and third is left unread.
                RelationViewsKt.renderLabeledList((String) this.first, (ArrayList) this.second, composer, flags);
                break;
            // Every kind other than 7 to 11 lands here, kind 0 included, so any other kind has its
            // fields cast as renderDetailBody's arguments.
            default:
                RelationViewsKt.renderDetailBody((AppViewModel) this.first, (SessionSummary) this.second, (DetailModel) this.third, (Function1) this.fourth,
                        (ComposableLambda) this.fifth, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
