// Forwarder: l7.d_2 is kotlin.jvm.internal.markers.KMutableMap; hands on to it.
package l7;

public interface d_2 extends kotlin.jvm.internal.markers.KMutableMap {
}
