/*
 * Binds the item_youtube_video layout, whose root is itself the YouTubePlayerView; bind casts that
 * root once and stores the same object as both the root and the youtubePlayer field, so no child
 * lookup is done.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.youtube.player.YouTubePlayerView;

public final class ItemYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  /**
   * Refers to the same object getRoot returns.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ItemYoutubeVideoBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeVideoBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast silently and both fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a YouTubePlayerView.
    YouTubePlayerView youtubePlayer = (YouTubePlayerView) rootView;

    return new ItemYoutubeVideoBinding((YouTubePlayerView) rootView, youtubePlayer);
  }
}
