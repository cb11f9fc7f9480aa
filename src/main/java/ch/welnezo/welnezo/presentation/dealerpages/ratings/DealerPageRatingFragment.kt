/*
 * Shows a dealer's ratings as a paged list, or an error panel in its place, driven by a
 * DealerPageRatingViewModel. The arguments bundle built by newFragment is required in onCreate and
 * is unpacked into the view model through initWith. onViewCreated sets up the list and asks for
 * another page as the user nears its end. onResume subscribes to the view model's updates and
 * requests a page. Each update goes through bind, which picks one of three layouts by switching
 * the visibility of the error views and the list.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.DealerpagesRatingsContentBinding
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.ratings.views.DealerPageRatingAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DealerPageRatingFragment : BaseFragment<DealerPageRatingViewModel>() {

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var viewBinding: DealerpagesRatingsContentBinding
    /**
     * These accessors read viewBinding, so they only work once onCreateView has run.
     */
    private val recyclerView get() = viewBinding.recyclerView
    private val pageTitle get() = viewBinding.pageTitle
    private val dealerName get() = viewBinding.dealerName
    private val errorTitle get() = viewBinding.errorTitle
    private val errorMessage get() = viewBinding.errorMessage
    private val errorImage get() = viewBinding.errorImage

    private lateinit var adapter: DealerPageRatingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws unless the account id key is present, so the fragment must be built with
        // newFragment or an equivalent bundle.
        val fragment = arguments
        if (fragment != null && fragment.containsKey(EXTRA_ACCOUNT_ID)) {
            initViewModel(mViewModel, fragment)
        } else {
            throw IllegalArgumentException("accountId must be set")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DealerpagesRatingsContentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = DealerPageRatingAdapter()
        layoutManager = LinearLayoutManager(view.context)
        val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // getDrawable can return null; in that case the decoration keeps its default divider
        // drawable.
        ResourcesCompat.getDrawable(resources, R.drawable.vertical_divider, view.context.theme)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                layoutManager.run {
                    // For example, with itemCount 30, childCount 8 and first visible position 13,
                    // 30 - 21 = 9 is at most 10, so a page is requested. This check runs on every
                    // onScrolled callback, so fetchNextPage can be called again for each scroll
                    // event that stays within the threshold.
                    val itemCount = this.itemCount
                    // Load the next page once at most 10 items remain below the visible ones
                    if (itemCount - (childCount + findFirstVisibleItemPosition()) <= 10) {
                        mViewModel.fetchNextPage()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Updates are moved to the main thread because bind changes views. An error is only
        // logged, and under Rx rules it ends this subscription, so no later updates reach bind.
        addDisposable(
            mViewModel.onDataUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { uiModel -> bind(uiModel) },
                    { error -> Timber.e(error) }
                )
        )
        // The subscription is made before this request, so an update emitted in response to the
        // request can reach bind.
        mViewModel.fetchNextPage()
    }

    internal fun bind(uiModel: DealerPageRatingUiModel) {
        // Any Data that is neither rating nor error data falls through to the blank state.
        when (val data = uiModel.data) {
            is DealerPageRatingUiModel.Data.RatingData -> displayRatings(data)
            is DealerPageRatingUiModel.Data.ErrorData -> displayError(data)
            else -> displayDefaultState()
        }
    }

    private fun displayRatings(uiModel: DealerPageRatingUiModel.Data.RatingData) {
        pageTitle.visibility = View.GONE
        dealerName.visibility = View.GONE
        errorTitle.visibility = View.GONE
        errorMessage.visibility = View.GONE
        errorImage.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // The adapter receives the whole RatingData object and renders it.
        adapter.bind(uiModel)
    }

    private fun displayError(errorData: DealerPageRatingUiModel.Data.ErrorData) {
        pageTitle.visibility = View.VISIBLE
        dealerName.visibility = View.VISIBLE
        errorTitle.visibility = View.VISIBLE
        errorMessage.visibility = View.VISIBLE
        errorImage.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        // Only the text views get content from errorData; the error image keeps whatever the
        // layout gives it.
        pageTitle.text = errorData.sectionTitle
        dealerName.text = errorData.dealerName
        errorTitle.text = errorData.title
        errorMessage.text = errorData.message
    }

    /**
     * Hides every view, including the list, so the screen stays empty until rating or error data
     * arrives.
     */
    private fun displayDefaultState() {
        pageTitle.visibility = View.GONE
        dealerName.visibility = View.GONE
        errorTitle.visibility = View.GONE
        errorMessage.visibility = View.GONE
        errorImage.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    /**
     * The cast requires the host activity to be a DealerPageActivity; any other host throws
     * ClassCastException.
     */
    override fun createViewModel() {
        (activity as DealerPageActivity).dealerPageComponent.inject(this)
    }

    companion object {

        private const val EXTRA_ACCOUNT_ID = "extra.accountId"

        private const val EXTRA_COMPANY_NAME = "extra.companyName"

        private const val EXTRA_RATING_COUNT = "extra.ratingCount"

        private const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"

        private const val EXTRA_RATING_STARS = "extra.ratingStars"

        /**
         * Array index 0 of ratingStars becomes star value 1 in initViewModel, and each later index
         * follows the same offset.
         */
        fun newFragment(accountId: Int, companyName: String?, ratingCount: Int, ratingAverage: Float, ratingStars: IntArray) =
            DealerPageRatingFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ACCOUNT_ID, accountId)
                    putString(EXTRA_COMPANY_NAME, companyName)
                    putInt(EXTRA_RATING_COUNT, ratingCount)
                    putFloat(EXTRA_RATING_AVERAGE, ratingAverage)
                    putIntArray(EXTRA_RATING_STARS, ratingStars)
                }
            }

        private fun initViewModel(viewModel: DealerPageRatingViewModel, args: Bundle) {
            // For example, [5, 0, 2] becomes {1=5, 2=0, 3=2}. A missing array gives an empty map.
            val starsMap = args.getIntArray(EXTRA_RATING_STARS)?.mapIndexed { index, i -> index + 1 to i }?.toMap()
                ?: hashMapOf()
            // The defaults apply when a key is absent. For the company name, a null passed to
            // newFragment also becomes "".
            viewModel.initWith(
                dealerId = args.getInt(EXTRA_ACCOUNT_ID),
                companyName = args.getString(EXTRA_COMPANY_NAME, ""),
                totalRatings = args.getInt(EXTRA_RATING_COUNT, 0),
                averageRating = args.getFloat(EXTRA_RATING_AVERAGE, 0f),
                stars = starsMap
            )
        }
    }
}
