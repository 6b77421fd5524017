/*
 * The app's own class that the build placed under this name: one capture sent the legacy way
 * (ApiClient.createSession, POST /api/sessions as a multipart form built by ActionRunner kind 6).
 * a is the client capture id, b the source, c capturedAt, d the time zone, e the parts JSON, f the
 * files by part name (Attachment), g the context JSON or null, h the session to append to or null.
 */
package io.sentry.android.core;

import app.remote.Attachment;
import java.util.LinkedHashMap;

public final class o1_2 {
    public final String a;
    public final String b;
    public final long c;
    public final String d;
    public final String e;
    public final LinkedHashMap<String, Attachment> f;
    public final String g;
    public final String h;

    public o1_2(String a, String b, long c, String d, String e, LinkedHashMap<String, Attachment> f, String g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
