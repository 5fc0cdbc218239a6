/*
 * Binds the list_roqea_app layout to typed references: its LinearLayoutCompat root, a FrameLayout,
 * a TemplateView and nine AppCompatButtons. inflate builds the tree from the layout resource and
 * passes the root to bind. bind resolves the eleven children one by one and constructs the binding
 * only after every lookup returns a view. A missing child stops the search at once and raises
 * NullPointerException naming that child's resource ID. The resulting fields are final, so the
 * binding keeps pointing at the same views it was built with.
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

public final class ListRoqeaAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final AppCompatButton elagApp;

  @NonNull
  public final AppCompatButton ibrahimAlfakiMp3;

  @NonNull
  public final AppCompatButton khalidAlrashd;

  @NonNull
  public final AppCompatButton nabilAlawadhiMakarim;

  @NonNull
  public final TemplateView nativeAdTemplate;

  @NonNull
  public final AppCompatButton quranonline1;

  @NonNull
  public final AppCompatButton roqiaAfase;

  @NonNull
  public final AppCompatButton roquia;

  @NonNull
  public final AppCompatButton roquiaMp3;

  @NonNull
  public final AppCompatButton tobaApp;

  /**
   * Reached only from bind, which has already checked each of the eleven views for null.
   */
  private ListRoqeaAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adViewParent, @NonNull AppCompatButton elagApp,
      @NonNull AppCompatButton ibrahimAlfakiMp3, @NonNull AppCompatButton khalidAlrashd,
      @NonNull AppCompatButton nabilAlawadhiMakarim, @NonNull TemplateView nativeAdTemplate,
      @NonNull AppCompatButton quranonline1, @NonNull AppCompatButton roqiaAfase,
      @NonNull AppCompatButton roquia, @NonNull AppCompatButton roquiaMp3,
      @NonNull AppCompatButton tobaApp) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.elagApp = elagApp;
    this.ibrahimAlfakiMp3 = ibrahimAlfakiMp3;
    this.khalidAlrashd = khalidAlrashd;
    this.nabilAlawadhiMakarim = nabilAlawadhiMakarim;
    this.nativeAdTemplate = nativeAdTemplate;
    this.quranonline1 = quranonline1;
    this.roqiaAfase = roqiaAfase;
    this.roquia = roquia;
    this.roquiaMp3 = roquiaMp3;
    this.tobaApp = tobaApp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind was given, typed as LinearLayoutCompat so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListRoqeaAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRoqeaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; with true the
    // call would return the parent, and the cast in bind would not fit it.
    View root = inflater.inflate(R.layout.list_roqea_app, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRoqeaAppBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
    // failed.
    int id;
    // The labelled block lets every failed lookup share one error path: any null breaks out, and
    // the return at the bottom runs only when all eleven views were found.
    missingId: {
      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.elag_app;
      AppCompatButton elagApp = ViewBindings.findChildViewById(rootView, id);
      if (elagApp == null) {
        break missingId;
      }

      id = R.id.ibrahim_alfaki_mp3;
      AppCompatButton ibrahimAlfakiMp3 = ViewBindings.findChildViewById(rootView, id);
      if (ibrahimAlfakiMp3 == null) {
        break missingId;
      }

      id = R.id.khalid_alrashd;
      AppCompatButton khalidAlrashd = ViewBindings.findChildViewById(rootView, id);
      if (khalidAlrashd == null) {
        break missingId;
      }

      id = R.id.nabil_alawadhi_makarim;
      AppCompatButton nabilAlawadhiMakarim = ViewBindings.findChildViewById(rootView, id);
      if (nabilAlawadhiMakarim == null) {
        break missingId;
      }

      // nativeAdTemplate is the only TemplateView here; the other lookups yield AppCompatButtons
      // or the FrameLayout.
      id = R.id.nativeAdTemplate;
      TemplateView nativeAdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTemplate == null) {
        break missingId;
      }

      id = R.id.quranonline_1;
      AppCompatButton quranonline1 = ViewBindings.findChildViewById(rootView, id);
      if (quranonline1 == null) {
        break missingId;
      }

      id = R.id.roqia_afase;
      AppCompatButton roqiaAfase = ViewBindings.findChildViewById(rootView, id);
      if (roqiaAfase == null) {
        break missingId;
      }

      id = R.id.roquia;
      AppCompatButton roquia = ViewBindings.findChildViewById(rootView, id);
      if (roquia == null) {
        break missingId;
      }

      id = R.id.roquia_mp3;
      AppCompatButton roquiaMp3 = ViewBindings.findChildViewById(rootView, id);
      if (roquiaMp3 == null) {
        break missingId;
      }

      id = R.id.toba_app;
      AppCompatButton tobaApp = ViewBindings.findChildViewById(rootView, id);
      if (tobaApp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ListRoqeaAppBinding((LinearLayoutCompat) rootView, adViewParent, elagApp,
          ibrahimAlfakiMp3, khalidAlrashd, nabilAlawadhiMakarim, nativeAdTemplate, quranonline1,
          roqiaAfase, roquia, roquiaMp3, tobaApp);
    }
    // A missing toba_app is reported as "com.taltato.khalid_alrashd:id/toba_app".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order. If roquia and toba_app are both missing, the search stops at
    // roquia, so only roquia is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
