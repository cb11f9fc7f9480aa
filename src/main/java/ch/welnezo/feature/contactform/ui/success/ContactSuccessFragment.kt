/*
 * Success screen. Texts come from ContactSuccessViewModel getters, and the insurance button first
 * tracks, then opens through ContactSuccessNavigator. A yes/no pair answers whichever feedback
 * question the view model's state selects. The state LiveData controls whether the question is
 * visible, and each answer resets the state, so the observer hides the question again.
 */
package ch.welnezo.feature.contactform.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel.UserFeedbackStatus
import ch.welnezo.vehicledetailfeature.databinding.FragmentContactSuccessBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ContactSuccessFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contactSuccessNavigator: ContactSuccessNavigator

    private lateinit var viewModel: ContactSuccessViewModel
    private lateinit var binding: FragmentContactSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate but has to come before the next line, which reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Scoped to this fragment, so the same view model, with its chosen question, outlives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactSuccessViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContactSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSuccessTitle.text = viewModel.successTitle
        binding.tvInsuranceTitle.text = viewModel.insuranceTitle
        binding.tvInsuranceText.text = viewModel.insuranceText
        binding.bCompareInsurances.text = viewModel.insuranceButton
        binding.bCompareInsurances.setOnClickListener {
            viewModel.onInsuranceClicked()
            contactSuccessNavigator.openInsurance(requireContext())
        }
        binding.buttonAnswerYes.setOnClickListener { answer(true) }
        binding.buttonAnswerNo.setOnClickListener { answer(false) }
        // LiveData delivers the current state again to each new view, so after the view is rebuilt
        // onQuestionShown runs again while a question is still pending.
        viewModel.state.observe(viewLifecycleOwner) {
            val asking = it.userFeedbackStatus != UserFeedbackStatus.NONE
            binding.containerFeedbackMessage.isVisible = asking
            binding.buttonAnswerYes.isVisible = asking
            binding.buttonAnswerNo.isVisible = asking
            // Set for every state; with NONE the question getter falls back to the success
            // message.
            binding.tvMessage.text = viewModel.question
            if (asking) viewModel.onQuestionShown()
        }
    }

    private fun answer(yes: Boolean) {
        val answered = viewModel.onAnswer(yes)
        // onAnswer has already recorded the answer and reset the question; only a yes goes on to
        // open the survey URL or the Play store.
        if (!yes) return
        when (answered) {
            UserFeedbackStatus.SURVEY -> contactSuccessNavigator.openUrl(requireActivity(), viewModel.surveyUrl)
            UserFeedbackStatus.APP_RATING -> contactSuccessNavigator.openGooglePlay(requireActivity())
            UserFeedbackStatus.NONE -> Unit
        }
    }
}
