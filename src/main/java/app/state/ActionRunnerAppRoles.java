/*
 * The ids of app.state.ActionRunner that no file creates (1 to 5, 7, 8, 11, 13, 14, 19 to 27 and
 * the default launch branch; 18, a text input reset of app/ui/ScreenLambda, whose creating
 * branch is created by nothing (12, the reminder notice's "No thanks" of app/ui/SettingsContent,
 * went back to ActionRunner.java, as did 28, the ask row of a question in app.items.RelationViewsKt);
 * and 16, the terms page over an AppConfig, whose one creator passes
 * an AppContainer as compose.SwitchTask 10 takes it: composition lookups, text transforms, request bodies, packed
 * positions, settings and guide writes, list callbacks), moved here verbatim. Each joins
 * ActionRunner.java again once a file creates it and its classes compile; until then this file
 * stays out of the build (README).
 */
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

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.sayit.jobs.c3_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.PlatformRoute;
import app.chat.ResultKind;
import app.config.AppConfig;
import app.config2.ItemDetail;
import app.config2.ItemEntry;
import app.export.SessionExporter;
import app.net.PlatformAccount;
import app.notes.reorganize.Language;
import app.notes.reorganize.Launches;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.NoteItem;
import app.prefs.SyncFailure;
import app.remote.ApiClient;
import app.remote.Attachment;
import app.settings.PreferenceListener;
import app.sources.SourceLoaded;
import app.sources.SourcesLoaded;
import app.ui.ScreenController;
import app.ui.ScreenUpdate;
import app.ui2.TokenInfo;
import app.ui3.MessageState;
import app.ui3.ReorgState;
import app.ui3.SnackbarState;

import app.dispatch.k_2;

import e1.w_2;

import g8.SerialDescriptor;

import app.media2.a2_2;
import app.media2.e1_2;

import io.sentry.android.core.o1_2;

import j7.Function0;
import j7.Function1;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import k7.Intrinsics;
import k7.t_2;

import k8.o_2;

import q2.l0_2;

import net.jalvovia.body.a0_2;
import net.jalvovia.body.u_2;

import regex.l_2;


import u6.ResultKt;
import u6.Unit;


import v6.m_2;
import v6.r_2;
import v6.s_2;

import xyz.obvinex.sayit.SayItApp;

public final class ActionRunnerAppRoles implements Function0 {
  /**
   * Selects the branch taken by invoke; it never changes after construction.
   */
  public final int id;
  public final Object first;
  public final Object second;

