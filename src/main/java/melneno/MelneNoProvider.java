/*
 * One provider type builds every rule-pack component; b() switches on id. MelneNoContainer
 * registers ids 0 to 4 as its lazy initializers, and id 0 creates an id-5 provider for the bundled
 * pack. Components depend on one another through the container's lazy values: 1 and 2 read 0, 3
 * reads 1, and 4 reads 3. The first access to a later component therefore builds the ones it
 * needs, on the calling thread.
 */
package melneno;

import android.content.Context;
import java.io.File;
import java.nio.charset.Charset;
import k7.Intrinsics;
import parts.PartEngine;

/** Builds one component of {@link MelneNoContainer}, chosen by {@code id}. */
public final class MelneNoProvider implements j7.a_2, functions.Callback {
    public final int id;
    public final MelneNoContainer container;

    @Override
    public final Object b() {
        // Any id other than 0 to 4 falls to default; the shown code creates only id 5.
        switch (this.id) {
            case 0: {
                app.gate.RuleScriptLoader support = new app.gate.RuleScriptLoader();
                MelneNoContainer container = this.container;
                // Handed over unbuilt, so the assets are read only if this provider's b() is
                // called.
                MelneNoProvider bundleProvider = new MelneNoProvider(container, 5);
                File filesDir = container.app.getFilesDir();
                // The active rule pack lives under filesDir/melneno/active.
                File file = new File(filesDir, "melneno/active");
                app.gate.RulesStore activeDir = new app.gate.RulesStore(file, 1);
                return new app.gate.RuleEngine(support, bundleProvider, activeDir);
            }
            case 1: {
                // Reading this lazy value builds case 0 on first use.
                app.gate.RuleEngine melneNo = (app.gate.RuleEngine) this.container.melneNoLazy.getValue();
                return new app.gate.PlanDecoder(melneNo);
            }
            case 2: {
                MelneNoContainer container = this.container;
                app.gate.RuleEngine melneNo = (app.gate.RuleEngine) container.melneNoLazy.getValue();
                j7.a_2 cacheStore = container.cacheStore;
                app.sync.Fetcher task = new app.sync.Fetcher(container, null, 2);
                app.wrapper.Holder runner = new app.wrapper.Holder(9, cacheStore, task);
                return new app.gate.RuleUpdater(melneNo, runner);
            }
            case 3: {
                MelneNoContainer container = this.container;
                Context context = container.app;
                u6.q_2 rulesLazy = container.rulesLazy;
                // Reading rulesLazy may build case 1, which in turn builds case 0.
                app.gate.PlanDecoder rules = (app.gate.PlanDecoder) rulesLazy.getValue();
                j7.a_2 helper = container.helper;
                j7.a_2 cacheStore = container.cacheStore;
                StoreBridge bridge = new StoreBridge(cacheStore);
                File filesDir = context.getFilesDir();
                Intrinsics.d("getFilesDir(...)", filesDir);
                Intrinsics.e("rules", rules);
                Context applicationContext = context.getApplicationContext();
                io.sentry.hints.j_2 cacheFactory = db.g_2.d;
                // The pipeline's cache sits in the application context's cache directory; the
                // engine below builds its own cache and file root from container.app, so the two
                // never share those instances.
                File cacheDir = applicationContext.getCacheDir();
                Intrinsics.d("getCacheDir(...)", cacheDir);
                db.g_2 cache = cacheFactory.v(cacheDir);
                io.sentry.util.e_2 filesRoot = new io.sentry.util.e_2(filesDir, 2);
                wa.f_2 fileStore = new wa.f_2(cache, filesRoot);
                u6.q_2 contextLazy = u6.a_2.d(new a0.z0_2(9, applicationContext));
                t5.i_2 platform = new t5.i_2(applicationContext, helper);
                aa.c_2 lazyAdapter = new aa.c_2(contextLazy, 1);
                gb.f_2 rulesStep = new gb.f_2(rules);
                gb.f_2 cacheStep = new gb.f_2(cache, filesRoot);
                fb.b_2 filesHandle = new fb.b_2(filesRoot);
                gb.f_2 filesStep = new gb.f_2(filesRoot, filesHandle);
                a0.a_2 filesAction = new a0.a_2(10, filesRoot);
                gb.p_2 pipeline = new gb.p_2(platform, fileStore, lazyAdapter, rules, rulesStep, cacheStep, filesStep, bridge, filesAction);
                t5.e_2 partSource = new t5.e_2(container, pipeline);
                // The pipeline and the engine each get their own StoreBridge, but both wrap the
                // same cacheStore.
                StoreBridge engineBridge = new StoreBridge(cacheStore);
                app.gate.PlanDecoder engineRules = (app.gate.PlanDecoder) rulesLazy.getValue();
                File engineFilesDir = context.getFilesDir();
                Intrinsics.d("getFilesDir(...)", engineFilesDir);
                io.sentry.util.e_2 engineFilesRoot = new io.sentry.util.e_2(engineFilesDir, 2);
                File engineCacheDir = context.getCacheDir();
                Intrinsics.d("getCacheDir(...)", engineCacheDir);
                db.g_2 engineCache = cacheFactory.v(engineCacheDir);
                // Filled field by field; the file store set on b is also passed into c.
                ba.b_2 components = new ba.b_2();
                components.a = partSource;
                wa.f_2 engineFileStore = (wa.f_2) (components.b = new wa.f_2(engineCache, engineFilesRoot));
                components.c = new t5.m_2(engineCache, engineFilesRoot, engineFileStore, 20);
                components.d = new fb.b_2(engineFilesRoot);
                r0.h_2 fileAccess = new r0.h_2(context, engineFilesRoot);
                components.e = new a0.a_2(2, fileAccess);
                return new PartEngine(components, engineFilesRoot, engineBridge, engineRules);
            }
            case 4: {
                // Reading engineLazy builds case 3, and with it cases 1 and 0, if they are not yet
                // built.
                PartEngine engine = (PartEngine) this.container.engineLazy.getValue();
                return new PartProcessor(engine);
            }
            default: {
                // the rule pack bundled in the assets
                MelneNoContainer container = this.container;
                // manifest.json is decoded into a String with s7.a_2.a, while rules.js stays raw
                // bytes.
                byte[] manifestBytes = container.readAsset("manifest.json");
                Charset charset = s7.a_2.a;
                String manifest = new String(manifestBytes, charset);
                byte[] rulesScript = container.readAsset("rules.js");
                return new app.gate.RawPack(manifest, rulesScript);
            }
        }
    }

    /** RuleEngine takes the bundled-pack provider as its Callback; both names build via b(). */
    @Override
    public final Object invoke() {
        return b();
    }

    public MelneNoProvider(MelneNoContainer container, int id) {
        this.id = id;
        this.container = container;
    }
}
