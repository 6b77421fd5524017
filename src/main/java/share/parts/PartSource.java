/*
 * Where a part came from; SharePartClassifier branches on ordinal order.
 */
package share.parts;

public enum PartSource {
    Camera,
    CameraVideo,
    Library,
    File,
    Recording,
    Share
}
