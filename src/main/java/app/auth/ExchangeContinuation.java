/*
 * Object passed into SessionManager.fetchServerConfig. When q receives a value it stores it in
 * result, sets the top bit of label and calls fetchServerConfig again with itself.
 */
package app.auth;

public final class ExchangeContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager owner;

    public ExchangeContinuation(final SessionManager exchanger, final a7.c_2 completion) {
        super(completion);
        owner = exchanger;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchServerConfig(this);
    }
}
