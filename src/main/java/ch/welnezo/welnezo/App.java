package ch.welnezo.welnezo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.Configuration;

import ch.welnezo.welnezo.di.AutoScout24Injector;
import ch.welnezo.welnezo.migration.impl.Migration001CoreModule;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.PaperDataStoreService;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.startup.AppStartUpController;
import ch.welnezo.welnezo.vehiclesearch.services.DaggerVehicleMainSearchComponent;
import ch.welnezo.welnezo.vehiclesearch.services.VehicleMainSearchComponent;
import ch.welnezo.welnezo.worker.CleanTracesDataWorker;
import ch.welnezo.welnezo.worker.SyncTracesDataWorker;
import ch.welnezo.welnezo.worker.UpdateDataWorker;

import ch.welnezo.core.localization.models.Language;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * The application: builds the dependency graph and runs the start-up work nothing else starts.
 */
public class App extends Application implements HasAndroidInjector, Configuration.Provider {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    public AutoScout24Component as24Component;

    // Kotlin callers also read the component under this name.
    public AutoScout24Component AS24Component;

    public Typefaces typefaces;

    private VehicleMainSearchComponent mainVehicleSearchComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Remote Config stand-in looks up its context through FirebaseApp.
        FirebaseApp.initializeApp(this);
        // As the SDKs' init providers do in a merged manifest.
        FacebookSdk.sdkInitialize(this);
        typefaces = new Typefaces(this);
        PaperDataStoreService.init(this);
        AutoScout24Injector.INSTANCE.inject(this);
        AS24Component = as24Component;
        // The older versions' language and token move into the core once; later starts find nothing to move.
        new Migration001CoreModule().migrate(as24Component);
        // Translations and master data come from the stored copy (or the bundled asset) before any
        // screen reads them.
        as24Component.initializeLocalizationUseCase().initialize(Language.German).blockingAwait();
        as24Component.initializeMasterDataUsecase().initializeMasterData().blockingAwait();
        // The consent tool, the tracking SDK that every screen's tracking goes through, and the ads.
        as24Component.gdprConsentManagerService().initialize(this, () -> kotlin.Unit.INSTANCE);
        as24Component.beagleTrackingService().initialize(this);
        // The ad service asks the consent tool whether GDPR applies, so it starts after it.
        as24Component.aatKitService().initialize();
        new AppStartUpController().register(this);
        AppShortcutController appShortcutController = new AppShortcutController();
        appShortcutController.injectDependencies(as24Component);
        appShortcutController.setupAppShortcut(this);
        // The workers' WorkManager is set up on first use from getWorkManagerConfiguration().
        SyncTracesDataWorker.startOneTimeUpdate(this);
        CleanTracesDataWorker.startOneTimeWork(this);
        UpdateDataWorker.startScheduleUpdate();
    }

    public AutoScout24Component getAS24Component() {
        return as24Component;
    }

    /**
     * The search tab's graph, kept until the tab releases it.
     */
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

    private ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent vehicleResultComponent;

    private String vehicleResultQuery;

    /**
     * The older result screens' graph for one search query, kept while the query stays the same.
     */
    public ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent getVehicleResultComponent(String query) {
        if (vehicleResultComponent == null || !java.util.Objects.equals(query, vehicleResultQuery)) {
            vehicleResultComponent = ch.welnezo.welnezo.vehicleresult.services.DaggerVehicleResultComponent.builder()
                .vehicleResultModule(new ch.welnezo.welnezo.vehicleresult.services.VehicleResultModule(query))
                .autoScout24Component(as24Component)
                .build();
            vehicleResultQuery = query;
        }
        return vehicleResultComponent;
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
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
