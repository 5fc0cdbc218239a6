/*
 * Binds the list_qesas_app layout to typed references: its LinearLayoutCompat root, a FrameLayout,
 * three AppCompatButtons and a TemplateView. inflate builds the tree from the layout resource and
 * passes the root to bind. bind fetches the five children by ID in a fixed order and builds the
 * binding only when none is missing; otherwise it throws, naming the first ID it could not find.
 * The binding's fields are final and hold the same views for its whole life.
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

public final class ListQesasAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatButton arabisch1;

  @NonNull
  public final AppCompatButton arabisch2;

  @NonNull
  public final AppCompatButton arabisch3;

  @NonNull
  public final TemplateView nativeAdTemplate;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ListQesasAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adViewParent, @NonNull AppCompatButton arabisch1,
      @NonNull AppCompatButton arabisch2, @NonNull AppCompatButton arabisch3,
      @NonNull TemplateView nativeAdTemplate) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.arabisch1 = arabisch1;
    this.arabisch2 = arabisch2;
    this.arabisch3 = arabisch3;
    this.nativeAdTemplate = nativeAdTemplate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQesasAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQesasAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the returned view is the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.list_qesas_app, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQesasAppBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which ID failed.
    int id;
    missingId: {
      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.arabisch_1;
      AppCompatButton arabisch1 = ViewBindings.findChildViewById(rootView, id);
      if (arabisch1 == null) {
        break missingId;
      }

      id = R.id.arabisch_2;
      AppCompatButton arabisch2 = ViewBindings.findChildViewById(rootView, id);
      if (arabisch2 == null) {
        break missingId;
      }

      id = R.id.arabisch_3;
      AppCompatButton arabisch3 = ViewBindings.findChildViewById(rootView, id);
      if (arabisch3 == null) {
        break missingId;
      }

      id = R.id.nativeAdTemplate;
      TemplateView nativeAdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ListQesasAppBinding((LinearLayoutCompat) rootView, adViewParent, arabisch1,
          arabisch2, arabisch3, nativeAdTemplate);
    }
    // Resource IDs with underscores become camel-case fields. A missing arabisch_1 (field
    // arabisch1) is reported as "com.taltato.khalid_alrashd:id/arabisch_1".
    String missingId = rootView.getResources().getResourceName(id);
    // With arabisch_2 and arabisch_3 both absent, the message names only arabisch_2, because the
    // search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
