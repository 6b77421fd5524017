// Forwarder: h.c_2 is androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia; hands on to it.
package h;

import androidx.activity.result.contract.ActivityResultContracts;

public class c_2 extends ActivityResultContracts.PickMultipleVisualMedia {
    public c_2() {
        super();
    }
}
