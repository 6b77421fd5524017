/*
 * The click of a source row under an answer (app.ui.AnswerCardContent), written from its caller:
 * kind 7 opens the cited record, keeping the search's scope.
 */
package app.common;

import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.chat.Route;
import app.model.AskCitation;

public final class ClickActions implements j7.a_2 {
    public final AppViewModel viewModel;
    public final AskCitation source;
    public final Route route;
    public final int kind;

    public ClickActions(AppViewModel viewModel, AskCitation source, Route route, int kind) {
        this.viewModel = viewModel;
        this.source = source;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.pushEntry(new RecordRoute(this.source.sessionId, 0, this.route.scope()));
        return u6.b0_2.a;
    }
}
