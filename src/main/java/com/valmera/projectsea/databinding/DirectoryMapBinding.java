/*
 * Binds the directory map layout: a CoordinatorLayout root holding a Mapbox MapView, two image
 * buttons and an included shop detail layout. inflate inflates the layout and passes its root to
 * bind, which resolves each child by id and builds a nested DirectoryMapShopDetailBinding for the
 * include. If any id is missing, bind throws with that id's resource name. Otherwise it returns an
 * object whose final fields keep those references.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A view binding class for the <code>directory_map.xml</code> layout file.
 */
public final class DirectoryMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Despite the ib prefix, this field is a nested binding, not an ImageButton. Its root is
   * whatever view carries the ibMapShopDetail id.
   */
  @NonNull
  public final DirectoryMapShopDetailBinding ibMapShopDetail;

  @NonNull
  public final ImageButton ibMyLocation;

  @NonNull
  public final ImageButton ibWayFinding;

  @NonNull
  public final MapView mapView;

  public DirectoryMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DirectoryMapShopDetailBinding ibMapShopDetail, @NonNull ImageButton ibMyLocation,
      @NonNull ImageButton ibWayFinding, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ibMapShopDetail = ibMapShopDetail;
    this.ibMyLocation = ibMyLocation;
    this.ibWayFinding = ibWayFinding;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params, and addView below attaches
    // the view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ibMapShopDetail;
      // The include is found as a generic View, so any view type under this id is accepted before
      // the nested bind checks the include's own children.
      View ibMapShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibMapShopDetail == null) {
        break missingId;
      }
      // The nested binding is built before the buttons and map are looked up, so a failure inside
      // it ends bind before those checks run.
      DirectoryMapShopDetailBinding binding_ibMapShopDetail = DirectoryMapShopDetailBinding.bind(ibMapShopDetail);

      id = R.id.ibMyLocation;
      ImageButton ibMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibMyLocation == null) {
        break missingId;
      }

      id = R.id.ibWayFinding;
      ImageButton ibWayFinding = ViewBindings.findChildViewById(rootView, id);
      if (ibWayFinding == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded. A root of
      // another type throws ClassCastException here rather than reporting a missing id.
      return new DirectoryMapBinding((CoordinatorLayout) rootView, binding_ibMapShopDetail,
          ibMyLocation, ibWayFinding, mapView);
    }
    // id holds the first id that resolved to null. If the shop detail view is found but
    // ibMyLocation is not, for example, the message names ibMyLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
