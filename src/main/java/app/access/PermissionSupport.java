/*
 * Array helpers for key/value pair and single-element layouts, plus a composable that wires a
 * PermissionRequester. The two launchers and their result handlers share one pendingKind state,
 * which starts as null. The requester is stored and rebuilt only when permissions changes.
 */
package app.access;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sayit.jobs.ButtonVariant;
import app.sayit.jobs.PermissionStatusCallback;
import app.triggers.DefaultTrigger;

import u0.x_2;

public abstract class PermissionSupport {
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        // The result is two slots longer. The key goes at index and the value at index + 1, so
        // index must be even and within the array length for pairs to stay aligned.
        Object[] result = new Object[array.length + 2];
        v6.l_2.h0(array, result, 0, index, 6);
        v6.l_2.f0(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final Object[] removePair(int index, Object[] array) {
        // The result is two slots shorter, so the array must hold at least two elements.
        Object[] result = new Object[array.length - 2];
        v6.l_2.h0(array, result, 0, index, 6);
        v6.l_2.f0(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeSingle(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        v6.l_2.h0(array, result, 0, index, 6);
        v6.l_2.f0(array, result, index, index + 1, array.length);
        return result;
    }

    // Five-bit slice of the hash starting at the given shift.
    public static final int hashSegment(int hash, int shift) {
        // Example: hash 992 (0x3E0) with shift 5 gives 31. The mask keeps the result in 0..31 even
        // for a negative hash.
        return hash >> shift & 0x1f;
    }

    public static final PermissionRequester rememberPermissions(PermissionHelper permissions, j7.e_2 onResult, Composer composer, int defaultFlags) {
        Object empty = Composer.Companion.getEmpty();
        // Bit 2 of defaultFlags means no onResult was given, so a stored DefaultTrigger is used
        // instead.
        if ((defaultFlags & 2) != 0) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new DefaultTrigger(19);
                composer.updateRememberedValue(rememberedValue);
            }
            onResult = (j7.e_2) rememberedValue;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.compose.runtime.State rememberUpdatedState = x_2.x(onResult, composer);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = x_2.t(null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState pendingKind = (MutableState) rememberedValue;
        h.b_2 requestMultiplePermissions = new h.b_2(2);
        // The permission-result handler is rebuilt when permissions, context or the updated
        // callback state changes.
        boolean changed = composer.changedInstance(permissions) | composer.changedInstance(context) | composer.changed(rememberUpdatedState);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new PermissionStatusCallback(pendingKind, permissions, context, rememberUpdatedState, 7);
            composer.updateRememberedValue(rememberedValue2);
        }
        ManagedActivityResultLauncher createLauncher = l5.t_2.I(requestMultiplePermissions, (j7.c_2) rememberedValue2, composer);
        h.b_2 startActivityForResult = new h.b_2(4);
        boolean changed2 = composer.changed(rememberUpdatedState) | composer.changedInstance(permissions);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new ButtonVariant(pendingKind, rememberUpdatedState, permissions, 23);
            composer.updateRememberedValue(rememberedValue3);
        }
        ManagedActivityResultLauncher createLauncher2 = l5.t_2.I(startActivityForResult, (j7.c_2) rememberedValue3, composer);
        boolean changed3 = composer.changed(permissions);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed3 || rememberedValue4 == empty) {
            // Only permissions triggers a rebuild. A new context alone keeps the old requester,
            // but the result handlers above are refreshed.
            rememberedValue4 = new PermissionRequester(context, permissions, new LauncherCallback(pendingKind, createLauncher, 0), new LauncherCallback(pendingKind, createLauncher2, 1));
            composer.updateRememberedValue(rememberedValue4);
        }
        return (PermissionRequester) rememberedValue4;
    }
}
