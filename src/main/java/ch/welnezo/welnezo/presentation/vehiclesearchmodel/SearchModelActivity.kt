/*
 * Lets the user pick a vehicle model for a vehicle type and make passed in the launching intent,
 * and returns the choice as an activity result. onCreate builds a ListView of all options, topped
 * by a header row, and a RecyclerView for search hits. It then subscribes to the view model's
 * model stream, and each emission goes to bind, which shows exactly one of the two views. Text
 * typed into the search action view is fed to the view model's filter. Collapsing the search view
 * leaves search mode and resets the filter. Picking a row in either view ends in onSelected, which
 * stores the model and finishes with RESULT_OK.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelMenuLayoutBinding
import ch.welnezo.welnezo.databinding.VehicleSearchModelContentBinding
import ch.welnezo.welnezo.injection.vehiclesearch.DaggerSearchModelComponent
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.views.SearchModelAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.views.SearchModelResultAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.shared.exts.getResIdFromTheme

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SearchModelActivity : BaseActivity<SearchModelViewModel>() {
    private var disposables: CompositeDisposable? = null
    /**
     * Becomes true after the first bind that shows the full list, so the scroll to the preselected
     * option happens at most once.
     */
    private var isInitialized = false
    private lateinit var headerLayout: View

    private lateinit var viewBinding: VehicleSearchModelContentBinding
    private val recyclerView: RecyclerView
        get() = viewBinding.recyclerView
    private val listView: ListView
        get() = viewBinding.listView

    private lateinit var defaultModelHeader: TextView
    private lateinit var modelAdapter: SearchModelAdapter
    private lateinit var searchResultAdapter: SearchModelResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = VehicleSearchModelContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        listView.dividerHeight = 0

        // Inflated with listView as parent but not attached, so it gets list layout params;
        // addHeaderView then makes it list position 0, ahead of the adapter rows.
        headerLayout = LayoutInflater.from(this).inflate(R.layout.search_model_item, listView, false)
        defaultModelHeader = headerLayout.findViewById<TextView>(R.id.txtName).apply {
            context?.getResIdFromTheme(R.attr.textAppearanceSubtitle1_bold)?.let {
                setTextAppearance(it)
            }
        }
        listView.addHeaderView(headerLayout)
        modelAdapter = SearchModelAdapter()
        listView.adapter = modelAdapter
        // For the header row getItemAtPosition returns the header's data, which is null here, so
        // the cast gives null and onSelected passes null to setModel.
        listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ -> onSelected(parent.getItemAtPosition(position) as? SearchModelOptionUiModel) }

        recyclerView.layoutManager = LinearLayoutManager(this)
        searchResultAdapter = SearchModelResultAdapter(this::onSelected)
        recyclerView.adapter = searchResultAdapter

        // Vehicle type and make must be present, otherwise requireNotNull throws and onCreate
        // fails; the model code may be absent and is passed on as null.
        val vehicleType = requireNotNull(intent.getStringExtra(EXTRA_VEHICLE_TYPE))
        val make = requireNotNull(intent.getStringExtra(EXTRA_MAKE))
        val modelCode = intent.getStringExtra(EXTRA_MODEL)

        // The models are produced on the computation scheduler and observed on the main thread
        // because bind touches views; errors are only logged, leaving the lists unbound.
        disposables = RxUtil.addDisposable(disposables, mViewModel.getModels(vehicleType, make, modelCode)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, { Timber.e(it) }))

        setTitle(mViewModel.getActionBarTitle(make))
    }

    override fun englishScreenName(): String = getString(R.string.screen_search_model)

    //region menu item
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_search_makemodels, menu)
        menu?.findItem(R.id.actionSearch)?.let {
            initSearchView(it)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menuItem: MenuItem) {
        // Stays null when the menu item has no action view, and then every later call on it is
        // skipped by the safe calls.
        var searchEditText: SearchEditText? = null
        menuItem.actionView?.let {
            val popupBinding = VehicleSearchMakemodelMenuLayoutBinding.bind(it)
            searchEditText = popupBinding.searchEditText
        }

        searchEditText?.let { editText ->
            editText.hint = mViewModel.getSearchBoxHint()
            editText.setText(null)
            // Back while the search box has focus collapses the action view, which runs
            // onMenuItemActionCollapse below.
            editText.setOnBackPressListener(
                object : SearchEditText.OnBackPressListener {
                    override fun onBackPressed() {
                        menuItem.collapseActionView()
                    }
                })
        }

        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                Timber.i("onMenuItemActionExpand")

                // Waits ANIM_DURATION_IN_MILLIS so that focus and the keyboard come after the
                // expand animation; the text watcher is attached only then and is removed again on
                // collapse.
                searchEditText?.postDelayed({
                    searchEditText?.requestFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(searchEditText, 0)
                    searchEditText?.addTextChangedListener(queryTextWatcher)
                }, ANIM_DURATION_IN_MILLIS)

                mViewModel.enterSearchModel()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchEditText?.removeTextChangedListener(queryTextWatcher)
                searchEditText?.setText(null)
                searchEditText?.clearFocus()
                mViewModel.leaveSearchModel()
                // Resets the view model's filter once search mode is left; together with
                // leaveSearchModel this should make bind show the full option list again.
                mViewModel.filter("") // filter with empty query - all items
                return true
            }
        })
    }

    private val queryTextWatcher =
        object : SimpleTextWatcher() {
            override fun afterTextChanged(query: Editable) {
                mViewModel.filter(query.toString())
            }
        }

    //endregion

    internal fun onSelected(uiModel: SearchModelOptionUiModel?) {
        mViewModel.setModel(uiModel)
        // Copies every incoming extra back into the result, so the caller receives its own vehicle
        // type, make and model along with RESULT_MODEL, which is read only after setModel has run.
        val data = Intent().apply {
            intent.extras?.let {
                putExtras(it)
            }
            putExtra(
                RESULT_MODEL,
                mViewModel.getModel()
            )
        }
        setResult(RESULT_OK, data)
        finish()
    }

    internal fun bind(uiModel: SearchModelUiModel) {
        // Search hits replace the list only when in search mode with non-empty text; an empty
        // query keeps the full list visible.
        if (uiModel.searchMode && uiModel.searchText.isNotEmpty()) {
            listView.visibility = View.GONE

            recyclerView.visibility = View.VISIBLE
            searchResultAdapter.bind(uiModel.searchResults)
        } else {
            listView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE

            modelAdapter.bind(uiModel.options)
            defaultModelHeader.text = uiModel.defaultRowTitle

            // Index 0 is skipped because the list already starts at the top. The selection is
            // posted so that it runs after the rows just bound by modelAdapter are laid out.
            if (!isInitialized && uiModel.indexOfSelectedOption > 0) {
                listView.post {
                    // make sure original options are loaded first and then do selection
                    listView.setSelection(uiModel.indexOfSelectedOption)
                }
            }

            // Set even when no scroll was needed, so later binds, for example after a search is
            // cleared, never move the list.
            isInitialized = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription from onCreate is disposed here, and the reference is cleared.
        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    override fun createViewModel() {
        // Builds the screen's Dagger component from the App-level component and injects this
        // activity.
        DaggerSearchModelComponent.builder()
            .autoScout24Component(((application) as App).AS24Component)
            .build()
            .inject(this)
    }

    companion object {
        const val EXTRA_VEHICLE_TYPE = "extra.vehicleType"
        const val EXTRA_MAKE = "extra.make"
        const val EXTRA_MODEL = "extra.model"
        const val RESULT_MODEL = "result.model"

        /**
         * Delay in milliseconds before the search box takes focus and shows the keyboard.
         */
        private const val ANIM_DURATION_IN_MILLIS = 300L
    }
}
