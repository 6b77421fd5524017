/*
 * Base view model whose getAppGraph casts the Application to SayItApp and returns its core
 * container; a different Application type would throw ClassCastException.
 */
package app.sayit.picker;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.checks.Intrinsics;

import app.core2.AppContainer;

import xyz.obvinex.sayit.SayItApp;

public abstract class Presenter extends AndroidViewModel {
	public Presenter(Application application) {
		super(application);
		Intrinsics.checkParameterNotNull("app", application);
	}
	
	public final AppContainer getAppGraph() {
		return ((SayItApp) getApplication()).getCore();
	}
}
