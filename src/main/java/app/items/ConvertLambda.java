/*
 * Dispatches on id to one of the small conversions chosen at construction. They cover drawing
 * waveform bars, single-character tests, size formatting, mapping a NoteBlock to a DraftPart, route keys,
 * and builder flags. Every case runs inside one try so a checked exception escapes through
 * sneakyThrow.
 */
package app.items;

import p1.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;

import app.capture.DraftPart;
import app.chat.FindRoute;
import app.chat.ItemRoute;
import app.chat.PlatformRoute;
import app.chat.RecordRoute;
import app.chat.Route;
import app.chat.RouteItem;
import app.chat.SimpleRoute;
import app.notes.reorganize.NoteBlock;
import app.ui3.ColorPalette;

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
            case 0:
               {
                  // Draws the waveform bars, vertically centred, until the width runs out.
                  androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                  k7.j_2.e("$this$Canvas", scope);
                  float dp = 3;
                  // Both width and gap come from DrawScope.toPx(scope, 3), so bars and spaces are equally wide.
                  float barWidth = DrawScope.toPx(scope, dp);
                  float gap = DrawScope.toPx(scope, dp);
                  int[] heights = Waveform.barHeights;
                  float x = 0.0F;
                  // At most 24 bars are drawn, so Waveform.barHeights must hold at least 24
                  // entries.
                  for (int index = 0; index < 24; index++) {
                     int height = heights[index];
                     // The high 32 bits of DrawScope.getSize(scope) hold the width as float bits. If DrawScope.toPx(scope, 3)
                     // gives 6 and the width is 100, bars start at 0, 12, … 84, and the ninth bar
                     // (96 + 6 > 100) stops the loop.
                     if (x + barWidth > Float.intBitsToFloat((int) (DrawScope.getSize(scope) >> 32))) {
                        break;
                     }
                     float barHeight = DrawScope.toPx(scope, height);
                     long color = ColorPalette.barColor;
                     // The low 32 bits hold the height. With a height of 40 and a bar of 10, free
                     // is 30, so the bar's top sits at 15.
                     float free = Float.intBitsToFloat((int) (DrawScope.getSize(scope) & 0xffffffffL)) - barHeight;
                     float half = 2;
                     long topLeft = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(free / half) & 0xffffffffL;
                     long size = (long) Float.floatToRawIntBits(barWidth) << 32
                           | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                     // A radius of half the bar width, written into both halves of the packed
                     // value, fully rounds the bar's ends.
                     float radius = barWidth / half;
                     long radiusBits = Float.floatToRawIntBits(radius);
                     DrawScope.E(scope, color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32,
                           null, 0.0F, 240);
                     x += barWidth + gap;
                  }
                  return u6.b0_2.a;
               }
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
                  boolean simple = route instanceof SimpleRoute;
                  String empty = "";
                  String key;
                  if (simple) {
                     String routeId = ((SimpleRoute) route).id;
                     key = "h|".concat(routeId != null ? routeId : empty);
                  } else if (route instanceof RecordRoute) {
                     RecordRoute record = (RecordRoute) route;
                     // URL-encoding turns '|' into %7C and spaces into '+', so a free-text value
                     // cannot add separators. For example, value "a b" with a null extra and
                     // enabled true gives r|a+b||1.
                     String encoded = URLEncoder.encode(record.value, "UTF-8");
                     String extra = record.extra;
                     String extraText = extra != null ? extra : empty;
                     int enabled = record.enabled ? 1 : 0;
                     key = a0.i_2.r("r|", encoded, "|", extraText, "|").append(enabled).toString();
                  } else if (route instanceof FindRoute) {
                     FindRoute find = (FindRoute) route;
                     String encoded = URLEncoder.encode(find.value, "UTF-8");
                     String extra = find.extra;
                     String extraText = extra != null ? extra : empty;
                     int enabled = find.enabled ? 1 : 0;
                     key = a0.i_2.r("f|", encoded, "|", extraText, "|").append(enabled).toString();
                  } else if (route instanceof ItemRoute) {
                     RouteItem item = ((ItemRoute) route).item;
                     String itemId;
                     if (item != null) {
                        itemId = item.id;
                     } else {
                        itemId = null;
                     }
                     key = "n|".concat(itemId != null ? itemId : empty);
                  } else {
                     if (!(route instanceof PlatformRoute)) {
                        // Any route outside the five handled kinds throws.
                        throw new u6.j_2();
                     }
                     key = a0.i_2.y("p|", URLEncoder.encode(((PlatformRoute) route).value, "UTF-8"));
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
