/*
 * Shows the stored recent vehicle searches as a list and passes each row action (run, delete,
 * toggle search job) to the view model. Dependencies come from the parent VehicleSearchFragment's
 * component, so this fragment has to be hosted by that parent. Each onResume subscribes to the
 * view model's lastSearches stream and binds every emission to the adapter. Running a search opens
 * the result page for a result; the returned match count goes back to the view model, and the list
 * scrolls to the top on the next resume.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views.VehicleLastSearchAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class VehicleLastSearchFragment : BaseFragment<VehicleLastSearchViewModel>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VehicleLastSearchAdapter
    /**
     * Set when the result page returns, cleared the first time onResume acts on it.
     */
    private var pendingRefreshRecyclerView: Boolean = false

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * Injection happens through the parent's component, so the parent must be a
     * VehicleSearchFragment.
     */
    override fun createViewModel() {
        (parentFragment as VehicleSearchFragment).vehicleSearchComponent.inject(this)
    }

    fun onViewDisplayed() {
        mViewModel.requestUpdateNumberOfVehicles()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = RecyclerView(inflater.context)
        // The adapter shows the view model's empty model until the first lastSearches emission
        // arrives.
        adapter = VehicleLastSearchAdapter(mViewModel.emptyUiModel, object : VehicleLastSearchAdapter.Listener {
            override fun onExecuteSearch(uiModel: VehicleLastSearchUiModel) {
                // Without a context nothing runs, not even the view model call; inside the block,
                // this is the Context used to build the intent.
                context?.apply {
                    mViewModel.executeSearch(uiModel)
                    startActivityForResult(SearchResultPageActivity.createSerpIntent(this, uiModel.queryString), REQUEST_CODE_SERP)
                    (parentFragment as? VehicleSearchFragment)?.onExecuteSearch()
                }
            }

            override fun onDelete(uiModel: VehicleLastSearchUiModel) {
                mViewModel.remove(uiModel)
            }

            override fun toggleSearchJob(uiModel: VehicleLastSearchUiModel) {
                mViewModel.toggleSearchJob(uiModel)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created again in each onCreateView, so the old one is unbound together
        // with its view.
        adapter.unbind()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vehicle_search, menu)
        // Only the reset item gets a new title, taken from the view model.
        for (i in 0.until(menu.size())) {
            val item = menu.getItem(i)
            if (item.itemId == R.id.actionReset) {
                item.title = mViewModel.textOfActionRemoveAll()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionReset) {
            mViewModel.removeAll()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefreshRecyclerView) {
            pendingRefreshRecyclerView = false
            // Scrolling happens before the list is subscribed again for this resume.
            recyclerView.scrollToPosition(0)
        }
        // A new subscription is added on every resume; errors are only logged.
        addDisposable(mViewModel.lastSearches
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::bind, Timber::e))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the result page marks a scroll, whatever its result code; another
        // request code clears the mark.
        pendingRefreshRecyclerView = requestCode == REQUEST_CODE_SERP
        if (requestCode == REQUEST_CODE_SERP && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("result.totalMatches") && data.hasExtra("result.queryString")) {
            val queryString = data.getStringExtra("result.queryString")
            val totalMatches = data.getIntExtra("result.totalMatches", -1)
            // For example, a count of 0 is stored, while a blank query or a negative count, such
            // as the -1 fallback, is ignored.
            if (queryString != null && !queryString.isBlank() && totalMatches >= 0) {
                mViewModel.updateNumberOfVehicles(queryString, totalMatches)
            }
        }
    }

    companion object {
        /**
         * Identifies result-page launches when results come back in onActivityResult.
         */
        private const val REQUEST_CODE_SERP = 19
    }

}
