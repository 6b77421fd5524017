/*
 * Parses spreadsheet XML text into plain strings with regular expressions, choosing its behaviour
 * by kind. Kind 1 splits a row match into its <c> cell elements and hands each one to a new kind 2
 * parser that shares the same items list. For those two kinds, items holds the shared strings,
 * which are looked up by index. Kind 0 instead treats items as KeyedLabel entries and returns the
 * label of the default entry for a target.
 */
package app.settings;

import app.recording.ui.NavTarget;

import collections.Lists;

import functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jvm.Checks;

import kotlin.sequences.Sequence;

import support.MatchFinder;

import text.GroupList;
import text.Match;
import text.Numbers;
import text.TextRegex;

import xml.XmlPatterns;
import xml.XmlText;

/**
 * Kind 0 finds the default label for a target, kind 1 turns a sheet row into
 * tab-separated cell text and kind 2 reads the text of a single cell.
 */
public final class CellParser implements Function1 {
	/**
	 * The element type depends on kind: KeyedLabel for kind 0, and shared string texts for kinds 1
	 * and 2.
	 */
	public final List items;
	public final int kind;

	public CellParser(int kind, List items) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final Object invoke(Object value) {
		String inlineText;
		switch (this.kind) {
			case 0:
				NavTarget navTarget = (NavTarget) value;
				Checks.checkNotNullParameter("t", navTarget);
				Iterator it = this.items.iterator();
				Object found;
				KeyedLabel keyedLabel;
				// Scans in list order and stops at the first entry whose key is the very same
				// target object and whose isDefault is set; when nothing matches, found stays null
				// and the result is null.
				do {
					if (!it.hasNext()) {
						found = null;
						break;
					}
					found = it.next();
					keyedLabel = (KeyedLabel) found;
				} while (keyedLabel.key != navTarget || !keyedLabel.isDefault);
				KeyedLabel matchingLabel = (KeyedLabel) found;
				return matchingLabel != null ? matchingLabel.label : null;
			case 1:
				Match row = (Match) value;
				Checks.checkNotNullParameter("row", row);
				// Group 1 captures a cell's attributes and group 2 its body; a self-closing cell
				// has no group 2.
				Sequence cells = TextRegex.findAll(new TextRegex("<c\\b([^>]*?)(?:/>|>([\\s\\S]*?)</c>)"), row.value());
				Function1 cellParser = new CellParser(2, this.items);
				ArrayList arrayList = new ArrayList<>();
				for (Iterator cellIterator = cells.iterator(); cellIterator.hasNext();) {
					Object cell = cellIterator.next();
					// Only the column letters of the reference are captured, so r="AB12" yields
					// "AB".
					Matcher refMatcher = Pattern.compile("\\br=\"([A-Za-z]+)").matcher((String) ((GroupList) ((Match) cell).groups()).get(1));
					if (refMatcher.find()) {
						int column = columnIndex(refMatcher.group(1));
						// Pads with empty strings up to the referenced column: a first cell at "C"
						// gets index 2, so two empties go in front of it. A cell whose column is
						// at or before the current size is simply appended, and so is a cell with
						// no r attribute.
						while (arrayList.size() < column) {
							arrayList.add("");
						}
					}
					arrayList.add(cellParser.invoke(cell));
				}
				// drop trailing empty cells
				while (!arrayList.isEmpty() && ((CharSequence) Lists.last(arrayList)).length() == 0) {
					arrayList.remove(arrayList.size() - 1);
				}
				// Column positions come from each cell's r reference when present, so a cell
				// missing from the row leaves an empty column in its place.
				return Lists.joinToString(arrayList, "\t", null, null, null, 62);
			default:
				Match cellMatch = (Match) value;
				Checks.checkNotNullParameter("c", cellMatch);
				String attributes = (String) ((GroupList) cellMatch.groups()).get(1);
				String content = (String) ((GroupList) cellMatch.groups()).get(2);
				Pattern compile = Pattern.compile("\\bt=\"([^\"]+)\"");
				Checks.checkNotNullExpressionValue("compile(...)", compile);
				Checks.checkNotNullParameter("input", attributes);
				Matcher matcher = compile.matcher(attributes);
				Checks.checkNotNullExpressionValue("matcher(...)", matcher);
				// Reads the t attribute; with none, type is null and the cell falls through to the
				// <v> branch below.
				Match typeMatch = MatchFinder.find(matcher, 0, attributes);
				String type = typeMatch == null ? null : (String) ((GroupList) typeMatch.groups()).get(1);
				if (Checks.areEqual(type, "inlineStr")) {
					TextRegex entityPattern = XmlText.entityPattern;
					TextRegex tagPattern = XmlPatterns.tagPattern;
					Pattern compile2 = Pattern.compile("<t(?:\\s[^>]*)?>([\\s\\S]*?)</t>");
					Checks.checkNotNullExpressionValue("compile(...)", compile2);
					Checks.checkNotNullParameter("input", content);
					Matcher matcher2 = compile2.matcher(content);
					Checks.checkNotNullExpressionValue("matcher(...)", matcher2);
					Match textMatch = MatchFinder.find(matcher2, 0, content);
					// Only the first <t> element is used, and a missing one yields empty text.
					if (textMatch == null || (inlineText = (String) ((GroupList) textMatch.groups()).get(1)) == null) {
						inlineText = "";
					}
					// Tags are stripped before entities are unescaped, so escaped markup such as
					// "&lt;b&gt;" survives as the literal text "<b>".
					String stripped = tagPattern.replace(inlineText, "");
					return XmlText.unescape(stripped);
				}
				Pattern compile3 = Pattern.compile("<v>([\\s\\S]*?)</v>");
				Checks.checkNotNullExpressionValue("compile(...)", compile3);
				Checks.checkNotNullParameter("input", content);
				Matcher matcher3 = compile3.matcher(content);
				Checks.checkNotNullExpressionValue("matcher(...)", matcher3);
				Match valueMatch = MatchFinder.find(matcher3, 0, content);
				String rawValue;
				if (valueMatch == null || (rawValue = (String) ((GroupList) valueMatch.groups()).get(1)) == null) {
					rawValue = "";
				}
				// type "s" refers to an entry of the shared strings list by index
				if (Checks.areEqual(type, "s")) {
					// An unparsable value becomes -1, and any lookup that yields null gives an
					// empty cell instead of a failure.
					Integer index = Numbers.parseIntOrNull(rawValue);
					String shared = (String) Lists.getOrNull(index != null ? index.intValue() : -1, this.items);
					return shared == null ? "" : shared;
				}
				// Any other type, including none, returns the raw <v> text with entities
				// unescaped.
				return XmlText.unescape(rawValue);
		}
	}

	/**
	 * Converts column letters to a zero-based index in base 26, counting A as 1: "AB" gives 1*26+2
	 * = 28, minus 1 is 27; "a" is upper-cased first and gives 0.
	 */
	private static int columnIndex(String letters) {
		int column = 0;
		for (char ch : letters.toUpperCase().toCharArray()) {
			column = column * 26 + (ch - 'A' + 1);
		}
		return column - 1;
	}
}
