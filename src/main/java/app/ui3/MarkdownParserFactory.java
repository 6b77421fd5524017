/*
 * The markdown parser of MarkdownRendererKt.IndentLocal (case 25 of app.config2.ValueFactory, moved
 * here verbatim): a parser builder given the two extensions, table blocks and strikethrough.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.parser.Parser;

public final class MarkdownParserFactory implements j7.a_2 {
   @Override
   public final Object b() {
         Parser.Builder builder = Parser.builder();
         // Two extensions are walked in order, strikethrough first and then tables.
         Iterator<Extension> iterator = List.of(StrikethroughExtension.create(), TablesExtension.create()).iterator();

         while(iterator.hasNext()) {
            Extension plugin = iterator.next();
            // Entries of any other type are skipped without touching the builder.
            if(plugin instanceof Parser.ParserExtension) {
               // Tables add their block parser factory, strikethrough its delimiter processor.
               ((Parser.ParserExtension) plugin).extend(builder);
            }
         }

         // The builder is fully populated before the parser receives it.
         return builder.build();
   }
}
