/*
 * The roles of app.auth.SessionState whose classes are not yet in the build: the app's sign-in
 * runner (buildAuthIntent with its environment app.remote.h2, fetchAuthorization, doRun and
 * runSuspending, which lets doRun finish once) and the calendar mirror's parts that name the
 * missing calendar event (xa.b_2) and the calendar id store (va). They join SessionState.kt again
 * once those classes compile; until then this file stays out of the build (README). deleteFiles
 * (the line's attachment files, which app.items.DeferredAction 8 deletes) is back in SessionState.kt.
 */
package app.auth

import app.sayit.jobs.c3_2
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.PowerManager
import android.os.RemoteException
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.media2.y1_2
import app.recording.p1_2
import app.launch.Trigger as t1_2
import app.recording.v1_2
import io.sentry.SentryOptions
import io.sentry.b7_2
import io.sentry.c7_2
import io.sentry.o5_2
import io.sentry.protocol.x_2
import io.sentry.s6_2
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.Bidi
import java.time.ZoneId
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import app.remote.h2
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import org.json.JSONObject
import q2.s_2

class SessionStateAppRoles {
    @Throws(IOException::class)
    fun getOrCreateCalendarId(): Long? {
        // Returns the id of the first calendar owned by the local account. A new calendar is only
        // inserted when none exists.
        val resolver = (primary as Context).contentResolver
        resolver.query(
            Calendars.CONTENT_URI,
            arrayOf(Calendars._ID),
            "${Calendars.ACCOUNT_NAME} = ? AND ${Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(ACCOUNT_NAME, ACCOUNT_TYPE),
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        // 带SayIt品牌日历
        val defaultName = va.k_2.a("SayIt \u4e8b\u9879", "SayIt to-dos")
        // Calendars can only be inserted by a sync adapter, hence the sync-adapter URI with
        // matching account name and type.
        val created = resolver.insert(asSyncAdapter(Calendars.CONTENT_URI), ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            put(Calendars.NAME, "SayIt")
            put(Calendars.CALENDAR_DISPLAY_NAME, defaultName)
            put(Calendars.CALENDAR_COLOR, -1728451)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
            // The calendar time zone comes from the ZoneId supplier in secondary, evaluated at
            // creation time.
            put(Calendars.CALENDAR_TIME_ZONE, ((secondary as Function0<*>).invoke() as ZoneId).id)
        })
        // The new row id is the last path segment of the returned URI. The result is null if the
        // insert returns no URI or the segment is not a number.
        return created?.lastPathSegment?.toLongOrNull()
    }

