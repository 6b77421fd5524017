/*
 * Dispatches on id to one of the small conversions chosen at construction. They cover drawing
 * waveform bars, single-character tests, size formatting, mapping a NoteBlock to a DraftPart, route keys,
 * and builder flags. Every case runs inside one try so a checked exception escapes through
 * sneakyThrow.
 */
package app.items;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;

import app.capture.DraftPart;
import app.chat.FindRoute;
import app.chat.ItemModelAlt;
import app.chat.PlatformRoute;
import app.chat.RecordRoute;
import app.chat.Route;
import app.chat.RequestRunner;
import app.chat.SettingCategory;
import app.notes.reorganize.NoteBlock;

public final class ConvertLambda implements j7.c_2 {
   /**
    * Chosen by the caller of the int constructor; the other constructor always sets 9.
    */
   public final int id;

   public ConvertLambda(int id) {
      this.id = id;
   }

   @Override
   public final Object j(Object o) {
      try {
         switch (this.id) {
            case 3:
               return ((Character) o).charValue() == '-';
            case 4:
               return ((Character) o).charValue() == '-';
            case 5:
               {
                  char charValue = (Character) o;
                  return charValue == 'T' || charValue == 't';
               }
            case 6:
               return ((Character) o).charValue() == ':';
            case 7:
               return ((Character) o).charValue() == ':';
            case 8:
               {
                  char charValue = (Character) o;
                  // ':' follows '9', so this accepts exactly the ASCII digits '0' to '9'.
                  return '0' <= charValue && charValue < ':';
               }
            case 10:
               {
                  SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
                  k7.j_2.e("$this$semantics", semantics);
                  n2.x_2.d(semantics, 0);
                  return u6.b0_2.a;
               }
            case 11:
               {
                  // Formats a byte count as megabytes with one decimal, dropping a trailing ".0".
                  Object[] args = new Object[1];
                  double doubleValue = (Double) o;
                  Locale locale = Locale.ROOT;
                  double kilo = 1024;
                  // Example: 1572864 / 1024 / 1024 = 1.5, which formats as "1.5"; 2097152 gives
                  // "2.0".
                  args[0] = doubleValue / kilo / kilo;
                  // Locale.ROOT keeps the decimal separator a period whatever the device locale
                  // is.
                  return s7.l_2.D0(String.format(locale, "%.1f", Arrays.copyOf(args, 1)), ".0");
               }
            case 12:
               {
                  NoteBlock part = (NoteBlock) o;
                  k7.j_2.e("p", part);
                  // part.type must be non-null. Links carry part.url and everything else carries
                  // part.text, each in a different DraftPart position.
                  return part.type.equals("link")
                        ? new DraftPart("link", "typed", null, part.url, null, null, null, null, 244)
                        : new DraftPart("text", "typed", part.text, null, null, null, null, null, 248);
               }
            case 13:
               {
                  // Encodes a route as a "kind|fields" key.
                  Route route = (Route) o;
                  k7.j_2.e("it", route);
                  boolean simple = route instanceof RequestRunner;
                  String empty = "";
                  String key;
                  if (simple) {
                     String routeId = ((RequestRunner) route).projectId;
                     key = "h|".concat(routeId != null ? routeId : empty);
                  } else if (route instanceof RecordRoute) {
                     RecordRoute record = (RecordRoute) route;
                     // URL-encoding turns '|' into %7C and spaces into '+', so a free-text value
                     // cannot add separators. For example, value "a b" with a null extra and
                     // enabled true gives r|a+b||1.
                     String encoded = URLEncoder.encode(record.id, "UTF-8");
                     String extra = record.scope;
                     String extraText = extra != null ? extra : empty;
                     int enabled = record.raw ? 1 : 0;
                     key = a0.i_2.r("r|", encoded, "|", extraText, "|").append(enabled).toString();
                  } else if (route instanceof FindRoute) {
                     FindRoute find = (FindRoute) route;
                     String encoded = URLEncoder.encode(find.query, "UTF-8");
                     String extra = find.scope;
                     String extraText = extra != null ? extra : empty;
                     int enabled = find.ask ? 1 : 0;
                     key = a0.i_2.r("f|", encoded, "|", extraText, "|").append(enabled).toString();
                  } else if (route instanceof ItemModelAlt) {
                     SettingCategory item = ((ItemModelAlt) route).category;
                     String itemId;
                     if (item != null) {
                        itemId = item.key;
                     } else {
                        itemId = null;
                     }
                     key = "n|".concat(itemId != null ? itemId : empty);
                  } else {
                     if (!(route instanceof PlatformRoute)) {
                        // Any route outside the five handled kinds throws.
                        throw new u6.j_2();
                     }
                     key = a0.i_2.y("p|", URLEncoder.encode(((PlatformRoute) route).id, "UTF-8"));
                  }
                  return key;
               }
            case 19:
               {
                  SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
                  k7.j_2.e("$this$semantics", semantics);
                  n2.x_2.b(semantics);
                  return u6.b0_2.a;
               }
            case 20:
               {
                  kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) o;
                  // Returns the element only when it is a v7.r_2, and null otherwise.
                  return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
               }
            case 21:
               {
                  kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) o;
                  k7.j_2.e("$this$Json", builder);
                  builder.setIgnoreUnknownKeys(true);
                  return u6.b0_2.a;
               }
            case 22:
               {
                  kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) o;
                  k7.j_2.e("$this$Json", builder);
                  builder.setIgnoreUnknownKeys(true);
                  return u6.b0_2.a;
               }
            default:
               {
                  ((j7.a_2) o).b();
                  return u6.b0_2.a;
               }
         }
      } catch (Throwable thrown) {
         // URLEncoder.encode declares a checked exception; rethrowing through sneakyThrow lets it
         // propagate without a throws clause on j.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
