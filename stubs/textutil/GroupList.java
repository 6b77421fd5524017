// Forwarder: textutil.GroupList is the group-value list of a kotlin.text.MatchResult; s7.f_2 implements it.
package textutil;

public interface GroupList<E> extends java.util.List<E> {
}
