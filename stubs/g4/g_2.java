// Forwarder: g4.g_2 is androidx.room.RoomOpenDelegateMarker; hands on to it.
package g4;

public interface g_2 extends androidx.room.RoomOpenDelegateMarker {
}
