/*
 * Binds the item_vehicle_mylisting row: a FrameLayout root with two buttons, two images, a
 * progress bar, many text views for name, price, status, online time, days left and statistics,
 * plus four plain divider or info views and four container groups. Every path to an instance goes
 * through bind. bind looks up all 33 child views by id in a fixed order and builds the holder only
 * when each one is found. When a lookup returns null, the id held at that moment is turned into a
 * resource name and thrown inside a NullPointerException.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import ch.welnezo.welnezo.R;
import ch.scout24.components.widgets.StrikeTextView;

public final class ItemVehicleMylistingBinding implements ViewBinding {
  /**
   * This is the root exactly as bind received it, and getRoot returns it unchanged; all 33 public
   * fields are descendants found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnActiveBooster;

  @NonNull
  public final Button btnRenewListing;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtBoosterExpired;

  @NonNull
  public final TextView txtDayLeftTitle;

  @NonNull
  public final TextView txtDayLefts;

  @NonNull
  public final TextView txtEditAd;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtOnlineSince;

  @NonNull
  public final TextView txtOnlineSinceTitle;

  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatisticsPerDay;

  @NonNull
  public final TextView txtStatisticsPerDayTitle;

  @NonNull
  public final TextView txtStatisticsSince;

  @NonNull
  public final TextView txtStatisticsSinceTitle;

  @NonNull
  public final TextView txtStatisticsToday;

  @NonNull
  public final TextView txtStatisticsTodayTitle;

  @NonNull
  public final TextView txtStatisticsYesterday;

  @NonNull
  public final TextView txtStatisticsYesterdayTitle;

  @NonNull
  public final TextView txtStatus;

  /**
   * These four fields are typed as plain View, so bind accepts any widget class under their ids
   * and callers get only View methods on them.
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
   * The constructor is private, so the only way in is through bind after every lookup has
   * succeeded. It stores each argument unchanged and performs no checks of its own, relying on
   * bind for non-null values.
   */
  private ItemVehicleMylistingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnActiveBooster, @NonNull Button btnRenewListing,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgTop, @NonNull ProgressBar progressbar,
      @NonNull TextView txtBoosterExpired, @NonNull TextView txtDayLeftTitle,
      @NonNull TextView txtDayLefts, @NonNull TextView txtEditAd, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull TextView txtNew, @NonNull TextView txtOnlineSince,
      @NonNull TextView txtOnlineSinceTitle, @NonNull StrikeTextView txtOriginPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtStatisticsPerDay,
      @NonNull TextView txtStatisticsPerDayTitle, @NonNull TextView txtStatisticsSince,
      @NonNull TextView txtStatisticsSinceTitle, @NonNull TextView txtStatisticsToday,
      @NonNull TextView txtStatisticsTodayTitle, @NonNull TextView txtStatisticsYesterday,
      @NonNull TextView txtStatisticsYesterdayTitle, @NonNull TextView txtStatus,
      @NonNull View vBottomLineOne, @NonNull View vBottomLineTwo,
      @NonNull View vVehicleInfoBottom, @NonNull View vVehicleInfoTop,
      @NonNull FrameLayout vgImages, @NonNull RelativeLayout vgInfo,
      @NonNull LinearLayout vgStatistics, @NonNull LinearLayout vgStatisticsTitle) {
    this.rootView = rootView;
    this.btnActiveBooster = btnActiveBooster;
    this.btnRenewListing = btnRenewListing;
    this.imgPhoto = imgPhoto;
    this.imgTop = imgTop;
    this.progressbar = progressbar;
    this.txtBoosterExpired = txtBoosterExpired;
    this.txtDayLeftTitle = txtDayLeftTitle;
    this.txtDayLefts = txtDayLefts;
    this.txtEditAd = txtEditAd;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNew = txtNew;
    this.txtOnlineSince = txtOnlineSince;
    this.txtOnlineSinceTitle = txtOnlineSinceTitle;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtStatisticsPerDay = txtStatisticsPerDay;
    this.txtStatisticsPerDayTitle = txtStatisticsPerDayTitle;
    this.txtStatisticsSince = txtStatisticsSince;
    this.txtStatisticsSinceTitle = txtStatisticsSinceTitle;
    this.txtStatisticsToday = txtStatisticsToday;
    this.txtStatisticsTodayTitle = txtStatisticsTodayTitle;
    this.txtStatisticsYesterday = txtStatisticsYesterday;
    this.txtStatisticsYesterdayTitle = txtStatisticsYesterdayTitle;
    this.txtStatus = txtStatus;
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
    // The return type is narrowed from the interface's View to FrameLayout, so callers can use
    // container methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemVehicleMylistingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleMylistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root instead of the parent, which bind needs.
    // The parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.item_vehicle_mylisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleMylistingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, on any break, it still names the view that
      // failed. Order decides the report: with txtPrice and txtStatus both absent, the message
      // names txtPrice because its lookup comes first.
      id = R.id.btnActiveBooster;
      Button btnActiveBooster = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      id = R.id.btnRenewListing;
      Button btnRenewListing = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewListing == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtBoosterExpired;
      TextView txtBoosterExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtBoosterExpired == null) {
        break missingId;
      }

      id = R.id.txtDayLeftTitle;
      TextView txtDayLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLeftTitle == null) {
        break missingId;
      }

      id = R.id.txtDayLefts;
      TextView txtDayLefts = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLefts == null) {
        break missingId;
      }

      id = R.id.txtEditAd;
      TextView txtEditAd = ViewBindings.findChildViewById(rootView, id);
      if (txtEditAd == null) {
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

      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtOnlineSince;
      TextView txtOnlineSince = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSince == null) {
        break missingId;
      }

      id = R.id.txtOnlineSinceTitle;
      TextView txtOnlineSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSinceTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts whatever view carries this id. A
      // view that is not a StrikeTextView throws ClassCastException on this line rather than
      // taking the missing-view break.
      id = R.id.txtOriginPrice;
      StrikeTextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatisticsPerDay;
      TextView txtStatisticsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsPerDay == null) {
        break missingId;
      }

      id = R.id.txtStatisticsPerDayTitle;
      TextView txtStatisticsPerDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsPerDayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSince;
      TextView txtStatisticsSince = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsSince == null) {
        break missingId;
      }

      id = R.id.txtStatisticsSinceTitle;
      TextView txtStatisticsSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsSinceTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsToday;
      TextView txtStatisticsToday = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsToday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsTodayTitle;
      TextView txtStatisticsTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsTodayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterday;
      TextView txtStatisticsYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsYesterday == null) {
        break missingId;
      }

      id = R.id.txtStatisticsYesterdayTitle;
      TextView txtStatisticsYesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsYesterdayTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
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

      // The container groups are looked up separately from their children. findChildViewById
      // searches the descendants of rootView, so finding the children above does not show that
      // these group ids exist.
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

      // This is the last lookup. Only after it succeeds does control reach the constructor, so a
      // partially found row never yields a binding.
      id = R.id.vgStatisticsTitle;
      LinearLayout vgStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgStatisticsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The argument order must match the
      // constructor's parameter list exactly, since many neighbours share the TextView type and a
      // swap would compile yet bind the wrong text views.
      return new ItemVehicleMylistingBinding((FrameLayout) rootView, btnActiveBooster,
          btnRenewListing, imgPhoto, imgTop, progressbar, txtBoosterExpired, txtDayLeftTitle,
          txtDayLefts, txtEditAd, txtInfo, txtName, txtNew, txtOnlineSince, txtOnlineSinceTitle,
          txtOriginPrice, txtPrice, txtStatisticsPerDay, txtStatisticsPerDayTitle,
          txtStatisticsSince, txtStatisticsSinceTitle, txtStatisticsToday, txtStatisticsTodayTitle,
          txtStatisticsYesterday, txtStatisticsYesterdayTitle, txtStatus, vBottomLineOne,
          vBottomLineTwo, vVehicleInfoBottom, vVehicleInfoTop, vgImages, vgInfo, vgStatistics,
          vgStatisticsTitle);
    }
    // This line is reached only through a break. getResourceName turns the saved int into a full
    // name of the form package:id/entryName, for example one ending in id/txtStatus when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this exception. With attachToParent true, the failing row
    // has already been added to the parent before the exception propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
