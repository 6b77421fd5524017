/*
 * Functions of app.util.AppUtils that no file calls (link scanning, OAuth endpoints, the platform
 * sign-in screen with its QR panel, QR image and progress overlay,
 * Poly1305 and byte helpers, typed-value serialization and Bundle building, WorkManager retry
 * timing, lifecycle effects, Sentry event reading, emoji sets, a wrapped database), moved here
 * verbatim; out of the build.
 */
package app.util;

import app.ui3.QzIcons;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.InfiniteTransition;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import app.sayit.tasks.x1_2;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.DragEvent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.auth.OidcEndpoints;
import bits.BitBuffer;
import boot.BootEffects;
import androidx.compose.ui.layout.MeasurePolicy;
import app.store.HoldAndDrawTask;
import app.store.TextSemanticsBlock;
import app.ui3.AnimationScaleProvider;
import design.Colors;
import app.ui3.ComponentsKt;
import app.ui3.ComposePanels;
import app.ui3.Dimens2;
import app.ui3.DragThreshold;
import app.ui3.IconsKt;
import design.LoadingKt;
import design.MotionSettings;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;
import design.TypeScale;
import app.core2.AppContainer;
import f2.j1_2;
import app.notes.reorganize.Localizer;
import io.sentry.ILogger;
import io.sentry.m3_2;
import io.sentry.protocol.j0_2;
import io.sentry.s4_2;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import ffmpeg.MediaInfo;
import ffmpeg.MediaStream;
import model.RootModel;
import qr.QrMath;
import root.AppRootContent;
import signin.QrCode;
import signin.QrConfirmed;
import signin.QrExpired;
import signin.QrFailed;
import signin.QrLoading;
import signin.QrLoginStatus;
import signin.QrWaiting;
import signin.SignInMode;
import signin.SignInScreenLambda;
import signin.SignInState;
import t.l0_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import ui.SemanticsBlocks;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.RepeatMode;
import xyz.obvinex.sayit.SayItApp;

public abstract class AppUtilsUncalled {

    /**
     * Reads in 8192-char chunks until read() returns -1. The reader is not closed here, so the
     * caller owns it.
     */
    public static final String readAll(Reader r) throws IOException {
        StringWriter sw = new StringWriter();
        char[] buffer = new char[8192];
        int read = r.read(buffer);
        while(read >= 0) {
            sw.write(buffer,0,read);
            read = r.read(buffer);
        }
        return sw.toString();
    }

    // After a backslash, only ASCII punctuation is consumed as an escaped character.
    public static boolean scanLinkDestination(t9.c_2 scanner) {
        // Two forms are accepted. When h('<') succeeds, the destination must reach '>' before any
        // newline or second '<'. Otherwise it is a bare run that stops at a space or control
        // character and must keep its parentheses balanced.
        if (!scanner.d()) {
            return false;
        }
        if (scanner.h('<')) {
            while(true) {
                if (!(scanner.d())) {
                    break;
                }
                char c = scanner.j();
                if (c == '\n' || c == '<') {
                    return false;
                }
                if (c == '>') {
                    scanner.g();
                    return true;
                }
                if (c != '\\') {
                    scanner.g();
                    continue;
                }
                // Because only punctuation after a backslash is stepped over, "\>" stays inside
                // the destination, while for "\a" the 'a' is examined on the next pass.
                scanner.g();
                char esc = scanner.j();
                if ((esc >= '!' && esc <= '/') || (esc >= ':' && esc <= '@') || (esc >= '[' && esc <= '`') || (esc >= '{' && esc <= '~')) {
                    scanner.g();
                }
            }
            // Running out of input before '>' fails the bracketed form.
            return false;
        }
        else {
            int depth = 0;
            // chars stays true until a character other than a space or control character is seen.
            // A space or control character while it is still true means an empty destination,
            // which is rejected.
            boolean chars = true;
            while(scanner.d()) {
                char c_1 = scanner.j();
                if (c_1 == ' ') {
                    return !chars && depth == 0;
                }
                switch(c_1) {
                    case '\\':
                        scanner.g();
                        char esc_1 = scanner.j();
                        if ((esc_1 >= '!' && esc_1 <= '/') || (esc_1 >= ':' && esc_1 <= '@') || (esc_1 >= '[' && esc_1 <= '`') || (esc_1 >= '{' && esc_1 <= '~')) {
                            scanner.g();
                        }
                        chars = false;
                        break;
                    case '(':
                        // Nesting deeper than 32 open parentheses fails. For example, 33 '(' in a
                        // row returns false at the 33rd.
                        if (++depth > 32) {
                            return false;
                        }
                        chars = false;
                        scanner.g();
                        break;
                    case ')':
                        // An unmatched ')' ends the destination with success and returns before
                        // scanner.g(), unlike a matched ')'.
                        if (depth == 0) {
                            return true;
                        }
                        depth--;
                        chars = false;
                        scanner.g();
                        break;
                    default:
                        if (Character.isISOControl(c_1)) {
                            return !chars && depth == 0;
                        }
                        chars = false;
                        scanner.g();
                        break;
                }
            }
            // If input ends while parentheses are still open, the result is false.
            return depth == 0;
        }
    }

    /**
     * An unescaped '[' fails, and an unescaped ']' succeeds. Reaching the end of input also
     * returns true. Backslash handling is the same as in scanLinkDestination.
     */
    public static boolean scanLinkLabel(t9.c_2 scanner) {
        while(scanner.d()) {
            char c = scanner.j();
            switch(c) {
                case '[':
                    return false;
                case ']':
                    return true;
                case '\\':
                    scanner.g();
                    char esc = scanner.j();
                    if ((esc >= '!' && esc <= '/') || (esc >= ':' && esc <= '@') || (esc >= '[' && esc <= '`') || (esc >= '{' && esc <= '~')) {
                        scanner.g();
                    }
                    break;
                default:
                    scanner.g();
                    break;
            }
        }
        return true;
    }

    /**
     * Returns true at the first unescaped stopChar or at the end of input. Only when stopChar is
     * ')' does an unescaped '(' make it fail, and nesting is not tracked.
     */
    public static boolean scanUntilChar(t9.c_2 scanner, char stopChar) {
        while(scanner.d()) {
            char c = scanner.j();
            if (c == '\\') {
                scanner.g();
                char esc = scanner.j();
                if ((esc >= '!' && esc <= '/') || (esc >= ':' && esc <= '@') || (esc >= '[' && esc <= '`') || (esc >= '{' && esc <= '~')) {
                    scanner.g();
                }
            }
            else if (c == stopChar) {
                return true;
            }
            else if (stopChar == ')' && c == '(') {
                return false;
            }
            else {
                scanner.g();
            }
        }
        return true;
    }

    /**
     * The constructor order is auth, token, revoke, userinfo, and it must match OidcEndpoints'
     * parameters.
     */
    public static OidcEndpoints buildOAuthEndpoints(String issuer) {
        String base = s7.l_2.T0(issuer,'/');
        return new OidcEndpoints(a0.i_2.k(base,"/oauth2/auth"),a0.i_2.k(base,"/oauth2/token"),a0.i_2.k(base,"/oauth2/revoke"),a0.i_2.k(base,"/userinfo"));
    }

    /**
     * src is the offset and dst is the array, read little-endian. The int shift can go negative
     * when the top byte is 0x80 or more, so the final mask brings the result back into 0 to
     * 4294967295. Example: bytes 01 00 00 80 give 2147483649.
     */
    public static long readUnsignedIntLE(int src, byte[] dst) {
        long result = (long)((dst[src] & 255) | (dst[src + 1] & 255) << 8 | (dst[src + 2] & 255) << 16 | (dst[src + 3] & 255) << 24);
        return (result & 4294967295L);
    }

    /**
     * Writes the low 32 bits of value into src at index dst, lowest byte first, and drops any
     * higher bits. Example: 0x100000102 writes 02 01 00 00.
     */
    public static void writeUnsignedIntLE(int dst, long value, byte[] src) {
        int i = 0;
        while(i < 4) {
            src[dst + i] = (byte)(value & 255);
            i++;
            value >>= 8;
        }
    }

    /**
     * The output is short -21521, short 1, an int entry count, then one writeTypedValue record per
     * entry. The type codes here and in readTypedValue must stay in step.
     */
    public static byte[] serializeData(k5.h_2 data) {
        HashMap values = data.a;
        try {
            byte[] bs;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream outputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                outputStream.writeShort(-21521);
                outputStream.writeShort(1);
                outputStream.writeInt(values.size());
                for(Map.Entry value2: (Set<Map.Entry>) values.entrySet()) {
                    writeTypedValue(outputStream, (String)((value2.getKey())), value2.getValue());
                }
                outputStream.flush();
                // The size is checked only after everything is written. More than 10240 bytes
                // throws IllegalStateException, which is not an IOException and so propagates out
                // of this method.
                if (outputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                bs = byteArrayOutputStream.toByteArray();
            }
            catch (Throwable th) {
                b9.g_2.l(outputStream, th);
                throw th;
            }
            outputStream.close();
            return bs;
        } catch (IOException ex) {
            String tag = k5.i_2.a;
            k5.t_2.e().d(tag,"Error in Data#toByteArray: ",ex);
            return new byte[0];
        }
    }

