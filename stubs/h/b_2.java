// Forwarder: h.b_2 is R8's merge of androidx.activity.result.contract.ActivityResultContracts' contracts, the kind
// picking one (0 OpenMultipleDocuments, 2 RequestMultiplePermissions, 3 RequestPermission, 4 StartActivityForResult,
// 5 TakePicture, 7 CaptureVideo); hands each call on to that real contract.
package h;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public b_2(int kind) {
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.OpenMultipleDocuments();
                break;
            case 2:
                real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                real = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                real = new ActivityResultContracts.StartActivityForResult();
                break;
            case 5:
                real = new ActivityResultContracts.TakePicture();
                break;
            case 7:
                real = new ActivityResultContracts.CaptureVideo();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
