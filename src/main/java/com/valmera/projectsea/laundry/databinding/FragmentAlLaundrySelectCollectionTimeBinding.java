/*
 * Binds the collection time selection layout to fifteen views and six bindable models, one of them
 * the screen's ALLaundrySelectCollectionTimeViewModel. The static inflate and bind overloads
 * create an instance for this one layout resource, and the overloads without a component fall back
 * to the default binding component. The setters are abstract, so a subclass stores each model and
 * refreshes the views. The getters only return the stored fields, which stay null until set.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.selectcollectiontime.viewmodel.ALLaundrySelectCollectionTimeViewModel;

/**
 * The views are final and set once in the constructor. The six model fields are protected so that
 * a subclass setter can assign them.
 */
public abstract class FragmentAlLaundrySelectCollectionTimeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * The collection date and time, contact name, contact phone and email fields are typed as
   * OneAppEditText rather than TextView.
   */
  @NonNull
  public final OneAppEditText tvCollectionDate;

  @NonNull
  public final OneAppEditText tvCollectionTime;

  @NonNull
  public final OneAppEditText tvContactName;

  @NonNull
  public final OneAppEditText tvContactPhone;

  @NonNull
  public final OneAppEditText tvEmail;

  /**
   * vGradient and vUnderline are plain View instances with no bindable model of their own.
   */
  @NonNull
  public final View vGradient;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vUnderline;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppEditTextThemeModel mEdittextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Holds the screen's view model. Like the other models, it is null until setVm is called.
   */
  @Bindable
  protected ALLaundrySelectCollectionTimeViewModel mVm;

  /**
   * The argument order must match the order in which a subclass passes the views. All fifteen are
   * stored unchanged in final fields.
   */
  public FragmentAlLaundrySelectCollectionTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout clAddress, ConstraintLayout clBtn, ImageView ivIcon, TextView tvAddress,
      TextView tvAddressTitle, OneAppEditText tvCollectionDate, OneAppEditText tvCollectionTime,
      OneAppEditText tvContactName, OneAppEditText tvContactPhone, OneAppEditText tvEmail,
      View vGradient, OneAppLoadingView vLoading, View vUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clAddress = clAddress;
    this.clBtn = clBtn;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCollectionTime = tvCollectionTime;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvEmail = tvEmail;
    this.vGradient = vGradient;
    this.vLoading = vLoading;
    this.vUnderline = vUnderline;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setEdittextThemeModel(
      @Nullable OneAppEditTextThemeModel edittextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEdittextThemeModel() {
    return mEdittextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Assigning the view model goes through the subclass, which decides when the views see it.
   */
  public abstract void setVm(@Nullable ALLaundrySelectCollectionTimeViewModel vm);

  @Nullable
  public ALLaundrySelectCollectionTimeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlLaundrySelectCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the explicit-component path inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundrySelectCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentAlLaundrySelectCollectionTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_laundry_select_collection_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundrySelectCollectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundrySelectCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (FragmentAlLaundrySelectCollectionTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_laundry_select_collection_time, null, false, component);
  }

  public static FragmentAlLaundrySelectCollectionTimeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundrySelectCollectionTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout resource to this type.
    return (FragmentAlLaundrySelectCollectionTimeBinding)bind(component, view, R.layout.fragment_al_laundry_select_collection_time);
  }
}
