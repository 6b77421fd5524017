package compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.ResultUtils;
import kotlin.Unit;

import checks.Preconditions;

import app.core2.AppContainer;

import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;

import functions.Callback;

import app.matching.StringUtils;

/**
 * Callback that dispatches on switchId. The types of arg0 and arg1 depend on the case, and any id
 * without its own case returns Unit.
 *
 * The id a live screen creates stays here (10, the terms link of the sign-in page); those that no
 * live file creates, the default branch among them, stand in SwitchTaskAppRoles.java (out of the
 * build).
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
