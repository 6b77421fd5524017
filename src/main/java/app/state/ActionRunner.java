/*
 * Runs one of many small deferred actions, chosen by the id fixed at construction, using the two
 * captured objects first and second. invoke switches on id and casts first and second to the types
 * that branch expects, so each id must be paired with matching arguments or a ClassCastException
 * follows. Most branches call a collaborator, write state or preferences, and return
 * Unit.INSTANCE. A few compute a result instead: a composition lookup, transformed text, a
 * name-to-index map, a multipart or JSON request body, or a packed position. Any id outside 0 to
 * 28 falls to the default launch branch.
 */
package app.state;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.PlatformRoute;
import app.chat.ResultKind;
import app.model.RecordItem;
import app.net.PlatformAccount;
import app.access.LoginController;
import xyz.obvinex.sayit.SayItApp;

import j7.Function0;
import k7.Intrinsics;

import u6.Unit;

public final class ActionRunner implements j7.a_2 {
  /**
   * Selects the branch taken by invoke; it never changes after construction.
   */
  public final int id;
  public final Object first;
  public final Object second;

  public ActionRunner(int id, Object first, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    String str = "";
    // Shared counter that starts at 0: it is the group index in case 0 and the transform index in
    // case 2.
    int i = 0;
    switch(id) {
      case 12:
        SayItApp sayItApp = (SayItApp) first;
        MutableState askedState = (MutableState) second;
        ((SharedPreferences) sayItApp.getEntrySettings().prefs).edit().putBoolean("remind-asked", true).apply();
        askedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 15:
        LoginController controller = (LoginController) first;
        ((MutableState) second).setValue(null);
        controller.start();
        return Unit.INSTANCE;
      case 17:
        AppViewModel vm = (AppViewModel) first;
        String kind = ((PlatformAccount) second).id.code;
        // Navigates to the platform screen for the account's kind.
        vm.pushEntry(new PlatformRoute(kind));
        return Unit.INSTANCE;
      case 28:
        AppViewModel askVm = (AppViewModel) first;
        String q = ((RecordItem) second).text;
        askVm.getClass();
        Intrinsics.e("q", q);
        // Records the ask feature, stores the query as a Find entry, then opens a find route for
        // it, in that order.
        askVm.trackFeature("ask");
        askVm.updateEntry(q, ResultKind.Find);
        askVm.pushEntry(new FindRoute(q, null, true));
        return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }

}
