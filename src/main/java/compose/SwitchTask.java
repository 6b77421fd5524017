package compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.access.LoginController;

import base.ResultUtils;
import base.Unit;

import checks.Preconditions;

import collections.ImmutableListCopier;
import collections.Iterables;

import app.core2.AppContainer;

import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;
import app.message.NoteExporter;

import functions.Callback;

import java.util.ArrayList;

import app.model.ExtractedContent;
import app.model.ExtractedPart;
import app.config2.DetailModel;
import app.config2.SessionSummary;

import app.recording.ui.EditorViewModel;
import app.chat.RecordRoute;
import app.chat.NoteUtilsKt;

import androidx.compose.runtime.MutableState;

import app.matching.StringUtils;

/**
 * Callback that dispatches on switchId. The types of arg0 and arg1 depend on the case, and any id
 * without its own case returns Unit.
 *
 * The ids the knot's screens create stay here (9, 10, 23 to 26); those that no file creates, the
 * default branch among them, stand in SwitchTaskAppRoles.java (out of the build).
 */
public final class SwitchTask implements Callback {
    public final int switchId;
    public final Object arg0;
    public final Object arg1;

    public SwitchTask(int switchId, Object arg0, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 9: {
                LoginController guestSignIn = (LoginController) this.arg0;
                MutableState hasInviteSetError = (MutableState) this.arg1;
                // The error is cleared before signIn runs.
                hasInviteSetError.setValue(null);
                guestSignIn.start();
                return Unit.INSTANCE;
            }
            case 10: {
                Context context = (Context) this.arg0;
                AppContainer app = (AppContainer) this.arg1;
                try {
                    String baseUrl = app.getConfig().getApiBaseUrl();
                    Language language = Localizer.language;
                    Preconditions.checkParameter("base", baseUrl);
                    Preconditions.checkParameter("lang", language);
                    // Trailing slashes are trimmed first: base "x/" in English gives "x/en/terms",
                    // and any other language gives "x/terms".
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringUtils.trimEnd(baseUrl, '/'));
                    sb.append(language == Language.EN ? "/en" : "");
                    sb.append("/terms");
                    Uri parse = Uri.parse(sb.toString());
                    context.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (Throwable th2) {
                    // Any failure to build or start the view intent is caught, and Unit is
                    // returned.
                    ResultUtils.failure(th2);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ManagedActivityResultLauncher activity3 = (ManagedActivityResultLauncher) this.arg0;
                SessionSummary session = (SessionSummary) this.arg1;
                String sessionId = session.id;
                activity3.launch(NoteExporter.recordPath(session.capturedAt, sessionId, session.title, session.preview));
                return Unit.INSTANCE;
            }
            case 24: {
                DetailModel session2 = (DetailModel) this.arg0;
                SessionSummary session3 = (SessionSummary) this.arg1;
                // Prefers the extracted part texts, dropping blank ones and joining the rest with
                // a blank line between. Falls back to the summary preview when anything on the way
                // is null or nothing non-blank remains.
                if (session2 != null) {
                    ExtractedContent extractedContent = session2.extracted;
                    if (extractedContent != null) {
                        Iterable parts = extractedContent.parts;
                        if (parts != null) {
                            // Size hint only; 10 is used when parts is not a collection.
                            int collectionSize = Iterables.collectionSizeOrDefault(parts, 10);
                            ArrayList texts = new ArrayList(collectionSize);
                            for (ExtractedPart part : (Iterable<ExtractedPart>) parts) {
                                texts.add(part.text);
                            }
                            ArrayList nonBlank = new ArrayList();
                            int size = texts.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                Object item = texts.get(i3);
                                if (!StringUtils.isBlank((String) item)) {
                                    nonBlank.add(item);
                                }
                            }
                            String joinToString = ImmutableListCopier.joinToString(nonBlank, "\n\n", null, null, null, 62);
                            if (joinToString != null && !StringUtils.isBlank(joinToString)) {
                                return joinToString;
                            }
                        }
                    }
                }
                Object keywords = NoteUtilsKt.categoryKeywords;
                return NoteUtilsKt.noteTitle(session3);
            }
            case 25: {
                EditorViewModel session1 = (EditorViewModel) this.arg0;
                RecordRoute it5 = (RecordRoute) this.arg1;
                // Sets the query's scope only when popNav returns false.
                if (!session1.popNav()) {
                    session1.setNav(it5.scope);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SessionSummary getCheckpoint = (SessionSummary) this.arg0;
                MutableState trail = (MutableState) this.arg1;
                trail.setValue(getCheckpoint.title);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original exception propagates.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
