/*
 * Runs the narrowing loop of the filter. Each option tap adds a property to the view model and
 * resolves the vehicles again. Each loaded question is either shown as options or, when it cannot
 * narrow further, replaced by the list screen. The binding and the adapter live as long as the
 * activity, while the subscriptions are set up in onResume, which also starts a resolve. Clearing
 * the chosen properties resolves again from scratch, and skipping goes straight to the list.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityFilterQuestionBinding;
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

/**
 * Asks the make/model question until few vehicles are left, then shows them in the list.
 */
public class FilterQuestionActivity extends BaseActivity<IInsertionFilterViewModel> {

    /**
     * At or below this vehicle count the question is not shown. For example, a count of 3 opens
     * the list, while 4 shows the question if it has at least two options.
     */
    private static final int MAX_LISTED = 3;

    private ActivityFilterQuestionBinding binding;
    private final QuestionOptionAdapter adapter = new QuestionOptionAdapter();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(mViewModel.localize("insertion.filterlanding.title"));
        binding.header.setText(mViewModel.localize("insertion.filterquestion.header"));
        binding.propHeader.setText(mViewModel.localize("insertion.filterquestion.selected"));
        binding.skipQuestionButton.setText(mViewModel.localize("insertion.filterquestion.skip"));
        binding.clearOptions.setText(mViewModel.localize("insertion.filterquestion.clear"));
        binding.questionOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.questionOptions.setAdapter(adapter);
        // Each selection narrows the set and starts a new resolve, whose next question comes back
        // through onQuestionLoaded.
        adapter.setOnItemSelectedListener((propName, propVal, transPropVal) -> {
            mViewModel.addProp(propName, propVal, propVal);
            mViewModel.resolveVehicles();
        });
        binding.skipQuestionButton.setOnClickListener(view -> openList());
        binding.clearOptions.setOnClickListener(view -> {
            mViewModel.clearProps();
            mViewModel.resolveVehicles();
        });
        mViewModel.trackScreen(R.string.screen_insertion_filter_question);
    }

    @Override
    protected void onResume() {
        super.onResume();
        addSubscription(mViewModel.onLoadingChanged(), new OnNextSubscriber<>(loading ->
                binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE)));
        addSubscription(mViewModel.onPropertiesChanged(), new OnNextSubscriber<>(props -> {
            binding.propOptions.setText(props);
            // The summary row is hidden whenever the properties text is empty.
            binding.propVg.setVisibility(props.isEmpty() ? View.GONE : View.VISIBLE);
        }));
        addSubscription(mViewModel.onQuestionLoaded(), new OnNextSubscriber<>(question -> {
            // Old options are removed before the decision, so a question that leads to the list
            // never leaves stale choices behind.
            adapter.clear();
            // Goes to the list when there is no question, no options, fewer than two options or at
            // most MAX_LISTED vehicles. For example, one option with ten vehicles still opens the
            // list.
            if (question == null || question.options == null || question.options.size() < 2
                    || mViewModel.getVehicleCount() <= MAX_LISTED) {
                openList();
            } else {
                binding.question.setText(question.text);
                adapter.addOptions(question.propName, question.options);
            }
        }));
        // Resolving only after the subscriptions exist lets the handlers above receive the result.
        // It runs again on every resume.
        mViewModel.resolveVehicles();
    }

    /**
     * Finishing here means back from the list returns to the landing screen instead of this
     * question.
     */
    private void openList() {
        startActivity(new Intent(this, FilterListActivity.class));
        finish();
    }

    @Override
    protected void createViewModel() {
        DaggerInsertionComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_insertion_filter_question);
    }
}
