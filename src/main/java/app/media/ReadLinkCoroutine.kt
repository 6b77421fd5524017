package app.media

import android.util.Log
import app.adapters.DispatchingCallback
import app.gate.GateConfig
import app.gate.PageSetup
import app.gate.TimingConfig
import app.notes.reorganize.Localizer
import app.recording.ui.EditorViewModel
import kotlinx.serialization.json.JsonArray
import androidx.compose.runtime.MutableState
import xyz.obvinex.sayit.SayItApp

internal suspend fun Cache.readLink(
    page: PageSetup, timing: TimingConfig,
    resolver: LinkResolver, gate: GateConfig, callback: DispatchingCallback?,
): Any? {
    val platform = gate.platform
    val planner = resolver.planner
    var script = page.script
    // Only "readability" is recognised, and only when its cached source is non-empty.
    val ext = page.extensions.mapNotNull { comp ->
        when (comp) {
            "readability" -> resolver.cacheStore().takeIf { it.isNotEmpty() }
            else -> null
        }
    }.joinToString("\n;")
    // Extensions run before the page script; "\n;" ends each one even without a trailing
    // semicolon.
    if (ext.isNotEmpty()) script = "$ext\n;$script"
    var snap = snapshot(script, timing.snapshotTimeout)
    if (page.polling) {
        // Polling starts only if the first snapshot is not ready and maxWait, counted from Cache
        // creation, has not passed.
        if (!planner.checkReady(platform, snap)
            && System.currentTimeMillis() - startTime < timing.maxWait
        ) {
            resolver.stepRunner(timing.pollDelay)
            snap = snapshot(script, timing.snapshotTimeout)
            // Each round waits pollDelay, re-snapshots, and stops once ready or past maxWait.
            do {
                val msg = "poll t=${System.currentTimeMillis() - startTime} " +
                    "captures=${(snap["captures"] as? JsonArray)?.size}"
                try {
                    Log.i("SayItLink", msg)
                } catch (_: Throwable) {
                }
                if (!page.polling) break
                if (planner.checkReady(platform, snap)) break
                if (System.currentTimeMillis() - startTime >= timing.maxWait) break
                resolver.stepRunner(timing.pollDelay)
                snap = snapshot(script, timing.snapshotTimeout)
            } while (true)
        }
    }
    callback?.sendMetric(Localizer.pick("读链接内容", "Reading link"), null)
    // Normalized even if polling timed out without a ready snapshot.
    val content = planner.normalize(platform, snap)
    return resolver.runAttempts(gate, content) { _, param ->
        pagedContent(
            param, resolver, this, timing,
        )
    }
}

internal suspend fun revokeSession(
    app: SayItApp,
    key: String,
    vm: EditorViewModel,
    label: String,
    items: MutableState<List<Pair<*, *>>?>,
) {
    try {
        app.getCore().tokenStore.deleteToken(key)
        // Drops every entry whose second value equals key; a null list stays null.
        items.value = items.value?.filter { it.second != key }
        vm.showMessage(
            Localizer.pick("「$label」作废了", "\u201c$label\u201d revoked"),
        )
    } catch (_: Throwable) {
    }
}
