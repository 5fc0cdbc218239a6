/*
 * Binds the list_stories layout to its LinearLayoutCompat root, five AppCompatButtons, a
 * FrameLayout and a TemplateView. inflate builds the tree from the layout resource and hands the
 * root to bind. bind searches for the seven children by ID in a fixed order and creates the
 * binding only after all of them are found. If one is missing, bind throws NullPointerException
 * naming the first ID that could not be resolved.
 */
package com.taltato.khalid_alrashd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.TemplateView;

public final class ListStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton C003;

  @NonNull
  public final AppCompatButton a001;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatButton b002;

  @NonNull
  public final AppCompatButton d004;

  @NonNull
  public final AppCompatButton f005;

  @NonNull
  public final TemplateView nativeAdTemplate;

  /**
   * Private, so bind is the sole constructor path and no argument can be null.
   */
  private ListStoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton C003, @NonNull AppCompatButton a001,
      @NonNull FrameLayout adViewParent, @NonNull AppCompatButton b002,
      @NonNull AppCompatButton d004, @NonNull AppCompatButton f005,
      @NonNull TemplateView nativeAdTemplate) {
    this.rootView = rootView;
    this.C003 = C003;
    this.a001 = a001;
    this.adViewParent = adViewParent;
    this.b002 = b002;
    this.d004 = d004;
    this.f005 = f005;
    this.nativeAdTemplate = nativeAdTemplate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned typed as LinearLayoutCompat, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind expects; attaching
    // happens on the next lines if it is requested.
    View root = inflater.inflate(R.layout.list_stories, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStoriesBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can name it.
    int id;
    // The lookup order is C_003, a_001, adViewParent, b_002, d_004, f_005, nativeAdTemplate. Any
    // miss breaks straight to the error path.
    missingId: {
      id = R.id.C_003;
      // ID C_003 maps to field C003.
      AppCompatButton C003 = ViewBindings.findChildViewById(rootView, id);
      if (C003 == null) {
        break missingId;
      }

      id = R.id.a_001;
      AppCompatButton a001 = ViewBindings.findChildViewById(rootView, id);
      if (a001 == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.b_002;
      AppCompatButton b002 = ViewBindings.findChildViewById(rootView, id);
      if (b002 == null) {
        break missingId;
      }

      id = R.id.d_004;
      AppCompatButton d004 = ViewBindings.findChildViewById(rootView, id);
      if (d004 == null) {
        break missingId;
      }

      id = R.id.f_005;
      AppCompatButton f005 = ViewBindings.findChildViewById(rootView, id);
      if (f005 == null) {
        break missingId;
      }

      id = R.id.nativeAdTemplate;
      TemplateView nativeAdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a LinearLayoutCompat.
      return new ListStoriesBinding((LinearLayoutCompat) rootView, C003, a001, adViewParent,
          b002, d004, f005, nativeAdTemplate);
    }
    // A missing C_003 is reported as "com.taltato.khalid_alrashd:id/C_003".
    String missingId = rootView.getResources().getResourceName(id);
    // With a_001 and f_005 both absent, the search stops at a_001, so only a_001 is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
