/*
 * Holds a remote config in a StateFlow, restored from a JSON entry stored under config:v1 and
 * refreshed through ApiClient at most once per refresh interval unless forced. refreshConfig
 * passes the stored version; NotModified only updates the fetch time, while an update replaces
 * version, time and value and writes them back under the same key.
 */
package app.config

import app.config.AppConfig as CacheValue
import app.config.SavedConfig as CachedEntry
import app.outbox.SessionRepository2
import app.remote.ApiClient
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class ConfigCache(
    private val remoteClient: ApiClient,
    private val cache: SessionRepository2,
    private val entitlements: Int
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val json: Json = Json { ignoreUnknownKeys = true }
    private val configFlow: MutableStateFlow<CacheValue> = MutableStateFlow(CacheValue.DEFAULT)
    public val configValues: StateFlow<CacheValue> = configFlow.asStateFlow()
    @Volatile
    private var cachedConfig: String? = null
    @Volatile
    private var lastFetchTime: Long = 0L

    suspend fun loadCachedConfig() {
        // Any read or decode failure yields null, which leaves the default state untouched.
        val entry = runCatching {
            cache.getOwnerData("config:v1")?.let { json.decodeFromString(SavedConfigSerializer.INSTANCE, it) as CachedEntry }
        }.getOrNull()
        if (entry != null) {
            val config = runCatching {
                json.parseToJsonElement(entry.body) as? JsonObject
            }.getOrNull()
            if (config != null) {
                this.cachedConfig = entry.etag
                this.lastFetchTime = entry.fetchedAt
                this.configFlow.value = ConfigParser.parseConfigResponse(config)
            }
        }
    }

    suspend fun refreshConfig(force: Boolean): CacheValue {
        val current = this.configFlow.value
        // For example, with refreshIntervalSeconds 300 and a fetch 200000 ms ago, 200000 < 300000,
        // so the current value is returned without a network call.
        if (!force && this.lastFetchTime != 0L &&
            clock() - this.lastFetchTime < current.ttlSeconds * 1000L
        ) {
            return current
        }
        try {
            when (val outcome = remoteClient.fetchConfig("android", entitlements, cachedConfig)) {
                NotModified -> {
                    this.lastFetchTime = clock()
                }
                is FreshConfig -> {
                    this.cachedConfig = outcome.etag
                    this.lastFetchTime = clock()
                    this.configFlow.value = ConfigParser.parseConfigResponse(outcome.body)
                    // A failed storage write is swallowed because the in-memory state has already
                    // been updated.
                    runCatching {
                        this.cache.put(
                            "config:v1",
                            this.json.encodeToString(
                                SavedConfigSerializer.INSTANCE,
                                CachedEntry(this.cachedConfig, this.lastFetchTime, outcome.body.toString())
                            )
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Keep the current value when the refresh fails.
        }
        return this.configFlow.value
    }
}
