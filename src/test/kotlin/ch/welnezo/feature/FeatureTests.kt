package ch.welnezo.feature

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.core.consumer.SerializationServiceImpl
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.firebase.FirebaseConfigImpl
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/** Test fixture of the feature screens: the legacy services on the backend stand-in, with the German texts loaded. */
class FeatureTests {
    val s = LegacyServices()
    val t = s.t
    val localization = t.core.localizationUseCase()

    init {
        t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
    }

    /** The remote config with the app's defaults, as FirebaseConfigImpl reads them. */
    val firebase: FirebaseConfig by lazy {
        if (FirebaseApp.getApps(t.app).isEmpty()) {
            FirebaseApp.initializeApp(t.app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
        }
        FirebaseConfigImpl(FirebaseRemoteConfig.getInstance()).also {
            val fetched = it.fetchFirebaseRemoteConfig().test()
            idle()
            fetched.awaitTerminalEvent()
        }
    }

    /** Favourites, as VehicleFavoriteModule builds them (RxJava 1 calls). */
    val favorites by lazy {
        val retrofit = t.core.retrofit().newBuilder().addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
        VehicleFavoriteModule().let {
            VehicleFavoriteUseCase(it.providesFavoriteService(it.providesFavoriteStore(s.dataStore, localization),
                it.providesVehicleApiService(retrofit, s.localization), s.userService))
        }
    }

    /** The visited vehicles of this device, as DaggerConsumerComponent builds them. */
    val traces by lazy {
        val transformer = TracesDataTransformerImpl()
        TracesRepositoryImpl(
            TracesRemoteDataSourceImpl(t.core.retrofit().create(TracesApiService::class.java), t.core.retrofit().create(TracerApiService::class.java)),
            TracesLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(t.app).tracesDao(), SerializationServiceImpl(Gson()), transformer),
            transformer,
        )
    }

    /** Vehicles opened on this device: the detail loads each and marks it visited. */
    fun visit(vararg ids: Int) = runBlocking {
        val detail = VehicleDetailModule().providesVehicleDetailApiService(t.core.retrofit(), localization)
        ids.forEach { MarkVehicleAsVisitedUseCaseImpl(traces, s.application).markAsVisited(detail.getVehicle(it).data!!) }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the paused main looper until this LiveData holds a value that matches. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen += it }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            seen.lastOrNull()?.takeIf(until)?.let { return it }
            check(System.currentTimeMillis() < end) { "no matching value in $seen" }
            Thread.sleep(10)
        }
    } finally {
        removeObserver(observer)
    }
}

/** Waits up to 5 s for work on other threads to be [done]. */
fun eventually(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    return done()
}

/** A tracking interface that records nothing. */
inline fun <reified T> noTracking(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** A ViewModelProvider.Factory, as the app's injected one, handing out [create]. */
fun factoryOf(create: () -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = create() as T
}

/** Stands for the app's Application in AndroidInjection: [inject] fills each screen as its contributor module does. */
class InjectingApp : Application(), HasAndroidInjector {
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }

    companion object {
        var inject: (Any) -> Unit = {}
    }
}
