package app.access;

import static org.junit.Assert.assertEquals;

import app.capture.CaptureFile;
import app.capture.DraftPart;
import app.extract.ShareItemType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import share.parts.PartSource;

// J04: a shared or picked file becomes a draft part whose kind comes from its MIME type (or from a
// camera or recording source) and whose origin from its source; the kind travels as its lower-case name.
public class PickedFileTest {
    @Test
    @SuppressWarnings("unchecked")
    public void fileBecomesPartOfItsKindAndOrigin() {
        DraftPart shared = new PickedFile("content://sender/1", "clip.mp4", "Video/MP4", PartSource.Share).toAttachment();
        assertEquals("video", shared.kind);
        assertEquals("share", shared.origin);
        assertEquals(new CaptureFile("content://sender/1", "clip.mp4", "Video/MP4"), shared.file);
        assertEquals("image", new PickedFile("u", null, "application/pdf", PartSource.Camera).toAttachment().kind);
        DraftPart untyped = new PickedFile("u", null, null, PartSource.Library).toAttachment();
        assertEquals("file library", untyped.kind + " " + untyped.origin);
        KSerializer<ShareItemType> serializer = ShareItemType.Companion.serializer();
        assertEquals("\"video\"", Json.Default.encodeToString(serializer, ShareItemType.Video));
        assertEquals(ShareItemType.Link, Json.Default.decodeFromString(serializer, "\"link\""));
    }
}
