/*
 * Declares the binding type for a bottom bar with a complete button and a save button, and exposes
 * both views plus a bindable button-name string. The inflate and bind factories resolve the
 * view_al_buyer_form_bottom layout and cast the result to this type, while the subclass supplies
 * setBtnName and the rebind logic.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerFormBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Read by getBtnName. Only the subclass setter writes it, and that setter also schedules the
   * rebind that passes it to the complete button.
   */
  @Bindable
  protected String mBtnName;

  /**
   * The subclass calls this with views already looked up. _localFieldCount is the number of
   * observable fields the parent tracks.
   */
  public ViewAlBuyerFormBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnSave = btnSave;
  }

  @Nullable
  public String getBtnName() {
    return mBtnName;
  }

  public abstract void setBtnName(@Nullable String BtnName);

  @NonNull
  public static ViewAlBuyerFormBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout against root, attaching only if attachToRoot is true,
    // and returns the binding for it. The cast fails if the layout maps to another binding class.
    return (ViewAlBuyerFormBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_form_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return (ViewAlBuyerFormBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_form_bottom, null, false, bindingComponent);
  }

  public static ViewAlBuyerFormBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerFormBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; view must be that layout's root.
    return (ViewAlBuyerFormBottomBinding)bind(bindingComponent, view, R.layout.view_al_buyer_form_bottom);
  }
}
