/*
 * Holds typed references to a floor-change button, a map container, two text labels and a
 * ViewPager under a FrameLayout root, built by inflating the layout or by binding an existing
 * tree. Both inflate overloads end in bind, which searches for the five children in a fixed order
 * and constructs the holder only once every one is present. The first id that is absent is
 * reported by name in a NullPointerException. Unlike the art-piece item holder, the root is kept
 * only as rootView.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;

public final class WayFindingTourMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton ibWayFindingTourMapChangeMallFloor;

  @NonNull
  public final FrameLayout loWayFindingTourMapMap;

  @NonNull
  public final TextView tvWayFindingTourMapMallFloor;

  @NonNull
  public final TextView tvWayFindingTourMapMallName;

  @NonNull
  public final ViewPager vpWayFindingTourMap;

  public WayFindingTourMapBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibWayFindingTourMapChangeMallFloor,
      @NonNull FrameLayout loWayFindingTourMapMap, @NonNull TextView tvWayFindingTourMapMallFloor,
      @NonNull TextView tvWayFindingTourMapMallName, @NonNull ViewPager vpWayFindingTourMap) {
    this.rootView = rootView;
    this.ibWayFindingTourMapChangeMallFloor = ibWayFindingTourMapChangeMallFloor;
    this.loWayFindingTourMapMap = loWayFindingTourMapMap;
    this.tvWayFindingTourMapMallFloor = tvWayFindingTourMapMallFloor;
    this.tvWayFindingTourMapMallName = tvWayFindingTourMapMallName;
    this.vpWayFindingTourMap = vpWayFindingTourMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WayFindingTourMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WayFindingTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through the explicit addView, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.way_finding_tour_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WayFindingTourMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // order is named in the error.
    missingId: {
      id = R.id.ib_way_finding_tour_map_change_mall_floor;
      ImageButton ibWayFindingTourMapChangeMallFloor = ViewBindings.findChildViewById(rootView, id);
      if (ibWayFindingTourMapChangeMallFloor == null) {
        break missingId;
      }

      id = R.id.lo_way_finding_tour_map_map;
      FrameLayout loWayFindingTourMapMap = ViewBindings.findChildViewById(rootView, id);
      if (loWayFindingTourMapMap == null) {
        break missingId;
      }

      id = R.id.tv_way_finding_tour_map_mall_floor;
      TextView tvWayFindingTourMapMallFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapMallFloor == null) {
        break missingId;
      }

      id = R.id.tv_way_finding_tour_map_mall_name;
      TextView tvWayFindingTourMapMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvWayFindingTourMapMallName == null) {
        break missingId;
      }

      id = R.id.vp_way_finding_tour_map;
      ViewPager vpWayFindingTourMap = ViewBindings.findChildViewById(rootView, id);
      if (vpWayFindingTourMap == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException here, after all five lookups have already succeeded.
      return new WayFindingTourMapBinding((FrameLayout) rootView,
          ibWayFindingTourMapChangeMallFloor, loWayFindingTourMapMap, tvWayFindingTourMapMallFloor,
          tvWayFindingTourMapMallName, vpWayFindingTourMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
