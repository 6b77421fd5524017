// Forwarder: serialization.UiState is kotlinx.serialization.json.internal.JsonException; extends it.
package serialization;

import kotlinx.serialization.json.internal.JsonException;

public class UiState extends JsonException {
    public UiState(String message) {
        super(message);
    }
}
