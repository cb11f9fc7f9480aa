/*
 * Builds the search result page's view model by hand from SearchResultPageModule's providers and
 * concrete repositories, then drives it only through its public calls and waits on its live data.
 * The tests cover the result list, the title, sorting, saved searches, visited and favourite
 * badges, the rating prompt and opening a detail. JUnit makes a new instance per test, so every
 * field here, the view model included, is rebuilt for each test, and tearDown stops f.t
 * afterwards. Most tests go through results, which asks the view model's paging service for a page
 * and waits until a vehicle card is in it.
 */
package ch.welnezo.feature.serp

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl
import ch.welnezo.core.entities.Domain
import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.await
import ch.welnezo.feature.eventually
import ch.welnezo.feature.noTracking
import ch.welnezo.feature.serp.data.SerpRepositoryImpl
import ch.welnezo.feature.serp.di.module.SearchResultPageModule
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.shared.services.AppRatingServiceImpl
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl
import ch.welnezo.shared.services.SchedulersProviderImpl
import ch.welnezo.shared.services.SerializationServiceImpl
import ch.welnezo.shared.services.StringManipulationServiceImpl
import ch.welnezo.shared.services.TracesServiceImpl
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P11: the search result page's view model, wired as SearchResultPageModule does, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultPageTest {
    /**
     * Property initialisers run in declaration order, so master data is initialised and then
     * updated, each awaited, before any field below is built; the sort-option and add-search-job
     * use cases receive core.masterDataUsecase().
     */
    private val f = FeatureTests().also {
        it.t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        it.t.core.updateMasterDataUsecase().updateMasterData().blockingAwait()
    }
    private val m = SearchResultPageModule()
    private val core = f.t.core
    private val prefs = core.preferenceManager()
    /**
     * The lambda always yields "fcm-serp"; this one notification object goes to the get, add and
     * delete search job use cases and to the view model.
     */
    private val notification = f.t.notificationUseCase { "fcm-serp" }
    private val rating = AppRatingServiceImpl(prefs)
    /**
     * The repository's remote source is the module's API service on core.retrofit(); its local
     * source is a DAO from the module's own database on the test application, serialising through
     * Gson.
     */
    private val serp = SerpRepositoryImpl(m.providesVehicleResultApiService(core.retrofit(), f.localization, f.firebase),
        m.providesSerpLocalDataSource(m.providesSerpDao(m.providesSerpDatabase(f.t.app)), SerializationServiceImpl(Gson())))
    private val searchJobs = SearchJobRepositoryImpl(SearchJobLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(f.t.app).searchJobDao()),
        SearchJobRemoteDataSourceImpl(core.retrofit()))
    private val top = TopVehicleModule().let {
        GetTopVehicleListUseCaseImpl(TopVehicleRepositoryImpl(TopVehicleRemoteDataSourceImpl(it.providesTopVehicleApi(core.retrofit()))))
    }
    /**
     * Arguments are positional, so their order must follow SearchResultPageViewModelImpl's
     * parameter list. noTracking() fills three slots, and FilterVisitedVehiclesUseCaseImpl is
     * built twice over f.traces, once directly and once inside TracesServiceImpl.
     */
    private val viewModel = SearchResultPageViewModelImpl(m.vehicleResultCompositeDisposable(), f.localization, f.favorites, top,
        GetVehicleResultUseCaseImpl(serp), GetSearchJobUseCase(searchJobs, notification),
        AddSearchJobUseCase(Domain.As24, searchJobs, core.masterDataUsecase(), notification, f.localization),
        DeleteSearchJobUseCase(searchJobs, notification), GetVehicleUseCaseImpl(serp), StoreVehicleListUseCaseImpl(serp),
        ClearSerpCacheUseCaseImpl(serp), FilterVisitedVehiclesUseCaseImpl(f.traces), TopVehicleUiTransformerImpl(),
        SearchResultItemTransformerImpl(f.localization), SearchJobTransformerImpl(f.localization),
        GetSortOptionsUseCaseImpl(core.masterDataUsecase(), f.localization, StringManipulationServiceImpl()), StringManipulationServiceImpl(),
        rating, noTracking(), FeedbackSurveyConfigImpl(prefs, f.firebase, f.localization), noTracking(), noTracking(), f.s.userService,
        GenericErrorModelServiceImpl(f.localization), TracesServiceImpl(f.firebase, FilterVisitedVehiclesUseCaseImpl(f.traces)), SchedulersProviderImpl(), notification)

    @After
    fun tearDown() = f.t.stop()

    /**
     * The query, false and a page size of 20 go straight to buildSearchResultLiveData, and await
     * holds until the emitted list has a VehicleResultCardItem. A search with no hits cannot meet
     * that predicate, so aSearchWithoutHitsEndsEmpty calls the paging service itself.
     */
    private fun results(query: String) = viewModel.buildSerpPagingService().buildSearchResultLiveData(query, false, 20)
        .await { list -> list.any { it is SearchResultItem.VehicleResultCardItem } }

    /**
     * Drops top-vehicle, rating and other non-card items so only vehicle cards are compared.
     */
    private fun List<SearchResultItem>.cards() = filterIsInstance<SearchResultItem.VehicleResultCardItem>()

    @Test
    fun resultListShowsTheOnlineVehiclesOfTheSearch() {
        viewModel.setUp("vehtyp=10")
        val list = results("vehtyp=10")
        // Compared as a set, so only which ids appear is checked, not their order.
        assertEquals(setOf(1001, 1002, 1003, 1004), list.cards().map { it.vehicleId }.toSet())
        // The title counts the four cards above.
        assertEquals("4 Fahrzeuge", viewModel.titleText.await())
        // The top-vehicle list item must sit at index 0, ahead of the cards.
        assertTrue(list.first() is SearchResultItem.TopVehicleListItem)
    }

    @Test
    fun aSearchWithoutHitsEndsEmpty() {
        // The list awaited here must be empty, then the list state has to reach Done before the
        // title reads "Keine Fahrzeuge".
        assertTrue(viewModel.buildSerpPagingService().buildSearchResultLiveData("vehtyp=10&make=999", false, 20).await().isEmpty())
        viewModel.resultListState.await { it == State.Done }
        assertEquals("Keine Fahrzeuge", viewModel.titleText.await())
    }

    @Test
    fun sortOptionsComeFromTheMasterDataAndReorderTheList() {
        // prepareSortOptionList fills sortOptionsLiveData with six entries in a fixed order;
        // price_desc is the one picked next.
        viewModel.prepareSortOptionList("vehtyp=10")
        val options = viewModel.sortOptionsLiveData.await()
        assertEquals(listOf("", "price_asc", "price_desc", "km_asc", "year_desc", "distance_asc"), options.map { it.stringValue })
        // sort publishes a new query on sortQueryStringLiveData; extractSortValue must read
        // price_desc back from it, and that query string is what results then loads.
        viewModel.sort("vehtyp=10", options.first { it.stringValue == "price_desc" })
        val sorted = viewModel.sortQueryStringLiveData.await()
        assertEquals("price_desc", viewModel.extractSortValue(sorted))
        // Compared as a list, because with price_desc the order 1004, 1003, 1001, 1002 is the
        // point of the check.
        assertEquals(listOf(1004, 1003, 1001, 1002), results(sorted).cards().map { it.vehicleId })
    }

    @Test
    fun searchIsSavedAsASearchJobAndRemovedAgain() {
        // The page for the query is loaded before the state is requested, and the same state live
        // data is awaited after each toggle.
        results("vehtyp=10&make=1")
        val state = viewModel.getSearchJobState("vehtyp=10&make=1")
        assertTrue(state.await() is SearchJobState.Inactive)
        viewModel.toggleSearchJob()
        state.await { it is SearchJobState.Active }
        // A separate GetSearchJobUseCase over the same repository must see exactly one stored job
        // after the first toggle.
        assertEquals(1, GetSearchJobUseCase(searchJobs, notification).fetchSearchJob(true).blockingGet().size)
        // The second toggle deletes the job, so the state goes back to Inactive.
        viewModel.toggleSearchJob()
        state.await { it is SearchJobState.Inactive }
    }

    @Test
    fun topVehiclesAndVisitedAndFavouriteBadges() {
        // The visit is recorded before the page loads, so of the cards only 1002 carries
        // isVisited.
        f.visit(1002)
        viewModel.syncTopVehicleList("vehtyp=10")
        assertTrue(viewModel.topVehicleLiveData.await().isNotEmpty())
        val cards = results("vehtyp=10").cards()
        assertEquals(listOf(1002), cards.filter { it.isVisited }.map { it.vehicleId })

        // The favourite is checked with eventually, polling, rather than straight after the call.
        viewModel.toggleFavoriteStatus("vehtyp=10", 1001, 1)
        assertTrue(eventually { f.favorites.isFavoriteVehicle(1001) })
    }

    @Test
    fun aResultOpensItsDetailAndTheAppRatingPromptComesAfterFiveSearches() {
        // The rating state is reset for version 1.0.0; five setUp calls then count five searches,
        // the number AppRatingServiceImplTest shows turns hasAppRating on.
        rating.clearAppRating("1.0.0")
        repeat(5) { viewModel.setUp("vehtyp=10") }
        Thread.sleep(500) // each setUp clears the cached page on the io scheduler: let them end before the page is cached
        val list = results("vehtyp=10")
        // With the prompt due, the rating item is appended as the last list entry.
        assertTrue(list.last() is SearchResultItem.AppRatingItem)

        // The detail signal must carry vehicle 1003, the id passed first.
        viewModel.requestVehicleDetail(1003, 0, 3, "vehtyp=10")
        assertEquals(1003, viewModel.openDetailSignalLiveData.await().vehicle.id)
    }
}
