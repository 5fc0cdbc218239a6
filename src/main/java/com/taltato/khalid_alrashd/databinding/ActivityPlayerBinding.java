/*
 * inflate always inflates activity_player without attaching it, attaches the root itself if asked,
 * and then passes the root to bind. bind looks up each required view by id in turn, recording the
 * id it is checking. The first lookup that returns null leaves the labeled block, and the recorded
 * id is turned into its resource name for the NullPointerException message. Only when all three
 * views are found is the root cast to LinearLayoutCompat and the binding built.
 */
package com.taltato.khalid_alrashd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.taltato.khalid_alrashd.R;

/**
 * Holds typed references to the views in R.layout.activity_player that PlayerActivity uses. An
 * instance exists only after bind has found each of them.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView assetFileNameTextView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PlayerView playerView;

  private ActivityPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView assetFileNameTextView, @NonNull AppCompatImageView image,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.assetFileNameTextView = assetFileNameTextView;
    this.image = image;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is asked for, because the root is added just below;
    // asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assetFileNameTextView;
      AppCompatTextView assetFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetFileNameTextView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((LinearLayoutCompat) rootView, assetFileNameTextView, image,
          playerView);
    }
    // Reached only through a break, with id still holding the id whose view was missing; for
    // example, R.id.image when the text view was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
