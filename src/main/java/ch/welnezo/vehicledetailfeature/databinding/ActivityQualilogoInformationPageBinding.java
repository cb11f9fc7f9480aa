/*
 * Gives typed access to the activity_qualilogo_information_page layout: a LinearLayout root with
 * an image, a RecyclerView, a toolbar and two text views. Both inflate overloads end in bind,
 * which resolves all five children in a fixed order. Only when every child is present does bind
 * build the binding. The first absent child ends the process with a NullPointerException that
 * names its resource id.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityQualilogoInformationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualilogo;

  @NonNull
  public final RecyclerView rvTextItems;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityQualilogoInformationPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQualilogo, @NonNull RecyclerView rvTextItems,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQualilogo = ivQualilogo;
    this.rvTextItems = rvTextItems;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualilogoInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualilogoInformationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters while the layout's own
    // root is returned for bind to cast.
    View root = inflater.inflate(R.layout.activity_qualilogo_information_page, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualilogoInformationPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in this order: iv_qualilogo, rv_text_items, toolbar, tv_subtitle, tv_title.
    // id is set before each search, so after a break it holds the earliest missing one. For
    // example, if both tv_subtitle and tv_title are absent, only tv_subtitle appears in the
    // message.
    missingId: {
      id = R.id.iv_qualilogo;
      ImageView ivQualilogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQualilogo == null) {
        break missingId;
      }

      id = R.id.rv_text_items;
      RecyclerView rvTextItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTextItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has a different type.
      return new ActivityQualilogoInformationPageBinding((LinearLayout) rootView, ivQualilogo,
          rvTextItems, toolbar, tvSubtitle, tvTitle);
    }
    // Converts the failing numeric id into its resource name, so the exception says which view is
    // missing instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
