/*
 * Exposes the views of the contact-information form as public final fields and offers static
 * factories that inflate or bind the contact-information layout. A concrete subclass locates the
 * views and passes them to the constructor. Callers get an instance through inflate or bind rather
 * than by constructing it. The non-deprecated factories all use DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

/**
 * Abstract so the binding logic lives in a subclass; this type only holds the views that callers
 * read.
 */
public abstract class FragmentAlEshopCheckoutContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final OneAppEditText2 name;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final View phoneCountryCodeBottomLine;

  @NonNull
  public final ImageView phoneCountryCodeDownArrow;

  @NonNull
  public final ConstraintLayout phoneCountryCodeLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final View phoneNumberBottomLine;

  @NonNull
  public final TextView phoneNumberErrorMessage;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final OneAppButton saveButton;

  /**
   * Stores the views handed over by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, which is 0 for the shown subclass.
   */
  public FragmentAlEshopCheckoutContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, ImageView ivIndicator,
      OneAppLoadingView loadingView, OneAppEditText2 name, TextView phoneCountryCode,
      View phoneCountryCodeBottomLine, ImageView phoneCountryCodeDownArrow,
      ConstraintLayout phoneCountryCodeLayout, ConstraintLayout phoneLayout,
      View phoneNumberBottomLine, TextView phoneNumberErrorMessage, EditText phoneNumberInput,
      TextView phoneTitle, OneAppButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivIndicator = ivIndicator;
    this.loadingView = loadingView;
    this.name = name;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneCountryCodeBottomLine = phoneCountryCodeBottomLine;
    this.phoneCountryCodeDownArrow = phoneCountryCodeDownArrow;
    this.phoneCountryCodeLayout = phoneCountryCodeLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumberBottomLine = phoneNumberBottomLine;
    this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneTitle = phoneTitle;
    this.saveButton = saveButton;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAlEshopCheckoutContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopCheckoutContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the contact-information layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentAlEshopCheckoutContactInformationBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopCheckoutContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopCheckoutContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopCheckoutContactInformationBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout_contact_information, null, false, component);
  }

  /**
   * Binds to a view already inflated elsewhere, using the default component.
   */
  public static FragmentAlEshopCheckoutContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopCheckoutContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should come from the contact-information layout.
    return (FragmentAlEshopCheckoutContactInformationBinding)bind(component, view, R.layout.fragment_al_eshop_checkout_contact_information);
  }
}
