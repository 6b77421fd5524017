package app.upload;

public final class DefaultCaptureHandler implements capture_handler {
    public static final DefaultCaptureHandler instance = new DefaultCaptureHandler();

    @Override
    public final void setStatus(String captureId) {
        k7.j_2.e("captureId", captureId);
    }

    @Override
    public final Object enqueue(String captureId, int index, SourcePart sourcePart, j7.f_2 callback, a7.c_2 cont) {
        PreparedPart preparedPart;
        String kind = sourcePart.kind;
        if (k7.j_2.a(kind, "text")) {
            preparedPart = new PreparedPart("text", sourcePart.origin, sourcePart.text, null, 16376);
        } else if (k7.j_2.a(kind, "link")) {
            preparedPart = new PreparedPart("link", sourcePart.origin, null, sourcePart.url, 16372);
        } else {
            preparedPart = new PreparedPart(sourcePart.kind, sourcePart.origin, null, null, 12284);
        }
        return preparedPart;
    }
}
