/*
 * A per-app holder for the rule-pack components. The constructor only stores its four inputs and
 * wraps an id 0 to 4 MelneNoProvider in each lazy value, so nothing is built until a value is
 * read. readAsset serves the bundled rule pack from the app assets.
 */
package melneno;

import java.io.InputStream;
import k7.Intrinsics;
import xyz.obvinex.sayit.SayItApp;

/** Holds the rule-pack components; each one is built lazily on first use. */
public final class MelneNoContainer {
    public final SayItApp app;
    public final j7.a_2 helper;
    public final j7.a_2 cacheStore;
    public final j7.a_2 prefsStore;
    public final u6.q_2 melneNoLazy;
    public final u6.q_2 rulesLazy;
    public final u6.q_2 pipelineLazy;
    public final u6.q_2 engineLazy;
    public final u6.q_2 partsLazy;

    /** The rule-pack engine (engineLazy's value), as the app's start prepares it. */
    public final app.extract.ShareResolver getEngine() {
        return (app.extract.ShareResolver) this.engineLazy.getValue();
    }

    /** Reads a file of the bundled rule pack from the assets. */
    public final byte[] readAsset(String name) {
        try {
            // Names are relative to the melneno/ assets folder; e.g. "manifest.json" opens
            // melneno/manifest.json.
            InputStream stream = this.app.getAssets().open("melneno/".concat(name));
            byte[] bytes;
            try {
                Intrinsics.b(stream);
                bytes = s4.w_2.o0(stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    t5.f_2.n(stream, e);
                }
            }
            // Reached only when reading succeeded; on failure the stream goes to t5.f_2.n together
            // with the error.
            stream.close();
            return bytes;
        } catch (Throwable thrown) {
            // Any Throwable, including one from open, leaves unchanged and unwrapped through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown; this never
        // returns normally.
        throw (T) thrown;
    }

    public MelneNoContainer(SayItApp app, j7.a_2 helper, j7.a_2 cacheStore, j7.a_2 prefsStore) {
        this.app = app;
        this.helper = helper;
        this.cacheStore = cacheStore;
        this.prefsStore = prefsStore;

        // All fields the providers read are assigned above, and providers run only on first
        // getValue, so the order of these lazy fields does not matter.
        this.melneNoLazy = u6.a_2.d(new MelneNoProvider(this, 0));

        this.rulesLazy = u6.a_2.d(new MelneNoProvider(this, 1));

        this.pipelineLazy = u6.a_2.d(new MelneNoProvider(this, 2));

        this.engineLazy = u6.a_2.d(new MelneNoProvider(this, 3));

        this.partsLazy = u6.a_2.d(new MelneNoProvider(this, 4));
    }
}
