package ch.welnezo.welnezo.shared.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the list's first row (the gallery) at half the scroll speed while it is visible.
 */
public class ParallaxRecyclerViewHelper extends RecyclerView.OnScrollListener {

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this);
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.ViewHolder first = recyclerView.findViewHolderForAdapterPosition(0);
        if (first != null) {
            View view = first.itemView;
            view.setTranslationY(-view.getTop() / 2f);
        }
    }
}
