// Stand-in: u6.r_2 is kotlin.Triple, which is final while the code reads its fields (e, f, g); equals, hashCode
// and toString go through a real kotlin.Triple.
package u6;

public final class r_2<A, B, C> implements java.io.Serializable {
    public final A e;
    public final B f;
    public final C g;

    public r_2(A first, B second, C third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }

    public kotlin.Triple<A, B, C> toTriple() {
        return new kotlin.Triple<>(e, f, g);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && toTriple().equals(((r_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
