/*
 * Value-type route for a search, holding a query, an optional scope and an ask flag; equality,
 * hashing and the text form all use these three.
 */
package app.chat;

import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class FindRoute implements Route {

    public final String query;

    public final String scope;


    public final boolean ask;

    public FindRoute(String query, String scope, boolean ask) {
        Intrinsics.e("q", query);
        this.query = query;
        this.scope = scope;
        this.ask = ask;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FindRoute)) {
            return false;
        }
        FindRoute other = (FindRoute) object;
        if (!Intrinsics.a(this.query, other.query)) {
            return false;
        }
        return Intrinsics.a(this.scope, other.scope) && this.ask == other.ask;
    }

    @Override
    public final int hashCode() {
        // Computes (query hash × 31 + scope hash) × 31 + ask hash, with a null scope hashing as 0,
        // so routes that are equal also hash alike.
        int result = this.query.hashCode() * 31;
        String str = this.scope;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.ask) + result;
    }

    /** The name the line (EntityInserter.NoteInputBar) reads the query by. */
    public final String getText() {
        return this.query;
    }

    @Override
    public final String scope() {
        return this.scope;
    }

    @Override
    public final String toString() {
        return Markup.builderOf("Find(q=", this.query, ", scope=", this.scope, ", ask=").append(this.ask).append(")").toString();
    }

}
