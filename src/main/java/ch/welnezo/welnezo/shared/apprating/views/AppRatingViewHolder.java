/*
 * Drives a three-step rating card inside a RecyclerView. bind stores the view model and redraws
 * the current step, a button click goes through answer, and show updates the texts and tells the
 * listener. The step in mCurrent survives rebinds, so a recycled holder shows the step it last
 * reached, not step 1.
 */
package ch.welnezo.welnezo.shared.apprating.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * App rating card: message 1 (likes the app?) leads to 2 (review) on yes and 3 (feedback) on no;
 * the card hides after the second answer or when the listener says the answer is handled.
 */
public class AppRatingViewHolder extends RecyclerView.ViewHolder {

    public interface IListener {
        boolean onAnswerYes(int message);

        boolean onAnswerNo(int message);

        void onViewMessage(int message);
    }

    private final TextView mMessage;
    private final TextView mYes;
    private final TextView mNo;
    private final IListener mListener;
    private IAppRatingViewModel mViewModel;
    /**
     * The step now shown. It starts at 1 and only show changes it.
     */
    private int mCurrent = 1;

    public AppRatingViewHolder(ViewGroup parent, Typefaces typefaces, IListener listener) {
        this(parent, R.layout.app_rating_view, typefaces, listener);
    }

    /**
     * Inflates without attaching, because RecyclerView attaches the item view itself.
     */
    public AppRatingViewHolder(ViewGroup parent, @LayoutRes int layoutId, Typefaces typefaces, IListener listener) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), typefaces, listener);
    }

    public AppRatingViewHolder(View view, Typefaces typefaces, IListener listener) {
        super(view);
        mListener = listener;
        mMessage = view.findViewById(R.id.tvMessage);
        mYes = view.findViewById(R.id.buttonAnswerYes);
        mNo = view.findViewById(R.id.buttonAnswerNo);
        mMessage.setTypeface(typefaces.medium);
        mYes.setOnClickListener(v -> answer(true));
        mNo.setOnClickListener(v -> answer(false));
    }

    /**
     * Adapts a UI model to the view model interface. getMessage ignores the step and always
     * returns the question, so only the listener sees which step is shown.
     */
    public void bind(DetailAppRatingUiModel uiModel) {
        bind(new IAppRatingViewModel() {
            @Override
            public String getMessage(int message) {
                return uiModel.question;
            }

            @Override
            public String getYesTitle() {
                return uiModel.yesTitle;
            }

            @Override
            public String getNoTitle() {
                return uiModel.noTitle;
            }
        });
    }

    public void bind(IAppRatingViewModel viewModel) {
        mViewModel = viewModel;
        show(mCurrent);
    }

    private void answer(boolean yes) {
        // A missing listener counts as not handled. Example: "no" on step 1 with a listener
        // returning false shows step 3, and any answer on step 2 or 3 hides the card.
        boolean handled = mListener != null && (yes ? mListener.onAnswerYes(mCurrent) : mListener.onAnswerNo(mCurrent));
        if (handled || mCurrent != 1) {
            itemView.setVisibility(View.GONE);
        } else {
            show(yes ? 2 : 3);
        }
    }

    /**
     * The step is recorded before the null check, so answers still advance even when nothing was
     * bound. onViewMessage fires on every show, including each rebind.
     */
    private void show(int message) {
        mCurrent = message;
        if (mViewModel != null) {
            mMessage.setText(mViewModel.getMessage(message));
            mYes.setText(mViewModel.getYesTitle());
            mNo.setText(mViewModel.getNoTitle());
        }
        if (mListener != null) {
            mListener.onViewMessage(message);
        }
    }
}
