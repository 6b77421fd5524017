/*
 * Records in valueHolder which permission is being requested, then launches the request through
 * the forwarder. Mode 0 passes runtime permission names, and any other mode passes a settings
 * intent. The value is set before launching, so it already names the permission when the launch
 * happens.
 */
package app.sayit.picker;

import android.content.Intent;

import app.adapters.LauncherForwarder;
import app.base.ResultUtils;
import kotlin.Unit;
import app.checks.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.state.MutableValue;

/**
 * Remembers the requested permission and launches either the runtime request (mode 0)
 * or the given settings intent.
 */
public final class PermissionResultHandler implements Function2 {	
	public final int mode;
	public final MutableValue valueHolder;
	public final LauncherForwarder launcher;

	public PermissionResultHandler(MutableValue valueHolder, LauncherForwarder launcher, int mode) {
		this.mode = mode;
		this.valueHolder = valueHolder;
		this.launcher = launcher;
	}

	@Override
	public final Object invoke(Object value, Object config) {
		switch (mode) {
			case 0: {
				PermissionKind p = (PermissionKind) value;
				String[] strArr = (String[]) config;
				Intrinsics.checkParameterNotNull("p", p);
				Intrinsics.checkParameterNotNull("names", strArr);
				valueHolder.setValue(p);
				launcher.launch(strArr);
				return Unit.INSTANCE;
			}
			default: {
				PermissionKind p2 = (PermissionKind) value;
				Intent intent = (Intent) config;
				Intrinsics.checkParameterNotNull("p", p2);
				Intrinsics.checkParameterNotNull("intent", intent);
				valueHolder.setValue(p2);
				try {
					launcher.launch(intent);
				} catch (Throwable th) {
					ResultUtils.createFailure(th);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
