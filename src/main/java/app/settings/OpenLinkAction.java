/*
 * Opens a web page in an external viewer: kind 0 opens the privacy URL from the app core, and
 * other kinds open the terms page built from the base URL. Any throwable from parsing or starting
 * the activity is caught and handed to Failures.of, so the action returns Unit in every case.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.RecordingRepository;

import core.Failures;
import kotlin.Unit;

import functions.Function0;

import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;

import jvm.Checks;

import text.Strings;

import xyz.obvinex.sayit.SayItApp;

public final class OpenLinkAction implements Function0 {

	public final int kind;
	public final Context context;
	public final SayItApp app;

	public OpenLinkAction(RecordingRepository recordingRepository, Context context, SayItApp sayItApp, int kind) {
		this.kind = kind;
		this.context = context;
		this.app = sayItApp;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				Context context = this.context;
				SayItApp sayItApp = this.app;
				try {
					Uri uri = Uri.parse(sayItApp.getCore().urls.privacy);
					// 268435456 is FLAG_ACTIVITY_NEW_TASK
					context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
				} catch (Throwable th) {
					Failures.of(th);
				}
				return Unit.INSTANCE;
			default:
				Context context2 = this.context;
				SayItApp sayItApp2 = this.app;
				try {
					String base = sayItApp2.getCore().urls.base;
					Language lang = Localizer.language;
					Checks.checkNotNullParameter("base", base);
					Checks.checkNotNullParameter("lang", lang);
					// Trailing slashes are trimmed from base before the path is added, so a base
					// of "B/" becomes "B/en/terms" for English and "B/terms" otherwise.
					context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Strings.trimEnd(base, '/') + (lang == Language.EN ? "/en" : "") + "/terms")).addFlags(268435456));
				} catch (Throwable th2) {
					Failures.of(th2);
				}
				return Unit.INSTANCE;
		}
	}
}
