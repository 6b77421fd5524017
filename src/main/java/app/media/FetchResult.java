/*
 * An immutable value that pairs a numeric status, a body string and an ok flag, with equality,
 * hashing and toString over all three.
 */
package app.media;

import app.sayit.tasks.StringBuilders;

import state.ValueUtils;

public final class FetchResult {
    public final boolean ok;
    public final int status;
    public final String body;

    /**
     * The argument order (status, body, ok) differs from the field order, so callers must pass ok
     * last.
     */
    public FetchResult(int status, String body, boolean ok) {
        this.ok = ok;
        this.status = status;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchResult)) {
            return false;
        }
        FetchResult fetchResult = (FetchResult) obj;
        // The two primitive fields are compared before the body string.
        if (this.ok != fetchResult.ok || this.status != fetchResult.status) {
            return false;
        }
        return k7.j_2.a(this.body, fetchResult.body);
    }

    @Override
    public final int hashCode() {
        // body.hashCode() is called without a null test, so hashing needs a non-null body.
        return this.body.hashCode() + ValueUtils.combineHash(this.status, Boolean.hashCode(this.ok) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchResult(ok=");
        sb.append(this.ok);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", body=");
        return StringBuilders.appendAndBuild(this.body, ")", sb);
    }
}
