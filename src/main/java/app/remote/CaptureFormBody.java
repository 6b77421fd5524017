/*
 * The request body of ApiClient.createSession (POST /api/sessions): one capture as a multipart
 * form, its text fields in a fixed order and one file part per attachment. Built on demand when
 * the request is sent (moved out of ActionRunner, where it was kind 6).
 */
package app.remote;

import io.sentry.android.core.o1_2;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import j7.Function0;
import k7.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CaptureFormBody implements Function0 {
    public final Object first;
    public final Object second;

    public CaptureFormBody(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ApiClient client = (ApiClient) first;
        o1_2 capture = (o1_2) second;
        client.getClass();
        Collection attachments = ((LinkedHashMap) capture.f).values();
        Intrinsics.d("<get-values>(...)", attachments);
        for(Attachment attachment : (Collection<Attachment>) attachments) {
          attachment.file.length();
        }
        // Builds a multipart form; each attachment part is added to it in turn.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        MediaType formType = MultipartBody.FORM;
        Intrinsics.e("type", formType);
        // The form type must be multipart, otherwise IllegalArgumentException is thrown.
        formBuilder.setType(formType);
        // Text fields are added in a fixed order, ending with prep set to 1.
        formBuilder.addFormDataPart("clientCaptureId", (String) capture.a);
        formBuilder.addFormDataPart("source", (String) capture.b);
        formBuilder.addFormDataPart("capturedAt", String.valueOf(capture.c));
        formBuilder.addFormDataPart("timeZone", (String) capture.d);
        formBuilder.addFormDataPart("prep", "1");
        // Adds one part per attachment in the map's insertion order, named by its key and carrying
        // its file name.
        for(Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) capture.f).entrySet()) {
          String partName = (String) entry.getKey();
          Attachment part = (Attachment) entry.getValue();
          String fileName = part.name;
          RequestBody body = ApiClient.Companion.fileRequestBody(part);
          Intrinsics.e("name", partName);
          formBuilder.addPart(q8.c_2.b(partName, fileName, body));
        }
        formBuilder.addFormDataPart("parts", (String) capture.e);
        String contextValue = (String) capture.g;
        // context and appendTo are sent only when non-null.
        if(contextValue != null) {
          formBuilder.addFormDataPart("context", contextValue);
        }
        String appendTo = (String) capture.h;
        if(appendTo != null) {
          formBuilder.addFormDataPart("appendTo", appendTo);
        }
        // build fails with IllegalStateException when the form has no part.
        return formBuilder.build();
    }
}
