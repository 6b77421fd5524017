package app.ui2;

public final class ComposeHolder {
    public final b0.i_2 modifier;
    public final u0.b1_2 holder;

    public ComposeHolder(b0.i_2 modifier) {
        this.modifier = modifier;
        // holder always starts from u0.b1_2(0); only modifier comes from the caller.
        holder = new u0.b1_2(0);
    }
}
