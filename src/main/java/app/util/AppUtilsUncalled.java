/*
 * Functions of app.util.AppUtils that no file calls (link scanning, OAuth endpoints,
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

/**
 * Abstract, so createWorker and enqueueUniqueWork can only run on a subclass instance. The static
 * helpers keep no static state and each works only on its arguments, except getWrappedDatabase,
 * which keeps its cache in the holder passed to it.
 */
public abstract class AppUtilsUncalled {

    /**
     * Copies the reader into a string in 8192-char chunks until read returns a negative count; the
     * reader is left open, and an IOException from read propagates.
     */
    public static final String readAll(Reader r) throws IOException {
        StringWriter sw = new StringWriter();
        char[] buffer = new char[8192];
        int read = r.read(buffer);
        // A read of zero chars does not end the loop; only a negative result does.
        while(read >= 0) {
            sw.write(buffer,0,read);
            read = r.read(buffer);
        }
        return sw.toString();
    }

    // After a backslash, only ASCII punctuation is consumed as an escaped character.
    public static boolean scanLinkDestination(t9.c_2 scanner) {
        // Fails at once when d() is false before any char is looked at. Otherwise the char from
        // j() picks the form: a destination opened by '<' or a bare one. The method returns
        // whether a destination could be scanned, and g() is called on each char it takes in.
        if (!scanner.d()) {
            return false;
        }
        // Angle-bracket form: a newline or a second unescaped '<' fails, and an unescaped '>'
        // succeeds after g() is called on it, so "<a b>" passes even though it holds a space.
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
                // Any char other than a backslash is taken plainly and scanning goes on.
                if (c != '\\') {
                    scanner.g();
                    continue;
                }
                // g() is called on the backslash, then the following char is tested. The four
                // ranges cover every printable ASCII char except digits, letters and space, so in
                // "\>" the '>' is taken as text and does not close the destination.
                scanner.g();
                char esc = scanner.j();
                if ((esc >= '!' && esc <= '/') || (esc >= ':' && esc <= '@') || (esc >= '[' && esc <= '`') || (esc >= '{' && esc <= '~')) {
                    scanner.g();
                }
            }
            // Reached only when d() turns false before a closing '>', so an unterminated "<abc"
            // fails.
            return false;
        }
        else {
            // Bare form: depth counts open parentheses not yet closed, and chars stays true until
            // the first char is taken, so an empty destination can be told apart.
            int depth = 0;
            boolean chars = true;
            while(scanner.d()) {
                char c_1 = scanner.j();
                // A space ends the destination. It succeeds only if at least one char was taken
                // and all parentheses are closed: "a(b) c" passes, while "(a b" fails at the space
                // with depth 1.
                if (c_1 == ' ') {
                    return !chars && depth == 0;
                }
                switch(c_1) {
                    // The backslash and, when it is punctuation, the escaped char are taken. A
                    // non-punctuation char after the backslash goes through the switch on the next
                    // pass.
                    case '\\':
                        scanner.g();
                        char esc_1 = scanner.j();
                        if ((esc_1 >= '!' && esc_1 <= '/') || (esc_1 >= ':' && esc_1 <= '@') || (esc_1 >= '[' && esc_1 <= '`') || (esc_1 >= '{' && esc_1 <= '~')) {
                            scanner.g();
                        }
                        chars = false;
                        break;
                    case '(':
                        // Nesting is limited to 32 open parentheses; the 33rd '(' fails the scan.
                        if (++depth > 32) {
                            return false;
                        }
                        chars = false;
                        scanner.g();
                        break;
                    case ')':
                        // A ')' with nothing open ends the destination without g() being called on
                        // it, so the paren is left for the caller; "a)" succeeds with ')'
                        // unconsumed.
                        if (depth == 0) {
                            return true;
                        }
                        depth--;
                        chars = false;
                        scanner.g();
                        break;
                    default:
                        // Control chars, newline and tab among them, end the destination under the
                        // same rule as a space.
                        if (Character.isISOControl(c_1)) {
                            return !chars && depth == 0;
                        }
                        chars = false;
                        scanner.g();
                        break;
                }
            }
            // At the end of input only the balance counts, so "a(b" fails while "a(b)" passes.
            return depth == 0;
        }
    }

    /**
     * Scans a label body: an unescaped '[' fails, and an unescaped ']' succeeds without g() being
     * called on it. Running out of input also returns true. Escapes follow the same punctuation
     * rule as in scanLinkDestination, so "\]" does not end the label.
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
     * Scans until stopChar is seen unescaped and returns true without g() being called on it.
     * Running out of input also returns true. Only when stopChar is ')' does an unescaped '(' fail
     * the scan, so "a(b)" searched for ')' fails at the '('.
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
     * Derives one base from issuer through s7.l_2.T0 with '/' and joins it through a0.i_2.k with
     * four fixed paths. OidcEndpoints gets them in the order auth, token, revoke, userinfo.
     */
    public static OidcEndpoints buildOAuthEndpoints(String issuer) {
        String base = s7.l_2.T0(issuer,'/');
        return new OidcEndpoints(a0.i_2.k(base,"/oauth2/auth"),a0.i_2.k(base,"/oauth2/token"),a0.i_2.k(base,"/oauth2/revoke"),a0.i_2.k(base,"/userinfo"));
    }

    /**
     * Here src is the byte offset and dst the array; bytes src..src+3 are read least significant
     * first, so dst must hold at least src+4 bytes.
     */
    public static long readUnsignedIntLE(int src, byte[] dst) {
        long result = (long)((dst[src] & 255) | (dst[src + 1] & 255) << 8 | (dst[src + 2] & 255) << 16 | (dst[src + 3] & 255) << 24);
        // The shifted int goes negative when the top byte is 0x80 or more, and the long cast
        // sign-extends it. The mask restores the unsigned value: bytes 00 00 00 80 give
        // -2147483648 as an int and 2147483648 after masking.
        return (result & 4294967295L);
    }

    /**
     * Here dst is the byte offset and src the array. The low 32 bits of value are written least
     * significant byte first, and any higher bits are dropped: 0x01020304 becomes 04 03 02 01.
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
     * Writes the HashMap held in data.a as a header followed by one typed record per entry, in
     * HashMap iteration order rather than insertion order. An IOException is logged and yields an
     * empty array. The size IllegalStateException and any IllegalArgumentException from
     * writeTypedValue are not IOExceptions, so they reach the caller.
     */
    public static byte[] serializeData(k5.h_2 data) {
        HashMap values = data.a;
        try {
            byte[] bs;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream outputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // The header is two shorts, -21521 and then 1, followed by the entry count as an
                // int. readTypedValue reads only the values, so any reader has to consume this
                // header itself.
                outputStream.writeShort(-21521);
                outputStream.writeShort(1);
                outputStream.writeInt(values.size());
                // Each key is cast to String; a non-String key fails the cast with
                // ClassCastException.
                for(Map.Entry value2: (Set<Map.Entry>) values.entrySet()) {
                    writeTypedValue(outputStream, (String)((value2.getKey())), value2.getValue());
                }
                outputStream.flush();
                // The limit covers every byte written, header included, and is checked only after
                // all entries have been written.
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
     * Writes one record: a type byte from 0 to 14, the value's payload, and then the key through
     * writeUTF, so the key comes after the value. Primitive arrays such as int[] are not Object[]
     * and end in the final IllegalArgumentException. writeUTF throws an IOException for strings
     * longer than 65535 encoded bytes.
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
                                        dataOutputStream.writeUTF(((String)(value)));
                                    }
                                    else {
                                        if (value instanceof Object[]) {
                                            Object[] objArray = (Object[])(value);
                                            // The KClass that k7.u_2.a returns for the array's
                                            // class is compared with the same call on each
                                            // supported boxed array class. Only Boolean[], Byte[],
                                            // Integer[], Long[], Float[], Double[] and String[]
                                            // get a code from 8 to 14.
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
                                            // The element count is written before the elements. A
                                            // null element cannot be boxed, so it is written as
                                            // false or zero in the numeric cases.
                                            for(Object o : objArray) {
                                                switch (typeCode) {
                                                    case 8:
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
                                                        // A null String element is written as a fixed marker
                                                        // string, which readTypedValue turns back into null.
                                                        // A real element equal to the marker would also come
                                                        // back as null.
                                                        String validString = o instanceof String? (String)(o) : null;
                                                        if (validString == null) {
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
        // The key is written last, whatever the type was, including type 0 for null values.
        dataOutputStream.writeUTF(key);
    }

    /**
     * Builds a Bundle sized for the number of pairs. Each pair's key is it.e cast to String, and
     * the value it.f picks its put method through the chain of instanceof checks, so the order of
     * those checks decides overlapping types. A later pair with the same key replaces an earlier
     * one.
     */
    public static final Bundle toBundle(u6.l_2... pairs) {
        Bundle $this$apply = new Bundle(pairs.length);
        for(u6.l_2 it : pairs) {
            String string = (String)(it.e);
            Object object = it.f;
            // A null value is stored as a null String under the key.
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
                                                // Bundle implements Parcelable, so it has to be
                                                // tested before the Parcelable case to reach
                                                // putBundle.
                                                if (object instanceof Bundle) {
                                                    $this$apply.putBundle(string,((Bundle)(it.f)));
                                                }
                                                else {
                                                    // A String is a CharSequence and is stored with
                                                    // putCharSequence.
                                                    if (object instanceof CharSequence) {
                                                        $this$apply.putCharSequence(string,((CharSequence)(it.f)));
                                                    }
                                                    else {
                                                        if (object instanceof Parcelable) {
                                                            $this$apply.putParcelable(string,((Parcelable)(it.f)));
                                                        }
                                                        else {
                                                            // The primitive array types are tested before the
                                                            // Object[] and Serializable branches, since every
                                                            // Java array is Serializable and would otherwise be
                                                            // stored as a Serializable.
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
                                                                                                // Object arrays are routed by their declared
                                                                                                // component type, not by their elements: a
                                                                                                // Parcelable[] whose slots are all null still goes
                                                                                                // to putParcelableArray.
                                                                                                Class componentType = it.f.getClass().getComponentType();
                                                                                                if (Parcelable.class.isAssignableFrom(componentType)) {
                                                                                                    $this$apply.putParcelableArray(string,((Parcelable[])(it.f)));
                                                                                                }
                                                                                                else {
                                                                                                    // String is tested before CharSequence, so a
                                                                                                    // String[] is stored with putStringArray rather than
                                                                                                    // putCharSequenceArray.
                                                                                                    if (String.class.isAssignableFrom(componentType)) {
                                                                                                        $this$apply.putStringArray(string,((String[])(it.f)));
                                                                                                    }
                                                                                                    else {
                                                                                                        if (CharSequence.class.isAssignableFrom(componentType)) {
                                                                                                            $this$apply.putCharSequenceArray(string,((CharSequence[])(it.f)));
                                                                                                        }
                                                                                                        else {
                                                                                                            // Any other array with a Serializable component
                                                                                                            // type, such as Integer[], is stored whole through
                                                                                                            // putSerializable.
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
                                                                                                // Non-array Serializable values are tested before
                                                                                                // IBinder, Size and SizeF, so a value of both kinds
                                                                                                // is stored with putSerializable.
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
                                                                                                                // Anything left, such as a plain Object, throws with
                                                                                                                // the class name and the key in the message.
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

    /**
     * Picks one of four results by its flags: a periodic schedule request, a backoff delay, a
     * periodic flex time, or a one-off time. Every result is an absolute time in milliseconds
     * built from currentTimeMillis or scheduleRequestedAtMillis.
     */
    public static long calculateNextRetryTime(boolean runAttemptCountZero, int runAttemptCount, int backoffPolicy, long backoffDelayMillis, long currentTimeMillis, int periodCount, boolean isPeriodic, long flexMillis, long intervalMillis, long flexDurationMillis, long scheduleRequestedAtMillis) {
        // A requested schedule time other than Long.MAX_VALUE takes priority for periodic work.
        if (scheduleRequestedAtMillis != Long.MAX_VALUE && (isPeriodic)) {
            if (periodCount != 0) {
                // After the first period the result is at least 900000 ms, 15 minutes, from now.
                // With current 1,000,000 and requested 1,500,000 the result is 1,900,000, while a
                // requested 2,500,000 is kept as it is.
                long minNextRunTime = currentTimeMillis + 900000L;
                if (scheduleRequestedAtMillis < minNextRunTime) {
                    return minNextRunTime;
                }
            }
            return scheduleRequestedAtMillis;
        }
        else {
            if (runAttemptCountZero) {
                // Policy 2 grows linearly and every other value doubles through Math.scalb, with a
                // cap of 18,000,000 ms, 5 hours. With a delay of 30,000 and count 3, linear gives
                // 90,000 and doubling gives 30,000 * 2^2 = 120,000. Doubling with count 11 gives
                // 30,720,000, which is capped to 18,000,000. A count of 0 halves the delay.
                return currentTimeMillis + Math.min((backoffPolicy == 2) ? ((long)(runAttemptCount)) * backoffDelayMillis : ((long)(Math.scalb(((float)(backoffDelayMillis)), runAttemptCount - 1))), 18000000L);
            }
            else {
                if (isPeriodic) {
                    // The first period adds flexMillis and later periods add flexDurationMillis to
                    // the current time.
                    long lastScheduleTime = periodCount == 0 ? currentTimeMillis + flexMillis : currentTimeMillis + flexDurationMillis;
                    // Only in the first period, when the two durations differ, is the result
                    // shifted by flexDurationMillis - intervalMillis. Now 10,000, flexMillis
                    // 5,000, flexDurationMillis 900 and intervalMillis 1,000 give 15,000 - 100 =
                    // 14,900.
                    if (intervalMillis != flexDurationMillis && periodCount == 0) {
                        return lastScheduleTime + (flexDurationMillis - intervalMillis);
                    }
                    return lastScheduleTime;
                }
                else {
                    // For one-off work a current time of -1 yields Long.MAX_VALUE; any other value
                    // yields that time plus flexMillis.
                    return currentTimeMillis == -1 ? Long.MAX_VALUE : currentTimeMillis + flexMillis;
                }
            }
        }
    }

    /**
     * Throws a NullPointerException whose message is just the parameter name, and returns normally
     * for any non-null argument.
     */
    public static void checkNotNullParam(String paramName, Object arg) {
        if (arg == null) {
            throw new NullPointerException(paramName);
        }
    }

    // Poly1305 one-time authenticator computed over 26-bit limbs.
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // The first 16 key bytes form the multiplier r and the last 16 form the final addend s;
        // data may have any length, and empty data yields s as the tag.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs by overlapping 4-byte reads at byte offsets 0, 3, 6, 9
        // and 12 shifted right by 0, 2, 4, 6 and 8 bits, giving bit positions 0, 26, 52, 78 and
        // 104. The masks also clear the bits that Poly1305 clamping requires in r.
        long t0 = AppUtils.readUnsignedIntLE(0, key) & 67108863;
        long t1 = (AppUtils.readUnsignedIntLE(3, key) >> 2) & 67108611;
        long t2 = (AppUtils.readUnsignedIntLE(6, key) >> 4) & 67092735;
        long t3 = (AppUtils.readUnsignedIntLE(9, key) >> 6) & 66076671;
        long t4 = (AppUtils.readUnsignedIntLE(12, key) >> 8) & 1048575;
        // Since 2^130 is congruent to 5 modulo 2^130 - 5, a product that spills past limb 4 folds
        // back into the low limbs times 5. These premultiplied limbs keep that fold inside the
        // multiply.
        long r1 = t1 * 5;
        long r2 = t2 * 5;
        long r3 = t3 * 5;
        long r4 = t4 * 5;
        long h_t1 = 0;
        long h_t0 = 0;
        long h_t2 = 0;
        long h_t3 = 0;
        long h_t4 = 0;
        // The 17th byte holds the 1 appended to a full block, which stands for bit 128 of the
        // block value.
        byte[] buffer = new byte[17];
        for(int dataOffset = 0; dataOffset < data.length; dataOffset += 16) {
            int remaining = data.length - dataOffset;
            int blockLen = Math.min(16, remaining);
            System.arraycopy(data, dataOffset, buffer, 0, blockLen);
            // A full block puts the 1 at index 16. A shorter tail puts it right after its last
            // byte, and the fill clears everything after that, so the last read of a partial block
            // gets a 0 at index 16.
            buffer[blockLen] = 1;
            if (blockLen != 16) {
                Arrays.fill(buffer, blockLen + 1, 17, (byte)0);
            }
            h_t0 += AppUtils.readUnsignedIntLE(0, buffer) & 67108863;
            h_t1 += (AppUtils.readUnsignedIntLE(3, buffer) >> 2) & 67108863;
            h_t2 += (AppUtils.readUnsignedIntLE(6, buffer) >> 4) & 67108863;
            h_t3 += (AppUtils.readUnsignedIntLE(9, buffer) >> 6) & 67108863;
            // Bytes 12 to 15 give only 24 bits, and buffer[16] shifted by 24 supplies bit 104 + 24
            // = 128 of the block.
            h_t4 += (AppUtils.readUnsignedIntLE(12, buffer) >> 8) & 67108863 | ((long)buffer[16]) << 24;
            // Each tPrime is one limb of h times r, with the terms that wrap past limb 4 using the
            // times-5 limbs. The previous tPrime's bits above 26 are carried in; the largest sums
            // stay near 2^55, well within a long.
            long t0Prime = h_t0 * t0 + h_t1 * r4 + h_t2 * r3 + h_t3 * r2 + h_t4 * r1;
            long t1Prime = h_t0 * t1 + h_t1 * t0 + h_t2 * r4 + h_t3 * r3 + h_t4 * r2 + (t0Prime >> 26);
            long t2Prime = h_t0 * t2 + h_t1 * t1 + h_t2 * t0 + h_t3 * r4 + h_t4 * r3 + (t1Prime >> 26);
            long t3Prime = h_t0 * t3 + h_t1 * t2 + h_t2 * t1 + h_t3 * t0 + h_t4 * r4 + (t2Prime >> 26);
            long t4Prime = h_t0 * t4 + h_t1 * t3 + h_t2 * t2 + h_t3 * t1 + h_t4 * t0 + (t3Prime >> 26);
            // The carry out of limb 4 is multiplied by 5 into limb 0, and limb 0's own carry then
            // moves into limb 1. All five limbs are left near 26 bits for the next block.
            h_t4 = t4Prime & 67108863;
            h_t0 = (t0Prime & 67108863) + (t4Prime >> 26) * 5;
            h_t1 = (t1Prime & 67108863) + (h_t0 >> 26);
            h_t2 = t2Prime & 67108863;
            h_t3 = t3Prime & 67108863;
            h_t0 &= 67108863;
        }
        // After the last block the carries are pushed once more through limbs 1 to 4, and limb 4's
        // overflow is folded into limb 0 times 5 as before.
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
        // g is computed as h + 5 - 2^130, that is h - p, with carries between limbs; subtracting 1
        // << 26 from limb 4 removes 2^130.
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
        // The five 26-bit limbs are repacked into four 32-bit words. The shifts 6, 12 and 18 are
        // 32 - 26, 64 - 52 and 96 - 78, and bits above 32 in each word are masked off where it is
        // used.
        long f0 = h_t0 | h_t1 << 26;
        long f1 = (h_t1 >> 6) | (h_t2 << 20);
        long f2 = (h_t2 >> 12) | (h_t3 << 14);
        long f3 = (h_t3 >> 18) | (h_t4 << 8);
        // s is added as a 128-bit little-endian number, word by word, with f >> 32 carrying into
        // the next word. The carry out of the last word is dropped, so the tag is (h + s) mod
        // 2^128.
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
     * Two passes: the first sums the lengths, the second copies each input in argument order. A
     * null element throws NullPointerException.
     */
    public static byte[] concatBytes(byte[]... inputs) throws GeneralSecurityException {
        int totalLen = 0;
        for(byte[] input : inputs) {
            // The check is written as a subtraction so that it cannot overflow itself; it fails
            // exactly when totalLen + input.length would pass Integer.MAX_VALUE.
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
     * Checks that all three buffers have length bytes remaining before anything is written. It
     * then advances the positions of x, y and output by length each, so a failed check leaves
     * every buffer untouched.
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
     * Returns a new array of length bytes holding x[offset + i] ^ y[i]. The check guarantees
     * offset + length <= x.length and length <= y.length; a length of 0 returns an empty array.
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
     * Composable body. Each parameter owns bits in changed and dirty: 0x6 for key, 0x30 for
     * lifecycleOwner and 0x180 for effects. Bit 0 marks the call for the defaults handling below.
     */
    public static final void lifecycleEffect(Object key, androidx.lifecycle.v_2 lifecycleOwner, j7.c_2 effects, Composer composer, int changed) {
        composer.startRestartGroup(1220373486);
        // Where the caller left a parameter's bits at zero, changedInstance decides between 4
        // (changed) and 2 (same), or 256 and 128 for effects. lifecycleOwner is always given 0x10.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(key) ? 4 : 2) | changed : changed) | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(effects) ? 256 : 128;
        }
        // The body is skipped only when key, lifecycleOwner and effects are all marked same, that
        // is 2 | 0x10 | 0x80 = 146 under the 0x93 mask, and shouldExecute lets it skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid the defaults group is skipped. Otherwise
            // lifecycleOwner is replaced by the value consumed from the composition local
            // l4.e_2.a, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (androidx.lifecycle.v_2) composer.consume(l4.e_2.a);
            }
            // Clears the lifecycleOwner bits before the effects bits (0x380) are handed to
            // lifecycleEffectImpl.
            int dirtyWithoutOwner = dirty & ~0x70;
            composer.endDefaults();
            // The remembered l4.d_2 is rebuilt only when key or the owner has changed, or when
            // nothing is stored yet. It is made from lifecycleOwner.h().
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
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // updateScope is given c1.d_2 built from the same arguments, to run when this scope
        // recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(key, lifecycleOwner, effects, changed));
        }
    }

    /**
     * Uses the same bit layout as lifecycleEffect with an owner, a scope and an effects group. The
     * a0.k_2 observer is kept across recompositions and passed to u0.w_2.d together with the owner
     * and scope.
     */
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
            // The observer is rebuilt when effectScope or lifecycleOwner is a different instance,
            // or when the effects bits read 256, changed.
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
     * Packs the raw IEEE bits of first into the high 32 bits and second into the low 32 bits; raw
     * bits keep NaN payloads as they are.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second from sign-extending over the high half. For -1.0f, bits
        // 0xBF800000, the cast alone would set the top 32 bits to all ones.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Reads the value for one recognised top-level name into one field of event through reader. It
     * returns true when the name was handled and false otherwise, so the caller can deal with
     * unknown names. Names are matched case-sensitively, and a null name throws
     * NullPointerException at the switch.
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
                    // Unlike the other cases, contexts is not assigned. The parsed value is passed
                    // to event.f.m.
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
                // tags and extra both read a raw map through reader.S() and pass it through
                // io.sentry.util.b_2.r before it is stored.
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
            // Unknown names are left unread here.
            default:
                return false;
        }
    }

    /**
     * Reads one value for a type byte already taken from the stream, using the codes and payload
     * layout that writeTypedValue writes. The key after the value is left in the stream. Scalars
     * come back boxed and arrays as boxed arrays.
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
        // A single counter serves every array branch, since only one branch runs per call.
        int i = 0;
        if (type == 8) {
            // The count is trusted as written. A negative count throws NegativeArraySizeException,
            // and a short stream ends in EOFException.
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
        // Codes outside 0 to 14 throw IllegalStateException, with the message built from the type
        // and a fixed prefix.
        if (type != 14) {
            throw new IllegalStateException(a0.i_2.j(type, "Unsupported type "));
        }
        int length = stream.readInt();
        String[] values = new String[length];
        for (; i < length; i++) {
            String value = stream.readUTF();
            // The marker written for null String elements is turned back into null.
            if (k7.j_2.a(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                value = null;
            }
            values[i] = value;
        }
        return values;
    }

    /**
     * Calls the static android.text.EmojiConsistency.getEmojiConsistencySet through reflection. A
     * missing class or method, or any other throwable, yields the immutable empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[]) null)
                    .invoke(null, (Object[]) null);
            // A null result is treated the same as an empty set.
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The set is returned only if every element is an int[]. A single element of any other
            // type makes the whole result empty, and the platform's own set object is returned
            // when the check passes.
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
     * Takes the DragEvent held in holder.f and packs its x into the high 32 bits and y into the
     * low 32 bits, the same layout as packFloats(x, y).
     */
    public static final long dragEventPosition(a0.a_2 holder) {
        DragEvent event = (DragEvent) holder.f;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Keeps one wrapper in refHolder.f and reuses it while its e field equals the given database.
     * Passing a different database replaces the cached wrapper, so switching between two databases
     * builds a new wrapper on each switch.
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
        // Signed comparison: ASCII and lead bytes, -64 to 127, return true. For example 0xC3 is
        // -61 and returns true, while 0xA9 is -87 and returns false.
        return value > -65;
    }

    /**
     * Passes the block to Kotlin's sequence iterator builder, which runs the block lazily and only
     * as far as needed to supply each requested element.
     */
    public static java.util.Iterator buildIterator(j7.e_2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /*
     * Instance members of app.util.AppUtils (a class that no file extends) whose library roles no
     * file calls: a WorkerFactory default and WorkManager's enqueueUniqueWork.
     */
    public a0.a_2 createWorker(Context context, Object data) {
        // Returns null for every context and data.
        return null;
    }

    public void enqueueUniqueWork(String uniqueWorkName, int existingWorkPolicy, k5.v_2 request) {
        // The single request is turned into a list through s4.u_2.n0.
        List requests = s4.u_2.n0(request);
        // Calling this on an instance that is not an l5.r_2 fails here with ClassCastException.
        l5.r_2 workManager = (l5.r_2) this;
        // Builds l5.n_2 from the work manager, name, policy and request list with a trailing 0,
        // and calls U() on it.
        new l5.n_2(workManager, uniqueWorkName, existingWorkPolicy, requests, 0).U();
    }
}
