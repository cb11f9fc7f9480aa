/*
 * Shows the stored last dealer searches as a list of cards. Each card lists its criteria and has a
 * button that runs the search again and one that deletes it. The outer adapter reads the count and
 * each position's criteria straight from the view model, so no copy of the data is kept here. Each
 * card nests its own list of criterion lines. Clicks go back to the view model, and the list
 * redraws on resume and on every change event.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.databinding.ItemDealerLastSearchBinding;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import java.util.List;

/**
 * The latest dealer searches as cards: run one again or delete it.
 */
public class DealerLastSearchFragment extends BaseFragment<IDealerLastSearchViewModel> {
    private final RecyclerView.Adapter<ViewHolder> mAdapter = new RecyclerView.Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemDealerLastSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(mViewModel.criteriaOf(position));
        }

        @Override
        public int getItemCount() {
            return mViewModel.getCount();
        }
    };

    /**
     * Injection comes from the hosting activity's component, so the fragment only works inside
     * DealerSearchActivity; any other host fails the cast.
     */
    @Override
    protected void createViewModel() {
        ((DealerSearchActivity) requireActivity()).getComponent().inject(this);
    }

    /**
     * The list is built in code with a vertical linear layout and the shared adapter; no layout
     * resource is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(mAdapter);
        return list;
    }

    /**
     * The redraw on resume picks up changes made while no subscription was active, such as a
     * search stored by the search form. After that, the subscription redraws on each removal or
     * data change and ignores the emitted number.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdapter.notifyDataSetChanged();
        addSubscription(mViewModel.onChanged(), new OnNextSubscriber<>(i -> mAdapter.notifyDataSetChanged()));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDealerLastSearchBinding mBinding;

        /**
         * Listeners are set once per holder and read getAdapterPosition when clicked, so after a
         * deletion shifts the cards a click still acts on the card's current index. The button
         * text never changes, so it is set here rather than in bind.
         */
        ViewHolder(ItemDealerLastSearchBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.imgFavorite.setVisibility(View.GONE);
            binding.rvCriterion.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.btnExecuteSearch.setText(mViewModel.textOfExecuteSearch());
            binding.btnExecuteSearch.setOnClickListener(v -> DealerSearchActivity.showResults(requireContext(), mViewModel.execute(getAdapterPosition())));
            binding.btnDelete.setOnClickListener(v -> mViewModel.delete(getAdapterPosition()));
        }

        /**
         * A fresh inner adapter is set on each bind and captures this card's criteria list; each
         * line is a plain TextView.
         */
        void bind(List<String> criteria) {
            mBinding.rvCriterion.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(criteria.get(position));
                }

                @Override
                public int getItemCount() {
                    return criteria.size();
                }
            });
        }
    }
}
