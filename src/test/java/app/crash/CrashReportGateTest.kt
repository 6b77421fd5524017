package app.crash

import app.diag.ErrorReporter
import io.sentry.Sentry
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * J40 from the app's start: once the server's config allows crash reports, the gate starts Sentry
 * and a reported fault reaches the ingest (the API stand-in) as an envelope tagged with its id.
 */
class CrashReportGateTest : StartedAppTest() {
    companion object {
        @JvmStatic @BeforeClass
        fun allowReports() {
            val stub = server!!
            stub.setConfig("""{"version":1,"flags":{"crashReports":true}}""")
            System.setProperty("sayit.sentryDsn", stub.baseUrl().replace("://", "://PUBLIC_KEY@") + "/api/diag/1")
        }

        @JvmStatic @AfterClass
        fun dsn() {
            System.clearProperty("sayit.sentryDsn")
        }
    }

    @After
    fun close() = Sentry.close()

    @Test
    fun aReportedFaultReachesTheIngestWhileTheConfigAllowsReports() = runBlocking {
        withTimeout(10_000) { while (!Sentry.isEnabled()) delay(50) }
        // Sentry is one per JVM: an earlier test's app may still be closing its client, which can
        // drop an event sent meanwhile, so the fault is reported again until one arrives.
        val ids = ArrayList<String>()
        withTimeout(20_000) {
            while (stub.envelopes().isEmpty()) {
                ids.add(ErrorReporter.reportError("/test", IllegalStateException("boom")))
                Sentry.flush(2_000)
            }
        }
        // Sentry's transport gzips the envelope.
        val envelope = GZIPInputStream(stub.envelopes().last().inputStream()).readBytes().decodeToString()
        assertTrue(envelope, envelope.contains("IllegalStateException") && ids.any { envelope.contains(it) })
    }
}
