/*
 * Declares the views and the two bindable variables for the fragment_key_active_kls83 layout,
 * along with static factories that inflate or bind it. The two variables are a single action bar
 * model and a KLS83 view model. The setters are abstract and a subclass fills them in; that
 * subclass also passes the views it located into the constructor. The getters return the protected
 * fields those setters assign. The layout has three code entry fields and three line views.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel;

public abstract class FragmentKeyActiveKls83Binding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnGetKey;

  @NonNull
  public final CutCopyPasteEditText edtActiveCode1;

  @NonNull
  public final CutCopyPasteEditText edtActiveCode2;

  @NonNull
  public final CutCopyPasteEditText edtActiveCode3;

  /**
   * Holds the code entry fields; it is exposed here as a view field only.
   */
  @NonNull
  public final LinearLayout llActiveCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * One combined action bar model, instead of separate display and theme models.
   */
  @Bindable
  protected OneAppActionBarModel mActionbarModel;

  /**
   * The view model for this screen. It is read only through getVm and assigned by the subclass
   * setter.
   */
  @Bindable
  protected KeyActiveKLS83ViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. The
   * views are stored as given.
   */
  public FragmentKeyActiveKls83Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnGetKey, CutCopyPasteEditText edtActiveCode1,
      CutCopyPasteEditText edtActiveCode2, CutCopyPasteEditText edtActiveCode3,
      LinearLayout llActiveCode, TextView tvDesc, TextView tvTitle, View vLine1, View vLine2,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnGetKey = btnGetKey;
    this.edtActiveCode1 = edtActiveCode1;
    this.edtActiveCode2 = edtActiveCode2;
    this.edtActiveCode3 = edtActiveCode3;
    this.llActiveCode = llActiveCode;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarModel actionbarModel);

  @Nullable
  public OneAppActionBarModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setVm(@Nullable KeyActiveKLS83ViewModel vm);

  @Nullable
  public KeyActiveKLS83ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. root and attachToRoot carry their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentKeyActiveKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeyActiveKls83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyActiveKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_key_active_kls83 layout id.
    return ViewDataBinding.<FragmentKeyActiveKls83Binding>inflateInternal(inflater, R.layout.fragment_key_active_kls83, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKeyActiveKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyActiveKls83Binding>inflateInternal(inflater, R.layout.fragment_key_active_kls83, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentKeyActiveKls83Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyActiveKls83Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type so that callers get typed view fields.
    return (FragmentKeyActiveKls83Binding)bind(component, view, R.layout.fragment_key_active_kls83);
  }
}
