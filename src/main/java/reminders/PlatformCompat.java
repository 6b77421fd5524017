/*
 * Static one-call wrappers over Android platform APIs: building and reading view translation
 * values keyed by ViewTranslationRequest.ID_TEXT, marking PackageInstaller session params,
 * creating a ScrollCaptureTarget, and working with fonts and text shaping. The translation setter
 * and getter use the same ID_TEXT key, so a value written with setTranslationText is the one
 * getTranslationText looks up. shapeSpaceRun and firstFont can be chained to get the Font that a
 * Paint resolves for a single space.
 */
package reminders;

import android.content.pm.PackageInstaller;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import app.sync3.y_2;

public abstract class PlatformCompat {

    public static void setTranslationText(
            ViewTranslationRequest.Builder builder,
            TranslationRequestValue translationRequestValue) {
        // Key must stay ID_TEXT to match the key read back in getTranslationText.
        builder.setValue(ViewTranslationRequest.ID_TEXT, translationRequestValue);
    }

    public static void setUserActionNotRequired(PackageInstaller.SessionParams params) {
        // Sets USER_ACTION_NOT_REQUIRED on the session params.
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(
            y_2 view,
            Rect scrollBounds,
            Point positionInWindow,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow, callback);
    }

    public static void noOp() {}

    public static TranslationResponseValue getTranslationText(
            ViewTranslationResponse response) {
        // Reads the value stored under ID_TEXT, the same key setTranslationText writes.
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(
            AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static Font.Builder fontBuilder(Font font) { return new Font.Builder(font); }
    /**
     * Takes the font of glyph 0, so glyphs must hold at least one glyph.
     */
    public static Font firstFont(PositionedGlyphs glyphs) { return glyphs.getFont(0); }
    public static PositionedGlyphs shapeSpaceRun(Paint paint) {
        // Shapes the one-character string " ": start 0, count 1, context 0 to 1, x and y offsets
        // 0, left-to-right, using paint's settings. The result always has one character to shape,
        // which lets firstFont read index 0.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0, 0, false, paint);
    }
}
