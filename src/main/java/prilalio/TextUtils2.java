/*
 * Decodes raw bytes and tidies text into plain strings. Byte input is read as strict UTF-8, then
 * as GB18030, and finally as lenient UTF-8. Text gets unified line endings and matching of
 * HTML-style character references. The static initializer builds the shared regexes and entity
 * table once, before any method runs.
 */
package prilalio;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.regex.Pattern;

import k7.Intrinsics;
import app.matching.Charsets;
import app.matching.Regex;
import kotlin.text.RegexOption;
import app.matching.StringsKt;

import u6.Pair;

import v6.CollectionsKt;
import v6.MapsKt;

public abstract class TextUtils2 {
    public static final Regex whitespacePattern;
    public static final Regex blankLinesPattern;
    public static final Object entities;
    public static final Regex entityPattern;

    public static String decodeEntities(String text) {
        Intrinsics.e("s", text);
        ContentConverter converter = new ContentConverter(8);
        return entityPattern.f(text, converter);
    }

    public static String decodeBytes(byte[] bytes) {
        Intrinsics.e("bytes", bytes);

        try {
            CharsetDecoder decoder = Charsets.UTF_8.newDecoder();

            // REPORT makes bad input throw CharacterCodingException instead of being replaced,
            // which is what sends invalid UTF-8 to the GB18030 branch.
            CharsetDecoder charset = decoder.onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);

            String decoded = charset.decode(ByteBuffer.wrap(bytes)).toString();
            Intrinsics.d("toString(...)", decoded);
            return StringsKt.G0(decoded, "\ufeff");
        } catch (CharacterCodingException e) {
            // Not valid UTF-8: try GB18030, then fall back to lenient UTF-8
            try {
                Charset gb18030 = Charset.forName("GB18030");
                Intrinsics.d("forName(...)", gb18030);
                return new String(bytes, gb18030);
            } catch (Exception ignored) {
                // Decoding through a String constructor replaces malformed bytes rather than
                // throwing, so this branch is reached when the GB18030 lookup itself throws.
                return new String(bytes, Charsets.UTF_8);
            }
        }
    }

    public static String normalizeText(String text) {
        Intrinsics.e("text", text);
        // "\r\n?" turns both CRLF and lone CR into LF, so "a\r\nb\rc" becomes "a\nb\nc" and later
        // newline-based steps see only LF.
        String normalized = Pattern.compile("\\r\\n?").matcher(text).replaceAll("\n");
        Intrinsics.d("replaceAll(...)", normalized);
        return StringsKt.Q0(blankLinesPattern.g(CollectionsKt.l1(StringsKt.J0(normalized, new String[]{"\n"}), "\n", null, null, new ContentConverter(7), 30), "\n\n")).toString();
    }

    static {
        whitespacePattern = new Regex("[ \\t\\u00A0\\u3000]+");
        // Matches three or more newlines in a row, that is, two or more blank lines between text.
        blankLinesPattern = new Regex("\\n{3,}");
        Pair[] pairs = new Pair[]{new Pair("amp", "&"), new Pair("lt", "<"), new Pair("gt", ">"), new Pair("quot", "\""), new Pair("apos", "'"), new Pair("nbsp", " ")};
        entities = MapsKt.X(pairs);
        // IGNORE_CASE also admits forms like &AMP; and &#X1F; with uppercase hex digits.
        entityPattern = new Regex("&(#x[0-9a-f]+|#\\d+|[a-z]+);", RegexOption.IGNORE_CASE);
    }
}
