/*
 * Inflates search_make_content with no parent and fetches the tab bar, the pager and the result
 * list through findViewById on the new root. There is no bind method, so inflate is the only entry
 * point.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import com.google.android.material.tabs.TabLayout;

/** Binds search_make_content: the make tabs, their pager and the search result list. */
public final class SearchMakeContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SearchMakeContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Each field takes whatever findViewById returns, with no missing-view check, so a layout
    // without one of these ids leaves that field null.
    recyclerView = rootView.findViewById(R.id.recyclerView);
    tabLayout = rootView.findViewById(R.id.tabLayout);
    viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMakeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return new SearchMakeContentBinding(inflater.inflate(R.layout.search_make_content, null, false));
  }
}
