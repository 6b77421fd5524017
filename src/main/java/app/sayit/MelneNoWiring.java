/*
 * Wires the rule-processing components as lazy values, each built on first access by a
 * WiringFactory whose number picks what to build: 0 for melneNoSource, 1 for rules, 2 for
 * ruleIndex, 3 for engine and 4 for resolver. Later factories read earlier lazies, so reading
 * engine also builds rules and melneNoSource if they do not exist yet. readAsset serves the
 * bundled files the rule engine loads.
 */
package app.sayit;

import android.content.res.AssetManager;

import kotlin.Lazy;
import base.ResultUtils;
import host.Config;
import java.io.InputStream;
import runtime.Checks;
import scopes.ClientProvider;
import shared.PermissionChecks;
import tls.negotiation.CursorUtils;
import xyz.obvinex.sayit.SayItApp;

public final class MelneNoWiring {
    public final SayItApp app;
    public final ClientProvider cacheScope;
    public final Config lifecycle;
    public final Lazy melneNoSource;
    public final ClientProvider scope;
    /**
     * These initializers run before the constructor body, but being lazy, none reads app or the
     * other fields until first access.
     */
    public final Lazy ruleIndex = ResultUtils.lazy(new WiringFactory(this, 2));
    public final Lazy rules = ResultUtils.lazy(new WiringFactory(this, 1));
    public final Lazy engine = ResultUtils.lazy(new WiringFactory(this, 3));
    public final Lazy resolver = ResultUtils.lazy(new WiringFactory(this, 4));

    public MelneNoWiring(SayItApp sayItApp, Config config, ClientProvider clientProvider, ClientProvider clientProvider2) {
        this.app = sayItApp;
        this.lifecycle = config;
        this.scope = clientProvider;
        this.cacheScope = clientProvider2;
        this.melneNoSource = ResultUtils.lazy(new WiringFactory(this, 0));
    }

    /**
     * Reads assets/melneno/<str> in full. Any failure, including a checked IOException, leaves
     * here unchecked and unwrapped.
     */
    public final byte[] readAsset(String str) {
        try {
            AssetManager assets = this.app.getAssets();
            StringBuilder sb = new StringBuilder("melneno/");
            sb.append(str);
            InputStream inputStreamOpen = assets.open(sb.toString());
            byte[] bArrC0;
            try {
                Checks.checkNotNull(inputStreamOpen);
                bArrC0 = PermissionChecks.readBytes(inputStreamOpen);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally receives the stream together with the error being thrown, so
                    // the stream is closed and that error still propagates.
                    CursorUtils.closeFinally(inputStreamOpen, th);
                }
            }
            // On success the stream is closed only after all bytes have been read.
            inputStreamOpen.close();
            return bArrC0;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
