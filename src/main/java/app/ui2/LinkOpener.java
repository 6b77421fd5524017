/*
 * Click handler that opens a web page from the app's configured addresses. Mode 0 opens the app
 * page under the server url. Mode 1 opens the server url itself. Any other mode opens the terms
 * page under the base address, with an en segment when the interface language is English.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FlowRowScope;
import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;

import checks.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import functions.Clock;

import regex.StringUtils;

import xyz.obvinex.sayit.SayItApp;

public final class LinkOpener implements Clock {
    public final int mode;
    public final Context context;
    public final SayItApp app;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                try {
                    // Trailing slashes are trimmed before joining, so a url with or without a
                    // final slash gives exactly one slash before apps/sayit.
                    Uri parse = Uri.parse(StringUtils.trimEnd(app.getCore().getConfig().getUrl(), '/') + "/apps/sayit");
                    context.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(268435456));
                } catch (Throwable th) {
                    // Any failure, such as a malformed address or no app that can handle the view
                    // intent, is wrapped by createFailure. That result is discarded, so the click
                    // does nothing visible.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    Uri parse2 = Uri.parse(app.getCore().getConfig().getUrl());
                    context.startActivity(new Intent("android.intent.action.VIEW", parse2).addFlags(268435456));
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
            default:
                try {
                    String base = app.getCore().getConfig().getApiBaseUrl();
                    Language language = Localizer.language;
                    Intrinsics.checkNotNullParameter("base", base);
                    Intrinsics.checkNotNullParameter("lang", language);
                    // For a base B/ and English this gives B/en/terms. For any other language it
                    // gives B/terms.
                    Uri parse3 = Uri.parse(StringUtils.trimEnd(base, '/') + (language == Language.EN ? "/en" : "") + "/terms");
                    context.startActivity(new Intent("android.intent.action.VIEW", parse3).addFlags(268435456));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return Unit.INSTANCE;
        }
    }

    public LinkOpener(FlowRowScope layoutScope, Context context, SayItApp sayItApp, int i) {
        this.mode = i;
        this.context = context;
        this.app = sayItApp;
    }
}
