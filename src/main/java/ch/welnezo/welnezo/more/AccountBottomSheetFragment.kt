/*
 * A bottom sheet lists account features and reacts when the user picks one. onCreate injects the
 * view model through a Dagger component built from the App's component. onViewCreated sets the
 * title and the list adapter, and onResume subscribes to the view model's feature list and URI
 * streams. Those subscriptions collect in one CompositeDisposable that is cleared in onDestroy.
 * Taps come back through onFeatureSelected, and any emitted URI is opened with a view intent
 * before the sheet is dismissed.
 */
package ch.welnezo.welnezo.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.databinding.FragmentAccountBottomSheetBinding
import ch.welnezo.welnezo.more.adapter.AccountFeatureAdapter
import ch.welnezo.welnezo.more.di.DaggerMoreComponent
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewmodel.AccountViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AccountBottomSheetFragment : BottomSheetDialogFragment(), FeatureSelectListener {

    @Inject
    lateinit var accountViewModel: AccountViewModel

    private lateinit var moreAdapter: AccountFeatureAdapter
    private lateinit var viewBinding: FragmentAccountBottomSheetBinding
    /**
     * Holds the subscriptions made in onResume until onDestroy clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * These getters read viewBinding, so they only work after onCreateView has set it.
     */
    private val featureList: RecyclerView
        get() = viewBinding.rvAccountFeatureList

    private val featureTitleView: MaterialTextView
        get() = viewBinding.manageAccountTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only when an activity is attached; otherwise accountViewModel stays
        // unset and reading it throws UninitializedPropertyAccessException.
        activity?.also { actv ->
            DaggerMoreComponent.builder()
                .autoScout24Component((actv.applicationContext as App).getAS24Component())
                .build()
                .inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAccountBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        featureTitleView.text = accountViewModel.localize("bottomNav.more.manageAccount")

        // The fragment passes itself as the listener, so taps on rows come back to
        // onFeatureSelected.
        moreAdapter = AccountFeatureAdapter(this)
        featureList.adapter = moreAdapter
        featureList.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()

        // The work subscribes on the io scheduler and delivers results on the main thread, so
        // moreAdapter.bind changes views on the UI thread.
        accountViewModel
            .onAccountFeatureListChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { moreAdapter.bind(it) },
                { Timber.e(it) }
            ).also {
                compositeDisposable.add(it)
            }

        accountViewModel
            .onOpenUri()
            .map(Uri::parse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The URI is opened first and then the sheet is dismissed.
                    openUri(it)
                    dismiss()
                },
                { Timber.e(it) }
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    override fun onDestroy() {
        // clear disposes every subscription yet keeps the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Logout also dismisses the sheet, but changing the password leaves it open; any other feature
     * is only logged.
     */
    override fun onFeatureSelected(moreFeature: MoreFeature) {
        when (moreFeature) {
            is MoreFeature.Logout -> {
                accountViewModel.logout()
                dismiss()
            }
            is MoreFeature.AccountChangePassword -> accountViewModel.changePassword()
            else -> Timber.d("Feature $moreFeature is not handled here")
        }
    }

    private fun openUri(uri: Uri) {
        // startActivity throws ActivityNotFoundException if no installed app can handle the URI.
        startActivity(
            Intent(Intent.ACTION_VIEW, uri)
        )
    }
}
