/*
 * Declares the typed handle to the contact-us form layout, with one final field for each view the
 * code reaches and a ContactUsViewModel variable. The static inflate and bind methods resolve
 * fragment_kdp_contact_us and hand off to ViewDataBinding, which returns the concrete binding for
 * that layout. The view references arrive through the constructor and are fixed from then on. The
 * concrete subclass implements setVm and decides how the view model drives these views.
 */
package nwg.kdp.contact_us.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.CustomEditText;
import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.base.view.KDPInputField;
import nwg.kdp.contact_us.R;
import nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel;

public abstract class FragmentKdpContactUsBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final BaseLoadingView appLoading;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerMessage;

  @NonNull
  public final KDPInputField edtEmail;

  @NonNull
  public final CustomEditText edtMessage;

  @NonNull
  public final KDPInputField edtName;

  @NonNull
  public final BaseLoadingView inAppLoading;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSdUsMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvDesc;

  /**
   * Holds the model last passed to setVm, or null until one is set; getVm returns it unchanged.
   */
  @Bindable
  protected ContactUsViewModel mVm;

  /**
   * Views arrive already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observed-value slots the subclass will register, and the contact-us
   * implementation passes 4.
   */
  public FragmentKdpContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, BaseLoadingView appLoading, MaterialButton btnContinue,
      ConstraintLayout container, FrameLayout containerMessage, KDPInputField edtEmail,
      CustomEditText edtMessage, KDPInputField edtName, BaseLoadingView inAppLoading,
      RecyclerView rvCard, ScrollView sv, TextView tvMessage, TextView tvSdUsMsg, TextView tvTitle,
      WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appLoading = appLoading;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerMessage = containerMessage;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.inAppLoading = inAppLoading;
    this.rvCard = rvCard;
    this.sv = sv;
    this.tvMessage = tvMessage;
    this.tvSdUsMsg = tvSdUsMsg;
    this.tvTitle = tvTitle;
    this.wvDesc = wvDesc;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and every observed
   * value then reads as absent.
   */
  public abstract void setVm(@Nullable ContactUsViewModel vm);

  @Nullable
  public ContactUsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * params and the root stays detached.
   */
  @NonNull
  public static FragmentKdpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentKdpContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Funnels into inflateInternal with a null parent and no attachment, so the caller must add
    // the root to a hierarchy.
    return ViewDataBinding.<FragmentKdpContactUsBinding>inflateInternal(inflater, R.layout.fragment_kdp_contact_us, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every other inflate overload ends here, passing the layout id so the base class can pick the
    // matching concrete binding.
    return ViewDataBinding.<FragmentKdpContactUsBinding>inflateInternal(inflater, R.layout.fragment_kdp_contact_us, parent, attachToParent, component);
  }

  /**
   * Expects a root view inflated from fragment_kdp_contact_us, and uses the default component.
   */
  public static FragmentKdpContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKdpContactUsBinding)bind(component, view, R.layout.fragment_kdp_contact_us);
  }
}