    /**
     * Each record is a type byte, the payload, then the key written with writeUTF. The key follows
     * the value, so a reader takes the type, then the value, then the key. Codes: 0 null, 1
     * boolean, 2 byte, 3 int, 4 long, 5 float, 6 double, 7 String, and 8 to 14 the boxed arrays of
     * those kinds in the same order.
     */
    public static final void writeTypedValue(DataOutputStream dataOutputStream, String key, Object value) throws IOException {
        if (value == null) {
            dataOutputStream.writeByte(0);
        }
        else {
            int type;
            if (value instanceof Boolean) {
                dataOutputStream.writeByte(1);
                dataOutputStream.writeBoolean(((Boolean)(value)).booleanValue());
            }
            else {
                if (value instanceof Byte) {
                    dataOutputStream.writeByte(2);
                    dataOutputStream.writeByte(((Number)(value)).byteValue());
                }
                else {
                    if (value instanceof Integer) {
                        dataOutputStream.writeByte(3);
                        dataOutputStream.writeInt(((Number)(value)).intValue());
                    }
                    else {
                        if (value instanceof Long) {
                            dataOutputStream.writeByte(4);
                            dataOutputStream.writeLong(((Number)(value)).longValue());
                        }
                        else {
                            if (value instanceof Float) {
                                dataOutputStream.writeByte(5);
                                dataOutputStream.writeFloat(((Number)(value)).floatValue());
                            }
                            else {
                                if (value instanceof Double) {
                                    dataOutputStream.writeByte(6);
                                    dataOutputStream.writeDouble(((Number)(value)).doubleValue());
                                }
                                else {
                                    if (value instanceof String) {
                                        dataOutputStream.writeByte(7);
                                        // writeUTF throws UTFDataFormatException for strings over
                                        // 65535 encoded bytes, and the key is written the same
                                        // way. That exception is an IOException, so serializeData
                                        // then returns an empty array.
                                        dataOutputStream.writeUTF(((String)(value)));
                                    }
                                    else {
                                        if (value instanceof Object[]) {
                                            Object[] objArray = (Object[])(value);
                                            // Arrays are matched by their exact runtime class. An
                                            // Object[] that holds only Integers is not an
                                            // Integer[], so it throws.
                                            kotlin.reflect.KClass componentType = k7.u_2.a(objArray.getClass());
                                            if (componentType.equals(k7.u_2.a(Boolean[].class))) {
                                                type = 8;
                                            }
                                            else {
                                                if (componentType.equals(k7.u_2.a(Byte[].class))) {
                                                    type = 9;
                                                }
                                                else {
                                                    if (componentType.equals(k7.u_2.a(Integer[].class))) {
                                                        type = 10;
                                                    }
                                                    else {
                                                        if (componentType.equals(k7.u_2.a(Long[].class))) {
                                                            type = 11;
                                                        }
                                                        else {
                                                            if (componentType.equals(k7.u_2.a(Float[].class))) {
                                                                type = 12;
                                                            }
                                                            else {
                                                                if (componentType.equals(k7.u_2.a(Double[].class))) {
                                                                    type = 13;
                                                                }
                                                                else {
                                                                    if (componentType.equals(k7.u_2.a(String[].class))) {
                                                                        type = 14;
                                                                    }
                                                                    else throw new IllegalArgumentException("Unsupported value type " + k7.u_2.a(objArray.getClass()).getQualifiedName());
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            int typeCode = type;
                                            dataOutputStream.writeByte(typeCode);
                                            dataOutputStream.writeInt(objArray.length);
                                            for(Object o : objArray) {
                                                switch (typeCode) {
                                                    case 8:
                                                        // An element of the wrong type, including null, is
                                                        // written as false or 0. A null inside a Boolean[]
                                                        // therefore reads back as false.
                                                        dataOutputStream.writeBoolean(o instanceof Boolean? ((Boolean)(o)).booleanValue() : false);
                                                        break;
                                                    case 9:
                                                        dataOutputStream.writeByte(o instanceof Byte? ((Byte)(o)).byteValue() : (byte)0);
                                                        break;
                                                    case 10:
                                                        dataOutputStream.writeInt(o instanceof Integer? ((Integer)(o)).intValue() : 0);
                                                        break;
                                                    case 11:
                                                        dataOutputStream.writeLong(o instanceof Long? ((Long)(o)).longValue() : 0);
                                                        break;
                                                    case 12:
                                                        dataOutputStream.writeFloat(o instanceof Float? ((Float)(o)).floatValue() : 0);
                                                        break;
                                                    case 13:
                                                        dataOutputStream.writeDouble(o instanceof Double? ((Double)(o)).doubleValue() : 0);
                                                        break;
                                                    case 14:
                                                        String validString = o instanceof String? (String)(o) : null;
                                                        if (validString == null) {
                                                            // A null String element is written as this marker,
                                                            // and readTypedValue turns the marker back into
                                                            // null. The two literals must match, and a real
                                                            // element equal to the marker also reads back as
                                                            // null.
                                                            validString = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                                                        }
                                                        dataOutputStream.writeUTF(validString);
                                                        break;
                                                }
                                            }
                                        }
                                        else {
                                            throw new IllegalArgumentException("Unsupported value type " + k7.u_2.a(value.getClass()).getSimpleName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        dataOutputStream.writeUTF(key);
    }

    /**
     * The order of the checks matters. Bundle is tested before Parcelable, CharSequence before
     * Parcelable and Serializable, primitive arrays before Object[], and Object[] before
     * Serializable, because each earlier type would also match the later branch.
     */
    public static final Bundle toBundle(u6.l_2... pairs) {
        Bundle $this$apply = new Bundle(pairs.length);
        for(u6.l_2 it : pairs) {
            String string = (String)(it.e);
            Object object = it.f;
            // A null value is stored as a null String entry, so the key is still present.
            if (object == null) {
                $this$apply.putString(string,((String)null));
            }
            else {
                if (object instanceof Boolean) {
                    $this$apply.putBoolean(string,((Boolean)(it.f)).booleanValue());
                }
                else {
                    if (object instanceof Byte) {
                        $this$apply.putByte(string,((Number)(it.f)).byteValue());
                    }
                    else {
                        if (object instanceof Character) {
                            $this$apply.putChar(string,((Character)(it.f)).charValue());
                        }
                        else {
                            if (object instanceof Double) {
                                $this$apply.putDouble(string,((Number)(it.f)).doubleValue());
                            }
                            else {
                                if (object instanceof Float) {
                                    $this$apply.putFloat(string,((Number)(it.f)).floatValue());
                                }
                                else {
                                    if (object instanceof Integer) {
                                        $this$apply.putInt(string,((Number)(it.f)).intValue());
                                    }
                                    else {
                                        if (object instanceof Long) {
                                            $this$apply.putLong(string,((Number)(it.f)).longValue());
                                        }
                                        else {
                                            if (object instanceof Short) {
                                                $this$apply.putShort(string,((Number)(it.f)).shortValue());
                                            }
                                            else {
                                                if (object instanceof Bundle) {
                                                    $this$apply.putBundle(string,((Bundle)(it.f)));
                                                }
                                                else {
                                                    if (object instanceof CharSequence) {
                                                        $this$apply.putCharSequence(string,((CharSequence)(it.f)));
                                                    }
                                                    else {
                                                        if (object instanceof Parcelable) {
                                                            $this$apply.putParcelable(string,((Parcelable)(it.f)));
                                                        }
                                                        else {
                                                            if (object instanceof boolean[]) {
                                                                $this$apply.putBooleanArray(string,((boolean[])(it.f)));
                                                            }
                                                            else {
                                                                if (object instanceof byte[]) {
                                                                    $this$apply.putByteArray(string,((byte[])(it.f)));
                                                                }
                                                                else {
                                                                    if (object instanceof char[]) {
                                                                        $this$apply.putCharArray(string,((char[])(it.f)));
                                                                    }
                                                                    else {
                                                                        if (object instanceof double[]) {
                                                                            $this$apply.putDoubleArray(string,((double[])(it.f)));
                                                                        }
                                                                        else {
                                                                            if (object instanceof float[]) {
                                                                                $this$apply.putFloatArray(string,((float[])(it.f)));
                                                                            }
                                                                            else {
                                                                                if (object instanceof int[]) {
                                                                                    $this$apply.putIntArray(string,((int[])(it.f)));
                                                                                }
                                                                                else {
                                                                                    if (object instanceof long[]) {
                                                                                        $this$apply.putLongArray(string,((long[])(it.f)));
                                                                                    }
                                                                                    else {
                                                                                        if (object instanceof short[]) {
                                                                                            $this$apply.putShortArray(string,((short[])(it.f)));
                                                                                        }
                                                                                        else {
                                                                                            if (object instanceof Object[]) {
                                                                                                // Object arrays are dispatched on the component
                                                                                                // type, not on the element types. A CharSequence[]
                                                                                                // holding only Strings goes through
                                                                                                // putCharSequenceArray. A Serializable component
                                                                                                // type goes through putSerializable, and any other
                                                                                                // component type throws with the key in the message.
                                                                                                Class componentType = it.f.getClass().getComponentType();
                                                                                                if (Parcelable.class.isAssignableFrom(componentType)) {
                                                                                                    $this$apply.putParcelableArray(string,((Parcelable[])(it.f)));
                                                                                                }
                                                                                                else {
                                                                                                    if (String.class.isAssignableFrom(componentType)) {
                                                                                                        $this$apply.putStringArray(string,((String[])(it.f)));
                                                                                                    }
                                                                                                    else {
                                                                                                        if (CharSequence.class.isAssignableFrom(componentType)) {
                                                                                                            $this$apply.putCharSequenceArray(string,((CharSequence[])(it.f)));
                                                                                                        }
                                                                                                        else {
                                                                                                            if (Serializable.class.isAssignableFrom(componentType)) {
                                                                                                                $this$apply.putSerializable(string,((Serializable)(it.f)));
                                                                                                            }
                                                                                                            else {
                                                                                                                String typeName = componentType.getCanonicalName();
                                                                                                                throw new IllegalArgumentException("Illegal value array type " + typeName + " for key \"" + string + "\"");
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                if (object instanceof Serializable) {
                                                                                                    $this$apply.putSerializable(string,((Serializable)(it.f)));
                                                                                                }
                                                                                                else {
                                                                                                    if (object instanceof IBinder) {
                                                                                                        $this$apply.putBinder(string,((IBinder)(it.f)));
                                                                                                    }
                                                                                                    else {
                                                                                                        if (object instanceof Size) {
                                                                                                            $this$apply.putSize(string,((Size)(it.f)));
                                                                                                        }
                                                                                                        else {
                                                                                                            if (object instanceof SizeF) {
                                                                                                                $this$apply.putSizeF(string,((SizeF)(it.f)));
                                                                                                            }
                                                                                                            else {
                                                                                                                // A value that matches no branch throws
                                                                                                                // IllegalArgumentException naming both its type and
                                                                                                                // the key.
                                                                                                                String typeName = object.getClass().getCanonicalName();
                                                                                                                throw new IllegalArgumentException("Illegal value type " + typeName + " for key \"" + string + "\"");
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return $this$apply;
    }

    public static long calculateNextRetryTime(boolean runAttemptCountZero, int runAttemptCount, int backoffPolicy, long backoffDelayMillis, long currentTimeMillis, int periodCount, boolean isPeriodic, long flexMillis, long intervalMillis, long flexDurationMillis, long scheduleRequestedAtMillis) {
        // All times are in milliseconds. With a requested time set (not Long.MAX_VALUE) and
        // isPeriodic true, that time is used. After the first period it is pushed to at least
        // 900000 ms (15 minutes) past currentTimeMillis. Example: now 1000000, requested 1200000
        // and periodCount 2 give 1900000.
        if (scheduleRequestedAtMillis != Long.MAX_VALUE && (isPeriodic)) {
            if (periodCount != 0) {
                long minNextRunTime = currentTimeMillis + 900000L;
                if (scheduleRequestedAtMillis < minNextRunTime) {
                    return minNextRunTime;
                }
            }
            return scheduleRequestedAtMillis;
        }
        else {
            if (runAttemptCountZero) {
                // Policy 2 is linear, runAttemptCount * backoffDelayMillis. Any other policy
                // doubles per attempt through scalb(delay, count - 1). Both are capped at 18000000
                // ms. Example: delay 10000 and count 4 give 40000 linear or 80000 doubling. The
                // doubling path runs through float, so a huge result becomes Infinity, casts to
                // Long.MAX_VALUE, and is then capped.
                return currentTimeMillis + Math.min((backoffPolicy == 2) ? ((long)(runAttemptCount)) * backoffDelayMillis : ((long)(Math.scalb(((float)(backoffDelayMillis)), runAttemptCount - 1))), 18000000L);
            }
            else {
                if (isPeriodic) {
                    // The first period starts at now + flexMillis, shifted by flexDurationMillis -
                    // intervalMillis when those differ. Later periods use now +
                    // flexDurationMillis. Example: periodCount 0, flexMillis 0, interval 3600000
                    // and flexDuration 900000 give now - 2700000.
                    long lastScheduleTime = periodCount == 0 ? currentTimeMillis + flexMillis : currentTimeMillis + flexDurationMillis;
                    if (intervalMillis != flexDurationMillis && periodCount == 0) {
                        return lastScheduleTime + (flexDurationMillis - intervalMillis);
                    }
                    return lastScheduleTime;
                }
                else {
                    // A currentTimeMillis of -1 gives Long.MAX_VALUE instead of now + flexMillis.
                    return currentTimeMillis == -1 ? Long.MAX_VALUE : currentTimeMillis + flexMillis;
                }
            }
        }
    }

    public static void checkNotNullParam(String paramName, Object arg) {
        if (arg == null) {
            throw new NullPointerException(paramName);
        }
    }

    // Poly1305 one-time authenticator computed over 26-bit limbs.
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // Bytes 0 to 15 of the key give the multiplier r, and bytes 16 to 31 give the value s that
        // is added at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Each limb holds 26 bits. Byte offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8 start the
        // limbs at bits 0, 26, 52, 78 and 104. The uneven masks also clear the bits that Poly1305
        // clamping requires in r. 67108863 is 2^26 - 1.
        long t0 = AppUtils.readUnsignedIntLE(0, key) & 67108863;
        long t1 = (AppUtils.readUnsignedIntLE(3, key) >> 2) & 67108611;
        long t2 = (AppUtils.readUnsignedIntLE(6, key) >> 4) & 67092735;
        long t3 = (AppUtils.readUnsignedIntLE(9, key) >> 6) & 66076671;
        long t4 = (AppUtils.readUnsignedIntLE(12, key) >> 8) & 1048575;
        // These limbs are pre-multiplied by 5 because 2^130 is congruent to 5 modulo 2^130 - 5.
        // Products that spill past the top limb therefore fold back into the low limbs.
        long r1 = t1 * 5;
        long r2 = t2 * 5;
        long r3 = t3 * 5;
        long r4 = t4 * 5;
        long h_t1 = 0;
        long h_t0 = 0;
        long h_t2 = 0;
        long h_t3 = 0;
        long h_t4 = 0;
        // The buffer has 17 bytes: up to 16 message bytes plus the appended 1 byte.
        byte[] buffer = new byte[17];
        // With empty data the loop never runs, so the tag is just s.
        for(int dataOffset = 0; dataOffset < data.length; dataOffset += 16) {
            int remaining = data.length - dataOffset;
            int blockLen = Math.min(16, remaining);
            System.arraycopy(data, dataOffset, buffer, 0, blockLen);
            // A full block gets its 1 at index 16, which reaches bit 128 through the << 24 on limb
            // 4. A short block gets its 1 right after its last byte, and the fill leaves
            // buffer[16] at 0.
            buffer[blockLen] = 1;
            if (blockLen != 16) {
                Arrays.fill(buffer, blockLen + 1, 17, (byte)0);
            }
            h_t0 += AppUtils.readUnsignedIntLE(0, buffer) & 67108863;
            h_t1 += (AppUtils.readUnsignedIntLE(3, buffer) >> 2) & 67108863;
            h_t2 += (AppUtils.readUnsignedIntLE(6, buffer) >> 4) & 67108863;
            h_t3 += (AppUtils.readUnsignedIntLE(9, buffer) >> 6) & 67108863;
            h_t4 += (AppUtils.readUnsignedIntLE(12, buffer) >> 8) & 67108863 | ((long)buffer[16]) << 24;
            // This is the schoolbook product of h and r using the folded r * 5 terms. Each partial
            // sum carries the bits above 26 of the one before it, and every term stays well below
            // 2^63.
            long t0Prime = h_t0 * t0 + h_t1 * r4 + h_t2 * r3 + h_t3 * r2 + h_t4 * r1;
            long t1Prime = h_t0 * t1 + h_t1 * t0 + h_t2 * r4 + h_t3 * r3 + h_t4 * r2 + (t0Prime >> 26);
            long t2Prime = h_t0 * t2 + h_t1 * t1 + h_t2 * t0 + h_t3 * r4 + h_t4 * r3 + (t1Prime >> 26);
            long t3Prime = h_t0 * t3 + h_t1 * t2 + h_t2 * t1 + h_t3 * t0 + h_t4 * r4 + (t2Prime >> 26);
            long t4Prime = h_t0 * t4 + h_t1 * t3 + h_t2 * t2 + h_t3 * t1 + h_t4 * t0 + (t3Prime >> 26);
            h_t4 = t4Prime & 67108863;
            // The carry out of the top limb re-enters limb 0 multiplied by 5, by the same
            // congruence.
            h_t0 = (t0Prime & 67108863) + (t4Prime >> 26) * 5;
            h_t1 = (t1Prime & 67108863) + (h_t0 >> 26);
            h_t2 = t2Prime & 67108863;
            h_t3 = t3Prime & 67108863;
            h_t0 &= 67108863;
        }
        // A full carry pass leaves every limb at 26 bits or fewer before the comparison with p.
        long c = h_t1 >> 26;
        h_t1 &= 67108863;
        h_t2 += c;
        c = h_t2 >> 26;
        h_t2 &= 67108863;
        h_t3 += c;
        c = h_t3 >> 26;
        h_t3 &= 67108863;
        h_t4 += c;
        c = h_t4 >> 26;
        h_t4 &= 67108863;
        h_t0 += 5 * c;
        c = h_t0 >> 26;
        h_t0 &= 67108863;
        h_t1 += c;
        // g is h + 5 - 2^130, which is h - p. Its top limb is negative exactly when h < p.
        long g_t0 = h_t0 + 5;
        c = g_t0 >> 26;
        g_t0 &= 67108863;
        long g_t1 = h_t1 + c;
        c = g_t1 >> 26;
        g_t1 &= 67108863;
        long g_t2 = h_t2 + c;
        c = g_t2 >> 26;
        g_t2 &= 67108863;
        long g_t3 = h_t3 + c;
        c = g_t3 >> 26;
        g_t3 &= 67108863;
        long g_t4 = h_t4 + c - (1 << 26);
        // All ones when h < p (keep h), zero otherwise (take h - p).
        c = g_t4 >> 63;
        h_t0 = h_t0 & c | g_t0 & ~c;
        h_t1 = h_t1 & c | g_t1 & ~c;
        h_t2 = h_t2 & c | g_t2 & ~c;
        h_t3 = h_t3 & c | g_t3 & ~c;
        h_t4 = h_t4 & c | g_t4 & ~c;
        // The five 26-bit limbs are repacked into four 32-bit words, split as 26 + 6, 20 + 12, 14
        // + 18 and 8 + 24 bits.
        long f0 = h_t0 | h_t1 << 26;
        long f1 = (h_t1 >> 6) | (h_t2 << 20);
        long f2 = (h_t2 >> 12) | (h_t3 << 14);
        long f3 = (h_t3 >> 18) | (h_t4 << 8);
        // s is added word by word with carries. The carry out of the last word is dropped, which
        // gives the sum modulo 2^128.
        long f = AppUtils.readUnsignedIntLE(16, key) + (4294967295L & f0);
        byte[] out = new byte[16];
        AppUtils.writeUnsignedIntLE(0, 4294967295L & f, out);
        f = AppUtils.readUnsignedIntLE(20, key) + (4294967295L & f1) + (f >> 32);
        AppUtils.writeUnsignedIntLE(4, 4294967295L & f, out);
        f = AppUtils.readUnsignedIntLE(24, key) + (4294967295L & f2) + (f >> 32);
        AppUtils.writeUnsignedIntLE(8, 4294967295L & f, out);
        f = AppUtils.readUnsignedIntLE(28, key) + (4294967295L & f3) + (f >> 32);
        AppUtils.writeUnsignedIntLE(12, 4294967295L & f, out);
        return out;
    }

    /**
     * The bound check is written as MAX_VALUE - length < total so that the check itself cannot
     * overflow. A combined length above Integer.MAX_VALUE throws before anything is allocated. No
     * inputs gives an empty array.
     */
    public static byte[] concatBytes(byte[]... inputs) throws GeneralSecurityException {
        int totalLen = 0;
        for(byte[] input : inputs) {
            if (Integer.MAX_VALUE - input.length < totalLen) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLen += input.length;
        }
        byte[] output = new byte[totalLen];
        int cur = 0;
        for(byte[] input_1 : inputs) {
            System.arraycopy(input_1,0,output,cur,input_1.length);
            cur += input_1.length;
        }
        return output;
    }

    /**
     * Each of the three buffers needs at least length bytes remaining, and each one's position
     * advances by length.
     */
    public static final void xorInto(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    /**
     * x is read from offset and y from index 0. The bounds are tested by subtraction so that a
     * large length cannot overflow a sum. Example: x.length 10 and offset 4 allow a length of 6,
     * and length 7 throws.
     */
    public static final byte[] xorBytes(byte[] x, int offset, byte[] y, int length) {
        if (length < 0 || x.length - length < offset || y.length - length < 0) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + offset] ^ y[i]);
        }
        return result;
    }

    /**
     * lifecycleOwner is replaced by the value read from l4.e_2.a unless bit 0 of changed is set
     * and composer.x() is false. effectScope is rebuilt whenever key or that owner is reported as
     * changed.
     */
    public static final void lifecycleEffect(Object key, androidx.lifecycle.v_2 lifecycleOwner, j7.c_2 effects, Composer composer, int changed) {
        composer.startRestartGroup(1220373486);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(key) ? 4 : 2) | changed : changed) | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(effects) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (androidx.lifecycle.v_2) composer.consume(l4.e_2.a);
            }
            int dirtyWithoutOwner = dirty & ~0x70;
            composer.endDefaults();
            boolean invalid = composer.changed(key) | composer.changed(lifecycleOwner);
            Object effectScope = composer.rememberedValue();
            if (invalid || effectScope == Composer.Companion.getEmpty()) {
                effectScope = new l4.d_2(lifecycleOwner.h());
                composer.updateRememberedValue(effectScope);
            }
            lifecycleEffectImpl(lifecycleOwner, (l4.d_2) effectScope, effects, composer, dirtyWithoutOwner & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(key, lifecycleOwner, effects, changed));
        }
    }

    public static final void lifecycleEffectImpl(androidx.lifecycle.v_2 lifecycleOwner, l4.d_2 effectScope, j7.c_2 effects, Composer composer, int changed) {
        composer.startRestartGroup(912823238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(effectScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(effects) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The (dirty & 0x380) == 256 term rebuilds the observer when effects changes,
            // alongside the effectScope and lifecycleOwner checks.
            boolean invalid = composer.changedInstance(effectScope) | ((dirty & 0x380) == 256) | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            if (invalid || observer == Composer.Companion.getEmpty()) {
                observer = new a0.k_2(lifecycleOwner, effectScope, effects, 10);
                composer.updateRememberedValue(observer);
            }
            u0.w_2.d(lifecycleOwner, effectScope, (j7.c_2) observer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(lifecycleOwner, effectScope, effects, changed, 4));
        }
    }

    /**
     * first goes in the high 32 bits and second in the low 32. The mask stops a negative second's
     * sign bits from spilling over first. Example: packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Returns true when name is one of the listed event fields and its value was read. false
     * leaves the value for the caller to handle or skip.
     */
    public static boolean deserializeValue(s4_2 event, String name, m3_2 reader, ILogger logger) {
        switch (name) {
            case "debug_meta":
                event.r = (io.sentry.protocol.g_2) reader.J(logger, new io.sentry.clientreport.a_2(8));
                return true;
            case "server_name":
                event.o = reader.T();
                return true;
            case "contexts":
                {
                    io.sentry.protocol.e_2 contexts = io.sentry.clientreport.a_2.c(reader, logger);
                    event.f.m(contexts);
                    return true;
                }
            case "environment":
                event.k = reader.T();
                return true;
            case "breadcrumbs":
                event.q = reader.m0(logger, new io.sentry.d_2(0));
                return true;
            case "sdk":
                event.g = (io.sentry.protocol.v_2) reader.J(logger, new io.sentry.clientreport.a_2(21));
                return true;
            case "dist":
                event.p = reader.T();
                return true;
            case "tags":
                event.i = io.sentry.util.b_2.r((Map) reader.S());
                return true;
            case "user":
                event.m = (j0_2) reader.J(logger, new io.sentry.protocol.e0_2(2));
                return true;
            case "extra":
                event.s = io.sentry.util.b_2.r((Map) reader.S());
                return true;
            case "event_id":
                event.e = (io.sentry.protocol.x_2) reader.J(logger, new io.sentry.clientreport.a_2(23));
                return true;
            case "release":
                event.j = reader.T();
                return true;
            case "request":
                event.h = (io.sentry.protocol.s_2) reader.J(logger, new io.sentry.clientreport.a_2(19));
                return true;
            case "platform":
                event.l = reader.T();
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads the payload for one type code and leaves reading the key to the caller. Array lengths
     * come from the stream, and a negative length throws NegativeArraySizeException.
     */
    public static final Serializable readTypedValue(DataInputStream stream, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return stream.readBoolean();
        }
        if (type == 2) {
            return stream.readByte();
        }
        if (type == 3) {
            return stream.readInt();
        }
        if (type == 4) {
            return stream.readLong();
        }
        if (type == 5) {
            return stream.readFloat();
        }
        if (type == 6) {
            return stream.readDouble();
        }
        if (type == 7) {
            return stream.readUTF();
        }
        int i = 0;
        if (type == 8) {
            int length = stream.readInt();
            Boolean[] values = new Boolean[length];
            for (; i < length; i++) {
                values[i] = stream.readBoolean();
            }
            return values;
        }
        if (type == 9) {
            int length = stream.readInt();
            Byte[] values = new Byte[length];
            for (; i < length; i++) {
                values[i] = stream.readByte();
            }
            return values;
        }
        if (type == 10) {
            int length = stream.readInt();
            Integer[] values = new Integer[length];
            for (; i < length; i++) {
                values[i] = stream.readInt();
            }
            return values;
        }
        if (type == 11) {
            int length = stream.readInt();
            Long[] values = new Long[length];
            for (; i < length; i++) {
                values[i] = stream.readLong();
            }
            return values;
        }
        if (type == 12) {
            int length = stream.readInt();
            Float[] values = new Float[length];
            for (; i < length; i++) {
                values[i] = stream.readFloat();
            }
            return values;
        }
        if (type == 13) {
            int length = stream.readInt();
            Double[] values = new Double[length];
            for (; i < length; i++) {
                values[i] = stream.readDouble();
            }
            return values;
        }
        // Any other code, including a negative byte, throws IllegalStateException here.
        if (type != 14) {
            throw new IllegalStateException(a0.i_2.j(type, "Unsupported type "));
        }
        int length = stream.readInt();
        String[] values = new String[length];
        for (; i < length; i++) {
            String value = stream.readUTF();
            if (k7.j_2.a(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                value = null;
            }
            values[i] = value;
        }
        return values;
    }

    /**
     * Reflection lets this run where the class is absent. A missing class or method, a failed
     * call, a null result, or any element that is not an int[] all give an empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[]) null)
                    .invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * This uses the same layout as packFloats, with x in the high half and y in the low half.
     */
    public static final long dragEventPosition(a0.a_2 holder) {
        DragEvent event = (DragEvent) holder.f;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Each holder keeps one wrapper. It is reused while its e equals database and replaced
     * otherwise.
     */
    public static d5.c_2 getWrappedDatabase(a0.a_2 refHolder, SQLiteDatabase database) {
        d5.c_2 cached = (d5.c_2) refHolder.f;
        if (cached != null && cached.e.equals(database)) {
            return cached;
        }
        d5.c_2 wrapped = new d5.c_2(database);
        refHolder.f = wrapped;
        return wrapped;
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte value) {
        // Example: 0xBF is -65 and gives false. 0xC0 is -64 and gives true, and ASCII bytes are
        // positive, so they give true as well.
        return value > -65;
    }

    public static java.util.Iterator buildIterator(j7.e_2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /**
     * The semantics block captures label, so it is rebuilt whenever label changes.
     */
    public static final void checkingSignInOverlay(int changed, Composer composer) {
        composer.startRestartGroup(-1060074343);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            String label = Localizer.pick("\u6b63\u5728\u8bfb\u53d6\u767b\u5f55\u4fe1\u606f", "Checking sign-in");
            long backgroundColor = Colors.background;
            Shape shape = n1.l_2.a;
            Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, backgroundColor, shape);
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new TextSemanticsBlock(label, 5);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = n2.l_2.b(background, false, (j7.c_2) semantics);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, boxPolicy, composer);
            u0.w_2.y(f2.k_2.e, boxLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                u0.a_2.l(boxHash, composer, boxHash, setHash);
            }
            u0.w_2.y(f2.k_2.d, boxMaterialized, composer);
            ComponentsKt.loadingLabel(label, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8.x_2(changed, 13));
        }
    }

    public static final void signInScreen(SignInState state, t5.i_2 actions, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        boolean notFound = state.notFound;
        boolean canSwitchMode = state.canSwitchMode;
        composer.startRestartGroup(-1680468975);
        // groupIndex is the composer's marker; the early-return path below unwinds to it.
        int groupIndex = composer.getCurrentMarker();
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16) | 0x180;
        ScopeUpdateScope scope;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String platformName = state.platformName;
            // The QR layout is used only when the mode is QrCode and switching is allowed.
            // Otherwise content is shown, even when the mode is QrCode.
            boolean showQr = state.mode == SignInMode.QrCode && canSwitchMode;
            Arrangement.Vertical top = d0.h_2.b;
            Alignment.Horizontal start = g1.c_2.q;
            MeasurePolicy columnPolicy = d0.u_2.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier columnMaterialized = g1.a_2.c(fillMaxSize, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, columnMaterialized, composer);
            composer.startReplaceGroup(1681965981);
            String zhTitle;
            String enTitle;
            // When platformName is null, the screen gets the generic title and a hint, then
            // returns early with no notice, body or switch button.
            if (platformName == null) {
                zhTitle = "\u767b\u5f55";
                enTitle = "Sign in";
            } else {
                zhTitle = "\u767b\u5f55 ".concat(platformName);
                enTitle = "Sign in to ".concat(platformName);
            }
            String title = Localizer.pick(zhTitle, enTitle);
            j7.a_2 onBack = (j7.a_2) actions.f;
            ComposableLambda navigationIcon;
            if (onBack == null) {
                composer.startReplaceGroup(1682053585);
                composer.endReplaceGroup();
                navigationIcon = null;
            } else {
                composer.startReplaceGroup(1682053586);
                navigationIcon = c1.l_2.d(-875117093, new x1_2(10, onBack), composer);
                composer.endReplaceGroup();
            }
            ComposableLambda topActions;
            // Top actions appear only for a known platform and only outside the QR layout.
            if (!showQr && platformName != null) {
                composer.startReplaceGroup(-1054114443);
                topActions = c1.l_2.d(851539500, new a0.i0_2(8, actions, state), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682175446);
                composer.endReplaceGroup();
                topActions = null;
            }
            ComponentsKt.topBar(null, title, navigationIcon, 0.0F, topActions, composer, 0);
            Modifier modifierCompanion = g1.m_2.a;
            if (platformName == null) {
                composer.startReplaceGroup(1682370282);
                ComponentsKt.hintText(Localizer.pick("\u6ca1\u6709\u8fd9\u4e2a\u5e73\u53f0\u3002", "No such platform."),
                        androidx.compose.foundation.layout.a_2.l(modifierCompanion, ((DragThreshold) composer.consume(ComposePanels.localDragThreshold)).value()), true, false, composer, 384,
                        8);
                // Close every group opened since entry before returning early.
                composer.endToMarker(groupIndex);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SignInScreenLambda(state, actions, modifierCompanion, content, changed, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1678595195);
            composer.endReplaceGroup();
            // The notice has three cases: notFound with the QR layout, notFound without it, and
            // the default text. notFound also switches the colour to Colors.error.
            String notice = notFound && showQr
                    ? Localizer.pick("\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u6539\u7528\u7f51\u9875\u767b\u5f55\u8bd5\u8bd5\u3002",
                    "No sign-in found yet. Try the web page instead.")
                    : notFound
                    ? Localizer.pick("\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u767b\u5f55\u5b8c\u518d\u70b9\u300c\u5b8c\u6210\u300d\u3002",
                    "No sign-in found yet. Finish signing in, then tap Done.")
                    : Localizer.pick("\u767b\u5f55\u53ea\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff1b\u5e73\u53f0\u6709\u65f6\u4f1a\u8981\u6c42\u9a8c\u8bc1\uff0c\u4e2a\u522b\u60c5\u51b5\u4e0b\u53ef\u80fd\u9650\u5236\u8d26\u53f7\uff0c\u4ecb\u610f\u7684\u8bdd\u522b\u7528\u5e38\u7528\u8d26\u53f7\u3002",
                    "Sign-ins stay on this phone. The platform may ask for verification and occasionally restrict an account, so use a spare account if that worries you.");
            TextStyle noticeStyle = TextStyle.copy(TextStyles.body, 0L, 1.6F, null, 0L, 61);
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F);
            ProvidableCompositionLocal localDragThreshold = ComposePanels.localDragThreshold;
            Modifier paddedNotice = androidx.compose.foundation.layout.a_2.m(fullWidth, ((DragThreshold) composer.consume(localDragThreshold)).value(), Dimens2.spacingSmall);
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsBlocks(11);
                composer.updateRememberedValue(semantics);
            }
            Modifier noticeModifier = n2.l_2.b(paddedNotice, false, (j7.c_2) semantics);
            long noticeColor = notFound ? Colors.error : Colors.textMuted;
            TextKt.text(notice, noticeStyle, noticeModifier, new n1.p_2(noticeColor), 0, 0, 0, null, composer, 0, 496);
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.d(d0.x_2.a(), 1.0F);
            BiasAlignment center = g1.c_2.e;
            MeasurePolicy bodyPolicy = d0.n_2.d(center, false);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = g1.a_2.c(bodyModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, bodyPolicy, composer);
            u0.w_2.y(setLocals, bodyLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), bodyHash)) {
                u0.a_2.l(bodyHash, composer, bodyHash, setHash);
            }
            u0.w_2.y(setModifier, bodyMaterialized, composer);
            if (showQr) {
                composer.startReplaceGroup(-2111158971);
                Modifier qrModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.i(fillMaxSize,
                        androidx.compose.foundation.a_2.h(composer), true), ((DragThreshold) composer.consume(localDragThreshold)).value(), Dimens2.spacingLarge);
                MeasurePolicy qrColumnPolicy = d0.u_2.a(top, start, composer, 0);
                int qrHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
                Modifier qrMaterialized = g1.a_2.c(qrModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, qrColumnPolicy, composer);
                u0.w_2.y(setLocals, qrLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), qrHash)) {
                    u0.a_2.l(qrHash, composer, qrHash, setHash);
                }
                u0.w_2.y(setModifier, qrMaterialized, composer);
                qrLoginPanel(state.qrStatus, (j7.a_2) actions.i, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2111152686);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
            // The checking overlay is emitted after the body content, inside the same container.
            if (state.checking) {
                composer.startReplaceGroup(-2111151461);
                checkingSignInOverlay(0, composer);
            } else {
                composer.startReplaceGroup(-1026170091);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (canSwitchMode) {
                composer.startReplaceGroup(-1054067843);
                Modifier switchModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.d(modifierCompanion,
                        1.0F), ((DragThreshold) composer.consume(localDragThreshold)).value());
                MeasurePolicy switchPolicy = d0.n_2.d(center, false);
                int switchHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap switchLocals = composer.getCurrentCompositionLocalMap();
                Modifier switchMaterialized = g1.a_2.c(switchModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, switchPolicy, composer);
                u0.w_2.y(setLocals, switchLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), switchHash)) {
                    u0.a_2.l(switchHash, composer, switchHash, setHash);
                }
                u0.w_2.y(setModifier, switchMaterialized, composer);
                String zhSwitch;
                String enSwitch;
                if (showQr) {
                    zhSwitch = "\u6539\u7528\u7f51\u9875\u767b\u5f55";
                    enSwitch = "Use the web page";
                } else {
                    zhSwitch = "\u6539\u7528\u626b\u7801\u767b\u5f55";
                    enSwitch = "Use a QR code";
                }
                ComponentsKt.outlinedButton(Localizer.pick(zhSwitch, enSwitch), (j7.a_2) actions.h, null, null, false, true, false, false, null, null, null, composer,
                        196608, 0, 2012);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1678595195);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            // After a full run, the recompose lambda receives modifierCompanion. The modifier
            // argument is forwarded only when this call is skipped.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new SignInScreenLambda(state, actions, usedModifier, content, changed, 1));
    }

    /**
     * color is replaced by Colors.qrForeground unless bit 0 of changed is set and composer.x() is
     * false. The draw task is rebuilt when qr or color changes.
     */
    public static final void qrCodeImage(QrCode qr, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(313231223);
        int dirty = (composer.changedInstance(qr) ? 4 : 2) | changed | 0x80;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = Colors.qrForeground;
            }
            composer.endDefaults();
            boolean invalid = composer.changedInstance(qr) | composer.changed(color);
            Object draw = composer.rememberedValue();
            if (invalid || draw == Composer.Companion.getEmpty()) {
                draw = new HoldAndDrawTask(2, color, qr);
                composer.updateRememberedValue(draw);
            }
            y.r_2.a(modifier, (j7.c_2) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i0.a_2(qr, modifier, color, changed, 1));
        }
    }

    /**
     * Every listed QrLoginStatus gets its own status text, and any other status throws. A QR image
     * is built only for QrWaiting, a loading box only for QrLoading, and a retry button only for
     * QrExpired or QrFailed.
     */
    public static final void qrLoginPanel(QrLoginStatus status, j7.a_2 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-330465789);
        int dirty = changed | (composer.changed(status) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            String statusText;
            if (k7.j_2.a(status, QrLoading.INSTANCE)) {
                statusText = Localizer.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code");
            } else if (status instanceof QrWaiting) {
                String zh;
                String en;
                if (((QrWaiting) status).scanned) {
                    zh = "\u5df2\u626b\u7801\uff0c\u5728 B\u7ad9 App \u91cc\u786e\u8ba4";
                    en = "Scanned. Confirm in the Bilibili app";
                } else {
                    zh = "\u7b49\u5f85\u626b\u7801";
                    en = "Waiting for a scan";
                }
                statusText = Localizer.pick(zh, en);
            } else if (k7.j_2.a(status, QrConfirmed.INSTANCE)) {
                statusText = Localizer.pick("\u5df2\u786e\u8ba4\uff0c\u6b63\u5728\u4fdd\u5b58", "Confirmed. Saving");
            } else if (k7.j_2.a(status, QrExpired.INSTANCE)) {
                statusText = Localizer.pick("\u4e8c\u7ef4\u7801\u8fc7\u671f\u4e86", "The QR code expired");
            } else {
                if (!(status instanceof QrFailed)) {
                    throw new u6.j_2();
                }
                String message = ((QrFailed) status).message;
                statusText = Localizer.pick(a0.i_2.l("\u6ca1\u53d6\u5230\u4e8c\u7ef4\u7801\uff08", message, "\uff09"),
                        "Couldn't get the QR code (" + message + ")");
            }
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.spacingMedium), g1.c_2.q, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = g1.m_2.a;
            Modifier columnMaterialized = g1.a_2.c(modifierCompanion, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, columnMaterialized, composer);
            ComponentsKt.hintText(Localizer.pick("\u7528 B\u7ad9 App \u626b\u8fd9\u4e2a\u7801\u3002", "Scan this with the Bilibili app."),
                    null, false, true, composer, 3072, 6);
            if (status instanceof QrWaiting) {
                composer.startReplaceGroup(-1617739622);
                Modifier qrBackground = androidx.compose.foundation.a_2.a(t5.f_2.q(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(modifierCompanion,
                        0.0F, 264, 1), 1.0F)), h0.c_2.a(Dimens2.cornerRadius)), Colors.qrBackground, n1.l_2.a);
                Object semantics = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (semantics == empty) {
                    semantics = new SemanticsBlocks(12);
                    composer.updateRememberedValue(semantics);
                }
                Modifier qrModifier = n2.l_2.b(qrBackground, false, (j7.c_2) semantics);
                MeasurePolicy qrPolicy = d0.n_2.d(g1.c_2.e, false);
                int qrHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
                Modifier qrMaterialized = g1.a_2.c(qrModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, qrPolicy, composer);
                u0.w_2.y(setLocals, qrLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), qrHash)) {
                    u0.a_2.l(qrHash, composer, qrHash, setHash);
                }
                u0.w_2.y(setModifier, qrMaterialized, composer);
                String url = ((QrWaiting) status).url;
                boolean urlChanged = composer.changed(url);
                Object qrValue = composer.rememberedValue();
                if (urlChanged || qrValue == empty) {
                    // Byte-mode QR code at the smallest version whose capacity fits the URL.
                    byte[] bytes = url.getBytes(s7.a_2.a);
                    int version = 1;
                    while (true) {
                        // This is the data capacity in bits for this version: the raw codewords
                        // minus the error-correction codewords of all blocks, times 8.
                        int rawCodewordCount = QrMath.numRawDataModules(version) / 8;
                        int[] ecCodewordsPerBlock = QrCode.EC_CODEWORDS_PER_BLOCK;
                        int ecCodewords = ecCodewordsPerBlock[version];
                        int[] errorCorrectionBlocks = QrCode.NUM_ERROR_CORRECTION_BLOCKS;
                        int capacityBits = (rawCodewordCount - ecCodewords * errorCorrectionBlocks[version]) * 8;
                        // The header is the 4-bit mode indicator plus a length field of 8 bits
                        // below version 10 and 16 bits from version 10 on. Example: a 30-byte URL
                        // needs 30 * 8 + 12 = 252 bits at versions 1 to 9.
                        int headerBits = (version < 10 ? 8 : 16) + 4;
                        int usedBits = bytes.length * 8 + headerBits;
                        if (usedBits <= capacityBits) {
                            BitBuffer buffer = new BitBuffer(5);
                            ArrayList bits = buffer.bits;
                            // Mode indicator 4 (binary 0100) selects byte mode. The length field
                            // written next must use the same width as headerBits assumed.
                            buffer.appendBits(4, 4);
                            buffer.appendBits(bytes.length, version < 10 ? 8 : 16);
                            for (byte value : bytes) {
                                buffer.appendBits(value & 0xff, 8);
                            }
                            int dataCapacityBits = (QrMath.numRawDataModules(version) / 8 - ecCodewordsPerBlock[version] * errorCorrectionBlocks[version]) * 8;
                            // The terminator is up to four zero bits, cut short when capacity is
                            // nearly full. The zero bits after it reach the next byte boundary.
                            buffer.appendBits(0, Math.min(4, dataCapacityBits - bits.size()));
                            buffer.appendBits(0, (8 - bits.size() % 8) % 8);
                            int padByte = 236;
                            // Pad bytes alternate between 236 and 17 until the data capacity is
                            // full: 236 ^ 0xfd = 17 and 17 ^ 0xfd = 236.
                            while (bits.size() < dataCapacityBits) {
                                buffer.appendBits(padByte, 8);
                                padByte ^= 0xfd;
                            }
                            byte[] dataCodewords = new byte[bits.size() / 8];
                            int bitCount = bits.size();
                            // Bits are packed most significant first, so bit i goes into byte i /
                            // 8 at bit 7 - i % 8.
                            for (int i = 0; i < bitCount; i++) {
                                int index = i >>> 3;
                                byte current = dataCodewords[index];
                                Object bit = bits.get(i);
                                dataCodewords[index] = (byte) (current | ((Number) bit).intValue() << 7 - (i & 7));
                            }
                            if (usedBits > dataCapacityBits) {
                                throw new IllegalStateException("Check failed.");
                            }
                            int blockCount = errorCorrectionBlocks[version];
                            int blockEcLength = ecCodewordsPerBlock[version];
                            int rawCodewords = QrMath.numRawDataModules(version) / 8;
                            // Block lengths differ by at most one. The first shortBlockCount
                            // blocks hold shortBlockLength codewords and the rest hold one more.
                            // Example: 134 raw codewords in 4 blocks gives 2 blocks of 33 and 2
                            // blocks of 34.
                            int shortBlockCount = blockCount - rawCodewords % blockCount;
                            int shortBlockLength = rawCodewords / blockCount;
                            ArrayList blocks = new ArrayList<>();
                            // Reed-Solomon generator polynomial.
                            byte[] divisor = new byte[blockEcLength];
                            int lastIndex = blockEcLength - 1;
                            // Coefficients are stored highest degree first, without the leading 1.
                            // Each outer round multiplies in one more root term, and root is
                            // multiplied by 2 through gfMultiply after every round.
                            divisor[lastIndex] = 1;
                            int root = 1;
                            for (int i = 0; i < blockEcLength; i++) {
                                int j = 0;
                                while (j < blockEcLength) {
                                    byte product = divisor[j] = (byte) QrMath.gfMultiply(divisor[j] & 0xff, root);
                                    int previous = j;
                                    j = previous + 1;
                                    if (j < blockEcLength) {
                                        divisor[previous] = (byte) (product ^ divisor[j]);
                                    }
                                }
                                root = QrMath.gfMultiply(root, 2);
                            }
                            int offset = 0;
                            for (int i = 0; i < blockCount; i++) {
                                // Every block array has shortBlockLength + 1 slots, so the
                                // error-correction bytes always fill the last blockEcLength slots.
                                // A short block leaves one unused slot just before them, at index
                                // shortBlockLength - blockEcLength.
                                byte[] blockData = v6.l_2.X0(dataCodewords, offset, offset + shortBlockLength - blockEcLength + (i < shortBlockCount ? 0 : 1));
                                offset += blockData.length;
                                byte[] block = Arrays.copyOf(blockData, shortBlockLength + 1);
                                byte[] remainder = new byte[blockEcLength];
                                for (byte value : blockData) {
                                    // This is polynomial long division. The remainder shifts left
                                    // one byte, then the divisor scaled by the leading factor is
                                    // added in.
                                    int factor = (value ^ remainder[0]) & 0xff;
                                    System.arraycopy(remainder, 1, remainder, 0, lastIndex);
                                    remainder[lastIndex] = 0;
                                    for (int j = 0; j < blockEcLength; j++) {
                                        byte term = remainder[j];
                                        remainder[j] = (byte) (QrMath.gfMultiply(divisor[j] & 0xff, factor) ^ term);
                                    }
                                }
                                System.arraycopy(remainder, 0, block, block.length - blockEcLength, blockEcLength);
                                blocks.add(block);
                            }
                            byte[] interleaved = new byte[rawCodewords];
                            if (shortBlockLength >= 0) {
                                int column = 0;
                                int written = 0;
                                while (true) {
                                    int count = blocks.size();
                                    for (int j = 0; j < count; j++) {
                                        // Blocks are interleaved one column at a time, skipping
                                        // the unused slot of the short blocks. All rawCodewords
                                        // bytes are written once column reaches shortBlockLength.
                                        if (column != shortBlockLength - blockEcLength || j >= shortBlockCount) {
                                            interleaved[written] = ((byte[]) blocks.get(j))[column];
                                            written++;
                                        }
                                    }
                                    if (column == shortBlockLength) {
                                        break;
                                    }
                                    column++;
                                }
                            }
                            int versionTimesFour = version * 4;
                            // The side length is 4 * version + 17, for example 21 at version 1 and
                            // 177 at version 40.
                            int size = versionTimesFour + 17;
                            boolean[][] modules = new boolean[size][];
                            for (int i = 0; i < size; i++) {
                                modules[i] = new boolean[size];
                            }
                            boolean[][] isFunction = new boolean[size][];
                            for (int i = 0; i < size; i++) {
                                isFunction[i] = new boolean[size];
                            }
                            // Timing patterns.
                            for (int i = 0; i < size; i++) {
                                // Timing modules at even indices are dark.
                                boolean dark = i % 2 == 0;
                                modules[i][6] = dark;
                                isFunction[i][6] = true;
                                modules[6][i] = dark;
                                isFunction[6][i] = true;
                            }
                            QrMath.drawFinderPattern(size, modules, isFunction, 3, 3);
                            // Finder centres sit at 3 and size - 4, with 4 * version + 13 = size -
                            // 4. The bottom-right corner gets no finder.
                            int farCenter = versionTimesFour + 13;
                            QrMath.drawFinderPattern(size, modules, isFunction, farCenter, 3);
                            QrMath.drawFinderPattern(size, modules, isFunction, 3, farCenter);
                            int[] alignmentPositions;
                            if (version == 1) {
                                alignmentPositions = new int[0];
                            } else {
                                // There are version / 7 + 2 alignment centres. The first is 6 and
                                // the last is size - 7, and the rest are spaced by an even step
                                // counted back from the last. Version 32 uses step 26 instead of
                                // the formula. Example: version 7 gives step 16 and centres 6, 22,
                                // 38.
                                int position = version / 7;
                                int alignmentCount = position + 2;
                                int step;
                                if (version == 32) {
                                    step = 26;
                                } else {
                                    int doubled = alignmentCount * 2;
                                    step = (versionTimesFour + doubled + 1) / (doubled - 2) * 2;
                                }
                                alignmentPositions = new int[alignmentCount];
                                alignmentPositions[0] = 6;
                                int coordinate = versionTimesFour + 10;
                                position++;
                                for (; position > 0; position--) {
                                    alignmentPositions[position] = coordinate;
                                    coordinate -= step;
                                }
                            }
                            for (int i = 0; i < alignmentPositions.length; i++) {
                                for (int j = 0; j < alignmentPositions.length; j++) {
                                    // The three corners that coincide with finder patterns get no
                                    // alignment pattern.
                                    if ((i != 0 || j != 0) && (i != 0 || j != alignmentPositions.length - 1)
                                            && (i != alignmentPositions.length - 1 || j != 0)) {
                                        for (int dy = -2; dy < 3; dy++) {
                                            for (int dx = -2; dx < 3; dx++) {
                                                int x = alignmentPositions[i] + dx;
                                                int yPos = alignmentPositions[j] + dy;
                                                // Every module is dark except the ring at distance
                                                // 1, which gives a dark centre, a light ring and a
                                                // dark outer ring.
                                                boolean dark = Math.max(Math.abs(dx), Math.abs(dy)) != 1;
                                                modules[yPos][x] = dark;
                                                isFunction[yPos][x] = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // Format bits are drawn with mask 0 only to mark their modules as
                            // function modules before the data is placed. The call after mask
                            // selection writes the real mask.
                            QrMath.drawFormatBits(modules, isFunction, 0, size);
                            if (version >= 7) {
                                int remainderBits = version;
                                for (int i = 0; i < 12; i++) {
                                    // Twelve shift-and-reduce rounds leave a 12-bit remainder
                                    // under the 6-bit version, 18 bits in all. These go into two
                                    // 3-wide blocks, one beside the top-right finder (rows 0 to 5)
                                    // and one beside the bottom-left finder.
                                    remainderBits = (remainderBits >>> 11) * 7973 ^ remainderBits << 1;
                                }
                                int versionBits = version << 12 | remainderBits;
                                for (int i = 0; i < 18; i++) {
                                    boolean dark = (versionBits >>> i & 1) != 0;
                                    int a = i % 3 + versionTimesFour + 6;
                                    int b = i / 3;
                                    modules[b][a] = dark;
                                    isFunction[b][a] = true;
                                    modules[a][b] = dark;
                                    isFunction[a][b] = true;
                                }
                            }
                            int last = versionTimesFour + 16;
                            // Place data bits in the zigzag order.
                            int bitIndex = 0;
                            // Data fills two-column strips starting from the right edge. Column 6
                            // holds the vertical timing pattern, so the strip that would use it
                            // moves to column 5. A strip runs upward when (right + 1) & 2 is 0 and
                            // downward otherwise.
                            for (int right = last; right >= 1; right -= 2) {
                                if (right == 6) {
                                    right = 5;
                                }
                                for (int vertical = 0; vertical < size; vertical++) {
                                    for (int j = 0; j < 2; j++) {
                                        int x = right - j;
                                        int yPos;
                                        if ((right + 1 & 2) == 0) {
                                            yPos = last - vertical;
                                        } else {
                                            yPos = vertical;
                                        }
                                        // Function modules are skipped. Any positions left after
                                        // all rawCodewords * 8 bits are placed stay false.
                                        if (!isFunction[yPos][x] && bitIndex < rawCodewords * 8) {
                                            modules[yPos][x] = (interleaved[bitIndex >>> 3] >>> 7 - (bitIndex & 7) & 1) != 0;
                                            bitIndex++;
                                        }
                                    }
                                }
                            }
                            // Choose the mask with the lowest penalty score.
                            int minPenalty = Integer.MAX_VALUE;
                            int bestMask = 0;
                            // Each mask is applied and scored, then applied again with the same
                            // index. That second call must leave the grid unmasked before the next
                            // candidate is tried. Only a strictly smaller total replaces bestMask,
                            // so ties keep the lower mask number.
                            for (int mask = 0; mask < 8; mask++) {
                                QrMath.applyMask(modules, isFunction, mask, size);
                                QrMath.drawFormatBits(modules, isFunction, mask, size);
                                int penalty = 0;
                                for (int row = 0; row < size; row++) {
                                    Boolean rowColor = null;
                                    Boolean columnColor = null;
                                    int rowRun = 0;
                                    int columnRun = 0;
                                    for (int col = 0; col < size; col++) {
                                        boolean dark = modules[row][col];
                                        if (Boolean.valueOf(dark).equals(rowColor)) {
                                            rowRun++;
                                        } else {
                                            // A run of five or more equal modules costs run - 2,
                                            // so a run of 5 costs 3 and a run of 7 costs 5. Runs
                                            // still open at the end of a row or column are scored
                                            // after the inner loop.
                                            if (rowRun >= 5) {
                                                penalty += rowRun - 2;
                                            }
                                            rowColor = dark;
                                            rowRun = 1;
                                        }
                                        boolean darkColumn = modules[col][row];
                                        if (Boolean.valueOf(darkColumn).equals(columnColor)) {
                                            columnRun++;
                                        } else {
                                            if (columnRun >= 5) {
                                                penalty += columnRun - 2;
                                            }
                                            columnColor = darkColumn;
                                            columnRun = 1;
                                        }
                                    }
                                    if (rowRun >= 5) {
                                        penalty += rowRun - 2;
                                    }
                                    if (columnRun >= 5) {
                                        penalty += columnRun - 2;
                                    }
                                }
                                // Every 2x2 block of one colour adds 3. Rows and columns stop at
                                // last = size - 1, so row + 1 and col + 1 stay inside the grid.
                                for (int row = 0; row < last; row++) {
                                    int next;
                                    for (int col = 0; col < last; col = next) {
                                        boolean[] current = modules[row];
                                        int darkCount = current[col] ? 1 : 0;
                                        next = col + 1;
                                        darkCount += current[next] ? 1 : 0;
                                        boolean[] below = modules[row + 1];
                                        darkCount += (below[col] ? 1 : 0) + (below[next] ? 1 : 0);
                                        if (darkCount == 0 || darkCount == 4) {
                                            penalty += 3;
                                        }
                                    }
                                }
                                for (int row = 0; row < size; row++) {
                                    int rowBits = 0;
                                    int columnBits = 0;
                                    for (int col = 0; col < size; col++) {
                                        rowBits = rowBits << 1 & 0x7ff | (modules[row][col] ? 1 : 0);
                                        // An 11-bit window equal to 10111010000 (1488) or
                                        // 00001011101 (93) adds 40. The col >= 10 test makes sure
                                        // the window is full.
                                        if (col >= 10 && (rowBits == 1488 || rowBits == 93)) {
                                            penalty += 40;
                                        }
                                        columnBits = columnBits << 1 & 0x7ff | (modules[col][row] ? 1 : 0);
                                        if (col >= 10 && (columnBits == 1488 || columnBits == 93)) {
                                            penalty += 40;
                                        }
                                    }
                                }
                                int darkModules = 0;
                                for (int row = 0; row < size; row++) {
                                    boolean[] current = modules[row];
                                    for (int col = 0; col < current.length; col++) {
                                        if (current[col]) {
                                            darkModules++;
                                        }
                                    }
                                }
                                // This adds 10 for each 5% step, rounded up, that the dark share
                                // lies from 50%. Example: 230 dark modules out of 441 is 52.2%,
                                // ceil(10.43) = 11, so the term is |11 - 10| * 10 = 10.
                                int total = Math.abs((int) Math.ceil(darkModules * 100.0 / (size * size) / 5) - 10) * 10 + penalty;
                                if (total < minPenalty) {
                                    bestMask = mask;
                                    minPenalty = total;
                                }
                                QrMath.applyMask(modules, isFunction, mask, size);
                            }
                            QrMath.applyMask(modules, isFunction, bestMask, size);
                            QrMath.drawFormatBits(modules, isFunction, bestMask, size);
                            qrValue = new QrCode(modules);
                            composer.updateRememberedValue(qrValue);
                            break;
                        }
                        // The search stops at version 40. Content that does not fit there throws
                        // IllegalArgumentException.
                        if (version >= 40) {
                            throw new IllegalArgumentException("\u5185\u5bb9\u592a\u957f\uff0c\u4e8c\u7ef4\u7801\u88c5\u4e0d\u4e0b");
                        }
                        version++;
                    }
                }
                // qrCodeImage replaces the 0L passed here with Colors.qrForeground, because bit 0
                // of 48 is clear.
                qrCodeImage((QrCode) qrValue, androidx.compose.foundation.layout.a_2.c, 0L, composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (status instanceof QrLoading) {
                composer.startReplaceGroup(1194752275);
                String loading = Localizer.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code");
                LoadingKt.loadingBox(4, 432, androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0F, 264, 1), loading, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1623803191);
                composer.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = g1.c_2.o;
            MeasurePolicy rowPolicy = d0.g1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(modifierCompanion, composer);
            Function0 rowConstructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, rowPolicy, composer);
            u0.w_2.y(f2.k_2.e, rowLocals, composer);
            Function2 rowSetHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                u0.a_2.l(rowHash, composer, rowHash, rowSetHash);
            }
            u0.w_2.y(f2.k_2.d, rowMaterialized, composer);
            // Failed and expired states show the text as a caption coloured Colors.error or
            // Colors.warning. The other states show it through ComponentsKt.loadingLabel.
            boolean failed = status instanceof QrFailed;
            if (!failed && !(status instanceof QrExpired)) {
                composer.startReplaceGroup(477008971);
                ComponentsKt.loadingLabel(statusText, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(477005758);
                TextStyle caption = TextStyles.caption;
                long color = failed ? Colors.error : Colors.warning;
                TextKt.text(statusText, caption, null, new n1.p_2(color), 0, 0, 0, null, composer, 0, 500);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean expired = status instanceof QrExpired;
            if (!expired && !failed) {
                composer.startReplaceGroup(-1623803191);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1194764725);
                String zh;
                String en;
                if (expired) {
                    zh = "\u6362\u4e00\u4e2a";
                    en = "New code";
                } else {
                    zh = "\u91cd\u8bd5";
                    en = "Retry";
                }
                // The label depends on the state, but both the expired and failed cases call
                // onRetry.
                ComponentsKt.smallButton(Localizer.pick(zh, en), onRetry, null, false, false, false, null, composer, dirty >> 3 & 0x70, 252);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d0.r_2(changed, 6, status, onRetry));
        }
    }

    /*
     * Instance members of app.util.AppUtils (a class that no file extends) whose library roles no
     * file calls: a WorkerFactory default and WorkManager's enqueueUniqueWork.
     */
    /**
     * The default returns null, so callers must handle a null worker unless a subclass overrides
     * this.
     */
    public a0.a_2 createWorker(Context context, Object data) {
        return null;
    }

    /**
     * This instance must be an l5.r_2, or the cast throws ClassCastException.
     */
    public void enqueueUniqueWork(String uniqueWorkName, int existingWorkPolicy, k5.v_2 request) {
        List requests = s4.u_2.n0(request);
        l5.r_2 workManager = (l5.r_2) this;
        new l5.n_2(workManager, uniqueWorkName, existingWorkPolicy, requests, 0).U();
    }
}
