// Forwarder: s7.f_2 is the group-value list of kotlin.text.MatcherMatchResult (internal to the library): it
// hands on to the list that the real MatchResult gives.
package s7;

public final class f_2 extends java.util.AbstractList<String> implements regex.f_2<String>, regex.GroupList<String>, text.GroupList<String>, textutil.GroupList<String> {
    private final java.util.List<String> values;

    public f_2(java.util.List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
