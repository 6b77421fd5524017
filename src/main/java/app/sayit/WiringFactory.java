/*
 * Builds one MelneNoWiring component per invoke, chosen by the number given at construction, and
 * serves as the initializer for that wiring's lazy fields. First access resolves a chain: resolver
 * needs engine, engine needs rules, and rules and ruleIndex both need the engine from case 0,
 * which is handed a case 5 factory that loads the packaged manifest and script. Every call builds
 * new objects; reuse comes only from the lazy holders.
 */
package app.sayit;

import android.content.Context;

import app.audio.AudioSplitter;
import app.extract.ShareResolver;
import app.gate.PlanDecoder;
import app.gate.RawPack;
import app.gate.RuleEngine;
import app.gate.RuleUpdater;
import app.gate.RulesStore;
import app.image.ImageImporter;
import app.matching.Charsets;
import app.net.FrameExtractor;
import app.media.LinkResolver;
import app.sayit.helper.AudioPipeline;
import t5.i_2;
import app.sayit.helper.ResolverBridge;
import app.sayit.helper.SayItHelper;
import app.sayit.tasks.TaskRunner;
import app.sync.Fetcher;
import app.sync.SessionState;
import app.wrapper.Holder;
import kotlin.Lazy;
import base.ResultUtils;
import ffmpeg.FfprobeRunner;
import ffmpeg.FfprobeRunnerCache;
import functions.Callback;
import host.Config;
import java.io.File;
import runtime.Checks;
import scopes.ClientProvider;
import v2.CacheFactory;
import xyz.obvinex.sayit.SayItApp;

public final class WiringFactory implements Callback {
    /**
     * Any value other than 0 to 4 reaches the default branch, which loads the asset pack; case 0
     * passes 5.
     */
    public final int $switch;
    public final MelneNoWiring this$0;

