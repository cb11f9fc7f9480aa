/*
 * Gives typed access to the activity_vehicle_detail layout, whose CoordinatorLayout root holds app
 * bar, toolbar, gallery, dealer buttons, list, empty-state views and two ViewStubs. The inflate
 * overloads only inflate the layout and then delegate to bind. bind resolves eighteen children by
 * id in a fixed order and fills nineteen public fields. The extra field, coordinator, is the root
 * itself. Any missing child aborts binding with a NullPointerException that names that child's
 * resource id. Adding a view means adding a field, a lookup and a constructor argument in matching
 * positions.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.GalleryView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton bCallDealer;

  @NonNull
  public final MaterialButton bMessageDealer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView, exposed publicly under the coordinator name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final View emptyBackground;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final GalleryView gallery;

  @NonNull
  public final LinearLayout llHeroButtonWrapper;

  @NonNull
  public final MaterialButton masterButtonMessageDealer;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycler;

  /**
   * status and stubSnackbar are bound as ViewStub objects, so bind expects the stubs to still be
   * uninflated. An inflated stub removes itself from the hierarchy, and a later lookup of its id
   * may then fail.
   */
  @NonNull
  public final ViewStub status;

  @NonNull
  public final ViewStub stubSnackbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvHeroButtonTitle;

  /**
   * Arguments are taken positionally. Because several share a type, such as the three
   * MaterialButtons and the two ViewStubs, swapping two of the same type would still compile but
   * wire the wrong views.
   */
  private ActivityVehicleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton bCallDealer,
      @NonNull MaterialButton bMessageDealer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatTextView empty, @NonNull View emptyBackground, @NonNull ImageView favorite,
      @NonNull GalleryView gallery, @NonNull LinearLayout llHeroButtonWrapper,
      @NonNull MaterialButton masterButtonMessageDealer, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recycler,
      @NonNull ViewStub status, @NonNull ViewStub stubSnackbar, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull TextView tvHeroButtonTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bCallDealer = bCallDealer;
    this.bMessageDealer = bMessageDealer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.empty = empty;
    this.emptyBackground = emptyBackground;
    this.favorite = favorite;
    this.gallery = gallery;
    this.llHeroButtonWrapper = llHeroButtonWrapper;
    this.masterButtonMessageDealer = masterButtonMessageDealer;
    this.name = name;
    this.nestedScrollview = nestedScrollview;
    this.recycler = recycler;
    this.status = status;
    this.stubSnackbar = stubSnackbar;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvHeroButtonTitle = tvHeroButtonTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater return the layout root, which
    // bind casts to CoordinatorLayout. The parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so on a break it names the first missing view in this
    // order. For example, if both favorite and name were absent, the exception names favorite
    // because it is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b_call_dealer;
      MaterialButton bCallDealer = ViewBindings.findChildViewById(rootView, id);
      if (bCallDealer == null) {
        break missingId;
      }

      id = R.id.b_message_dealer;
      MaterialButton bMessageDealer = ViewBindings.findChildViewById(rootView, id);
      if (bMessageDealer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator is the root view itself, not a descendant, so it is taken by a cast
      // instead of a lookup. The lookups search beneath the root, so it would not be found that
      // way.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_background;
      View emptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.gallery;
      GalleryView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.ll_hero_button_wrapper;
      LinearLayout llHeroButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llHeroButtonWrapper == null) {
        break missingId;
      }

      id = R.id.master_button_message_dealer;
      MaterialButton masterButtonMessageDealer = ViewBindings.findChildViewById(rootView, id);
      if (masterButtonMessageDealer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The two stubs are checked like any other view. If either has already been inflated and
      // replaced, binding fails here with its id.
      id = R.id.status;
      ViewStub status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stub_snackbar;
      ViewStub stubSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (stubSnackbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarShadow and emptyBackground are typed as plain View, so the layout may use any View
      // subclass for them.
      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tv_hero_button_title;
      TextView tvHeroButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroButtonTitle == null) {
        break missingId;
      }

      // The first argument is cast again from rootView. It is the same object as coordinator, so
      // both constructor slots receive the root.
      return new ActivityVehicleDetailBinding((CoordinatorLayout) rootView, appbar, bCallDealer,
          bMessageDealer, collapsingToolbar, coordinator, empty, emptyBackground, favorite, gallery,
          llHeroButtonWrapper, masterButtonMessageDealer, name, nestedScrollview, recycler, status,
          stubSnackbar, toolbar, toolbarShadow, tvHeroButtonTitle);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
