// Forwarder: regex.f_2 is the group-value list of a kotlin.text.MatchResult; s7.f_2 implements it.
package regex;

public interface f_2<E> extends java.util.List<E> {
}
