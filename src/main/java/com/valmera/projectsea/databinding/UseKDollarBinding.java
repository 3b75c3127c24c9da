/*
 * Holds typed references to each view with an ID in the use_k_dollar layout, so code can reach the
 * header, the max-amount panel, the pay-method tabs and content area, the spend summary, the
 * numeric keypad, the pay buttons, the scan-to-pay container and the loading view without looking
 * them up. Callers get an instance from the static inflate or bind methods and then read the
 * public final fields. The two inflate chains end in ViewDataBinding.inflateInternal and the bind
 * chain ends in ViewDataBinding.bind, each with R.layout.use_k_dollar. UseKDollarBindingImpl, the
 * subclass in this document, finds the views and hands them to the constructor here, so this class
 * never searches the view tree itself.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Abstract: the field set and the factory methods are fixed here, while view lookup and the rebind
 * cycle live in a subclass.
 */
public abstract class UseKDollarBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, and the constructor takes its view parameters in that same
   * order; each field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final ImageButton useKDollarBackButton;

  @NonNull
  public final FrameLayout useKDollarContentContainer;

  @NonNull
  public final ImageButton useKDollarInfoButton;

  @NonNull
  public final LoadingView useKDollarLoadingView;

  @NonNull
  public final TextView useKDollarMaxKDollarAmountView;

  @NonNull
  public final ImageView useKDollarMaxKDollarIconView;

  @NonNull
  public final TextView useKDollarMaxKDollarTitleView;

  @NonNull
  public final TextView useKDollarMaxKlubPointAmountView;

  @NonNull
  public final RelativeLayout useKDollarMaxView;

  /**
   * The digit keys are ten separate Button fields, not an array; in UseKDollarBindingImpl digits
   * one to nine sit in slots 24 to 32 and zero sits in slot 34, after the max key, so slot order
   * does not follow digit order.
   */
  @NonNull
  public final Button useKDollarNumPad0;

  @NonNull
  public final Button useKDollarNumPad1;

  @NonNull
  public final Button useKDollarNumPad2;

  @NonNull
  public final Button useKDollarNumPad3;

  @NonNull
  public final Button useKDollarNumPad4;

  @NonNull
  public final Button useKDollarNumPad5;

  @NonNull
  public final Button useKDollarNumPad6;

  @NonNull
  public final Button useKDollarNumPad7;

  @NonNull
  public final Button useKDollarNumPad8;

  @NonNull
  public final Button useKDollarNumPad9;

  @NonNull
  public final ImageButton useKDollarNumPadDelete;

  /**
   * The two dummy views are typed only as View, so anything beyond plain View methods needs a
   * cast.
   */
  @NonNull
  public final View useKDollarNumPadDummyLeft;

  @NonNull
  public final View useKDollarNumPadDummyRight;

  /**
   * The max key is a plain Button, unlike the MaterialButton pay button and the pay invisible
   * button, which is typed only as View.
   */
  @NonNull
  public final Button useKDollarNumPadMax;

  @NonNull
  public final ConstraintLayout useKDollarNumPadSection;

  @NonNull
  public final MaterialButton useKDollarPayButton;

  @NonNull
  public final View useKDollarPayInvisibleButton;

  @NonNull
  public final TabLayout useKDollarPayMethodTabLayout;

  @NonNull
  public final ConstraintLayout useKDollarPayWithQrContainer;

  @NonNull
  public final FragmentContainerView useKDollarScanToPayContainer;

  @NonNull
  public final TextView useKDollarSpendKDollarAmountView;

  @NonNull
  public final TextView useKDollarSpendKDollarDescView;

  @NonNull
  public final ImageView useKDollarSpendKDollarIconView;

  @NonNull
  public final TextView useKDollarSpendKDollarTitleView;

  @NonNull
  public final LinearLayout useKDollarSpendSection;

  @NonNull
  public final FrameLayout useKDollarTabContainer;

  @NonNull
  public final TextView useKDollarTitleView;

  @NonNull
  public final LinearLayout useKDollarUpperPart;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and UseKDollarBindingImpl passes 0. The
   * view arguments are stored without checks, so a caller that swaps two arguments of the same
   * type, such as two Buttons, gets no error, only fields pointing at the wrong views.
   */
  public UseKDollarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton useKDollarBackButton, FrameLayout useKDollarContentContainer,
      ImageButton useKDollarInfoButton, LoadingView useKDollarLoadingView,
      TextView useKDollarMaxKDollarAmountView, ImageView useKDollarMaxKDollarIconView,
      TextView useKDollarMaxKDollarTitleView, TextView useKDollarMaxKlubPointAmountView,
      RelativeLayout useKDollarMaxView, Button useKDollarNumPad0, Button useKDollarNumPad1,
      Button useKDollarNumPad2, Button useKDollarNumPad3, Button useKDollarNumPad4,
      Button useKDollarNumPad5, Button useKDollarNumPad6, Button useKDollarNumPad7,
      Button useKDollarNumPad8, Button useKDollarNumPad9, ImageButton useKDollarNumPadDelete,
      View useKDollarNumPadDummyLeft, View useKDollarNumPadDummyRight,
      Button useKDollarNumPadMax, ConstraintLayout useKDollarNumPadSection,
      MaterialButton useKDollarPayButton, View useKDollarPayInvisibleButton,
      TabLayout useKDollarPayMethodTabLayout, ConstraintLayout useKDollarPayWithQrContainer,
      FragmentContainerView useKDollarScanToPayContainer, TextView useKDollarSpendKDollarAmountView,
      TextView useKDollarSpendKDollarDescView, ImageView useKDollarSpendKDollarIconView,
      TextView useKDollarSpendKDollarTitleView, LinearLayout useKDollarSpendSection,
      FrameLayout useKDollarTabContainer, TextView useKDollarTitleView,
      LinearLayout useKDollarUpperPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useKDollarBackButton = useKDollarBackButton;
    this.useKDollarContentContainer = useKDollarContentContainer;
    this.useKDollarInfoButton = useKDollarInfoButton;
    this.useKDollarLoadingView = useKDollarLoadingView;
    this.useKDollarMaxKDollarAmountView = useKDollarMaxKDollarAmountView;
    this.useKDollarMaxKDollarIconView = useKDollarMaxKDollarIconView;
    this.useKDollarMaxKDollarTitleView = useKDollarMaxKDollarTitleView;
    this.useKDollarMaxKlubPointAmountView = useKDollarMaxKlubPointAmountView;
    this.useKDollarMaxView = useKDollarMaxView;
    this.useKDollarNumPad0 = useKDollarNumPad0;
    this.useKDollarNumPad1 = useKDollarNumPad1;
    this.useKDollarNumPad2 = useKDollarNumPad2;
    this.useKDollarNumPad3 = useKDollarNumPad3;
    this.useKDollarNumPad4 = useKDollarNumPad4;
    this.useKDollarNumPad5 = useKDollarNumPad5;
    this.useKDollarNumPad6 = useKDollarNumPad6;
    this.useKDollarNumPad7 = useKDollarNumPad7;
    this.useKDollarNumPad8 = useKDollarNumPad8;
    this.useKDollarNumPad9 = useKDollarNumPad9;
    this.useKDollarNumPadDelete = useKDollarNumPadDelete;
    this.useKDollarNumPadDummyLeft = useKDollarNumPadDummyLeft;
    this.useKDollarNumPadDummyRight = useKDollarNumPadDummyRight;
    this.useKDollarNumPadMax = useKDollarNumPadMax;
    this.useKDollarNumPadSection = useKDollarNumPadSection;
    this.useKDollarPayButton = useKDollarPayButton;
    this.useKDollarPayInvisibleButton = useKDollarPayInvisibleButton;
    this.useKDollarPayMethodTabLayout = useKDollarPayMethodTabLayout;
    this.useKDollarPayWithQrContainer = useKDollarPayWithQrContainer;
    this.useKDollarScanToPayContainer = useKDollarScanToPayContainer;
    this.useKDollarSpendKDollarAmountView = useKDollarSpendKDollarAmountView;
    this.useKDollarSpendKDollarDescView = useKDollarSpendKDollarDescView;
    this.useKDollarSpendKDollarIconView = useKDollarSpendKDollarIconView;
    this.useKDollarSpendKDollarTitleView = useKDollarSpendKDollarTitleView;
    this.useKDollarSpendSection = useKDollarSpendSection;
    this.useKDollarTabContainer = useKDollarTabContainer;
    this.useKDollarTitleView = useKDollarTitleView;
    this.useKDollarUpperPart = useKDollarUpperPart;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, so inflation happens
   * in that one place.
   */
  @NonNull
  public static UseKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the chain reaches inflateInternal with root null and attachToRoot
   * false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static UseKDollarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from use_k_dollar instead of creating a new one,
   * again with the default component.
   */
  public static UseKDollarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for direct calls, yet the three-argument inflate still routes through it; the
   * layout is R.layout.use_k_dollar whatever component is passed.
   */
  @Deprecated
  @NonNull
  public static UseKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's generic result the type UseKDollarBinding
    // with no cast.
    return ViewDataBinding.<UseKDollarBinding>inflateInternal(inflater, R.layout.use_k_dollar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UseKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<UseKDollarBinding>inflateInternal(inflater, R.layout.use_k_dollar, null, false, component);
  }

  @Deprecated
  public static UseKDollarBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns is cast down to this type; the layout
    // passed is always R.layout.use_k_dollar, so view should be the root of that layout.
    return (UseKDollarBinding)bind(component, view, R.layout.use_k_dollar);
  }
}
