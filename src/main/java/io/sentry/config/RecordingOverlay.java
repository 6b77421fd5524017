/*
 * The build's name of the main screen's recording panel (k5.d0_2.i; AppScreens.kt imports this
 * class under that name): i hands the view model, the recorder and the header pair (prefix, title)
 * on to RecordingOverlay.kt's composable (with no stability bits: its parameters are not the caller's).
 */
package io.sentry.config;

import androidx.compose.runtime.Composer;
import app.chat.AppViewModel;
import app.recorder.RecordViewModel;

public final class RecordingOverlay {
    private RecordingOverlay() {
    }

    public static void i(AppViewModel viewModel, RecordViewModel recorder, u6.l_2 header, Composer composer, int changed) {
        RecordingOverlayKt.RecordingOverlay(viewModel, recorder, (String) header.first, (String) header.second, composer, 0);
    }
}
