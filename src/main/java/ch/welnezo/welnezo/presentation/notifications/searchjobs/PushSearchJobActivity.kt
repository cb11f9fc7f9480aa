/*
 * Shows the search jobs from its view model in a RecyclerView. onCreate wires the binding, the
 * adapter and pull to refresh, and onResume subscribes to the job list and the syncing flag on the
 * main thread. The adapter reports delete and search taps back through the Listener methods. The
 * options item this screen adds asks for confirmation before removing every job.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.SearchjobsContentBinding
import ch.welnezo.welnezo.injection.notifications.searchjobs.DaggerPushSearchJobComponent
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.presentation.notifications.searchjobs.views.PushSearchJobAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The device's search jobs: run one, delete one or all, pull to sync.
 */
class PushSearchJobActivity : BaseActivity<PushSearchJobViewModel>(FLAG_ACTIONBAR_HOME_AS_UP or FLAG_TRANSITION_DEFAULT),
    PushSearchJobAdapter.Listener {

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    private lateinit var binding: SearchjobsContentBinding
    private lateinit var adapter: PushSearchJobAdapter

    /**
     * onCreate reads mViewModel right after super.onCreate, so the injection must be done by then.
     */
    override fun createViewModel() {
        DaggerPushSearchJobComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchjobsContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here; later changes to the text do not reach the title.
        title = mViewModel.textOfActionBarTitle
        adapter = PushSearchJobAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A pull only asks for a sync; the spinner is turned off by the onSyncing stream, not
        // here.
        binding.swipeRefreshLayout.setOnRefreshListener { mViewModel.syncSearchJobs() }
    }

    override fun onResume() {
        super.onResume()
        // Both streams are delivered on the main thread because their handlers touch the adapter
        // and views.
        addDisposable(mViewModel.searchJobs.observeOn(AndroidSchedulers.mainThread())) { adapter.bind(it) }
        addDisposable(mViewModel.onSyncing().observeOn(AndroidSchedulers.mainThread())) { binding.swipeRefreshLayout.isRefreshing = it }
    }

    override fun onDestroy() {
        adapter.release()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // One item with a fixed id and the localized title; returning true shows the menu.
        menu.add(Menu.NONE, MENU_REMOVE_ALL, Menu.NONE, mViewModel.actionRemoveAllTitle)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, the home button included, is left to the base class.
        if (item.itemId != MENU_REMOVE_ALL) return super.onOptionsItemSelected(item)
        val message = mViewModel.pushSearchJobMessageUiModel
        // Removal runs only from the positive button; the negative button has no listener and just
        // closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(message.confirmTitle)
            .setMessage(message.confirmMessage)
            .setNegativeButton(message.cancel, null)
            .setPositiveButton(message.delete) { _, _ -> mViewModel.removeAll() }
            .show()
        return true
    }

    override fun onDelete(uiModel: SearchJobItem) = mViewModel.remove(uiModel)

    override fun onSearch(uiModel: SearchJobItem) {
        // The view model is told of the search before the result page opens with the job's query
        // string.
        mViewModel.executeSearch(uiModel)
        startActivity(SearchResultPageActivity.createSerpIntent(this, uiModel.queryString))
    }

    companion object {
        private const val MENU_REMOVE_ALL = 1
    }
}
