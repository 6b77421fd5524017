// Forwarder: state.StateFactory is Compose's mutableStateOf (androidx.compose.runtime.SnapshotStateKt); hands on to it.
package state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {}

    /** mutableStateOf(value) with the default structural equality policy. */
    public static <T> MutableState<T> mutableState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
