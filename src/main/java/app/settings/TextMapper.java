/*
 * Maps a value by kind, with enabled as its only parameter. Kinds 0 and 1 return a copy of Prefs
 * with enabled placed in one of two boolean slots, and kind 2 rewrites a regex match into a
 * bracketed code span. Kind 4 sets a semantics flag, while kind 3 and the default draw the content
 * and, when enabled, an overlay.
 */
package app.settings;

import app.ui3.ComponentsKt;

import kotlin.Unit;

import draw.DrawScope;

import functions.Function1;

import jvm.Checks;

import app.sync2.Prefs;

import semantics.SemanticsProps;
import semantics.SemanticsScope;

import text.GroupList;
import text.Match;

public final class TextMapper implements Function1 {
	public final int kind;
	public final boolean enabled;

	public TextMapper(int kind, boolean enabled) {
		this.kind = kind;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object value) {
		String pick;
		switch (this.kind) {
			case 0:
				Prefs prefs = (Prefs) value;
				Checks.checkNotNullParameter("it", prefs);
				// Kind 0 puts enabled in the second slot and kind 1 puts it in the first; the
				// other arguments go to Prefs.copy$default as they stand.
				return Prefs.copy$default(prefs, false, this.enabled, 55);
			case 1:
				Prefs prefs2 = (Prefs) value;
				Checks.checkNotNullParameter("it", prefs2);
				return Prefs.copy$default(prefs2, this.enabled, false, 62);
			case 2:
				Match match = (Match) value;
				Checks.checkNotNullParameter("m", match);
				String kindName = (String) ((GroupList) match.groups()).get(1);
				Checks.checkNotNullParameter("kind", kindName);
				// Switching on the hash picks a candidate name and equals confirms it, so any
				// other name, even one sharing a hash, gets an empty prefix.
				switch (kindName.hashCode()) {
					case -1881579439:
						if (kindName.equals("RECORD")) {
							pick = this.enabled ? "\u5f55\u97f3" : "Audio ";
							break;
						}
						pick = "";
						break;
					case 84303:
						if (kindName.equals("URL")) {
							pick = this.enabled ? "\u94fe\u63a5" : "Link ";
							break;
						}
						pick = "";
						break;
					case 2157948:
						if (kindName.equals("FILE")) {
							pick = this.enabled ? "\u6587\u4ef6" : "File ";
							break;
						}
						pick = "";
						break;
					case 69775675:
						if (kindName.equals("IMAGE")) {
							pick = this.enabled ? "\u56fe\u7247" : "Image ";
							break;
						}
						pick = "";
						break;
					case 81665115:
						if (kindName.equals("VIDEO")) {
							pick = this.enabled ? "\u89c6\u9891" : "Video ";
							break;
						}
						pick = "";
						break;
					default:
						pick = "";
						break;
				}
				// Group 1 chooses the prefix and group 2 follows it: with enabled false, groups
				// "IMAGE" and "a.png" give "`[Image a.png]`", and an unknown kind gives
				// "`[a.png]`".
				return "`[" + pick + ((GroupList) match.groups()).get(2) + "]`";
			case 3:
				DrawScope drawScope = (DrawScope) value;
				Checks.checkNotNullParameter("$this$drawWithContent", drawScope);
				// The content is drawn first so the overlay lands above it.
				drawScope.drawContent();
				if (this.enabled) {
					ComponentsKt.drawOverlay(drawScope);
				}
				return Unit.INSTANCE;
			case 4:
				SemanticsScope semanticsScope = (SemanticsScope) value;
				Checks.checkNotNullParameter("$this$semantics", semanticsScope);
				if (this.enabled) {
					SemanticsProps.setFlag(semanticsScope, true);
				}
				return Unit.INSTANCE;
			default:
				DrawScope drawScope2 = (DrawScope) value;
				Checks.checkNotNullParameter("$this$drawWithContent", drawScope2);
				drawScope2.drawContent();
				if (this.enabled) {
					ComponentsKt.drawOverlay(drawScope2);
				}
				return Unit.INSTANCE;
		}
	}
}
