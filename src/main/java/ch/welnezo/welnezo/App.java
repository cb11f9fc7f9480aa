package ch.welnezo.welnezo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ch.welnezo.welnezo.di.AutoScout24Injector;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.startup.AppStartUpController;
import ch.welnezo.welnezo.vehicleresult.services.DaggerVehicleResultComponent;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultModule;
import ch.welnezo.welnezo.vehiclesearch.services.DaggerVehicleMainSearchComponent;
import ch.welnezo.welnezo.vehiclesearch.services.VehicleMainSearchComponent;
import ch.welnezo.welnezo.worker.CleanTracesDataWorker;
import ch.welnezo.welnezo.worker.SyncTracesDataWorker;
import ch.welnezo.welnezo.worker.UpdateDataWorker;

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

    private VehicleMainSearchComponent mainVehicleSearchComponent;

    private VehicleResultComponent vehicleResultComponent;

    private String vehicleResultQuery;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Remote Config stand-in looks up its context through FirebaseApp.
        FirebaseApp.initializeApp(this);
        typefaces = new Typefaces(this);
        AutoScout24Injector.INSTANCE.inject(this);
        AS24Component = as24Component;
        as24Component.beagleTrackingService().initialize(this);
        new AppStartUpController().register(this);

        AppShortcutController appShortcutController = new AppShortcutController();
        appShortcutController.injectDependencies(as24Component);
        appShortcutController.setupAppShortcut(this);

        UpdateDataWorker.startScheduleUpdate();
        SyncTracesDataWorker.startOneTimeUpdate(this);
        CleanTracesDataWorker.startOneTimeWork(this);
    }

    public AutoScout24Component getAS24Component() {
        return as24Component;
    }

    /**
     * One result component is kept for the last query; another query gets a new one.
     */
    public VehicleResultComponent getVehicleResultComponent(String query) {
        if (vehicleResultComponent == null || !String.valueOf(query).equals(vehicleResultQuery)) {
            vehicleResultQuery = String.valueOf(query);
            vehicleResultComponent = DaggerVehicleResultComponent.builder()
                    .vehicleResultModule(new VehicleResultModule(query))
                    .autoScout24Component(as24Component)
                    .build();
        }
        return vehicleResultComponent;
    }

    public VehicleMainSearchComponent getMainVehicleSearchComponent() {
        if (mainVehicleSearchComponent == null) {
            mainVehicleSearchComponent = DaggerVehicleMainSearchComponent.builder()
                    .autoScout24Component(as24Component)
                    .build();
        }
        return mainVehicleSearchComponent;
    }

    public void releaseMainSearchComponent() {
        mainVehicleSearchComponent = null;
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
