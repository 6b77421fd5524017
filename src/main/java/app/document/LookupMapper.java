/*
 * Maps regex matches or records through a HashMap given at construction, with kind choosing
 * between a plain value lookup and two timestamp checks.
 */
package app.document;

import java.util.HashMap;

import app.config2.Project;
import app.config2.Session;

import functions.Action;

import regex.GroupList;
import regex.RegexMatch;

import runtime.Intrinsics;

public final class LookupMapper implements Action {
    public final int kind;
    public final HashMap values;

    public LookupMapper(HashMap hashMap, int i) {
        this.kind = i;
        this.values = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.e("it", match);
                // Group 1 of the match is the key; an absent key yields null.
                return (String) this.values.get(((GroupList) match.getGroupValues()).get(1));
            case 1:
                Session session = (Session) obj;
                Intrinsics.e("s", session);
                Long sessionValue = (Long) this.values.get(session.ref.id);
                // True when the stored Long is at least the session's timestamp: stored 100
                // against timestamp 90 gives true. An absent id becomes Long.MIN_VALUE, which
                // passes only when the timestamp is itself Long.MIN_VALUE.
                return Boolean.valueOf((sessionValue != null ? sessionValue.longValue() : Long.MIN_VALUE) >= session.timestamp);
            default:
                Project project = (Project) obj;
                Intrinsics.e("p", project);
                Long projectValue = (Long) this.values.get(project.ref.id);
                // Same rule as for sessions, keyed by the project's ref id.
                return Boolean.valueOf((projectValue != null ? projectValue.longValue() : Long.MIN_VALUE) >= project.timestamp);
        }
    }
}