  public ActionRunnerAppRoles(int id, Object first, Object second) {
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
      case 1:
        TextFieldValue newValue = (TextFieldValue) first;
        MutableState valueState = (MutableState) second;
        // Writes the state only when the new value differs in b, as judged by l0_2.b, or in c; a
        // value equal in both leaves the state untouched.
        if(!l0_2.b(newValue.b, ((TextFieldValue) valueState.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((TextFieldValue) valueState.getValue()).c)) {
          valueState.setValue(newValue);
        }
        return Unit.INSTANCE;
      case 2:
        a2_2 textState = (a2_2) first;
        AnnotatedString fallback = (AnnotatedString) second;
        // A null textState returns the fallback as given.
        if(textState != null) {
          w_2 transforms = textState.c;
          AnnotatedString text;
          if(transforms.isEmpty()) {
            text = textState.b;
          }
          else {
            AnnotatedString original = textState.b;
            e1_2 builder = new e1_2(original);
            int size = transforms.size();
            // Applies each transform in list order to one shared builder, so later transforms see
            // the edits of earlier ones.
            while(i < size) {
              ((Function1) transforms.get(i)).invoke(builder);
              i++;
            }
            text = builder.b;
          }
          // The result is written back into textState.b.
          textState.b = text;
          // The fallback is replaced only by a non-null text.
          if(text != null) {
            fallback = text;
          }
        }
        return fallback;
      case 3:
        ScreenController.apply((ScreenController) first, (ScreenUpdate) second);
        return Unit.INSTANCE;
      case 4:
        SerialDescriptor descriptor = (SerialDescriptor) first;
        kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) second;
        // Maps each alternative JSON name to the index of the element that declares it, keeping
        // declaration order.
        Map map = new LinkedHashMap<>();
        kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
        o_2.n(descriptor, json);
        int count = descriptor.d();
        for(int index = 0; index < count; index++) {
          Iterable annotations = descriptor.i(index);
          ArrayList matches = new ArrayList();
          Iterator iterator = annotations.iterator();
          while(iterator.hasNext()) {
            Object annotation = iterator.next();
            if(annotation instanceof kotlinx.serialization.json.JsonNames) {
              matches.add(annotation);
            }
          }
          // Only an element with exactly one j8.v_2 annotation contributes names; elements with
          // zero or several are skipped.
          kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (matches.size() == 1 ? matches.get(0) : null);
          if(jsonNames != null) {
            String[] names = jsonNames.names();
            if(names != null) {
              for(String name : names) {
                String elementKind = Intrinsics.areEqual(descriptor.c(), g8.i_2.g) ? "enum value" : "property";
                // A name already claimed by any element, including an earlier name of the same
                // element, fails with n_2; for example, the name id on elements 0 and 2 produces a
                // message citing both element names.
                if(map.containsKey(name)) {
                  StringBuilder params = new StringBuilder("The suggested name '");
                  params.append(name);
                  params.append("' for ");
                  params.append(elementKind);
                  params.append(' ');
                  params.append(descriptor.e(index));
                  params.append(" is already one of the names for ");
                  params.append(elementKind);
                  params.append(' ');
                  params.append(descriptor.e(((Number) v6.v_2.f0(name, map)).intValue()));
                  params.append(" in ");
                  params.append(descriptor);
                  String message = params.toString();
                  Intrinsics.e("message", message);
                  throw new kotlinx.serialization.json.internal.JsonException(message);
                }
                map.put(name, Integer.valueOf(index));
              }
            }
          }
        }
        // An empty result returns the shared s_2.e instead of the new map.
        return map.isEmpty() ? s_2.e : map;
      case 5:
        SyncFailure prefsHolder = (SyncFailure) first;
        PreferenceListener listener = (PreferenceListener) second;
        ((SharedPreferences) prefsHolder.preferences).unregisterOnSharedPreferenceChangeListener(listener);
        return Unit.INSTANCE;
      case 7:
        ApiClient eventClient = (ApiClient) first;
        kotlinx.serialization.json.JsonArray event = (kotlinx.serialization.json.JsonArray) second;
        // Wraps the event under the single key events in a fresh map before the JSON body is
        // built.
        Map eventMap = new LinkedHashMap<>();
        Intrinsics.e("element", event);
        kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) eventMap.put("events", event);
        return eventClient.buildJsonBody(new z_2(eventMap));
      case 8:
        ((t_2) first).e = ((Function0) second).invoke();
        return Unit.INSTANCE;
      case 11:
        c3_2.p((Context) first, (TextClassification) second);
        return Unit.INSTANCE;
      case 18:
        MutableState inputState = (MutableState) first;
        MutableState pendingState = (MutableState) second;
        // Resets the input to an empty string and drops the pending value.
        inputState.setValue("");
        pendingState.setValue(null);
        return Unit.INSTANCE;
      case 13:
        ((Function1) first).invoke((NoteItem) second);
        return Unit.INSTANCE;
      case 14:
        Function0 action = (Function0) first;
        Function0 done = (Function0) second;
        // Runs the action before the completion callback.
        action.invoke();
        done.invoke();
        return Unit.INSTANCE;
      case 16:
        Context context = (Context) first;
        AppConfig config = (AppConfig) second;
        try {
          String base = config.server.baseUrl;
          Language lang = Localizer.language;
          Intrinsics.e("base", base);
          Intrinsics.e("lang", lang);
          // Opens the terms page built from base passed through l_2.P0 with '/', then /en only for
          // Language.EN, then /terms.
          context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(l_2.P0(base, '/') + (lang == Language.EN ? "/en" : str) + "/terms")));
        }
        catch(Throwable th) {
          // Any failure, such as no activity to handle the view intent, is wrapped by
          // ResultKt.createFailure and dropped, so the action still returns Unit.
          ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
      case 19:
        ((k_2) first).a(SessionExporter.zipFileName(((SayItApp) second).getCore().exportArchive, null, 3));
        return Unit.INSTANCE;
      case 20:
        ((Function1) first).invoke(((TokenInfo) second).value);
        return Unit.INSTANCE;
      case 21:
        SayItApp sayItApp2 = (SayItApp) first;
        Function0 onDone = (Function0) second;
        // Enables settings before notifying the caller.
        sayItApp2.getSettings().setEnabled(true);
        onDone.invoke();
        return Unit.INSTANCE;
      case 22:
        ((Function1) first).invoke(((SourceLoaded) second).source);
        return Unit.INSTANCE;
      case 23:
        ((Function1) first).invoke(((SourcesLoaded) second).sources);
        return Unit.INSTANCE;
      case 24:
        SyncFailure guidePrefs = (SyncFailure) first;
        Function0 guideDone = (Function0) second;
        ((SharedPreferences) guidePrefs.preferences).edit().putBoolean("guide-done", true).apply();
        guideDone.invoke();
        return Unit.INSTANCE;
      case 25:
        return ((s7.j_2) first).b((CharSequence) second);
      case 26:
        ((Function1) first).invoke(((ReorgState) second).value);
        return Unit.INSTANCE;
      case 27:
        ((SnackbarState) first).show(((MessageState) second).message);
        return Unit.INSTANCE;
      default:
        k_2 launcher = (k_2) first;
        ItemDetail detail = (ItemDetail) second;
        Object instance = Launches.INSTANCE;
        String detailId = detail.id;
        // Any other id, including negative ones or values above 28, builds a launch from the
        // detail's title, id, body and type and hands it to the launcher.
        launcher.a(Launches.create(detail.title, detailId, detail.body, detail.type));
        return Unit.INSTANCE;
    }
  }

}
