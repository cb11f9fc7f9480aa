/*
 * Holds typed references to every child of the vehicle_item_seller_information layout: a
 * LinearLayout root with two buttons, a map card and MapView, a star rating bar with its wrapper,
 * two RecyclerViews and six text rows. inflate builds the view tree and passes its root to bind,
 * which resolves each child once and fails fast if any is absent, so every public field is
 * non-null once an instance exists. The binding sets no data, adapters or listeners; callers fill
 * the views through the fields.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public final class VehicleItemSellerInformationBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, stored as a LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bOtherListing;

  @NonNull
  public final MaterialButton bRating;

  @NonNull
  public final CardView cvCardviewmap;

  @NonNull
  public final LinearLayout llRatingWrapper;

  @NonNull
  public final MapView mvMapview;

  @NonNull
  public final AppCompatRatingBar rbStarRating;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvContactButtons;

  @NonNull
  public final RecyclerView rvLastRatings;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZipCity;

  /**
   * Private, so bind is the only way in; it stores the references without checks because bind has
   * already rejected any null.
   */
  private VehicleItemSellerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bOtherListing, @NonNull MaterialButton bRating,
      @NonNull CardView cvCardviewmap, @NonNull LinearLayout llRatingWrapper,
      @NonNull MapView mvMapview, @NonNull AppCompatRatingBar rbStarRating,
      @NonNull RecyclerView rvContactButtons, @NonNull RecyclerView rvLastRatings,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvCompanyName, @NonNull TextView tvName,
      @NonNull TextView tvStreet, @NonNull TextView tvTitle, @NonNull TextView tvZipCity) {
    this.rootView = rootView;
    this.bOtherListing = bOtherListing;
    this.bRating = bRating;
    this.cvCardviewmap = cvCardviewmap;
    this.llRatingWrapper = llRatingWrapper;
    this.mvMapview = mvMapview;
    this.rbStarRating = rbStarRating;
    this.rvContactButtons = rvContactButtons;
    this.rvLastRatings = rvLastRatings;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.tvZipCity = tvZipCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to create layout params from and the
   * root's layout_ attributes from XML are not applied; use the three-argument form when a parent
   * is known.
   */
  @NonNull
  public static VehicleItemSellerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, because inflating with true
   * would return the parent instead of the layout root and bind would then search the wrong view.
   * parent still supplies layout params; if attachToParent is true it must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static VehicleItemSellerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_seller_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the child's id in id before searching, so when a search returns null and
   * breaks out of the labeled block, id names exactly that child. Example: with b_other_listing
   * present but b_rating absent, the second check breaks, the remaining twelve children are never
   * searched, and the message names b_rating. A root that is not a LinearLayout throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static VehicleItemSellerInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.b_other_listing;
      MaterialButton bOtherListing = ViewBindings.findChildViewById(rootView, id);
      if (bOtherListing == null) {
        break missingId;
      }

      id = R.id.b_rating;
      MaterialButton bRating = ViewBindings.findChildViewById(rootView, id);
      if (bRating == null) {
        break missingId;
      }

      id = R.id.cv_cardviewmap;
      CardView cvCardviewmap = ViewBindings.findChildViewById(rootView, id);
      if (cvCardviewmap == null) {
        break missingId;
      }

      id = R.id.ll_rating_wrapper;
      LinearLayout llRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llRatingWrapper == null) {
        break missingId;
      }

      id = R.id.mv_mapview;
      MapView mvMapview = ViewBindings.findChildViewById(rootView, id);
      if (mvMapview == null) {
        break missingId;
      }

      id = R.id.rb_star_rating;
      AppCompatRatingBar rbStarRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStarRating == null) {
        break missingId;
      }

      id = R.id.rv_contact_buttons;
      RecyclerView rvContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvContactButtons == null) {
        break missingId;
      }

      id = R.id.rv_last_ratings;
      RecyclerView rvLastRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvLastRatings == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zip_city;
      TextView tvZipCity = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCity == null) {
        break missingId;
      }

      return new VehicleItemSellerInformationBinding((LinearLayout) rootView, bOtherListing,
          bRating, cvCardviewmap, llRatingWrapper, mvMapview, rbStarRating, rvContactButtons,
          rvLastRatings, tvAdditionalInfo, tvCompanyName, tvName, tvStreet, tvTitle, tvZipCity);
    }
    // Reached only via break; getResourceName turns the numeric id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
