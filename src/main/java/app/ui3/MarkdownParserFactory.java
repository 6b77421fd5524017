/*
 * The markdown parser of MarkdownRendererKt.IndentLocal (case 25 of app.config2.ValueFactory, moved
 * here verbatim): a parser builder given the two extensions, table blocks and strikethrough.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

public final class MarkdownParserFactory implements j7.a_2 {
   @Override
   public final Object b() {
         s9.a_2 builder = new s9.a_2();
         // Two j9.b_2 entries are walked in order, variant 1 first and then variant 0.
         Iterator<i9.a_2> iterator = ((List<i9.a_2>) v6.l_2.X(new i9.a_2[]{new j9.b_2(1), new j9.b_2(0)})).iterator();

         while(iterator.hasNext()) {
            i9.a_2 plugin = iterator.next();
            // Entries of any other type are skipped without touching the builder.
            if(plugin instanceof j9.b_2) {
               int variant = ((j9.b_2)plugin).a;
               // Variant 0 adds a k9.a_2 to builder.c, and every other variant, here 1, adds an
               // m9.a_2(0) to builder.a, so each list ends with exactly one element.
               switch(variant) {
               case 0:
                  k9.a_2 first = new k9.a_2();
                  builder.c.add(first);
                  break;
               default:
                  m9.a_2 second = new m9.a_2(0);
                  builder.a.add(second);
               }
            }
         }

         // The builder is fully populated before s9.b_2 receives it.
         return new s9.b_2(builder);
   }
}
