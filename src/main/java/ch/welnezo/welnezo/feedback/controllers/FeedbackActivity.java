/*
 * Shows a feedback form in a layout built in code and sends it through the injected view model.
 * createViewModel builds the feedback component on top of the application's shared component and
 * injects this activity. onCreate fills the title, texts, hints and button label from the view
 * model's localization, prefills the e-mail and wires the button to send(). send() submits the
 * star rating, e-mail and message and closes the screen on success.
 */
package ch.welnezo.welnezo.feedback.controllers;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.ContentFeedbackBinding;
import ch.welnezo.welnezo.feedback.DaggerFeedbackComponent;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App feedback form: stars, e-mail and a message, sent to the backend.
 */
public class FeedbackActivity extends BaseActivity<IFeedbackViewModel> {
    private ContentFeedbackBinding binding;

    @Override
    protected void createViewModel() {
        DaggerFeedbackComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines below read mViewModel, so it must already be set by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // The binding's views are inflated into this vertical container, which becomes the
        // activity's whole content view.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        binding = ContentFeedbackBinding.inflate(getLayoutInflater(), content);
        setTitle(mViewModel.localize("feedback.navbartitle"));
        binding.txtIntro.setText(mViewModel.localize("feedback.intro"));
        binding.txtSectionTitle.setText(mViewModel.localize("feedback.sectiontitle"));
        binding.edtEmail.setHint(mViewModel.localize("feedback.email.placeholder"));
        binding.edtEmail.setText(mViewModel.getEmail());
        binding.edtFeedback.setHint(mViewModel.localize("feedback.message.placeholder"));
        binding.txtAppVersion.setText(mViewModel.getAppVersion());
        binding.btnSend.setText(mViewModel.localize("feedback.send"));
        binding.btnSend.setOnClickListener(v -> send());
    }

    private void send() {
        // Disabled before the request so a second tap cannot send the same feedback twice. Only
        // the error path turns it back on; the success path closes the screen.
        binding.btnSend.setEnabled(false);
        // The rating bar's float is cast to int, dropping any half star: 3.5 becomes 3, and an
        // empty bar gives 0, which the view model rejects. The e-mail and message go as typed. The
        // request runs on the io scheduler, and its result is handled on the main thread, where
        // the views may be touched.
        addDisposable(mViewModel.sendFeedback((int) binding.ratingBar.getRating(),
                        binding.edtEmail.getText().toString(), binding.edtFeedback.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Toast.makeText(this, mViewModel.localize("feedback.success"), Toast.LENGTH_LONG).show();
                    finish();
                }, e -> {
                    // Any failure ends up here, invalid input as well as a failed request, and
                    // shows the same localized error on the message field.
                    binding.btnSend.setEnabled(true);
                    binding.edtFeedback.setError(mViewModel.localize("feedback.error"));
                }));
    }
}
