/*
 * Binds the list_rnat_app layout to its LinearLayoutCompat root and nine children: a FrameLayout,
 * a TemplateView and seven AppCompatButtons. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by
 * resource ID and constructs the binding only when all nine are present. If one is absent, bind
 * turns the last attempted ID into its resource name and throws NullPointerException with it.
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

public final class ListRnatAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatButton alaaNagy;

  @NonNull
  public final AppCompatButton mobileRingtonesO;

  @NonNull
  public final TemplateView nativeAdTemplate;

  @NonNull
  public final AppCompatButton rnat1;

  @NonNull
  public final AppCompatButton rnat2;

  @NonNull
  public final AppCompatButton rnat3;

  @NonNull
  public final AppCompatButton rnat4;

  @NonNull
  public final AppCompatButton rnat5;

  /**
   * Private: instances exist only through bind, so every field here is non-null.
   */
  private ListRnatAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adViewParent, @NonNull AppCompatButton alaaNagy,
      @NonNull AppCompatButton mobileRingtonesO, @NonNull TemplateView nativeAdTemplate,
      @NonNull AppCompatButton rnat1, @NonNull AppCompatButton rnat2,
      @NonNull AppCompatButton rnat3, @NonNull AppCompatButton rnat4,
      @NonNull AppCompatButton rnat5) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.alaaNagy = alaaNagy;
    this.mobileRingtonesO = mobileRingtonesO;
    this.nativeAdTemplate = nativeAdTemplate;
    this.rnat1 = rnat1;
    this.rnat2 = rnat2;
    this.rnat3 = rnat3;
    this.rnat4 = rnat4;
    this.rnat5 = rnat5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same object that bind received, returned with its concrete type.
    return rootView;
  }

  @NonNull
  public static ListRnatAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRnatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root itself, which bind can cast; the
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.list_rnat_app, parent, false);
    // This path needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRnatAppBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; the error path reads it after a break.
    int id;
    // Each null lookup jumps past the return to the error path below; only a full pass through all
    // nine lookups reaches the constructor.
    missingId: {
      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.alaa_nagy;
      AppCompatButton alaaNagy = ViewBindings.findChildViewById(rootView, id);
      if (alaaNagy == null) {
        break missingId;
      }

      id = R.id.mobile_ringtones_o;
      AppCompatButton mobileRingtonesO = ViewBindings.findChildViewById(rootView, id);
      if (mobileRingtonesO == null) {
        break missingId;
      }

      id = R.id.nativeAdTemplate;
      TemplateView nativeAdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      // The five buttons rnat_1 to rnat_5 are checked in order, after nativeAdTemplate.
      id = R.id.rnat_1;
      AppCompatButton rnat1 = ViewBindings.findChildViewById(rootView, id);
      if (rnat1 == null) {
        break missingId;
      }

      id = R.id.rnat_2;
      AppCompatButton rnat2 = ViewBindings.findChildViewById(rootView, id);
      if (rnat2 == null) {
        break missingId;
      }

      id = R.id.rnat_3;
      AppCompatButton rnat3 = ViewBindings.findChildViewById(rootView, id);
      if (rnat3 == null) {
        break missingId;
      }

      id = R.id.rnat_4;
      AppCompatButton rnat4 = ViewBindings.findChildViewById(rootView, id);
      if (rnat4 == null) {
        break missingId;
      }

      id = R.id.rnat_5;
      AppCompatButton rnat5 = ViewBindings.findChildViewById(rootView, id);
      if (rnat5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ListRnatAppBinding((LinearLayoutCompat) rootView, adViewParent, alaaNagy,
          mobileRingtonesO, nativeAdTemplate, rnat1, rnat2, rnat3, rnat4, rnat5);
    }
    // An ID such as rnat_3 maps to field rnat3. If it is absent, the message ends with
    // "com.taltato.khalid_alrashd:id/rnat_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first miss. If rnat_2 and rnat_5 are both absent, id still holds
    // rnat_2, so only rnat_2 is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
