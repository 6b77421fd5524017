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
import app.extract.ShareResolver;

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
                app.sayit.DefinitionFetcher bridge = new app.sayit.DefinitionFetcher(cacheStore);
                File filesDir = context.getFilesDir();
                Intrinsics.d("getFilesDir(...)", filesDir);
                Intrinsics.e("rules", rules);
                Context applicationContext = context.getApplicationContext();
                ffmpeg.FfprobeRunnerCache cacheFactory = ffmpeg.FfprobeRunner.cache;
                // The pipeline's cache sits in the application context's cache directory; the
                // engine below builds its own cache and file root from container.app, so the two
                // never share those instances.
                File cacheDir = applicationContext.getCacheDir();
                Intrinsics.d("getCacheDir(...)", cacheDir);
                ffmpeg.FfprobeRunner cache = cacheFactory.m(cacheDir);
                app.gate.RulesStore filesRoot = new app.gate.RulesStore(filesDir, 2);
                app.audio.AudioSplitter fileStore = new app.audio.AudioSplitter(cache, filesRoot);
                u6.q_2 contextLazy = u6.a_2.d(new app.sayit.tasks.TaskRunner(5, applicationContext));
                t5.i_2 platform = new t5.i_2(applicationContext, helper);
                app.sayit.tasks.TaskRunner lazyAdapter = new app.sayit.tasks.TaskRunner(6, contextLazy);
                app.net.FrameExtractor rulesStep = new app.net.FrameExtractor(rules);
                app.net.FrameExtractor cacheStep = new app.net.FrameExtractor(cache, filesRoot);
                app.image.ImageImporter filesHandle = new app.image.ImageImporter(filesRoot);
                app.net.FrameExtractor filesStep = new app.net.FrameExtractor(filesRoot, filesHandle);
                app.image.ImageImporter filesAction = new app.image.ImageImporter(filesRoot);
                app.media.LinkResolver pipeline = new app.media.LinkResolver(platform, fileStore, lazyAdapter, rules, rulesStep, cacheStep, filesStep, bridge, filesAction);
                app.sayit.helper.ResolverBridge partSource = new app.sayit.helper.ResolverBridge(helper, pipeline);
                // The pipeline and the engine each get their own DefinitionFetcher, but both read the
                // same cacheStore.
                app.sayit.DefinitionFetcher engineBridge = new app.sayit.DefinitionFetcher(cacheStore);
                app.gate.PlanDecoder engineRules = (app.gate.PlanDecoder) rulesLazy.getValue();
                File engineFilesDir = context.getFilesDir();
                Intrinsics.d("getFilesDir(...)", engineFilesDir);
                app.gate.RulesStore engineFilesRoot = new app.gate.RulesStore(engineFilesDir, 2);
                File engineCacheDir = context.getCacheDir();
                Intrinsics.d("getCacheDir(...)", engineCacheDir);
                ffmpeg.FfprobeRunner engineCache = cacheFactory.m(engineCacheDir);
                // Filled field by field; the splitter set on context is also passed into prefs.
                app.sync.SessionState components = new app.sync.SessionState();
                components.primary = partSource;
                app.audio.AudioSplitter engineFileStore = (app.audio.AudioSplitter) (components.context = new app.audio.AudioSplitter(engineCache, engineFilesRoot));
                components.prefs = new app.sayit.helper.AudioPipeline(engineCache, engineFilesRoot, engineFileStore, 20);
                components.extra = new app.image.ImageImporter(engineFilesRoot);
                app.sayit.helper.SayItHelper fileAccess = new app.sayit.helper.SayItHelper(context, engineFilesRoot);
                components.cache = new app.sayit.tasks.TaskRunner(14, fileAccess);
                return new ShareResolver(components, engineFilesRoot, engineBridge, engineRules);
            }
            case 4: {
                // Reading engineLazy builds case 3, and with it cases 1 and 0, if they are not yet
                // built.
                ShareResolver engine = (ShareResolver) this.container.engineLazy.getValue();
                return new app.sayit.CaptureFileStore(engine);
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
