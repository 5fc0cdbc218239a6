/*
 * Binds the list_pro layout, whose root is a LinearLayoutCompat, to typed references: one
 * FrameLayout, one AppCompatTextView and six AppCompatButtons. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by resource ID and calls
 * the private constructor only after every lookup succeeds, so a returned binding never holds a
 * null field. The binding keeps no state beyond these final references and the root.
 */
package com.taltato.khalid_alrashd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.khalid_alrashd.R;

public final class ListProBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatButton apdate;

  @NonNull
  public final AppCompatButton googleApps;

  @NonNull
  public final AppCompatButton maher;

  @NonNull
  public final AppCompatButton pr;

  @NonNull
  public final AppCompatTextView scrollingtext;

  @NonNull
  public final AppCompatButton ser;

  @NonNull
  public final AppCompatButton sssss;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ListProBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adViewParent, @NonNull AppCompatButton apdate,
      @NonNull AppCompatButton googleApps, @NonNull AppCompatButton maher,
      @NonNull AppCompatButton pr, @NonNull AppCompatTextView scrollingtext,
      @NonNull AppCompatButton ser, @NonNull AppCompatButton sssss) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.apdate = apdate;
    this.googleApps = googleApps;
    this.maher = maher;
    this.pr = pr;
    this.scrollingtext = scrollingtext;
    this.ser = ser;
    this.sssss = sssss;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The narrower return type lets callers use the root as a LinearLayoutCompat without a cast.
    return rootView;
  }

  @NonNull
  public static ListProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; passing
    // true would return the parent instead. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_pro, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this block, so the return at its end runs only when all eight
    // views were found.
    missingId: {
      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.apdate;
      AppCompatButton apdate = ViewBindings.findChildViewById(rootView, id);
      if (apdate == null) {
        break missingId;
      }

      id = R.id.google_apps;
      AppCompatButton googleApps = ViewBindings.findChildViewById(rootView, id);
      if (googleApps == null) {
        break missingId;
      }

      id = R.id.maher;
      AppCompatButton maher = ViewBindings.findChildViewById(rootView, id);
      if (maher == null) {
        break missingId;
      }

      id = R.id.pr;
      AppCompatButton pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.scrollingtext;
      AppCompatTextView scrollingtext = ViewBindings.findChildViewById(rootView, id);
      if (scrollingtext == null) {
        break missingId;
      }

      id = R.id.ser;
      AppCompatButton ser = ViewBindings.findChildViewById(rootView, id);
      if (ser == null) {
        break missingId;
      }

      id = R.id.sssss;
      AppCompatButton sssss = ViewBindings.findChildViewById(rootView, id);
      if (sssss == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ListProBinding((LinearLayoutCompat) rootView, adViewParent, apdate, googleApps,
          maher, pr, scrollingtext, ser, sssss);
    }
    // The name has the form package:type/entry. A missing apdate gives
    // "com.taltato.khalid_alrashd:id/apdate".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so if both apdate and ser are absent, only apdate is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
