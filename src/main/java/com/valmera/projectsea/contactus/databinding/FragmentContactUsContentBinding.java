/*
 * Exposes the contact-us content layout: an included button binding, a RecyclerView and a WebView,
 * plus one bindable view model. Every inflate overload passes R.layout.fragment_contact_us_content
 * to ViewDataBinding.inflateInternal, using either the default binding component or one the caller
 * supplies. bind wraps a view already inflated from that layout, and what setVm does with the
 * model is left to the subclass.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding;
import com.valmera.projectsea.contactus.ContactUsViewModel;
import com.valmera.projectsea.contactus.R;

public abstract class FragmentContactUsContentBinding extends ViewDataBinding {
  /**
   * The included button layout is held as its own binding object rather than a plain view, so its
   * variables and bindings are reached through it.
   */
  @NonNull
  public final ViewContactUsButtonBinding btnContactUs;

  @NonNull
  public final RecyclerView rvContactUs;

  @NonNull
  public final WebView wvContactUsContent;

  @Bindable
  protected ContactUsViewModel mVm;

  public FragmentContactUsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewContactUsButtonBinding btnContactUs, RecyclerView rvContactUs,
      WebView wvContactUsContent) {
    // The views arrive already located by the subclass, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.rvContactUs = rvContactUs;
    this.wvContactUsContent = wvContactUsContent;
  }

  public abstract void setVm(@Nullable ContactUsViewModel vm);

  @Nullable
  public ContactUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContactUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentContactUsContentBinding>inflateInternal(inflater, R.layout.fragment_contact_us_content, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attaching; once the default component is filled in, this matches the
    // single-argument inflate.
    return ViewDataBinding.<FragmentContactUsContentBinding>inflateInternal(inflater, R.layout.fragment_contact_us_content, null, false, _bindingComponent);
  }

  public static FragmentContactUsContentBinding bind(@NonNull View view) {
    // Uses the default component, the same as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentContactUsContentBinding)bind(_bindingComponent, view, R.layout.fragment_contact_us_content);
  }
}
