/*
 * Lets the user pick a vehicle make and returns it to the caller as an activity result. onCreate
 * reads the vehicle type and optional current make from the intent and subscribes to the view
 * model's makes stream. Each emitted SearchMakeUiModel goes to bind, which shows either the tabbed
 * pager or, in search mode, a filtered result list. Expanding the search menu item enters search
 * mode and feeds typed text to the view model's filter; collapsing it leaves search mode. The
 * pager's page index is saved to shared preferences in onDestroy and restored on the first
 * non-search bind.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.SearchMakeContentBinding
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelMenuLayoutBinding
import ch.welnezo.welnezo.injection.vehiclesearch.DaggerSearchMakeComponent
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.views.SearchMakeAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmake.views.SearchMakeResultAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SearchMakeActivity : BaseActivity<SearchMakeViewModel>() {

    private lateinit var viewBinding: SearchMakeContentBinding
    private val viewPager: ViewPager get() = viewBinding.viewPager
    private val recyclerView: RecyclerView get() = viewBinding.recyclerView
    private val tabLayout: TabLayout get() = viewBinding.tabLayout

    /**
     * Holds the makes subscription started in onCreate; it is disposed and reset to null in
     * onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    @Inject
    lateinit var imageLoader: IImageLoader

    private lateinit var pagerAdapter: SearchMakeAdapter
    /**
     * Makes the saved tab restore happen at most once, so later emissions from the stream do not
     * move the pager.
     */
    private var isInitialized = false
    private lateinit var searchResultAdapter: SearchMakeResultAdapter

    /**
     * Forwards each text change to the view model's filter. It is attached only after the expand
     * delay and detached on collapse, so clearing the text on collapse does not reach it.
     */
    val queryTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            mViewModel.filter(s.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = SearchMakeContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        title = mViewModel.getActionBarTitle()

        pagerAdapter = SearchMakeAdapter(imageLoader,
                                         this::onSelected)
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        recyclerView.layoutManager = LinearLayoutManager(this)
        searchResultAdapter = SearchMakeResultAdapter(this::onSelected)
        recyclerView.adapter = searchResultAdapter

        // The vehicle type is mandatory: requireNotNull throws IllegalArgumentException when the
        // caller omits it. The make may be null.
        val vehicleType = requireNotNull(intent.getStringExtra(EXTRA_VEHICLE_TYPE))
        val make = intent.getStringExtra(EXTRA_MAKE)

        // Work runs on the computation scheduler, but results are observed on the main thread
        // because bind touches views. Errors are only logged, so the screen keeps its current
        // state.
        disposables = RxUtil.addDisposable(disposables, mViewModel.getMakes(vehicleType, make)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, { Timber.e(it) }))
    }

    /**
     * The uiModel may be null. The result carries getMake() from the view model rather than
     * uiModel itself, plus all of the caller's original extras.
     */
    private fun onSelected(uiModel: SearchMakeOptionUiModel?) {
        mViewModel.setMake(uiModel)
        val intent = Intent()
        this.intent.extras?.let { intent.putExtras(it) }
        intent.putExtra(RESULT_MAKE, mViewModel.getMake())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_search_makemodels, menu)

        menu?.findItem(R.id.actionSearch)?.let { initSearchView(it) }

        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menuItem: MenuItem) {
        // If the menu item has no action view, searchEditText stays null and every safe call below
        // is skipped. Expand and collapse still switch the view model's search mode.
        val searchEditText = menuItem.actionView?.let {
            VehicleSearchMakemodelMenuLayoutBinding.bind(it).searchEditText
        }

        val hint = mViewModel.getSearchBoxHint()
        searchEditText?.hint = hint
        searchEditText?.setText(null)
        searchEditText?.setOnBackPressListener(object : SearchEditText.OnBackPressListener {
            override fun onBackPressed() { menuItem.collapseActionView() }
        })

        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Focus, the soft keyboard and the watcher are deferred by ANIM_DURATION_IN_MILLIS
                // until after the expand animation.
                searchEditText?.postDelayed({
                                                searchEditText.requestFocus()
                                                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchEditText, 0)
                                                searchEditText.addTextChangedListener(queryTextWatcher)
                                            }, ANIM_DURATION_IN_MILLIS)

                mViewModel.enterSearchModel()

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchEditText?.removeTextChangedListener(queryTextWatcher)
                searchEditText?.setText(null)
                searchEditText?.clearFocus()

                mViewModel.leaveSearchModel()
                // The watcher was already removed, so clearing the text does not reach filter.
                // This call resets the filter explicitly.
                mViewModel.filter("")

                return true
            }
        })
    }

    private fun bind(uiModel: SearchMakeUiModel) {
        if (uiModel.searchMode) {
            tabLayout.visibility = View.GONE
            // While the query is empty the pager stays visible beside the results. For example, ""
            // keeps it visible and "au" hides it.
            viewPager.visibility = if (uiModel.searchText.isNotEmpty()) View.GONE else View.VISIBLE
            recyclerView.visibility = View.VISIBLE

            searchResultAdapter.bind(uiModel.searchResults)
        } else {
            recyclerView.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            // Tabs are shown only when popular makes exist.
            tabLayout.visibility = if (uiModel.hasPopularMakes) View.VISIBLE else View.GONE

            pagerAdapter.bind(uiModel)
            if (!isInitialized) {
                // The saved index is applied only with more than one page and a non-negative
                // selectedIndexInAllOptions. For example, a saved 1 with count 2 jumps to page 1
                // without animation; a saved 2 with count 2 is ignored; a saved 0 leaves the first
                // page.
                if (pagerAdapter.count > 1 && uiModel.selectedIndexInAllOptions >= 0) {
                    val lastTabIndex = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(TAB_INDEX, 0)
                    if (lastTabIndex > 0) {
                        if (lastTabIndex < pagerAdapter.count) {
                            viewPager.setCurrentItem(lastTabIndex, false)
                        }
                    }
                }
            }
            // This is set after the first non-search bind whether or not a restore happened.
            isInitialized = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stores the page shown at destruction for the next launch. apply writes asynchronously.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(TAB_INDEX, viewPager.currentItem).apply()

        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the injection component from the application's component and injects this activity,
     * filling imageLoader, which onCreate passes to the pager adapter.
     */
    override fun createViewModel() {
        DaggerSearchMakeComponent.builder()
                .autoScout24Component((application as App).AS24Component)
                .build().inject(this)
    }

    override fun englishScreenName() = getString(R.string.screen_search_make)

    companion object {
        private const val PREFS_NAME = "SearchMakeActivity"
        const val TAB_INDEX = "lastTabIndex"
        const val EXTRA_VEHICLE_TYPE = "extra.vehicleType"
        const val EXTRA_MAKE = "extra.make"
        // Extra key under which the chosen make is returned to the caller.
        const val RESULT_MAKE = "result.make"

        // Delay before focusing the search field after the menu item expands.
        private const val ANIM_DURATION_IN_MILLIS = 300L
    }
}
