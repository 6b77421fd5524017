/*
 * Gathers the thought, question and dilemma items of the sessions in one project scope and turns
 * them into Idea values. It first filters the records by scope. It then looks up each kept
 * record's items in the map by record id, keeps only the wanted types and maps them, keeping
 * record order. Finally, the joined list goes through m_2.F0 with CheckOk(1) and m_2.G0 with 6
 * before it is returned.
 * CheckOk(1), the order it sorted by, stands in no file: the ideas keep the records' order (the
 * project's notes as the page lists them) and the first 6 are returned. The items are the stored
 * RecordItem values (SessionRepository2.loadItemsByDoc), ItemEntry in the other build's names.
 */
package app.notes.reorganize;

import app.model.RecordItem;
import app.config2.SessionSummary;
import app.sayit.jobs.Markup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import k7.Intrinsics;
import v6.l_2;
import v6.m_2;
import v6.n_2;
import v6.r_2;

public final class IdeaCollector {
	public static final IdeaCollector INSTANCE = new IdeaCollector();

	public static final Set<String> THOUGHT_TYPES = l_2.w0(new String[]{"thought", "question", "dilemma"});

	public static List collect(IdeaCollector ideaCollector, String scope, List records, Map items) {
		Intrinsics.e("scope", scope);
		Intrinsics.e("records", records);
		Intrinsics.e("items", items);
		List list = new ArrayList();
		for (Object obj : records) {
			SessionSummary sessionSummary = (SessionSummary) obj;
			// A record is kept only when the value that m_2.s0 takes from its projectIds equals
			// scope.
			if (Intrinsics.a(m_2.s0(sessionSummary.projectIds), scope)) {
				list.add(obj);
			}
		}
		List arrayList = new ArrayList();
		int len = list.size();
		for (int i = 0; i < len; i++) {
			Object recObj = list.get(i);
			SessionSummary rec = (SessionSummary) recObj;
			Iterable itemList = (List) items.get(rec.id);
			// A session with no entry in items falls back to r_2.e, so a missing entry does not
			// lead to iterating null.
			if (itemList == null) {
				itemList = r_2.e;
			}
			List thoughtItems = new ArrayList();
			for (Object itemObj : itemList) {
				RecordItem choiceItem = (RecordItem) itemObj;
				// Only types in THOUGHT_TYPES pass; fact and action types are dropped here.
				if (THOUGHT_TYPES.contains(choiceItem.type)) {
					thoughtItems.add(itemObj);
				}
			}
			List mappedThoughts = new ArrayList(n_2.g0(thoughtItems, 10));
			Iterator iterator = thoughtItems.iterator();
			while (iterator.hasNext()) {
				RecordItem choiceItem2 = (RecordItem) iterator.next();
				mappedThoughts.add(new Idea(Markup.concat(rec.id, ":", choiceItem2.key), rec.id, choiceItem2.key, choiceItem2.section, choiceItem2.type, choiceItem2.text, (String) m_2.s0(rec.projectIds), rec.capturedAt));
			}
			m_2.k0(arrayList, mappedThoughts);
		}
		return m_2.G0(arrayList, 6);
	}
}
