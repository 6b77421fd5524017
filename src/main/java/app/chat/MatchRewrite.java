package app.chat;

/**
 * The replacements TextFormatter hands to its line and inline patterns, one per kind 14 to 18
 * (moved out of app.items.ConvertLambda).
 */
public final class MatchRewrite implements j7.c_2 {
   public final int id;

   public MatchRewrite(int id) {
      this.id = id;
   }

   @Override
   public final Object j(Object o) {
         switch (this.id) {
            case 14:
               {
                  s7.h_2 match = (s7.h_2) o;
                  k7.j_2.e("it", match);
                  // Group 1 followed by a middle dot and a space.
                  return ((s7.f_2) match.a()).get(1) + "\u00b7 ";
               }
            case 15:
               {
                  s7.h_2 match = (s7.h_2) o;
                  k7.j_2.e("it", match);
                  return ((s7.f_2) match.a()).get(1) + "\u00b7 ";
               }
            case 16:
               {
                  s7.h_2 match = (s7.h_2) o;
                  k7.j_2.e("it", match);
                  return (CharSequence) ((s7.f_2) match.a()).get(1);
               }
            case 17:
               {
                  s7.h_2 match = (s7.h_2) o;
                  k7.j_2.e("it", match);
                  Object first = ((s7.f_2) match.a()).get(1);
                  Object second = ((s7.f_2) match.a()).get(2);
                  return "" + first + second;
               }
            default:
               {
                  s7.h_2 match = (s7.h_2) o;
                  k7.j_2.e("m", match);
                  String prefix = (String) ((s7.f_2) match.a()).get(1);
                  String body = (String) ((s7.f_2) match.a()).get(2);
                  // A non-empty prefix wraps body in fullwidth parentheses after it; an empty
                  // prefix returns body alone.
                  return prefix.length() > 0 ? prefix + "\uff08" + body + "\uff09" : body;
               }
         }
   }
}
