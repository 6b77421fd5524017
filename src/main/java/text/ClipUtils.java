/*
 * Builds a plain-text ClipData, wrapped in j1_2, from the input's text (field f) and span list
 * (field g). When spans exist, each range's style is written field by field into a fresh Parcel
 * through ParcelCodec and Base64-encoded. The result is attached to a SpannableString as an
 * Annotation over the same range; without spans the text is used unchanged.
 */
package text;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.sync3.j1_2;

import n1.g0_2;

import app.dispatch2.e0_2;
import app.dispatch2.e_2;
import app.dispatch2.g_2;

import androidx.compose.ui.text.font.FontWeight;

import v6.EmptyList;

import java.util.List;

public abstract class ClipUtils {
    public static final StackTraceElement[] emptyStackTrace;

    static {
        emptyStackTrace = new StackTraceElement[0];
    }

    // Plain-text clip whose span styles travel as Base64-encoded parcels in annotations
    public static final j1_2 toClipData(g_2 annotatedText) {
        // A null span list is treated like an empty one, and with no spans the original text goes
        // into the clip unchanged.
        List spans = annotatedText.g;
        java.util.List emptyList = EmptyList.INSTANCE;
        List list = spans == null ? emptyList : spans;
        CharSequence charSequence = annotatedText.f;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            ParcelCodec parcelCodec = new ParcelCodec();
            parcelCodec.parcel = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                e_2 spanRange = (e_2) spans.get(i);
                e0_2 spanStyle = (e0_2) spanRange.a;
                int start = spanRange.b;
                int end = spanRange.c;
                // Only one parcel is live at a time: each span recycles the previous one and
                // obtains a fresh one, so marshall returns only that span's bytes. The last parcel
                // is recycled after the loop.
                parcelCodec.parcel.recycle();
                parcelCodec.parcel = Parcel.obtain();
                b3.o_2 foreground = spanStyle.a;
                long background = spanStyle.l;
                long letterSpacing = spanStyle.h;
                long fontSize = spanStyle.b;
                // Each field is written as a tag byte followed by its value, and only when set.
                // Null fields are skipped, and colors and units are skipped when n1.p_2.c or
                // c3.o_2.a returns true against unspecifiedColor or unspecifiedUnit. Tags 1 to 12
                // follow a fixed order, which any reader of the annotation must follow.
                long color = foreground.b();
                long unspecifiedColor = n1.p_2.g;
                if (!n1.p_2.c(color, unspecifiedColor)) {
                    parcelCodec.writeByte((byte) 1);
                    parcelCodec.parcel.writeLong(spanStyle.a.b());
                }
                long unspecifiedUnit = c3.o_2.c;
                if (!c3.o_2.a(fontSize, unspecifiedUnit)) {
                    parcelCodec.writeByte((byte) 2);
                    parcelCodec.writeTextUnit(fontSize);
                }
                FontWeight fontWeight = spanStyle.c;
                if (fontWeight != null) {
                    parcelCodec.writeByte((byte) 3);
                    parcelCodec.parcel.writeInt(fontWeight.e);
                }
                u2.o_2 fontStyle = spanStyle.d;
                if (fontStyle != null) {
                    // Style value 1 is written as 1; 0 and any other value are written as 0.
                    byte b = (byte) 0;
                    int i5 = fontStyle.a;
                    parcelCodec.writeByte((byte) 4);
                    if (i5 != 0) {
                        if (i5 == 1) {
                            b = (byte) 1;
                        }
                    }
                    parcelCodec.writeByte(b);
                }
                u2.p_2 textDecoration = spanStyle.e;
                if (textDecoration != null) {
                    int i6 = textDecoration.a;
                    parcelCodec.writeByte((byte) 5);
                    // Decoration values map to one byte: 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and
                    // anything else to 0.
                    if (i6 != 0) {
                        if (i6 == 65535) {
                            parcelCodec.writeByte((byte) 1);
                        } else if (i6 == 1) {
                            parcelCodec.writeByte((byte) 2);
                        } else if (i6 == 2) {
                            parcelCodec.writeByte((byte) 3);
                        } else {
                            parcelCodec.writeByte((byte) 0);
                        }
                    } else {
                        parcelCodec.writeByte((byte) 0);
                    }
                }
                String fontFamily = spanStyle.g;
                if (fontFamily != null) {
                    parcelCodec.writeByte((byte) 6);
                    parcelCodec.parcel.writeString(fontFamily);
                }
                if (!c3.o_2.a(letterSpacing, unspecifiedUnit)) {
                    parcelCodec.writeByte((byte) 7);
                    parcelCodec.writeTextUnit(letterSpacing);
                }
                b3.a_2 alpha = spanStyle.i;
                if (alpha != null) {
                    parcelCodec.writeByte((byte) 8);
                    parcelCodec.writeFloat(alpha.a);
                }
                b3.p_2 offset = spanStyle.j;
                if (offset != null) {
                    parcelCodec.writeByte((byte) 9);
                    parcelCodec.writeFloat(offset.a);
                    parcelCodec.writeFloat(offset.b);
                }
                if (!n1.p_2.c(background, unspecifiedColor)) {
                    parcelCodec.writeByte((byte) 10);
                    parcelCodec.parcel.writeLong(background);
                }
                b3.l_2 textAlign = spanStyle.m;
                if (textAlign != null) {
                    parcelCodec.writeByte((byte) 11);
                    parcelCodec.parcel.writeInt(textAlign.a);
                }
                g0_2 shadow = spanStyle.n;
                if (shadow != null) {
                    parcelCodec.writeByte((byte) 12);
                    parcelCodec.parcel.writeLong(shadow.a);
                    long shadowOffset = shadow.b;
                    // The shadow offset packs two floats into one long: the high 32 bits hold the
                    // first float's bits and the low 32 bits the second's. For 0x3F80000040000000
                    // the floats are 1.0 and 2.0.
                    parcelCodec.writeFloat(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                    parcelCodec.writeFloat(Float.intBitsToFloat((int) (shadowOffset & 4294967295L)));
                    parcelCodec.writeFloat(shadow.c);
                }
                // The marshalled bytes become Base64 text so they fit in the string value of an
                // Annotation.
                String encodeToString = Base64.encodeToString(parcelCodec.parcel.marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            parcelCodec.parcel.recycle();
            charSequence = spannableString;
        }
        // charSequence is the SpannableString when spans existed, otherwise the original text.
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new j1_2(newPlainText);
    }
}
