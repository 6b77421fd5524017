package app.recording.ui;

// Shared no-argument action: the kind picks which of the bundled actions runs.
public final class DraftActions implements j7.a_2 {
    /**
     * kind picks the branch in b(); receiver and argument are cast there per branch, so they must
     * have the types that branch expects or b() throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DraftActions(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        // Most branches return u6.b0_2.a. Kinds 3 and 7 return a value instead.
        switch (kind) {
            case 6:
                {
                    EditorViewModel viewModel = (EditorViewModel) receiver;
                    boolean checked = ((app.ui3.DragThreshold) argument).isPastThreshold();
                    viewModel.checked.setValue(checked);
                    return u6.b0_2.a;
                }
            default:
                throw new IllegalArgumentException("DraftActions has no kind " + kind + " in the build");
        }
    }

}
