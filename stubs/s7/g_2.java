// Forwarder: s7.g_2 is kotlin.text.MatchGroupCollection; hands on to it.
package s7;

public interface g_2 extends kotlin.text.MatchGroupCollection {
}
