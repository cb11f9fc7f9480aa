/*
 * Shows a seller's reviews in one list: a header adapter followed by a paged review adapter,
 * joined with a ConcatAdapter and fed by DealerReviewsViewModel LiveData. onCreate injects
 * dependencies, builds the view model and adapters, and passes the seller info and preselected
 * rating id from the arguments to the view model. onViewCreated then observes the title, header,
 * pages, scroll target and sorting dialog. The sort menu item asks the view model for a dialog,
 * and the chosen option's second value goes back through sortReviews. The paged adapter calls back
 * through OnReviewListener to start the delayed scroll to the selected rating and to clear its
 * highlight.
 */
package ch.welnezo.feature.reviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.FragmentDealerReviewsBinding
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.paging.DealerReviewsPagedAdapter
import ch.welnezo.shared.exts.getResIdFromTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DealerReviewsFragment : Fragment(), OnReviewListener {

    private lateinit var viewModel: DealerReviewsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentDealerReviewsBinding

    private lateinit var headerAdapter: DealerReviewsHeaderAdapter
    private lateinit var pagedAdapter: DealerReviewsPagedAdapter

    /**
     * Index of the option checked in the sorting dialog. It starts at the first option and changes
     * only when a different option is picked, so picking the current option again does not
     * re-sort.
     */
    private var lastSelectedSortingPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read a few lines below.
        AndroidSupportInjection.inject(this)
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this, viewModelFactory).get(DealerReviewsViewModel::class.java)
        headerAdapter = DealerReviewsHeaderAdapter()
        pagedAdapter = DealerReviewsPagedAdapter(this)

        // Both arguments are required. requireArguments throws if no bundle was set, and the cast
        // fails if SELLER_INFO is absent or has another type. getLong returns 0 when
        // RATING_ID_SELECTED is missing.
        val sellerInfo = requireArguments().getSerializable(SELLER_INFO) as SellerInfo
        val selectedRatingId = requireArguments().getLong(RATING_ID_SELECTED)

        viewModel.manageSellerInfo(sellerInfo, selectedRatingId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDealerReviewsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)

        binding.rvRatings.apply {
            adapter = ConcatAdapter(headerAdapter, pagedAdapter)
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }

        viewModel.toolbarTitle.observe(
            viewLifecycleOwner,
            {
                activity?.title = it
            }
        )

        // Scrolls so that the target item ends up at the top of the list
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        viewModel.scrollToPosition.observe(
            viewLifecycleOwner,
            { position ->
                binding.rvRatings.post {
                    smoothScroller.targetPosition = position
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }
        )

        viewModel.reviewPagedList.observe(
            viewLifecycleOwner,
            {
                pagedAdapter.submitList(it)
                binding.rvRatings.visibility = View.VISIBLE
                // The first delivered page hides the progress bar and reveals the list.
                binding.pbRatings.visibility = View.GONE
            }
        )

        viewModel.header.observe(
            viewLifecycleOwner,
            {
                headerAdapter.items = it
            }
        )

        viewModel.sortingDialog.observe(
            viewLifecycleOwner,
            {
                displaySortingDialog(it.title, it.options)
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dealer_reviews, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sort) {
            viewModel.displaySortingDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun displaySortingDialog(title: String, options: Array<Pair<String, String>>) {
        // Falls back to -1 as the dialog theme when there is no context.
        val style = context?.getResIdFromTheme(R.attr.sortDialogStyle) ?: -1
        context?.let {
            MaterialAlertDialogBuilder(it, style)
                .setTitle(title)
                .setSingleChoiceItems(options.map { it.first }.toTypedArray(), lastSelectedSortingPosition) { dialog, which ->
                    if (lastSelectedSortingPosition != which) {
                        lastSelectedSortingPosition = which
                        // Jumps back to the top before re-sorting, so the re-sorted list is shown
                        // from its start.
                        binding.rvRatings.scrollToPosition(0)
                        // The titles array and the values array share positions, so which selects
                        // the value of the tapped title; for example, tapping the third title
                        // sends options[2].second.
                        viewModel.sortReviews(options.map { it.second }.toTypedArray()[which])
                    }

                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun onSelectedBackgroundAnimationDone(position: Int) {
        // Once the highlight animation ends, the item at that position is marked as no longer
        // selected.
        pagedAdapter.makeItemSelected(position, false)
    }

    override fun onFirstItemBind() {
        // Waits 300 ms after the first item binds before asking the view model to emit the scroll
        // target for the selected rating.
        binding.rvRatings.postDelayed(
            {
                viewModel.scrollToSelectedRating()
            },
            300
        )
    }

    companion object {
        const val SELLER_INFO = "seller_info"
        const val RATING_ID_SELECTED = "rating_id_selected"
    }
}
