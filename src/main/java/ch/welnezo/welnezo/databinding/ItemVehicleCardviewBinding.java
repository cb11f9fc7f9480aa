/*
 * Binds the FrameLayout layout item_vehicle_cardview to typed references for a vehicle card. The
 * card holds a foreground CardView over a background frame, trash icons on both sides, a gallery
 * pager, a tag list, price and info texts, a favourite and removal control, and an included id
 * block. Both inflate overloads funnel into bind, which resolves every child in a fixed order. For
 * the included block, bind wraps the found view with IncludeItemIdBinding.bind rather than storing
 * the view itself. Any missing id aborts with an exception naming it, and otherwise the root is
 * cast and all fields are set together, so none is ever null.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.views.ImageCardViewViewPager;
import ch.welnezo.shared.view.StrikeTextView;

public final class ItemVehicleCardviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds a nested binding object rather than a view, so callers reach the included layout's
   * children through this field's own members.
   */
  @NonNull
  public final IncludeItemIdBinding itemId;

  @NonNull
  public final LinearLayout noLongerOnlineViewGroup;

  @NonNull
  public final ImageView qualiLogo;

  @NonNull
  public final Button removeFavoriteButton;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ImageView trashLeft;

  @NonNull
  public final ImageView trashRight;

  @NonNull
  public final TextView tvFinancial;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView txtBatteryPrice;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoLongerOnline;

  @NonNull
  public final TextView txtNoPhoto;

  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPhotoCounter;

  @NonNull
  public final TextView txtPrice;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vVehicleClick;

  @NonNull
  public final FrameLayout vgImages;

  @NonNull
  public final LinearLayout vgNoImages;

  @NonNull
  public final ConstraintLayout vgVehicle;

  @NonNull
  public final FrameLayout viewBackground;

  @NonNull
  public final CardView viewForeground;

  @NonNull
  public final ImageView visitedIcon;

  /**
   * A project-specific pager class; the layout must declare this class or a subclass for
   * vpGallery, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageCardViewViewPager vpGallery;

  /**
   * Private and taking all 27 children plus the root, so an instance exists only after bind has
   * resolved every one of them.
   */
  private ItemVehicleCardviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgTop, @NonNull IncludeItemIdBinding itemId,
      @NonNull LinearLayout noLongerOnlineViewGroup, @NonNull ImageView qualiLogo,
      @NonNull Button removeFavoriteButton, @NonNull RecyclerView rvTags, @NonNull ImageView trashLeft,
      @NonNull ImageView trashRight, @NonNull TextView tvFinancial, @NonNull TextView tvInsurance,
      @NonNull TextView txtBatteryPrice, @NonNull TextView txtInfo, @NonNull TextView txtName,
      @NonNull TextView txtNoLongerOnline, @NonNull TextView txtNoPhoto,
      @NonNull StrikeTextView txtOriginPrice, @NonNull TextView txtPhotoCounter,
      @NonNull TextView txtPrice, @NonNull View vVehicleClick, @NonNull FrameLayout vgImages,
      @NonNull LinearLayout vgNoImages, @NonNull ConstraintLayout vgVehicle,
      @NonNull FrameLayout viewBackground, @NonNull CardView viewForeground,
      @NonNull ImageView visitedIcon, @NonNull ImageCardViewViewPager vpGallery) {
    this.rootView = rootView;
    this.imgFavorite = imgFavorite;
    this.imgTop = imgTop;
    this.itemId = itemId;
    this.noLongerOnlineViewGroup = noLongerOnlineViewGroup;
    this.qualiLogo = qualiLogo;
    this.removeFavoriteButton = removeFavoriteButton;
    this.rvTags = rvTags;
    this.trashLeft = trashLeft;
    this.trashRight = trashRight;
    this.tvFinancial = tvFinancial;
    this.tvInsurance = tvInsurance;
    this.txtBatteryPrice = txtBatteryPrice;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNoLongerOnline = txtNoLongerOnline;
    this.txtNoPhoto = txtNoPhoto;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPhotoCounter = txtPhotoCounter;
    this.txtPrice = txtPrice;
    this.vVehicleClick = vVehicleClick;
    this.vgImages = vgImages;
    this.vgNoImages = vgNoImages;
    this.vgVehicle = vgVehicle;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
    this.visitedIcon = visitedIcon;
    this.vpGallery = vpGallery;
  }

  /**
   * Returns the same FrameLayout passed to bind, which is the view to add to a parent or hand to a
   * list holder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the inflated FrameLayout rather than the parent, which
    // bind needs as its root. The parent, when given, still provides layout params. Attaching is
    // then done explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleCardviewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still naming that
    // view. The statements after the block turn it into the error; the return inside is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The included layout's root is found by its include id, itemId, like any other child. That
      // root, not rootView, is then handed to IncludeItemIdBinding.bind.
      id = R.id.itemId;
      View itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so an exception from this call comes ahead
      // of any check for the views that follow.
      IncludeItemIdBinding binditemId = IncludeItemIdBinding.bind(itemId);

      id = R.id.noLongerOnlineViewGroup;
      LinearLayout noLongerOnlineViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (noLongerOnlineViewGroup == null) {
        break missingId;
      }

      id = R.id.qualiLogo;
      ImageView qualiLogo = ViewBindings.findChildViewById(rootView, id);
      if (qualiLogo == null) {
        break missingId;
      }

      id = R.id.removeFavoriteButton;
      Button removeFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFavoriteButton == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as rv_tags, map to camel-case fields, such as
      // rvTags; renaming an id in the layout changes the R.id constant this line refers to.
      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.trash_left;
      ImageView trashLeft = ViewBindings.findChildViewById(rootView, id);
      if (trashLeft == null) {
        break missingId;
      }

      id = R.id.trash_right;
      ImageView trashRight = ViewBindings.findChildViewById(rootView, id);
      if (trashRight == null) {
        break missingId;
      }

      id = R.id.tvFinancial;
      TextView tvFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancial == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.txtBatteryPrice;
      TextView txtBatteryPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryPrice == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoLongerOnline;
      TextView txtNoLongerOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLongerOnline == null) {
        break missingId;
      }

      id = R.id.txtNoPhoto;
      TextView txtNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPhoto == null) {
        break missingId;
      }

      id = R.id.txtOriginPrice;
      StrikeTextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPhotoCounter;
      TextView txtPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCounter == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vVehicleClick;
      View vVehicleClick = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleClick == null) {
        break missingId;
      }

      id = R.id.vgImages;
      FrameLayout vgImages = ViewBindings.findChildViewById(rootView, id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgNoImages;
      LinearLayout vgNoImages = ViewBindings.findChildViewById(rootView, id);
      if (vgNoImages == null) {
        break missingId;
      }

      id = R.id.vgVehicle;
      ConstraintLayout vgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vgVehicle == null) {
        break missingId;
      }

      // view_background and view_foreground likewise become viewBackground and viewForeground. The
      // foreground lookup must find a CardView and the background one a FrameLayout.
      id = R.id.view_background;
      FrameLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      CardView viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      id = R.id.visitedIcon;
      ImageView visitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitedIcon == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ImageCardViewViewPager vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException; the argument order
      // must match the constructor's parameter list exactly.
      return new ItemVehicleCardviewBinding((FrameLayout) rootView, imgFavorite, imgTop, binditemId,
          noLongerOnlineViewGroup, qualiLogo, removeFavoriteButton, rvTags, trashLeft, trashRight,
          tvFinancial, tvInsurance, txtBatteryPrice, txtInfo, txtName, txtNoLongerOnline, txtNoPhoto,
          txtOriginPrice, txtPhotoCounter, txtPrice, vVehicleClick, vgImages, vgNoImages, vgVehicle,
          viewBackground, viewForeground, visitedIcon, vpGallery);
    }
    // Example: a layout lacking only vgNoImages passes the first 20 lookups, breaks at the 21st,
    // and reaches here with id equal to R.id.vgNoImages. The message then ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
