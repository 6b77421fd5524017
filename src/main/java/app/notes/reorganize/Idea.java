/*
 * Holds one thought, question or dilemma taken from a captured session, as built by IdeaCollector,
 * and behaves as a value. equals, hashCode and toString all cover the same eight fields in
 * declaration order, so two Ideas built from the same item and session are equal.
 */
package app.notes.reorganize;

import app.sayit.jobs.Markup;
import helpers.HashUtils;
import k7.Intrinsics;

/**
 * An idea collected from a project's captured notes: one of its thoughts, questions or dilemmas.
 */
public final class Idea {
	/**
	 * IdeaCollector builds it as the session id, a colon and the key; for example, s1 and k3 give
	 * s1:k3.
	 */
	public final String id;
	public final String sessionId;
	public final String key;
	public final int section;
	public final String type;
	public final String text;
	/**
	 * The only reference field the constructor does not check; it may be null, and hashCode counts
	 * a null as 0.
	 */
	public final String projectId;
	/**
	 * IdeaCollector sets it from the session's capturedAt, so all Ideas from one session share the
	 * same time.
	 */
	public final long at;

	public Idea(String id, String sessionId, String key, int section, String type, String text, String projectId, long at) {
		Intrinsics.e("id", id);
		Intrinsics.e("sessionId", sessionId);
		Intrinsics.e("key", key);
		Intrinsics.e("type", type);
		Intrinsics.e("text", text);
		this.id = id;
		this.sessionId = sessionId;
		this.key = key;
		this.section = section;
		this.type = type;
		this.text = text;
		this.projectId = projectId;
		this.at = at;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Idea)) return false;
		Idea that = (Idea) other;
		if (!Intrinsics.a(this.id, that.id)) return false;
		if (!Intrinsics.a(this.sessionId, that.sessionId)) return false;
		if (!Intrinsics.a(this.key, that.key)) return false;
		if (this.section != that.section) return false;
		if (!Intrinsics.a(this.type, that.type)) return false;
		if (!Intrinsics.a(this.text, that.text)) return false;
		if (!Intrinsics.a(this.projectId, that.projectId)) return false;
		return this.at == that.at;
	}

	@Override
	public String toString() {
		StringBuilder head = Markup.startBuilder("Idea(id=", this.id, ", sessionId=", this.sessionId, ", key=");
		head.append(this.key);
		head.append(", section=");
		head.append(this.section);
		head.append(", type=");
		HashUtils.appendFields(head, this.type, ", text=", this.text, ", projectId=");
		return head.append(this.projectId).append(", at=").append(this.at).append(")").toString();
	}

	@Override
	public int hashCode() {
		// Each step folds the next field in with 31, following the field order of equals, so equal
		// Ideas always get the same hash; at goes in through Long.hashCode.
		int hasAt = this.id.hashCode() * 31;
		int i = Markup.hashCombine(this.sessionId, hasAt, 31);
		int iCombine = Markup.hashCombine(this.key, i, 31);
		int iHashInt = HashUtils.hashInt(this.section, iCombine, 31);
		int iCombine2 = Markup.hashCombine(this.type, iHashInt, 31);
		int iCombine3 = Markup.hashCombine(this.text, iCombine2, 31);
		String str = this.projectId;
		return ((iCombine3 + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.at);
	}
}
