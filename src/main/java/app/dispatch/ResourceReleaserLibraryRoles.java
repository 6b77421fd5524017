/*
 * The branch of app.dispatch.ResourceReleaser that R8 merged in from Compose foundation (kind 7:
 * the text input's closeable p0.b_2 held by p0.c_2, created by app.sayit.jobs.MultiLambda's case
 * 24). The real library does this work; this file stays out of the build (README) and
 * ResourceReleaser.java keeps the app's kinds.
 */
package app.dispatch;

public final class ResourceReleaserLibraryRoles {
    public final int kind;
    public final Object target;

    public ResourceReleaserLibraryRoles(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        switch (kind) {
            case 7: {
                // Reads the current value of c when the release runs and closes it only if one is
                // present.
                p0.b_2 e = (p0.b_2) ((p0.c_2) target).c.getValue();
                if (e != null) e.close();
                return;
            }
        }
    }
}
