package app.update;

/** Whether this app may install packages now; UpdateManager asks before it downloads an update. */
public interface NetworkPolicy {
    boolean allowsInstall();
}
