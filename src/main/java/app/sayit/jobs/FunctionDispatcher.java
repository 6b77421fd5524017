/*
 * Packs many small one-argument callbacks into one Function1, and the kind fixed at construction
 * picks which branch invoke runs. The branches pick a composition default from the device's
 * leanback feature and copy StoredAuth values. Others turn regex matches of HTML or table markup
 * into plain text, decode character references, make a FileRef from a canonical path and find the
 * hosting Activity. Some branches build further instances: kind 16 maps rows with kind 19, which
 * maps each cell with kind 14. Every kind without its own case falls through to a broadcast to the
 * registered listeners.
 */
package app.sayit.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.StoredAuth;
import collection.CollectionUtils;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import app.document.HtmlEntities;
import app.document.HtmlText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import regex.Regex;
import kotlinx.serialization.json.JsonBuilder;
import lazy.LazySequence;
import matching.MatcherResults;
import regex.NumberParser;
import regex.StringUtils;
import registry.ListenerRegistry;
import sequences.Sequences;
import app.sync.FileRef;
import ui.ListItemInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Generic lambda holder dispatching by kind. */
public final class FunctionDispatcher implements Function1 {
    /**
     * Set once in the constructor; any value outside 0 to 28 runs the listener broadcast.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts arg to the type it expects, so passing the wrong type for a kind
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                // Devices with the leanback feature get their own default
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) arg;
                // Reads the current context from the composition, so this kind needs a live
                // composition scope, as ComposeDefaults.localProvider supplies.
                Object value;
                if (!((Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager()
                        .hasSystemFeature("android.software.leanback")) {
                    value = DefaultHandler.instance;
                } else {
                    value = ComposeDefaults.noOpHandler;
                }
                return value;
            }
            case 1:
                // True for every item except those whose type is 2.
                return ((ListItemInfo) arg).type != 2;
            case 2:
                // Cases 2 to 10 each return a copy made by copyWithDefaults in which only the
                // boolean and the final int vary; kinds with the same pair, such as 2, 5 and 6,
                // give the same result.
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, true, 7);
            case 3:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 12);
            case 4:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 11);
            case 5:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, true, 7);
            case 6:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, true, 7);
            case 7:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 11);
            case 8:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 11);
            case 9:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 11);
            case 10:
                return StoredAuth.copyWithDefaults((StoredAuth) arg, null, null, null, false, 12);
            case 11:
                // Ignores the argument and always builds a fresh StoredAuth.
                return new StoredAuth();
            case 12: {
                MatchResult match = (MatchResult) arg;
                // Group 1 is read as a count of spaces, and a missing or unparseable number gives
                // one space: "3" gives three spaces, "" gives one.
                Integer count = NumberParser.toIntOrNull(match.getGroupValues().get(1));
                return NumberParser.repeat(count != null ? count.intValue() : 1, " ");
            }
            case 13: {
                MatchResult match = (MatchResult) arg;
                return HtmlText.removedPattern.replace(match.getValue(), "");
            }
            case 14: {
                MatchResult match = (MatchResult) arg;
                // Also serves as the cell mapper for kind 19.
                return StringUtils.trim(HtmlText.toPlainText(match.getValue())).toString();
            }
            case 15: {
                MatchResult match = (MatchResult) arg;
                return HtmlEntities.decode(match.getGroupValues().get(1));
            }
            case 16: {
                // One table: a title line followed by its non-blank rows
                MatchResult table = (MatchResult) arg;
                String content = table.getValue();
                Pattern pattern = Pattern.compile("table:name=\"([^\"]*)\"");
                Matcher matcher = pattern.matcher(content);
                MatchResult nameMatch = MatcherResults.find(matcher, 0, content);
                String name;
                // With no name attribute the title is empty, but the table is still printed if it
                // has rows.
                if (nameMatch == null || (name = nameMatch.getGroupValues().get(1)) == null) {
                    name = "";
                }
                String title = HtmlEntities.decode(name);
                LazySequence rows = Regex.c(new Regex("<table:table-row\\b[\\s\\S]*?</table:table-row>"), content);
                FunctionDispatcher rowMapper = new FunctionDispatcher(19);
                // Rows are mapped through kind 19, so a row whose cells are all empty comes back
                // blank and is dropped below.
                Iterable lines = Sequences.toList(new LazySequence(2, rowMapper, rows));
                ArrayList list = new ArrayList<>();
                for (Object line : lines) {
                    if (!StringUtils.isBlank((String) line)) {
                        list.add(line);
                    }
                }
                String body = CollectionUtils.joinToString(list, "\n", null, null, null, 62);
                // An all-blank table gives an empty string rather than a bare title: name Sheet1
                // with rows "a\tb" and "" gives "【Sheet1】\na\tb".
                return body.length() > 0 ? "\u3010" + title + "\u3011\n" + body : "";
            }
            case 17: {
                String s = (String) arg;
                // True only for non-empty strings, so whitespace counts as content.
                return s.length() > 0;
            }
            case 18: {
                MatchResult match = (MatchResult) arg;
                return HtmlText.toPlainText(match.getValue());
            }
            case 19: {
                // One row: cells joined by tabs, trailing tabs removed
                MatchResult row = (MatchResult) arg;
                // The second alternative matches self-closing empty cells, so they still add a tab
                // and keep later cells in their columns.
                String cells = Sequences.joinToString(Regex.c(new Regex("<table:table-cell\\b[\\s\\S]*?</table:table-cell>|<table:table-cell\\b[^>]*/>"),
                        row.getValue()), "\t", new FunctionDispatcher(14), 30);
                Pattern pattern = Pattern.compile("\\t+$");
                // Dropping trailing tabs removes empty cells at the row's end: cells a, empty,
                // empty join to "a\t\t" and become "a".
                String trimmed = pattern.matcher(cells).replaceAll("");
                return trimmed;
            }
            case 20: {
                String s = (String) arg;
                // Collapses each spacePattern run to one space, then trims both ends.
                return StringUtils.trim(HtmlEntities.spacePattern.replace(s, " ")).toString();
            }
            case 21: {
                // Decodes a numeric or named character reference
                MatchResult match = (MatchResult) arg;
                String entity = match.getGroupValues().get(1);
                String decoded;
                // Numeric references: #65 parses in base 10 and #x41 in base 16, and both give A.
                if (entity.charAt(0) == '#') {
                    String digits;
                    int radix;
                    if (entity.charAt(1) != 'x' && entity.charAt(1) != 'X') {
                        digits = entity.substring(1);
                        radix = 10;
                    } else {
                        digits = entity.substring(2);
                        radix = 16;
                    }
                    Integer codePoint = NumberParser.toIntOrNull(radix, digits);
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // Only values 0 to 0x10FFFF become characters; Character.toChars gives a
                        // surrogate pair above 0xFFFF.
                        if (intValue >= 0 && intValue < 1114112) {
                            char[] chars = Character.toChars(codePoint.intValue());
                            return new String(chars);
                        }
                    }
                    // Unparseable or out-of-range numbers leave the whole matched text as it was.
                    decoded = match.getValue();
                } else {
                    Object entities = HtmlEntities.namedEntities;
                    // Named references are looked up in lower case, so AMP and amp find the same
                    // entry; unknown names stay as matched.
                    String key = entity.toLowerCase(Locale.ROOT);
                    decoded = (String) ((Map) entities).get(key);
                    if (decoded == null) {
                        decoded = match.getValue();
                    }
                }
                return decoded;
            }
            case 22:
                return Boolean.TRUE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return arg;
            case 25: {
                File file = (File) arg;
                String absolutePath;
                try {
                    // The canonical form resolves . and .. segments and symbolic links, so
                    // different spellings of one file give equal paths.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                return new FileRef(absolutePath);
            }
            case 26: {
                JsonBuilder builder = (JsonBuilder) arg;
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 27: {
                JsonBuilder builder = (JsonBuilder) arg;
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            case 28: {
                // Unwraps the context until an Activity is found
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) arg;
                Context context = (Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
                // Activity is itself a ContextWrapper, so it is tested inside the wrapper branch
                // before unwrapping; a context that is not a wrapper ends the walk with null.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    return (Activity) context;
                }
            }
            default:
                // Listeners run in list order on the caller's thread while the lock is held, and
                // the size is read once before the loop.
                synchronized (ListenerRegistry.lock) {
                    Object listeners = ListenerRegistry.listeners;
                    int size = ((Collection) listeners).size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) ((List) listeners).get(index)).invoke(arg);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
