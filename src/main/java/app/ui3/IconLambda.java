/*
 * Stores the arguments of one drawExpandableContent call and replays that call whenever h() is
 * invoked with a Composer. The collapsed flag, icon and expandedContent pass through unchanged;
 * only the changed flags are adjusted before the call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IconLambda implements j7.e_2 {
    public final int classId;
    public final boolean collapsed;
    public final j7.a_2 icon;
    public final ComposableLambda expandedContent;
    public final int changed;

    public IconLambda(boolean collapsed, j7.a_2 icon, ComposableLambda expandedContent, int changed, int classId) {
        this.classId = classId;
        this.collapsed = collapsed;
        this.icon = icon;
        this.expandedContent = expandedContent;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is only checked to be an Integer, and its value is ignored. Both
        // branches make the same call, so classId does not change the outcome. Each sets the
        // lowest bit of the stored changed flags and passes them through u0.w_2.A.
        switch (classId) {
            case 0:
                {
                    int update = u0.w_2.A(this.changed | 1);
                    ComponentsKt.drawExpandableContent(collapsed, icon, expandedContent, composer, update);
                    break;
                }
            default:
                {
                    int update = u0.w_2.A(this.changed | 1);
                    ComponentsKt.drawExpandableContent(collapsed, icon, expandedContent, composer, update);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
