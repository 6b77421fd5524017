/*
 * Packs many two-argument callbacks into one Function2, chosen by kind, with first and second as
 * the captured values. Most kinds take a composer and an int and call a composable with the
 * captured pair, passing fixed flags from StateUtils.B instead of the int. Kind 5 handles a
 * permission result.
 * Kind 16, which PageScreensKt creates, stays here as the default branch; the others, which
 * no file creates, stand verbatim in ActionLambdaAppRoles (out of the build).
 */
package app.compose2;

import functions.Function2;

import kotlin.Unit;

import app.access.PageScreensKt;

import androidx.compose.runtime.Composer;
import runtime.StateUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import xyz.obvinex.sayit.SayItApp;

/**
 * The casts in each branch define what first and second must be for that kind; a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
public final class ActionLambda implements j7.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int group, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (kind) {
            default: {
                SayItApp sayItApp = (SayItApp) obj4;
                MutableStateFlow startupState = (MutableStateFlow) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PageScreensKt.ContentScreen(sayItApp, startupState, composer13, StateUtils.B(1));
                return unit;
            }
        }
    }

    /**
     * Same fields as the four-argument constructor; only kind decides which branch invoke takes.
     */
    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
