/*
 * Gives typed access to the edit screen for a listing, a CoordinatorLayout with a collapsing app
 * bar and toolbar, tabs, an image pager, text inputs and an update button. Both inflate overloads
 * load the layout and pass its root to bind. bind looks up every required child by id in a fixed
 * order and throws at the first one missing. Because every field is final and filled only by the
 * private constructor, a binding either holds all its views or is never created.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentEditListingDetailBinding implements ViewBinding {
  /**
   * Same object as the public coordinatorLayout field, returned through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView addImageBtn;

  @NonNull
  public final TextInputEditText additionTitleEditText;

  @NonNull
  public final TextInputLayout additionTitleInputLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText commentsEditText;

  @NonNull
  public final TextInputLayout commentsInputLayout;

  /**
   * Not found by id but taken from the root itself in bind, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView detailScrollview;

  @NonNull
  public final MaterialButton editImageBtn;

  @NonNull
  public final MaterialTextView goToWebButton;

  @NonNull
  public final MaterialTextView goToWebTitle;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final FrameLayout imagesContainer;

  @NonNull
  public final TextInputEditText kilometerEditText;

  @NonNull
  public final TextInputLayout kilometerInputLayout;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView regDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as a plain View, so bind needs only the id to match, not a particular widget class.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialTextView typeFullName;

  @NonNull
  public final ExtendedFloatingActionButton updateButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentEditListingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView addImageBtn,
      @NonNull TextInputEditText additionTitleEditText,
      @NonNull TextInputLayout additionTitleInputLayout, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText commentsEditText,
      @NonNull TextInputLayout commentsInputLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView detailScrollview, @NonNull MaterialButton editImageBtn,
      @NonNull MaterialTextView goToWebButton, @NonNull MaterialTextView goToWebTitle,
      @NonNull ViewPager2 imageViewPager, @NonNull FrameLayout imagesContainer,
      @NonNull TextInputEditText kilometerEditText,
      @NonNull TextInputLayout kilometerInputLayout,
      @NonNull TextInputEditText priceEditText, @NonNull TextInputLayout priceInputLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView regDate,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarBackground, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MaterialTextView typeFullName,
      @NonNull ExtendedFloatingActionButton updateButton) {
    this.rootView = rootView;
    this.addImageBtn = addImageBtn;
    this.additionTitleEditText = additionTitleEditText;
    this.additionTitleInputLayout = additionTitleInputLayout;
    this.appbar = appbar;
    this.commentsEditText = commentsEditText;
    this.commentsInputLayout = commentsInputLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.detailScrollview = detailScrollview;
    this.editImageBtn = editImageBtn;
    this.goToWebButton = goToWebButton;
    this.goToWebTitle = goToWebTitle;
    this.imageViewPager = imageViewPager;
    this.imagesContainer = imagesContainer;
    this.kilometerEditText = kilometerEditText;
    this.kilometerInputLayout = kilometerInputLayout;
    this.priceEditText = priceEditText;
    this.priceInputLayout = priceInputLayout;
    this.progressBar = progressBar;
    this.regDate = regDate;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarLayout = toolbarLayout;
    this.typeFullName = typeFullName;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have nothing to resolve against
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the CoordinatorLayout rather than parent,
    // while still using parent for layout params. addView below then attaches it when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_listing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditListingDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the view that was not
    // found. The order sets what gets reported: if appbar and toolbar are both missing, only
    // appbar appears in the exception.
    missingId: {
      id = R.id.addImageBtn;
      // findChildViewById returns a generic type, so assigning it to MaterialTextView casts the
      // result. A view that has this id but is a different class throws ClassCastException here
      // instead of breaking out.
      MaterialTextView addImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImageBtn == null) {
        break missingId;
      }

      id = R.id.additionTitleEditText;
      TextInputEditText additionTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (additionTitleEditText == null) {
        break missingId;
      }

      id = R.id.additionTitleInputLayout;
      TextInputLayout additionTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.commentsEditText;
      TextInputEditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.commentsInputLayout;
      TextInputLayout commentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.detailScrollview;
      NestedScrollView detailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollview == null) {
        break missingId;
      }

      id = R.id.editImageBtn;
      MaterialButton editImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (editImageBtn == null) {
        break missingId;
      }

      id = R.id.goToWebButton;
      MaterialTextView goToWebButton = ViewBindings.findChildViewById(rootView, id);
      if (goToWebButton == null) {
        break missingId;
      }

      id = R.id.goToWebTitle;
      MaterialTextView goToWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (goToWebTitle == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      FrameLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.kilometerEditText;
      TextInputEditText kilometerEditText = ViewBindings.findChildViewById(rootView, id);
      if (kilometerEditText == null) {
        break missingId;
      }

      id = R.id.kilometerInputLayout;
      TextInputLayout kilometerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kilometerInputLayout == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      TextInputEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceInputLayout;
      TextInputLayout priceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regDate;
      MaterialTextView regDate = ViewBindings.findChildViewById(rootView, id);
      if (regDate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id uses underscores, but the field is camelCase, so searching the code for the field
      // name will not find this id.
      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // This view is stored as toolbarLayout, and its id also uses underscores.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.typeFullName;
      MaterialTextView typeFullName = ViewBindings.findChildViewById(rootView, id);
      if (typeFullName == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ExtendedFloatingActionButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, and the same object is passed as
      // coordinatorLayout.
      return new FragmentEditListingDetailBinding((CoordinatorLayout) rootView, addImageBtn,
          additionTitleEditText, additionTitleInputLayout, appbar, commentsEditText,
          commentsInputLayout, coordinatorLayout, detailScrollview, editImageBtn, goToWebButton,
          goToWebTitle, imageViewPager, imagesContainer, kilometerEditText, kilometerInputLayout,
          priceEditText, priceInputLayout, progressBar, regDate, tabLayout, toolbar,
          toolbarBackground, toolbarLayout, typeFullName, updateButton);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
