/*
 * Holds the view field for a layout made of a root and a single RecyclerView, and offers static
 * ways to create the binding or attach it to existing views. inflate builds the views from
 * R.layout.fragment_al_mortgage_application_plans_or_process, and bind wraps views that already
 * exist. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. No bindable fields are declared, so the binding only
 * exposes rv.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlMortgageApplicationPlansOrProcessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public FragmentAlMortgageApplicationPlansOrProcessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rv) {
    // _localFieldCount is the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlMortgageApplicationPlansOrProcessBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_plans_or_process, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the views come back detached.
    return ViewDataBinding.<FragmentAlMortgageApplicationPlansOrProcessBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_plans_or_process, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationPlansOrProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding class is built over the existing views.
    return (FragmentAlMortgageApplicationPlansOrProcessBinding)bind(component, view, R.layout.fragment_al_mortgage_application_plans_or_process);
  }
}
