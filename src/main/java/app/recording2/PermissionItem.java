package app.recording2;

/**
 * One row of the permission guide: a standard runtime or system permission (StdItem) or a
 * vendor's own setting (OemItem).
 */
public interface PermissionItem {
}
