package app.ui3;

/**
 * A mutable holder whose value starts at 0. Every holder of the same instance, such as
 * SpeakPanelLambda, sees changes to it.
 */
public final class ValueHolder implements d0.x_2 {
    public int value;
}
