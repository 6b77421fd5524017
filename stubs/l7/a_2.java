// Forwarder: l7.a_2 is kotlin.jvm.internal.markers.KMappedMarker; hands on to it.
package l7;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
