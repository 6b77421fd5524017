/*
 * Wraps a supplier and chooses what b() does from classId. With classId 1 it returns the source's
 * result cast to List, or v6.r_2.e when the source throws SSLPeerUnverifiedException. Any other
 * classId calls the source, discards its result and returns u6.b0_2.a. Exceptions other than that
 * one pass through to the caller.
 */
package app.ui3;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class FallbackListSupplier implements j7.a_2 {
    public final int classId;
    public final j7.a_2 source;

    public FallbackListSupplier(int classId, j7.a_2 source) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                {
                    this.source.b();
                    break;
                }
            case 1:
                {
                    j7.a_2 source = this.source;
                    List list;
                    try {
                        // The source may throw this checked exception without declaring it.
                        if (false) {
                            // This throw never runs; it only makes the catch below compile,
                            // because Java rejects catching a checked exception that nothing in
                            // the try block can throw.
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) source.b();
                    } catch (SSLPeerUnverifiedException e) {
                        list = v6.r_2.e;
                    }
                    return list;
                }
            default:
                {
                    this.source.b();
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
