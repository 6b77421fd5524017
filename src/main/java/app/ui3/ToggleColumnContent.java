/*
 * Stores an enabled flag and a mask, and renders toggleColumn with them when h runs. The mask
 * handed to u0.w_2.A is flags with bit 0 set, so flags 4 becomes 5.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

/**
 * 以保存的参数调用 toggleColumn 组合函数。
 */
public final class ToggleColumnContent implements j7.e_2 {
	public final boolean enabled;
	public final int flags;

	public ToggleColumnContent(int flags, boolean enabled) {
		this.enabled = enabled;
		this.flags = flags;
	}

	@Override
	public Object h(Object o, Object o2) {
		Composer composer = (Composer) o;
		((Integer) o2).intValue();
		ComponentsKt.toggleColumn(this.enabled, composer, u0.w_2.A(this.flags | 1));
		return u6.b0_2.a;
	}
}
