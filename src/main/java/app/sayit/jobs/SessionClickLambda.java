/*
 * The click on a row of the recent sessions list in ScreenLambda (kind 16 of its group): it opens
 * that session's record with the screen's query as scope, as the open-questions list of the same
 * screen opens an idea's session (DispatchLambda kind 23).
 */
package app.sayit.jobs;

import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.SessionSummary;
import kotlin.Unit;

public final class SessionClickLambda implements j7.a_2 {
    public final AppViewModel viewModel;
    public final SessionSummary session;
    public final String template;

    public SessionClickLambda(AppViewModel viewModel, SessionSummary session, String template, int kind) {
        this.viewModel = viewModel;
        this.session = session;
        this.template = template;
    }

    @Override
    public final Object b() {
        viewModel.pushEntry(new RecordRoute(session.id, 4, template));
        return Unit.INSTANCE;
    }
}
