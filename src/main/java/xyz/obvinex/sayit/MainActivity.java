/*
 * Routes each incoming intent to one screen or to one pending target. onCreate may first send a
 * fresh launcher start straight to the speak screen and finish. Otherwise handleIntent checks the
 * intent in a fixed order: share actions, then speak links, then session links, then bare app
 * paths, and the first match wins. Share and speak results start another activity, while session,
 * capture and search results go to launchState ahead of the content built at the end of
 * onCreate. onNewIntent runs the same routing for intents delivered to a running instance.
 */
package xyz.obvinex.sayit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import j4.p_2;

import java.net.URLDecoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import launch.CaptureMode;
import launch.SearchMode;
import launch.SendMode;
import launch.SessionMode;
import launch.SpeakMode;

import link.DeepLinks;

import app.draft.EntrySettings;

import app.launch.Trigger;

import regex.f_2;
import regex.h_2;
import regex.l_2;
import regex.s_2;

import app.ui3.ButtonComponentsKt;

import kotlin.Result.Failure;

import app.sayit.async.LaunchIntents;
import app.sayit.jobs.DispatchLambda2;

import v6.m_2;

import xyz.obvinex.sayit.entry.IntakeActivity;

import y7.k0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Top-level host activity for the launcher icon, share intents and deep links.
 *  Share intents are forwarded to {@link IntakeActivity}, speak links open the speak screen,
 *  and session, capture and search links are published through {@link #launchState}. */
public final class MainActivity extends p_2 {

    /** Deep-link target waiting to be consumed by the UI; only set while it is still null. */
    public final MutableStateFlow launchState = k0_2.b(null);

    /**
     * Both intent checks below run only when savedInstanceState is null, so recreating the
     * activity after a configuration change replays neither the redirect nor the deep link that
     * started it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Install the splash screen before the activity is created.
        (Build.VERSION.SDK_INT >= 31 ? new s3.b_2(this) : new l5.b_2(this)).l();
        super.onCreate(savedInstanceState);
        ButtonComponentsKt.applySystemBarStyle(this);
        if (savedInstanceState == null) {
            // The intent may be null; areEqual then fails on the null action, so hasCategory and
            // the later calls only run on a real intent. The history flag stops a start from the
            // recents list from redirecting again, and the SKIP extra lets a caller reach the main
            // screen even when the preference is on.
            Intent intent = getIntent();
            // A fresh launcher start goes straight to the speak screen when the user enabled it.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")
                    && intent.hasCategory("android.intent.category.LAUNCHER")
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
                    && !intent.getBooleanExtra("xyz.obvinex.sayit.extra.SKIP_OPEN_TO_SPEAK", false)
                    && new EntrySettings(this).prefs.getBoolean("open-to-speak", false)) {
                // finish plus return means this instance never handles the intent or builds
                // content; a launcher start passes Trigger.Launcher and true, unlike the
                // Screen and false used for a speak link.
                Intent openToSpeak = LaunchIntents.speakIntent(this, Trigger.Launcher, true);
                startActivity(openToSpeak);
                finish();
                return;
            }
        }
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
        // Only reached when no redirect happened, and after handleIntent, so any target it
        // published is already in launchState.
        DispatchLambda2 contentLambda = new DispatchLambda2(27, this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(82475249, true, contentLambda));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that getIntent returns this newest intent from now on.
        setIntent(intent);
        // No saved-state check applies here, so every delivered intent is routed.
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // A start from the recents list carries the intent that first launched the task, so it is
        // ignored rather than repeating that action. A null intent passes this test, but with null
        // action and data every branch below falls through, target stays null, and nothing
        // happens.
        if (((intent != null ? intent.getFlags() : 0) & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return;
        }
        String action = intent != null ? intent.getAction() : null;
        String actionData = intent != null ? intent.getDataString() : null;
        Object target = null;
        // SEND and SEND_MULTIPLE win before the data is looked at, so a share that also carries a
        // data URI still goes to intake.
        if (Intrinsics.areEqual(action, "android.intent.action.SEND")
                || Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE")) {
            target = SendMode.INSTANCE;
        } else {
            s7.j_2 uriRegex = DeepLinks.URI_PARTS;
            // A speak link is "<scheme>://speak", "<scheme>:///speak" or a bare "speak" path,
            // but never an http(s) address.
            boolean isSpeak;
            String trimmed;
            // Null or empty data is never a speak link. When uriRegex matches, groups 1, 2 and 3
            // are used as scheme, host and path.
            if (actionData != null && (trimmed = l_2.M0(actionData).toString()).length() != 0) {
                h_2 uriMatch = uriRegex.b(trimmed);
                if (uriMatch != null) {
                    String scheme = ((String) ((f_2) uriMatch.a()).get(1)).toLowerCase(Locale.ROOT);
                    if (!scheme.equals("http") && !scheme.equals("https")) {
                        String host = ((String) ((f_2) uriMatch.a()).get(2)).toLowerCase(Locale.ROOT);
                        String uriPath = l_2.P0((String) ((f_2) uriMatch.a()).get(3), '/');
                        // A host of exactly speak also needs nothing left in the path after l_2.P0
                        // with '/'. Any other non-empty host fails. Only an empty host falls back
                        // to comparing the path with "/speak", ignoring case.
                        if (host.equals("speak") && uriPath.length() == 0) {
                            isSpeak = true;
                        } else if (host.length() != 0) {
                            isSpeak = false;
                        } else {
                            isSpeak = uriPath.toLowerCase(Locale.ROOT).equals("/speak");
                        }
                    } else {
                        isSpeak = false;
                    }
                } else {
                    // Text the URI pattern does not match is split on '?' and '#' through l_2.G0.
                    // The piece chosen by m_2.q0 then goes through l_2.N0 with '/' and is
                    // lowercased before being compared with "speak".
                    String firstSegment = l_2.N0((String) m_2.q0(l_2.G0(trimmed, new char[]{'?', '#'})), '/')
                            .toLowerCase(Locale.ROOT);
                    isSpeak = firstSegment.equals("speak");
                }
            } else {
                isSpeak = false;
            }
            if (isSpeak) {
                target = SpeakMode.INSTANCE;
            } else {
                String sessionId = null;
                if (actionData != null) {
                    Pattern SESSION_DEEP_LINK = Pattern.compile("^[a-z][a-z0-9+.-]*://session/([^/?#]+)",
                            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    String dataUri = l_2.M0(actionData).toString();
                    Matcher matcher = SESSION_DEEP_LINK.matcher(dataUri);
                    h_2 match = a.a_2.l(matcher, 0, dataUri);
                    if (match != null) {
                        Object result;
                        // A malformed escape such as "%zz" makes URLDecoder throw; the catch keeps
                        // one bad link from ending handleIntent with an exception.
                        try {
                            // Keep a literal '+' in the id instead of decoding it to a space.
                            result = URLDecoder.decode(s_2.i0((String) ((f_2) match.a()).get(1), "+", "%2B"),
                                    "UTF-8");
                        } catch (Throwable e) {
                            result = u6.a_2.b(e);
                        }
                        if (result instanceof Failure) {
                            result = null;
                        }
                        sessionId = (String) result;
                        // A null or empty id counts as no session, and the data is then tried as
                        // an app path.
                        if (sessionId == null || sessionId.length() <= 0) {
                            sessionId = null;
                        }
                    }
                }
                if (sessionId != null) {
                    target = new SessionMode(sessionId);
                } else {
                    Pattern APP_DEEP_LINK = Pattern.compile("^[a-z][a-z0-9+.-]*://([^?#]*)",
                            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    String path = null;
                    if (actionData != null) {
                        String dataUri = l_2.M0(actionData).toString();
                        Matcher matcher2 = APP_DEEP_LINK.matcher(dataUri);
                        h_2 match2 = a.a_2.l(matcher2, 0, dataUri);
                        if (match2 != null) {
                            String lower = l_2.N0((String) ((f_2) match2.a()).get(1), '/')
                                    .toLowerCase(Locale.ROOT);
                            path = lower.length() == 0 ? null : lower;
                        }
                    }
                    if (path != null) {
                        // The hash tests only narrow the choice, and each branch still checks
                        // equals, so a string with a colliding hash falls through. "capture" and
                        // "capture/camera" both give CaptureMode, "search" gives SearchMode, and
                        // any other path leaves target null.
                        int hashCode = path.hashCode();
                        if (hashCode != -906336856) {
                            if (hashCode != 552585030) {
                                if (hashCode == -1704771058 && path.equals("capture/camera")) {
                                    target = CaptureMode.INSTANCE;
                                }
                            } else if (path.equals("capture")) {
                                target = CaptureMode.INSTANCE;
                            }
                        } else if (path.equals("search")) {
                            target = SearchMode.INSTANCE;
                        }
                    }
                }
            }
        }
        // target is only ever one of the five values assigned above, so the final else cannot run.
        if (target != null) {
            if (Intrinsics.areEqual(target, SpeakMode.INSTANCE)) {
                Intent openSpeak = LaunchIntents.speakIntent(this, Trigger.Screen, false);
                startActivity(openSpeak);
            } else if (Intrinsics.areEqual(target, SendMode.INSTANCE)) {
                // The copy keeps the share's action, data, type and extras; only the component
                // changes to IntakeActivity.
                Intent openIntake = new Intent(intent).setClass(this, IntakeActivity.class);
                startActivity(openIntake);
            } else if (target instanceof SessionMode || Intrinsics.areEqual(target, CaptureMode.INSTANCE) || Intrinsics.areEqual(target, SearchMode.INSTANCE)) {
                // No activity starts for these three targets; they leave this method only through
                // launchState.
                launchState.setValue(target);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
