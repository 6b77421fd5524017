// Merged class: the build put statics of several libraries into m7.a_2; each member hands on to its own library
// (kotlin.math, activity-compose, compose ui and foundation, Room, androidx.core, commonmark).
package m7;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.math.roundToInt. */
    public static int C0(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** kotlin.math.roundToInt. */
    public static int C0(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** kotlin.math.truncate. */
    public static float D0(float x) {
        return kotlin.math.MathKt.truncate(x);
    }

    /** kotlin.math.truncate (the other build's name). */
    public static float m0(float x) {
        return kotlin.math.MathKt.truncate(x);
    }

    /** androidx.activity.compose.BackHandler. */
    public static void G(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** androidx.compose.ui.input.key.Key(nativeKeyCode). */
    public static long K(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    /** androidx.compose.foundation.interaction.collectIsPressedAsState. */
    public static androidx.compose.runtime.State V(androidx.compose.foundation.interaction.InteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composer, changed);
    }

    /** androidx.room.coroutines.FlowUtil.createFlow; the DAOs' block gets the connection as a b5.a_2. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow X(androidx.room.RoomDatabase db, boolean inTransaction, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, inTransaction, tableNames,
                (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> block.invoke(b5.a_2.of(connection)));
    }

    /** androidx.core.os.bundleOf() with no entries. */
    public static android.os.Bundle Q() {
        return androidx.core.os.BundleKt.bundleOf();
    }

    /** org.commonmark.text.Characters.find. */
    public static int b0(char c, CharSequence s, int startIndex) {
        return org.commonmark.text.Characters.find(c, s, startIndex);
    }

    /** org.commonmark.text.Characters.skipSpaceTab. */
    public static int q0(CharSequence s, int startIndex, int endIndex) {
        return org.commonmark.text.Characters.skipSpaceTab(s, startIndex, endIndex);
    }

    /** org.commonmark.text.Characters.skipSpaceTabBackwards. */
    public static int r0(CharSequence s, int lastIndex, int minIndex) {
        return org.commonmark.text.Characters.skipSpaceTabBackwards(s, lastIndex, minIndex);
    }

    /** (compose animation) Crossfade(targetState, modifier, animationSpec, label, content); a null modifier is the default one. */
    public static void I(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec,
            String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, modifier == null ? 2 : 0);
    }
}