    public WiringFactory(MelneNoWiring melneNoWiring, int i) {
        this.$switch = i;
        this.this$0 = melneNoWiring;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0: {
                // The engine gets the loader, a deferred asset-pack source and a store rooted at
                // the active rules directory.
                app.gate.RuleScriptLoader compatBridge = new app.gate.RuleScriptLoader();
                WiringFactory wiringFactory = new WiringFactory(this.this$0, 5);
                File filesDir = this.this$0.app.getFilesDir();
                // Active rules are stored under files/melneno/active.
                return new RuleEngine(compatBridge, wiringFactory, new RulesStore(new File(filesDir, "melneno/active"), 0));
            }
            case 1:
                // Resolving melneNoSource builds the engine on first use, so the decoder and the
                // updater share one engine instance.
                return new PlanDecoder((RuleEngine) this.this$0.melneNoSource.getValue());
            case 2:
                // The updater shares the engine from melneNoSource and fetches through a Holder
                // built on the wiring's main scope.
                RuleEngine ruleEngine = (RuleEngine) this.this$0.melneNoSource.getValue();
                ClientProvider clientProvider = this.this$0.scope;
                MelneNoWiring melneNoWiring = this.this$0;
                return new RuleUpdater(ruleEngine, new Holder(9, clientProvider, new Fetcher(melneNoWiring, null, 2)));
            case 3: {
                SayItApp sayItApp = this.this$0.app;
                Lazy rules = this.this$0.rules;
                PlanDecoder planDecoder = (PlanDecoder) rules.getValue();
                Config config = this.this$0.lifecycle;
                ClientProvider clientProvider2 = this.this$0.scope;
                // Two separate DefinitionFetchers are made on the same scope: this one goes to
                // LinkResolver, the second to ShareResolver.
                DefinitionFetcher definitionFetcher = new DefinitionFetcher(clientProvider2);
                File filesDir = sayItApp.getFilesDir();
                Checks.checkValue("getFilesDir(...)", filesDir);
                Checks.checkParam("rules", planDecoder);
                Context applicationContext = sayItApp.getApplicationContext();
                FfprobeRunnerCache probeCache = FfprobeRunner.cache;
                File cacheDir = applicationContext.getCacheDir();
                Checks.checkValue("getCacheDir(...)", cacheDir);
                // Runners come from FfprobeRunner.cache for a cache directory: the application
                // context's here, the app's own further down.
                FfprobeRunner ffprobeRunnerForDirectory = probeCache.m(cacheDir);
                RulesStore rulesStore = new RulesStore(filesDir, 2);
                AudioSplitter audioSplitter = new AudioSplitter(ffprobeRunnerForDirectory, rulesStore);
                // lazyD is handed to the second TaskRunner unresolved.
                Lazy lazyD = ResultUtils.lazy(new TaskRunner(5, applicationContext));
                i_2 networkStateHolder = new i_2(applicationContext, config);
                TaskRunner taskRunner = new TaskRunner(6, lazyD);
                FrameExtractor frameExtractor = new FrameExtractor(planDecoder);
                FrameExtractor frameExtractor2 = new FrameExtractor(ffprobeRunnerForDirectory, rulesStore);
                ImageImporter imageImporter = new ImageImporter(rulesStore);
                FrameExtractor frameExtractor3 = new FrameExtractor(rulesStore, imageImporter);
                ImageImporter imageImporter2 = new ImageImporter(rulesStore);
                // LinkResolver gathers the network state holder, splitter, task runner, decoder,
                // three frame extractors, the fetcher and an image importer; the file-based
                // helpers share one RulesStore on filesDir.
                LinkResolver linkResolver = new LinkResolver(networkStateHolder, audioSplitter, taskRunner, planDecoder, frameExtractor, frameExtractor2, frameExtractor3, definitionFetcher, imageImporter2);
                ResolverBridge resolverBridge = new ResolverBridge(this.this$0, linkResolver);
                DefinitionFetcher definitionFetcher2 = new DefinitionFetcher(clientProvider2);
                PlanDecoder planDecoder2 = (PlanDecoder) rules.getValue();
                File filesDir2 = sayItApp.getFilesDir();
                Checks.checkValue("getFilesDir(...)", filesDir2);
                RulesStore rulesStore2 = new RulesStore(filesDir2, 2);
                File cacheDir2 = sayItApp.getCacheDir();
                Checks.checkValue("getCacheDir(...)", cacheDir2);
                FfprobeRunner ffprobeRunnerForDirectory2 = probeCache.m(cacheDir2);
                // SessionState is filled before use: primary is the resolver bridge, context a
                // second splitter, prefs the audio pipeline, extra an image importer and cache a
                // CacheFactory around the helper.
                SessionState sessionState = new SessionState();
                sessionState.primary = resolverBridge;
                AudioSplitter audioSplitter2 = new AudioSplitter(ffprobeRunnerForDirectory2, rulesStore2);
                sessionState.context = audioSplitter2;
                // The pipeline shares the runner, store and splitter also placed in
                // sessionState.context.
                AudioPipeline audioPipeline = new AudioPipeline(ffprobeRunnerForDirectory2, rulesStore2, audioSplitter2, 20);
                sessionState.prefs = audioPipeline;
                ImageImporter imageImporter3 = new ImageImporter(rulesStore2);
                sessionState.extra = imageImporter3;
                SayItHelper helper = new SayItHelper(sayItApp, rulesStore2);
                sessionState.cache = new CacheFactory(14, helper);
                // This ShareResolver is what the engine lazy holds and what case 4 wraps.
                return new ShareResolver(sessionState, rulesStore2, definitionFetcher2, planDecoder2);
            }
            case 4:
                // Reading resolver first builds the engine's ShareResolver if needed, then wraps
                // it in an ExportFailure.
                return new ExportFailure((ShareResolver) this.this$0.engine.getValue());
            default:
                MelneNoWiring melneNoWiring2 = this.this$0;
                // The manifest is decoded as UTF-8 text, while rules.js is passed on as raw bytes.
                // Both names get the "melneno/" prefix in readAsset.
                return new RawPack(new String(melneNoWiring2.readAsset("manifest.json"), Charsets.UTF8), melneNoWiring2.readAsset("rules.js"));
        }
    }
}
