/*
 * Value type for one token string and its start and end positions, built the same way as Sentence:
 * equality, hashing and the printed form all cover token, start and end.
 */
package sayit.text;

public final class Token {

    public final String token;
    public final int start;
    public final int end;

    public Token(String token, int start, int end) {
        k7.j_2.e("token", token);
        this.token = token;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        if (!k7.j_2.a(this.token, token.token)) {
            return false;
        }
        if (this.start != token.start) {
            return false;
        }
        // Offsets are compared only after the token strings match, so tokens with equal text at
        // different positions are unequal.
        return this.end == token.end;
    }

    public final int hashCode() {
        int hashCodeB = u0.a_2.b(this.start, this.token.hashCode() * 31, 31);
        return Integer.hashCode(this.end) + hashCodeB;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Token(token=");
        sb.append(this.token);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return u0.a_2.i(sb, this.end, ")");
    }
}
