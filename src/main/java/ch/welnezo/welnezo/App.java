package ch.welnezo.welnezo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ch.welnezo.welnezo.di.AutoScout24Injector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.startup.AppStartUpController;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * The application: builds the dependency graph and runs the start-up work nothing else starts.
 */
public class App extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    public AutoScout24Component as24Component;

    // Kotlin callers also read the component under this name.
    public AutoScout24Component AS24Component;

    public Typefaces typefaces;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Remote Config stand-in looks up its context through FirebaseApp.
        FirebaseApp.initializeApp(this);
        typefaces = new Typefaces(this);
        AutoScout24Injector.INSTANCE.inject(this);
        AS24Component = as24Component;
        new AppStartUpController().register(this);
    }

    public AutoScout24Component getAS24Component() {
        return as24Component;
    }

    /**
     * True while the installed version is the first one on this device.
     */
    public boolean isNewAppInstall() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
