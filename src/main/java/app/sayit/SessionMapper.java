/*
 * Converts between the share models in both directions. toCloudCapture turns a PreparedPart into a
 * CloudCapture: each PreparedFile becomes a CloudRef and the device extract becomes
 * PreparedPartData. fromRecord turns a stored SourcePart back into a ShareItem by looking its kind
 * up in a table built once from the ShareItemType entries. The kind travels as the enum name in
 * lower case, which is the same form that table uses as keys, so a kind written by toCloudCapture
 * maps back to its type.
 */
package app.sayit;

import app.extract.DeviceExtract;
import app.extract.PreparedFile;
import app.extract.PreparedPart;
import app.extract.ShareItem;
import app.extract.ShareItemType;
import app.extract.SourceFile;
import app.model.PreparedPartData;
import app.upload.CloudCapture;
import app.upload.CloudRef;
import app.upload.CloudRefData;
import app.capture.SourcePart;
import kotlin.enums.EnumEntries;
import k7.Intrinsics;
import v6.CollectionsKt;
import v6.EmptyList;
import v6.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SessionMapper {

    public static final SessionMapper INSTANCE = new SessionMapper();

    // Item types keyed by their lower-case name.
    public static final LinkedHashMap typesByName;

    static {
        EnumEntries entries = ShareItemType.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // The capacity never drops below 16, however few entries the enum has.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacity);
        g8.g_2 iterator = new g8.g_2(6, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Locale.ROOT keeps the keys independent of the device language; under a Turkish
            // locale, for instance, "I" would otherwise lower-case to a dotless ı and lookups
            // would miss.
            String lowerCase = ((ShareItemType) next).name().toLowerCase(Locale.ROOT);
            Intrinsics.d("toLowerCase(...)", lowerCase);
            map.put(lowerCase, next);
        }
        typesByName = map;
    }

    /**
     * Copies only path, name and mimeType into the new CloudRef.
     */
    public static CloudRef toCloudRef(PreparedFile localFileRef) {
        return new CloudRef(localFileRef.path, localFileRef.name, localFileRef.mimeType);
    }

    public static CloudCapture toCloudCapture(PreparedPart preparedPart) {
        Intrinsics.e("p", preparedPart);
        // The kind is written as the lower-case enum name, matching the typesByName keys that
        // fromRecord reads back.
        String lowerCase = preparedPart.kind.name().toLowerCase(Locale.ROOT);
        Intrinsics.d("toLowerCase(...)", lowerCase);
        String origin = preparedPart.origin;
        String text = preparedPart.text;
        String url = preparedPart.url;
        Long durationMs = preparedPart.durationMs;
        String fileName = preparedPart.fileName;
        DeviceExtract deviceExtract = preparedPart.extracted;
        // A missing extract stays null instead of becoming an empty data object.
        PreparedPartData deviceExtractData = deviceExtract != null ? new PreparedPartData(deviceExtract.title, deviceExtract.text, deviceExtract.method, deviceExtract.platform, deviceExtract.partial) : null;
        PreparedFile localFileRef = preparedPart.file;
        CloudRef fileRef = localFileRef != null ? toCloudRef(localFileRef) : null;
        List<PreparedFile> files = preparedPart.files;
        // Empty lists become null in the cloud model, so an empty list and an absent one look
        // alike there. For example, files = [] yields fileRefs null, while two files yield two
        // CloudRefs in the same order. Frames and pages follow the same rule below.
        if (files.isEmpty()) {
            files = null;
        }
        ArrayList fileRefs = null;
        if (files != null) {
            fileRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator<PreparedFile> it = files.iterator();
            while (it.hasNext()) {
                fileRefs.add(toCloudRef(it.next()));
            }
        }
        List<PreparedFile> frames = preparedPart.frames;
        if (frames.isEmpty()) {
            frames = null;
        }
        ArrayList frameRefs = null;
        if (frames != null) {
            frameRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(frames, 10));
            Iterator<PreparedFile> it2 = frames.iterator();
            while (it2.hasNext()) {
                frameRefs.add(toCloudRef(it2.next()));
            }
        }
        List<PreparedFile> pages = preparedPart.pages;
        if (pages.isEmpty()) {
            pages = null;
        }
        ArrayList pageRefs = null;
        if (pages != null) {
            pageRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(pages, 10));
            Iterator<PreparedFile> it3 = pages.iterator();
            while (it3.hasNext()) {
                pageRefs.add(toCloudRef(it3.next()));
            }
        }
        PreparedFile posterRef = preparedPart.poster;
        // error and deviceReadsLinks are passed through unchanged, and the poster follows the file
        // rule, staying null when absent.
        return new CloudCapture(lowerCase, origin, text, url, durationMs, fileName, deviceExtractData, fileRef, fileRefs, frameRefs, pageRefs, posterRef != null ? toCloudRef(posterRef) : null, preparedPart.error, preparedPart.deviceReadsLinks);
    }

    public static ShareItem fromRecord(SourcePart captureCore) {
        String kind = captureCore.kind;
        Intrinsics.e("core", kind);
        LinkedHashMap map = typesByName;
        ShareItemType shareItemType = (ShareItemType) map.get(kind);
        // A kind that is not a key, such as an upper-case spelling like "File" or any unknown
        // name, falls back to ShareItemType.File instead of failing.
        if (shareItemType == null) {
            shareItemType = ShareItemType.File;
        }
        String origin = captureCore.origin;
        String text = captureCore.text;
        String url = captureCore.url;
        CloudRefData cloudRefData = captureCore.file;
        SourceFile sourceFile = cloudRefData != null ? new SourceFile(cloudRefData.path, cloudRefData.name, cloudRefData.mimeType) : null;
        CloudRefData posterData = captureCore.poster;
        SourceFile posterFile = posterData != null ? new SourceFile(posterData.path, posterData.name, posterData.mimeType) : null;
        Long durationMs = captureCore.durationMs;
        List slices = captureCore.slices;
        // Null slices become an empty list, the reverse of toCloudCapture's empty-to-null rule.
        // Each slice's path, name and mime type become a SourceFile in the original order.
        if (slices != null) {
            ArrayList sliceFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(slices, 10));
            Iterator it = slices.iterator();
            while (it.hasNext()) {
                CloudRefData sliceData = (CloudRefData) it.next();
                sliceFiles.add(new SourceFile(sliceData.path, sliceData.name, sliceData.mimeType));
            }
            slices = sliceFiles;
        } else {
            slices = EmptyList.INSTANCE;
        }
        return new ShareItem(shareItemType, origin, text, url, sourceFile, posterFile, durationMs, slices);
    }
}
