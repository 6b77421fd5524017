package xyz.obvinex.sayit.entry;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Objects;

import app.adapters.DispatchingCallback;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.launch.Trigger;
import app.recording2.GuideViewModel;
import app.sayit.tasks.SwitchLambda2;
import app.ui3.ButtonComponentsKt;

/**
 * Entry activity for the speak flow: resolves the launch trigger and hosts the speak UI.
 */
public final class SpeakActivity extends ComponentActivity {

    /** Compose stability marker of this class, read by its content lambda. */
    public static final int DEFAULT_RESULT = 0;

    /** The speak screen's view model, set by the content (SwitchLambda2 case 9). */
    public GuideViewModel speakController;

    /**
     * This is a field initializer, so registration runs during construction. AndroidX requires
     * that registration happen before the activity is started.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchingCallback(19, this));

    /**
     * The trigger named by the launch extra (Screen if none matches); the assist and voice-command
     * actions always resolve to Assist.
     */
    public final Trigger resolveTrigger() {
        String extra = getIntent().getStringExtra("xyz.obvinex.sayit.extra.TRIGGER");
        Trigger fromExtra = null;
        for (Trigger candidate : Trigger.getEntries()) {
            // Objects.equals tolerates a null extra. No constant name equals null, so a missing
            // extra falls through to Screen. The match is exact and case-sensitive.
            if (Objects.equals(candidate.name(), extra)) {
                fromExtra = candidate;
                break;
            }
        }
        if (fromExtra == null) {
            fromExtra = Trigger.Screen;
        }
        // The action check runs after the extra lookup and overrides it. An assist or
        // voice-command launch returns Assist whatever the extra names.
        if (!Objects.equals(getIntent().getAction(), Intent.ACTION_ASSIST)
                && !Objects.equals(getIntent().getAction(), Intent.ACTION_VOICE_COMMAND)) {
            return fromExtra;
        }
        return Trigger.Assist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ButtonComponentsKt.applySystemBarStyle(this);
        SwitchLambda2 content = new SwitchLambda2(9, this);
        // -431353703 is the Compose group key of the content lambda.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-431353703, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later resolveTrigger calls read this newest intent, not the one that first created the
        // activity.
        setIntent(intent);
    }
}
