/*
 * Binds the new_pro layout to its LinearLayoutCompat root, a FrameLayout and three
 * AppCompatTextViews. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves the four children by ID and constructs the binding only when every one is
 * found. On the first missing child it throws NullPointerException naming that ID.
 */
package com.taltato.khalid_alrashd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.khalid_alrashd.R;

public final class NewProBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatTextView meaningTextView;

  @NonNull
  public final AppCompatTextView phoneticTextView;

  @NonNull
  public final AppCompatTextView wordTextView;

  /**
   * Only bind calls this, and only once all four views are non-null.
   */
  private NewProBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout adViewParent,
      @NonNull AppCompatTextView meaningTextView, @NonNull AppCompatTextView phoneticTextView,
      @NonNull AppCompatTextView wordTextView) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.meaningTextView = meaningTextView;
    this.phoneticTextView = phoneticTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.new_pro, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID for the error message.
    int id;
    missingId: {
      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.meaning_textView;
      AppCompatTextView meaningTextView = ViewBindings.findChildViewById(rootView, id);
      if (meaningTextView == null) {
        break missingId;
      }

      id = R.id.phonetic_textView;
      AppCompatTextView phoneticTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneticTextView == null) {
        break missingId;
      }

      id = R.id.word_textView;
      AppCompatTextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayoutCompat.
      return new NewProBinding((LinearLayoutCompat) rootView, adViewParent, meaningTextView,
          phoneticTextView, wordTextView);
    }
    // A missing meaning_textView is reported as
    // "com.taltato.khalid_alrashd:id/meaning_textView".
    String missingId = rootView.getResources().getResourceName(id);
    // If both phonetic_textView and word_textView are missing, only phonetic_textView is named,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
