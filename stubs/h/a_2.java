// Forwarder: h.a_2 is androidx.activity.result.contract.ActivityResultContracts.CreateDocument; hands on to it.
package h;

import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContracts.CreateDocument {
    public a_2(String mimeType) {
        super(mimeType);
    }
}
