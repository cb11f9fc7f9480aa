/*
 * Wraps an inflated row layout in an object that holds typed references to its child views, so
 * callers read fields instead of searching the tree. Both inflate overloads inflate the layout and
 * pass the new root to bind, which can also be called on its own with a view inflated elsewhere.
 * bind looks up every child by id in a fixed order and only builds the object once all are found.
 * If any id is absent it throws with that id's resource name, so a caller never receives an object
 * with a null field.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;
import ch.welnezo.shared.view.StrikeTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MylistingViewItemVehicleBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned by getRoot; bind casts it to FrameLayout, so the root
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the root by the id of the same name; all are
   * final and set once, so the references stay fixed for the life of this object.
   */
  @NonNull
  public final MaterialTextView boosterExpiredTime;

  @NonNull
  public final MaterialButton btnActiveBooster;

  @NonNull
  public final TextView editListing;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final MaterialTextView newLabel;

  /**
   * Looked up under a custom text view type; if the view under this id is another class, bind
   * fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final StrikeTextView originPrice;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialButton renewListingButton;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView summaryInfo;

  @NonNull
  public final ImageView topListingIcon;

  @NonNull
  public final MaterialTextView txtDayLeftTitle;

  @NonNull
  public final MaterialTextView txtDayLefts;

  @NonNull
  public final MaterialTextView txtOnlineSince;

  @NonNull
  public final MaterialTextView txtOnlineSinceTitle;

  @NonNull
  public final MaterialTextView txtStatisticsPerDay;

  @NonNull
  public final MaterialTextView txtStatisticsPerDayTitle;

  @NonNull
  public final MaterialTextView txtStatisticsSince;

  @NonNull
  public final MaterialTextView txtStatisticsSinceTitle;

  @NonNull
  public final MaterialTextView txtStatisticsToday;

  @NonNull
  public final MaterialTextView txtStatisticsTodayTitle;

  @NonNull
  public final MaterialTextView txtStatisticsYesterday;

  @NonNull
  public final MaterialTextView txtStatisticsYesterdayTitle;

  @NonNull
  public final MaterialTextView typeName;

  /**
   * These four are typed as plain View, so any kind of view under those ids is accepted.
   */
  @NonNull
  public final View vBottomLineOne;

  @NonNull
  public final View vBottomLineTwo;

  @NonNull
  public final View vVehicleInfoBottom;

  @NonNull
  public final View vVehicleInfoTop;

  @NonNull
  public final FrameLayout vgImages;

  @NonNull
  public final RelativeLayout vgInfo;

  @NonNull
  public final LinearLayout vgStatistics;

  @NonNull
  public final LinearLayout vgStatisticsTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private MylistingViewItemVehicleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView boosterExpiredTime, @NonNull MaterialButton btnActiveBooster,
      @NonNull TextView editListing, @NonNull ImageView imgPhoto, @NonNull MaterialTextView newLabel,
      @NonNull StrikeTextView originPrice, @NonNull MaterialTextView price,
      @NonNull ProgressBar progressbar, @NonNull MaterialButton renewListingButton,
      @NonNull MaterialTextView status, @NonNull MaterialTextView summaryInfo,
      @NonNull ImageView topListingIcon, @NonNull MaterialTextView txtDayLeftTitle,
      @NonNull MaterialTextView txtDayLefts, @NonNull MaterialTextView txtOnlineSince,
      @NonNull MaterialTextView txtOnlineSinceTitle,
      @NonNull MaterialTextView txtStatisticsPerDay,
      @NonNull MaterialTextView txtStatisticsPerDayTitle,
      @NonNull MaterialTextView txtStatisticsSince,
      @NonNull MaterialTextView txtStatisticsSinceTitle,
      @NonNull MaterialTextView txtStatisticsToday,
      @NonNull MaterialTextView txtStatisticsTodayTitle,
      @NonNull MaterialTextView txtStatisticsYesterday,
      @NonNull MaterialTextView txtStatisticsYesterdayTitle, @NonNull MaterialTextView typeName,
      @NonNull View vBottomLineOne, @NonNull View vBottomLineTwo, @NonNull View vVehicleInfoBottom,
      @NonNull View vVehicleInfoTop, @NonNull FrameLayout vgImages, @NonNull RelativeLayout vgInfo,
      @NonNull LinearLayout vgStatistics, @NonNull LinearLayout vgStatisticsTitle) {
    this.rootView = rootView;
    this.boosterExpiredTime = boosterExpiredTime;
    this.btnActiveBooster = btnActiveBooster;
    this.editListing = editListing;
    this.imgPhoto = imgPhoto;
    this.newLabel = newLabel;
    this.originPrice = originPrice;
    this.price = price;
    this.progressbar = progressbar;
    this.renewListingButton = renewListingButton;
    this.status = status;
    this.summaryInfo = summaryInfo;
    this.topListingIcon = topListingIcon;
    this.txtDayLeftTitle = txtDayLeftTitle;
    this.txtDayLefts = txtDayLefts;
    this.txtOnlineSince = txtOnlineSince;
    this.txtOnlineSinceTitle = txtOnlineSinceTitle;
    this.txtStatisticsPerDay = txtStatisticsPerDay;
    this.txtStatisticsPerDayTitle = txtStatisticsPerDayTitle;
    this.txtStatisticsSince = txtStatisticsSince;
    this.txtStatisticsSinceTitle = txtStatisticsSinceTitle;
    this.txtStatisticsToday = txtStatisticsToday;
    this.txtStatisticsTodayTitle = txtStatisticsTodayTitle;
    this.txtStatisticsYesterday = txtStatisticsYesterday;
    this.txtStatisticsYesterdayTitle = txtStatisticsYesterdayTitle;
    this.typeName = typeName;
    this.vBottomLineOne = vBottomLineOne;
    this.vBottomLineTwo = vBottomLineTwo;
    this.vVehicleInfoBottom = vVehicleInfoBottom;
    this.vVehicleInfoTop = vVehicleInfoTop;
    this.vgImages = vgImages;
    this.vgInfo = vgInfo;
    this.vgStatistics = vgStatistics;
    this.vgStatisticsTitle = vgStatisticsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no LayoutParams from a parent, so its layout width
   * and height attributes are not applied until it is added to a container that supplies them.
   */
  @NonNull
  public static MylistingViewItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the parent's LayoutParams, optionally adds the root to the parent,
   * and then binds it.
   */
  @NonNull
  public static MylistingViewItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root; with true
    // it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.mylisting_view_item_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child view by id and returns a filled binding, or throws NullPointerException
   * naming the first id that has no view.
   */
  @NonNull
  public static MylistingViewItemVehicleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // that was tried.
    int id;
    // Any break out of this block skips the return and lands on the error path below, with id
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.boosterExpiredTime;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment;
      // a wrong view type throws ClassCastException here.
      MaterialTextView boosterExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (boosterExpiredTime == null) {
        break missingId;
      }

      id = R.id.btnActiveBooster;
      MaterialButton btnActiveBooster = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      id = R.id.editListing;
      TextView editListing = ViewBindings.findChildViewById(rootView, id);
      if (editListing == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout had no view with the imgPhoto id, this break runs with id still set
      // to R.id.imgPhoto, and the exception names that resource.
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.newLabel;
      MaterialTextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.originPrice;
      StrikeTextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.renewListingButton;
      MaterialButton renewListingButton = ViewBindings.findChildViewById(rootView, id);
      if (renewListingButton == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.summaryInfo;
      MaterialTextView summaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfo == null) {
        break missingId;
      }

      id = R.id.topListingIcon;
      ImageView topListingIcon = ViewBindings.findChildViewById(rootView, id);
      if (topListingIcon == null) {
        break missingId;
      }

      id = R.id.txtDayLeftTitle;
      MaterialTextView txtDayLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLeftTitle == null) {
        break missingId;
      }

      id = R.id.txtDayLefts;
      MaterialTextView txtDayLefts = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLefts == null) {
        break missingId;
      }

      id = R.id.txtOnlineSince;
      MaterialTextView txtOnlineSince = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSince == null) {
        break missingId;
      }

      id = R.id.txtOnlineSinceTitle;
      MaterialTextView txtOnlineSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSinceTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsPerDay;
      MaterialTextView txtStatisticsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsPerDay == null) {
        break missingId;
      }

      id = R.id.txtStatisticsPerDayTitle;
      MaterialTextView txtStatisticsPerDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsPerDayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSince;
      MaterialTextView txtStatisticsSince = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsSince == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSinceTitle;
      MaterialTextView txtStatisticsSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsSinceTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsToday;
      MaterialTextView txtStatisticsToday = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsToday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsTodayTitle;
      MaterialTextView txtStatisticsTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsTodayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterday;
      MaterialTextView txtStatisticsYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsYesterday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterdayTitle;
      MaterialTextView txtStatisticsYesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsYesterdayTitle == null) {
        break missingId;
      }

      id = R.id.typeName;
      MaterialTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.vBottomLineOne;
      View vBottomLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineOne == null) {
        break missingId;
      }

      id = R.id.vBottomLineTwo;
      View vBottomLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineTwo == null) {
        break missingId;
      }

      id = R.id.vVehicleInfoBottom;
      View vVehicleInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleInfoBottom == null) {
        break missingId;
      }

      id = R.id.vVehicleInfoTop;
      View vVehicleInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleInfoTop == null) {
        break missingId;
      }

      // The container lookups come last, so a missing container is reported only after all earlier
      // ids have been found.
      id = R.id.vgImages;
      FrameLayout vgImages = ViewBindings.findChildViewById(rootView, id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgInfo;
      RelativeLayout vgInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgInfo == null) {
        break missingId;
      }

      id = R.id.vgStatistics;
      LinearLayout vgStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vgStatistics == null) {
        break missingId;
      }

      id = R.id.vgStatisticsTitle;
      LinearLayout vgStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgStatisticsTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup succeeds, so a missing id is reported
      // before a root of the wrong type would be.
      return new MylistingViewItemVehicleBinding((FrameLayout) rootView, boosterExpiredTime,
          btnActiveBooster, editListing, imgPhoto, newLabel, originPrice, price, progressbar,
          renewListingButton, status, summaryInfo, topListingIcon, txtDayLeftTitle, txtDayLefts,
          txtOnlineSince, txtOnlineSinceTitle, txtStatisticsPerDay, txtStatisticsPerDayTitle,
          txtStatisticsSince, txtStatisticsSinceTitle, txtStatisticsToday, txtStatisticsTodayTitle,
          txtStatisticsYesterday, txtStatisticsYesterdayTitle, typeName, vBottomLineOne,
          vBottomLineTwo, vVehicleInfoBottom, vVehicleInfoTop, vgImages, vgInfo, vgStatistics,
          vgStatisticsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a binding always has all of its
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
