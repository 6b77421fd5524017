/*
 * Holds one planned item of a captured session, with its time, title and body, and behaves as a
 * value. equals, hashCode and toString cover the six fields in the same order.
 */
package app.notes.reorganize;

import app.sayit.jobs.Markup;
import helpers.HashUtils;
import k7.Intrinsics;

// A planned item of a captured note, with its time, title and body.

public final class Planned {
	public final String id;
	public final String itemId;
	public final String sessionId;
	public final long at;
	public final String title;
	public final String body;

	/**
	 * id, itemId, sessionId and title are passed by name to Intrinsics.e; body and at are not.
	 */
	public Planned(String id, String itemId, String sessionId, long at, String title, String body) {
		Intrinsics.e("id", id);
		Intrinsics.e("itemId", itemId);
		Intrinsics.e("sessionId", sessionId);
		Intrinsics.e("title", title);
		this.id = id;
		this.itemId = itemId;
		this.sessionId = sessionId;
		this.at = at;
		this.title = title;
		this.body = body;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Planned)) return false;
		Planned that = (Planned) other;
		if (!Intrinsics.a(this.id, that.id)) return false;
		if (!Intrinsics.a(this.itemId, that.itemId)) return false;
		if (!Intrinsics.a(this.sessionId, that.sessionId)) return false;
		if (this.at != that.at) return false;
		if (!Intrinsics.a(this.title, that.title)) return false;
		if (!Intrinsics.a(this.body, that.body)) return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder head = Markup.startBuilder("Planned(id=", this.id, ", itemId=", this.itemId, ", sessionId=");
		head.append(this.sessionId);
		head.append(", at=");
		head.append(this.at);
		HashUtils.appendFields(head, ", title=", this.title, ", body=", this.body);
		return head.append(")").toString();
	}

	@Override
	public int hashCode() {
		// Each field is folded in with 31 in the order equals uses, with at going through
		// HashUtils.hashLong; body's hash is added last with no further multiply.
		int hasAt = this.id.hashCode() * 31;
		int i = Markup.hashCombine(this.itemId, hasAt, 31);
		int iHashLong = HashUtils.hashLong(Markup.hashCombine(this.sessionId, i, 31), 31, this.at);
		return Markup.hashCombine(this.title, iHashLong, 31) + (this.body == null ? 0 : this.body.hashCode());
	}
}
