package app.triggers;

/**
 * A group of small handlers that R8 put under one class, the kind picking one. Kind 19 is the
 * result handler PermissionSupport.rememberPermissions uses when its caller gives none: it takes
 * the permission kind and its new state and does nothing with them.
 */
public final class DefaultTrigger implements j7.e_2 {
    public final int kind;

    public DefaultTrigger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object permissionKind, Object state) {
        return kotlin.Unit.INSTANCE;
    }
}
