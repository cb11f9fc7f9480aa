/*
 * Binds the editing_vehiclebase layout, whose root is a DetailScrollView, to typed fields for its
 * gallery controls, vehicle text fields and focus container. Both inflate overloads pass the root
 * to bind, which looks up eleven children by id in field order and throws, naming the first one
 * missing. The scrollView field is not looked up: it is the root cast to DetailScrollView, so it
 * and getRoot() return the same object.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.As24Button;
import ch.welnezo.welnezo.shared.views.DetailGalleryViewPager;
import ch.welnezo.welnezo.shared.views.DetailScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditingVehiclebaseBinding implements ViewBinding {
  @NonNull
  private final DetailScrollView rootView;

  @NonNull
  public final As24Button addImageButton;

  @NonNull
  public final TextView editImageButton;

  @NonNull
  public final TextView galleryPhotoIndicator;

  @NonNull
  public final DetailGalleryViewPager galleryViewPager;

  /**
   * Same object as rootView; it is not found by id and so can never be reported missing.
   */
  @NonNull
  public final DetailScrollView scrollView;

  @NonNull
  public final TextInputLayout vehicleColor;

  /**
   * Found by its own id rather than through vehicleColor, so the layout must give the edit text
   * the vehicleColorEditText id. No edit text field is kept for vehicleKilometer or vehiclePrice.
   */
  @NonNull
  public final TextInputEditText vehicleColorEditText;

  @NonNull
  public final TextInputLayout vehicleKilometer;

  @NonNull
  public final TextInputLayout vehiclePrice;

  @NonNull
  public final TextView vehicleRegDate;

  @NonNull
  public final TextView vehicleTypeName;

  @NonNull
  public final LinearLayout vgFocusView;

  private EditingVehiclebaseBinding(@NonNull DetailScrollView rootView,
      @NonNull As24Button addImageButton, @NonNull TextView editImageButton,
      @NonNull TextView galleryPhotoIndicator, @NonNull DetailGalleryViewPager galleryViewPager,
      @NonNull DetailScrollView scrollView, @NonNull TextInputLayout vehicleColor,
      @NonNull TextInputEditText vehicleColorEditText, @NonNull TextInputLayout vehicleKilometer,
      @NonNull TextInputLayout vehiclePrice, @NonNull TextView vehicleRegDate,
      @NonNull TextView vehicleTypeName, @NonNull LinearLayout vgFocusView) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.editImageButton = editImageButton;
    this.galleryPhotoIndicator = galleryPhotoIndicator;
    this.galleryViewPager = galleryViewPager;
    this.scrollView = scrollView;
    this.vehicleColor = vehicleColor;
    this.vehicleColorEditText = vehicleColorEditText;
    this.vehicleKilometer = vehicleKilometer;
    this.vehiclePrice = vehiclePrice;
    this.vehicleRegDate = vehicleRegDate;
    this.vehicleTypeName = vehicleTypeName;
    this.vgFocusView = vgFocusView;
  }

  @Override
  @NonNull
  public DetailScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehiclebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to produce params, so a
    // caller adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehiclebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the DetailScrollView root, not the
    // parent, and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.editing_vehiclebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehiclebaseBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept to name it in the exception.
    int id;
    // Lookups run in field order. When several children are missing, only the earliest is
    // reported, for example addImageButton before vgFocusView, and the block exits without
    // searching for the rest.
    missingId: {
      id = R.id.addImageButton;
      As24Button addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.editImageButton;
      TextView editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.galleryPhotoIndicator;
      TextView galleryPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryPhotoIndicator == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      DetailGalleryViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      // Taken from the root itself, so no id is set here, and a failed cast raises
      // ClassCastException rather than the missing-view exception.
      DetailScrollView scrollView = (DetailScrollView) rootView;

      id = R.id.vehicleColor;
      TextInputLayout vehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicleColorEditText;
      TextInputEditText vehicleColorEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorEditText == null) {
        break missingId;
      }

      id = R.id.vehicleKilometer;
      TextInputLayout vehicleKilometer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKilometer == null) {
        break missingId;
      }

      id = R.id.vehiclePrice;
      TextInputLayout vehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePrice == null) {
        break missingId;
      }

      id = R.id.vehicleRegDate;
      TextView vehicleRegDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegDate == null) {
        break missingId;
      }

      id = R.id.vehicleTypeName;
      TextView vehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      id = R.id.vgFocusView;
      LinearLayout vgFocusView = ViewBindings.findChildViewById(rootView, id);
      if (vgFocusView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast again for the root field,
      // so rootView and scrollView hold the same reference.
      return new EditingVehiclebaseBinding((DetailScrollView) rootView, addImageButton,
          editImageButton, galleryPhotoIndicator, galleryViewPager, scrollView, vehicleColor,
          vehicleColorEditText, vehicleKilometer, vehiclePrice, vehicleRegDate, vehicleTypeName,
          vgFocusView);
    }
    // getResourceName maps the int id back to a name, so the message reads like "Missing required
    // view with ID: <package>:id/vehiclePrice" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
