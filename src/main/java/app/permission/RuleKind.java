package app.permission;

/** One row of the permission guide: a standard permission (StdItem) or a vendor page (OemItem). */
public interface RuleKind extends app.recording2.PermissionItem {
}