    /**
     * 校验服务环境与授权端点后，构建打开浏览器授权页的 Intent。
     */
    suspend fun buildAuthIntent(environment: h2): Intent {
        // The pending authorization is cleared before any check, so a rejected call leaves no
        // stale state from a previous attempt.
        extra = null
        val oidcEndpoints = (tertiary as aa.e_2).j() as OidcEndpoints
        val issuer = environment.b
        val config = secondary as aa.a_2

        // The config must accept the environment and match its issuer exactly. Otherwise
        // IllegalArgumentException is thrown before any random values or browser work.
        if (!config.a(environment)) {
            throw IllegalArgumentException("\u670d\u52a1\u73af\u5883\u7684\u767b\u5f55\u914d\u7f6e\u4e0d\u5339\u914d")
        }
        if (issuer != config.b) {
            throw IllegalArgumentException("\u670d\u52a1\u73af\u5883\u7684 issuer \u4e0d\u5339\u914d")
        }

        val issuerUrl = OidcEndpoints.issuerUrl(issuer)
        val paths = OidcEndpoints.paths
        // The supplied endpoints must equal the four derived from the issuer URL and the fixed
        // paths. Any difference, even in the revocation or userinfo endpoint, throws
        // IllegalArgumentException.
        if (oidcEndpoints != OidcEndpoints(
                OidcEndpoints.resolve(issuerUrl, paths.getValue("authorization_endpoint") as String),
                OidcEndpoints.resolve(issuerUrl, paths.getValue("token_endpoint") as String),
                OidcEndpoints.resolve(issuerUrl, paths.getValue("revocation_endpoint") as String),
                OidcEndpoints.resolve(issuerUrl, paths.getValue("userinfo_endpoint") as String),
            )
        ) {
            throw IllegalArgumentException("\u6388\u6743\u7aef\u70b9\u4e0d\u53d7\u4fe1")
        }

        // The request only carries authorization and token endpoints. Registration and end-session
        // are left null.
        val configuration = SessionState(
            Uri.parse(oidcEndpoints.authorization),
            Uri.parse(oidcEndpoints.token),
            null,
            null,
        )
        val clientId = config.c
        // The redirect URI is the configured scheme followed by "://auth".
        val redirectUri = Uri.parse(config.d + "://auth")
        val hashMap = HashMap<String, String>()
        k5.d0_2.u(clientId, "client ID cannot be null or empty")
        k5.d0_2.u("code", "expected response type cannot be null or empty")
        k5.d0_2.v("redirect URI cannot be null or empty", redirectUri)

        // URL-safe Base64 without padding or line breaks. 16 random bytes give a 22-character
        // state or nonce, and 64 bytes give an 86-character verifier.
        val encodeFlags = Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
        val stateBytes = ByteArray(16)
        SecureRandom().nextBytes(stateBytes)
        val state: String? = Base64.encodeToString(stateBytes, encodeFlags)
        if (state != null) {
            k5.d0_2.u(state, "state cannot be empty if defined")
        }
        val nonceBytes = ByteArray(16)
        SecureRandom().nextBytes(nonceBytes)
        val nonce: String? = Base64.encodeToString(nonceBytes, encodeFlags)
        if (nonce != null) {
            k5.d0_2.u(nonce, "nonce cannot be empty if defined")
        }
        val verifierBytes = ByteArray(64)
        SecureRandom().nextBytes(verifierBytes)
        var codeVerifier: String? = Base64.encodeToString(verifierBytes, encodeFlags)
        val challenge: String?
        val challengeMethod: String?
        if (codeVerifier != null) {
            // An 86-character verifier passes the PKCE limits of 43 to 128 characters.
            k5.d0_2.t("codeVerifier length is shorter than allowed by the PKCE specification", 43 <= codeVerifier.length)
            k5.d0_2.t("codeVerifier length is longer than allowed by the PKCE specification", codeVerifier.length <= 128)
            k5.d0_2.t("codeVerifier string contains illegal characters", m8.j_2.a.matcher(codeVerifier).matches())
            // The challenge is the URL-safe SHA-256 digest of the verifier's ISO-8859-1 bytes,
            // which is 43 characters. Without SHA-256 the verifier itself becomes the challenge.
            challenge = try {
                val digest = MessageDigest.getInstance("SHA-256")
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                digest.update((codeVerifier as java.lang.String).getBytes("ISO_8859_1"))
                Base64.encodeToString(digest.digest(), encodeFlags)
            } catch (e: NoSuchAlgorithmException) {
                p8.a_2.b().c(Log.WARN, "SHA-256 is not supported on this device! Using plain challenge", arrayOf<Any?>(e))
                codeVerifier
            } catch (e: UnsupportedEncodingException) {
                p8.a_2.b().c(Log.ERROR, "ISO-8859-1 encoding not supported on this device!", arrayOf<Any?>(e))
                throw IllegalStateException("ISO-8859-1 encoding not supported", e)
            }
            // The method is "S256" when SHA-256 is available and "plain" otherwise, matching how
            // the challenge was made.
            var method = "plain"
            try {
                MessageDigest.getInstance("SHA-256")
                method = "S256"
            } catch (e: NoSuchAlgorithmException) {
                // 不支持 SHA-256 时保持 plain
            }
            challengeMethod = method
        } else {
            codeVerifier = null
            challenge = null
            challengeMethod = null
        }

        // Scopes are joined with spaces, then split on runs of spaces before x1.c_2.G builds the
        // value. An empty scope list gives null.
        val scopeList = config.e.joinToString(" ")
        val idx: String? = if (TextUtils.isEmpty(scopeList)) {
            null
        } else {
            val parts = Pattern.compile(" +").split(scopeList)
            x1.c_2.G(Arrays.asList(*parts))
        }

        val request = m8.f_2(
            configuration, clientId, "code", redirectUri, null, null, null, null, idx, state, nonce,
            codeVerifier, challenge, challengeMethod, null, null, null,
            Collections.unmodifiableMap(HashMap(hashMap)),
        )
        // Nonce and verifier are always set by the code above, so these checks cannot throw. The
        // pending authorization keeps them to check the later response.
        val verifiedNonce = requireNotNull(nonce)
        val uriA = redirectUri.toString()
        val verifier = requireNotNull(codeVerifier)
        extra = PendingAuthorization(
            environment.a,
            environment.b,
            clientId,
            environment.c,
            verifiedNonce,
            oidcEndpoints,
            uriA,
            verifier,
        )
        // The browser service from the previous call in flags is disposed before a new one is
        // created.
        val previousService = flags as c7_2?
        previousService?.a()

        val context = (primary as Context).applicationContext
        val packageManager = context.packageManager
        // The package of the default handler for n8.b_2.a, used below to put the default browser
        // first.
        val parsedIntent = packageManager.resolveActivity(n8.b_2.a, 0)
            ?.activityInfo?.packageName
        val activities = packageManager.queryIntentActivities(n8.b_2.a, 131136)
        val browsers = buildList {
            for (act in activities) {
                val filter = act.filter
                // A browser candidate must handle VIEW, be BROWSABLE, declare schemes and no
                // authorities, and support both http and https.
                if (filter != null &&
                    filter.hasAction(Intent.ACTION_VIEW) &&
                    act.filter.hasCategory(Intent.CATEGORY_BROWSABLE) &&
                    act.filter.schemesIterator() != null &&
                    act.filter.authoritiesIterator() == null
                ) {
                    var httpSupport = false
                    var httpsSupport = false
                    val schemeIterator = act.filter.schemesIterator()
                    // The loop stops early once both schemes are found.
                    while (schemeIterator.hasNext() && !(httpSupport && httpsSupport)) {
                        val scheme = schemeIterator.next()
                        httpSupport = httpSupport or ("http" == scheme)
                        httpsSupport = httpsSupport or ("https" == scheme)
                    }
                    if (httpSupport && httpsSupport) {
                        val pkg = act.activityInfo.packageName
                        try {
                            @Suppress("DEPRECATION")
                            val info = packageManager.getPackageInfo(
                                pkg,
                                PackageManager.GET_SIGNATURES,
                            )
                            val serviceIntent = Intent().apply {
                                action = "android.support.customtabs.action.CustomTabsService"
                                `package` = act.activityInfo.packageName
                            }
                            val hasCustomTabService = packageManager
                                .resolveService(serviceIntent, 0) != null
                            // 默认浏览器排在最前：支持自定义标签页的条目在前，普通条目紧随其后
                            var insertIndex = 0
                            if (hasCustomTabService) {
                                val ctInfo = n8.a_2(info, true)
                                if (act.activityInfo.packageName == parsedIntent) {
                                    add(0, ctInfo)
                                    insertIndex = 1
                                } else {
                                    add(ctInfo)
                                }
                            }
                            val tabInfo = n8.a_2(info, false)
                            if (act.activityInfo.packageName == parsedIntent) {
                                add(insertIndex, tabInfo)
                            } else {
                                add(tabInfo)
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // 跳过无法读取的浏览器
                        }
                    }
                }
            }
        }
        // The first entry that supports custom tabs wins. Otherwise the first browser is used, and
        // null means none was found.
        val browser = browsers.firstOrNull { it.d == true } ?: browsers.firstOrNull()

        val clientBuilder = t5.i_2(context)

        val service = c7_2().apply {
            this.a = false
            this.b = context
            this.c = clientBuilder
            this.d = browser
        }

        if (browser != null && browser.d) {
            val packageName = browser.a
            // The binding is set up at most once per client object. Its latch is counted down on
            // every failure path, so the wait below does not hang.
            synchronized(clientBuilder) {
                if (clientBuilder.i == null) {
                    clientBuilder.i = n8.c_2(clientBuilder)
                    @Suppress("UNCHECKED_CAST")
                    val contextRef = clientBuilder.f as WeakReference<Context>
                    val ctx = contextRef.get()

                    if (ctx != null) {
                        val connection = clientBuilder.i as n8.c_2
                        connection.a = ctx.applicationContext
                        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                        if (!TextUtils.isEmpty(packageName)) {
                            serviceIntent.`package` = packageName
                        }
                        // BIND_WAIVE_PRIORITY binds without raising the browser process's
                        // priority.
                        if (!ctx.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)) {
                            p8.a_2.b().c(
                                Log.INFO,
                                "Unable to bind custom tabs service",
                                arrayOfNulls<Any>(0)
                            )
                            (clientBuilder.h as CountDownLatch).countDown()
                        }
                    } else {
                        p8.a_2.b().c(
                            Log.INFO,
                            "Unable to bind custom tabs service",
                            arrayOfNulls<Any>(0)
                        )
                        (clientBuilder.h as CountDownLatch).countDown()
                    }
                }
            }
        }

        // The new service replaces the previous one in flags, so the next call can dispose it.
        flags = service
        if (service.a) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        val serviceConnection = service.c as t5.i_2
        val connectionLatch = serviceConnection.h as CountDownLatch
        try {
            // Waits at most one second for the custom tabs connection. After a timeout or
            // interruption the flow continues without a session.
            connectionLatch.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            p8.a_2.b().c(Log.INFO, "Interrupted while waiting for browser connection", arrayOfNulls<Any>(0))
            connectionLatch.countDown()
        }
        // A missing connection or failed session creation only means the custom tab opens without
        // a session.
        val sessionConnection = (serviceConnection.g as AtomicReference<*>).get() as s.b_2?
        var sessionRef: io.sentry.internal.debugmeta.c_2? = null
        if (sessionConnection != null) {
            val client = sessionConnection.a
            val dispatcher = s.a_2()
            dispatcher.attachInterface(dispatcher, "android.support.customtabs.ICustomTabsCallback")
            Handler(Looper.getMainLooper())
            try {
                if ((client as b.a_2).c(dispatcher)) {
                    sessionRef = io.sentry.internal.debugmeta.c_2(client, dispatcher, sessionConnection.b)
                }
            } catch (e: RemoteException) {
                // 尽力而为：下方记录失败
            }
            if (sessionRef == null) {
                p8.a_2.b().c(
                    Log.WARN,
                    "Failed to create custom tabs session through custom tabs client",
                    arrayOfNulls<Any>(0)
                )
                sessionRef = null
            }
        }

        var customTab = Intent(Intent.ACTION_VIEW).apply {
            sessionRef?.let { cTabSession ->
                `package` = (cTabSession.g as ComponentName).packageName
                putExtras(Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", cTabSession.f as s.a_2)
                })
            }
            // The session extra is always present, even with a null binder, which browsers read as
            // a custom-tab request.
            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
            }
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            putExtras(Bundle())
            putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        }

        if (service.a) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        // With no browser selected, ActivityNotFoundException is thrown before the URL is built.
        val selected = service.d as n8.a_2? ?: throw ActivityNotFoundException()

        val useCustomTab = selected.d
        // Required query parameters are always appended. The optional ones are passed to
        // io.sentry.config.a_2.m one by one.
        val endpoint = (request.a.primary as Uri).buildUpon()
            .appendQueryParameter("redirect_uri", request.h.toString())
            .appendQueryParameter("client_id", request.b)
            .appendQueryParameter("response_type", request.g)
        io.sentry.config.a_2.m(endpoint, "display", request.c)
        io.sentry.config.a_2.m(endpoint, "login_hint", request.d)
        io.sentry.config.a_2.m(endpoint, "prompt", request.e)
        io.sentry.config.a_2.m(endpoint, "ui_locales", request.f)
        io.sentry.config.a_2.m(endpoint, "state", request.j)
        io.sentry.config.a_2.m(endpoint, "nonce", request.k)
        io.sentry.config.a_2.m(endpoint, "scope", request.i)
        io.sentry.config.a_2.m(endpoint, "response_mode", request.o)
        // PKCE parameters are only added when the request carries a verifier, which is always the
        // case for requests built here.
        if (request.l != null) {
            endpoint.appendQueryParameter("code_challenge", request.m)
                .appendQueryParameter("code_challenge_method", request.n)
        }

        io.sentry.config.a_2.m(endpoint, "claims", request.p)
        io.sentry.config.a_2.m(endpoint, "claims_locales", request.q)
        for (entry in request.r.entries) {
            endpoint.appendQueryParameter(entry.key as String, entry.value as String)
        }

        val uri = endpoint.build()

        // Without custom-tab support the prepared intent is replaced by a plain VIEW intent, so no
        // session extras are sent.
        if (!useCustomTab) {
            customTab = Intent(Intent.ACTION_VIEW)
        }
        customTab.`package` = selected.a
        customTab.data = uri
        p8.a_2.a("Using %s as browser for auth, custom tab = %s", customTab.`package`, useCustomTab.toString())
        // AuthorizationManagementActivity receives the browser intent and the serialized request.
        // The complete and cancel intents are left null.
        return Intent(service.b as Context, AuthorizationManagementActivity::class.java).apply {
            putExtra("authIntent", customTab)
            putExtra("authRequest", request.a())
            putExtra("authRequestType", "authorization")
            putExtra("completeIntent", null as Parcelable?)
            putExtra("cancelIntent", null as Parcelable?)
        }
    }

    suspend fun doRun() {
        // extra must hold the d4.o0_2 target and tertiary the CoroutineContext before this runs.
        val target = extra as d4.o0_2
        val initial: h5.b_2? = null
        @Suppress("UNCHECKED_CAST")
        withContext(
            tertiary as CoroutineContext,
            a0.c1_2(target, initial, this, null) as suspend CoroutineScope.() -> Any?
        )
    }

    suspend fun fetchAuthorization(
        clientId: String,
        state: String,
        codeVerifier: String?,
        redirectUri: String?,
        clientSecret: String?,
        subjectDid: e.b_2,
    ): Any? {
        // The request runs on Dispatchers.IO, so the caller's thread is not blocked.
        @Suppress("UNCHECKED_CAST")
        val reqBody = va.a_2(this, clientId, state, codeVerifier, redirectUri, clientSecret, subjectDid, null)
            as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, reqBody)
    }

    suspend fun runSuspending() {
        @Suppress("UNCHECKED_CAST")
        val done = secondary as CompletableDeferred<Unit>
        // The fast check skips the lock once done. The second check under the lock lets waiting
        // callers return without running doRun again.
        if (done.isCompleted) return
        (primary as Mutex).withLock {
            if (done.isCompleted) return
            // If doRun throws, done stays incomplete and the next call tries again.
            doRun()
            done.complete(Unit)
        }
    }
    companion object {
        @JvmStatic
        fun calendarEventValues(calendarId: Long, event: xa.b_2): ContentValues = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, event.a)
            put(Events.DESCRIPTION, event.b)
            put(Events.DTSTART, event.c)
            put(Events.DTEND, event.d)
            put(Events.EVENT_TIMEZONE, event.e)
            put(Events.ALL_DAY, if (event.f) 1 else 0)
            // HAS_ALARM is 1 only when the event has a reminder value, and ALL_DAY maps the
            // boolean to 1 or 0.
            put(Events.HAS_ALARM, if (event.g != null) 1 else 0)
        }
    }
}
