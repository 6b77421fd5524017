/*
 * Written from its caller (it was missing): the notice the build named ia.k_2, a title and a body,
 * as io.sentry.config.AppUtils's crashNotice builds it and hands it to its card (ob.m_2).
 */
package ia;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(String title, String body) {
        this.a = title;
        this.b = body;
    }
}
