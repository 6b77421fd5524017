// Forwarder: extras.EmptyCreationExtras is androidx.lifecycle.viewmodel.CreationExtras.Empty; hands on to it.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras {
    private EmptyCreationExtras() {
    }

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
