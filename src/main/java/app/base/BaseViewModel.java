/*
 * The base of the app's main screen view model (AppViewModel): an AndroidViewModel over SayItApp,
 * written from its callers. It is Presenter (EditorViewModel's base, with the app's container as
 * getAppGraph) plus the application as SayItApp, which AppViewModel reads through getSayItApp.
 */
package app.base;

import android.app.Application;

import app.sayit.picker.Presenter;

import xyz.obvinex.sayit.SayItApp;

public abstract class BaseViewModel extends Presenter {
	public BaseViewModel(Application application) {
		super(application);
	}

	public final SayItApp getSayItApp() {
		// The cast throws if the application is anything other than SayItApp.
		return (SayItApp) getApplication();
	}
}
