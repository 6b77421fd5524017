/*
 * Sets the server's config once before the class's tests run, then waits for the app's running
 * config cache to publish it.
 */
package app.config

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/** J39 from the app's start: the container's config cache fetches the server's config and notices. */
class RemoteConfigJobTest : StartedAppTest() {
    companion object {
        @JvmStatic @BeforeClass
        fun serverConfig() {
            server!!.setConfig("""{"version":5,"flags":{"ask":true},"notices":[{"id":"n1","level":"info","text":{"en":"Maintenance"}}]}""")
        }
    }

    @Test
    fun theStartFetchesTheConfigWithItsNotices() = runBlocking {
        // configValues may first hold an earlier value, so the test waits up to 10 s for version
        // 5.
        val config = withTimeout(10_000) { core.reminders.configValues.first { it.version == 5L } }
        assertEquals(true, AppConfig.isFlagEnabled(config, "ask"))
        assertEquals(listOf("n1" to "Maintenance"), config.notices.map { it.id to it.enText })
    }
}
