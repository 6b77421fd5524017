/*
 * The two ask buttons of the answer card (app.ui.AnswerCardContent), written from its caller: both
 * run the card's ask callback again; kind 0 ("Answer from general knowledge") asks for a general
 * answer, kind 1 ("Ask again") asks from the notes as before.
 */
package app.ui;

public final class AskAction implements j7.a_2 {
    public final j7.c_2 onAsk;
    public final int kind;

    public AskAction(j7.c_2 onAsk, int kind) {
        this.onAsk = onAsk;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onAsk.invoke(Boolean.valueOf(this.kind == 0));
        return u6.b0_2.a;
    }
}
