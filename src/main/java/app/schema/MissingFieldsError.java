/*
 * Field error that carries the list of missing fields next to its message and an optional cause of
 * the same type.
 */
package app.schema;

import java.util.List;

import k7.j_2;

public final class MissingFieldsError extends FieldError {

    public final List missingFields;

    public MissingFieldsError(List missingFields, String message, MissingFieldsError cause) {
        super(message, cause);
        j_2.e("missingFields", missingFields);
        this.missingFields = missingFields;
    }
}
