/*
 * Groups a file with a name and a mime type. Only name and mimeType are passed to k7.j_2.e in the
 * constructor.
 */
package app.remote;

import java.io.File;

public final class Attachment {
    public final File file;
    public final String mimeType;
    public final String name;

    public Attachment(File file, String name, String mimeType) {
        k7.j_2.e("name", name);
        k7.j_2.e("mimeType", mimeType);
        this.file = file;
        this.name = name;
        this.mimeType = mimeType;
    }
}
