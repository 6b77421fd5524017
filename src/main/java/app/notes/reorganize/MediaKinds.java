/*
 * Decides which source choices to offer for a set of attachment kinds. It also holds item type
 * lists and compiles a few patterns when the class loads.
 */
package app.notes.reorganize;

import io.sentry.config.a_2;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import k7.Intrinsics;
import v6.l_2;

public abstract class MediaKinds {
    public static final int DEFAULT_LIMIT = 0;

	private static final List THOUGHT_TYPES = a_2.M(new String[]{"thought", "fact", "dilemma", "question"});

	private static final List ACTION_TYPES = a_2.M(new String[]{"todo", "deadline", "event", "requirement"});

	// Compiled at class load; the patterns are not kept.
	static {
		Pattern.compile("[ \\t]{2,}");
		Pattern.compile("[\u3002\uff0e.\uff01!\uff1f?\uff1b;\uff0c,\u3001\\s\\p{Z}]+$");
		Pattern.compile("[\\s\\p{Z}\\p{P}\\p{S}]+");
	}

	/**
	 * The choices offered for the given attachment kinds; "live" only when an audio or video
	 * is among them.
	 */
	public static List kindsForAttachments(ArrayList kinds) {
		List me = l_2.X(new String[]{"own", "live", "material"});
		// Any audio or video returns the full list at once. An empty list, or one with only other
		// kinds, falls through to the copy without live; for example, [image] gives [own,
		// material].
		if (!kinds.isEmpty()) {
			int size = kinds.size();
			for (int i = 0; i < size; i++) {
				String kind = (String) kinds.get(i);
				if (Intrinsics.a(kind, "audio") || Intrinsics.a(kind, "video")) {
					return me;
				}
			}
		}
		// The filtering keeps the order of the full list, so own stays before material.
		List mutableList = new ArrayList();
		for (Object element : me) {
			String it = (String) element;
			if (!Intrinsics.a(it, "live")) {
				mutableList.add(element);
			}
		}
		return mutableList;
	}

	/* The names the note panels (NotePanelsKt) read: a field of this class, and kindsForAttachments. */
	public static final int MARKER = DEFAULT_LIMIT;

	public static List group(ArrayList kinds) {
		return kindsForAttachments(kinds);
	}
}
