// Alias: app.refs.BoundMethodReference is the name the line's buttons (app.ui.SheetContent kind 1) give the bound
// function reference that the build named d.f0_2; it is that class (kinds 13 to 15).
package app.refs;

public final class BoundMethodReference extends d.f0_2 {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
