// Forwarder: a8.p_2 is kotlinx.coroutines.internal.MainDispatcherLoader (a = its dispatcher, Dispatchers.Main).
package a8;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
