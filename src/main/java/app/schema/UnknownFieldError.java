/*
 * Field error whose message reports the index of an unrecognised field.
 */
package app.schema;

import app.sayit.tasks.StringBuilders;

public final class UnknownFieldError extends FieldError {
    public UnknownFieldError(int index) {
        super(StringBuilders.concatInt(index, "An unknown field for index "));
    }
}
