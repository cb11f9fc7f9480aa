/*
 * Lists a dealer's contact data in a recycler view and acts on taps. The adapter reports taps back
 * to this fragment. The fragment first lets the view model track each tap, then dials a number,
 * opens the map screen with the geo URI, or opens the website. Data is loaded again on each resume
 * for the account id that newFragment stored in the arguments. The view model is injected through
 * the host DealerPageActivity's component.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.views.DealerPageContactAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.services.ShowIDListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The contact tab of the dealer page: a list of the dealer's address, map link, phones and hours.
 */
class DealerPageContactFragment : BaseFragment<DealerPageContactViewModel>(), DealerPageContactAdapter.Listener {

    @Inject
    lateinit var showIDListener: ShowIDListener

    private lateinit var adapter: DealerPageContactAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new adapter is made with each view and gets this fragment as its listener for taps.
        adapter = DealerPageContactAdapter(showIDListener, this)
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab reloads the contact data. The result is
        // bound on the main thread, and errors are only logged.
        addDisposable(
            mViewModel.getContact(requireArguments().getInt(EXTRA_ACCOUNT_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.bind(it) }, { Timber.e(it) })
        )
    }

    /**
     * Tracking runs before the action, so a tap is counted even when no app can handle the intent.
     */
    override fun onContact(contact: ContactData) {
        mViewModel.onContact(contact)
        when (contact) {
            is PhoneContact -> open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phoneNumber)))
            is LocationContact -> startActivity(Intent(requireContext(), DealerMapActivity::class.java).setData(Uri.parse(contact.geoString)))
        }
    }

    override fun onOpenWebsite(uiModel: DealerPageContactUiModel) {
        mViewModel.onOpenWebsite(uiModel)
        val url = uiModel.website ?: return
        open(Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("http")) url else "http://$url")))
    }

    private fun open(intent: Intent) {
        // Starts the intent only when some app can handle it; otherwise the tap does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    /**
     * Fails with a cast error unless the host activity is DealerPageActivity.
     */
    override fun createViewModel() {
        (activity as DealerPageActivity).dealerPageComponent.inject(this)
    }

    companion object {
        private const val EXTRA_ACCOUNT_ID = "extra.accountId"

        fun newFragment(accountId: Int) = DealerPageContactFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_ACCOUNT_ID, accountId) }
        }
    }
}
