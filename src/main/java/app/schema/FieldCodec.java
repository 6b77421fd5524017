/*
 * Contract for a codec that describes, reads and writes one field value.
 */
package app.schema;

public interface FieldCodec {
    g8.e_2 descriptor();

    Object readFrom(h8.c_2 reader);

    void writeTo(h8.d_2 writer, Object value);
}
