package app.model;

public abstract class KindLabels {

    // Maps part kinds to their upper-case type labels.
    public static final Object KIND_LABELS;

    static {
        s4.u_2.o0(new String[]{"text", "image", "audio", "video", "link", "file"});
        // Pairs run kind then label, and "text" gets no pair here.
        KIND_LABELS = v6.v_2.X(new u6.l_2("image", "IMAGE"), new u6.l_2("audio", "RECORD"), new u6.l_2("video", "VIDEO"), new u6.l_2("link", "URL"), new u6.l_2("file", "FILE"));
    }
}
