// Forwarder: app.schema.FieldError is kotlinx.serialization.SerializationException; extends it.
package app.schema;

import kotlinx.serialization.SerializationException;

public class FieldError extends SerializationException {
    public FieldError(String message) {
        super(message);
    }

    public FieldError(String message, Throwable cause) {
        super(message, cause);
    }
}
