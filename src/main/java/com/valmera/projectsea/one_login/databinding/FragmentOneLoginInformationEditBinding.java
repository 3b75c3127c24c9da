/*
 * Declares the typed binding for the information-edit layout: final fields for its views with ids,
 * bindable variable slots, and static factories that inflate or attach the layout. Views arrive
 * through the constructor, while storing variables is left to abstract setters; the getters only
 * return the stored slots. Every factory ends in ViewDataBinding with the layout
 * fragment_one_login_information_edit, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.information_edit.theme.OneLoginInformationEditThemeModel;
import com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel;

public abstract class FragmentOneLoginInformationEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final OneAppEditText2 edtEmail;

  @NonNull
  public final OneAppEditText2 edtMobile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCompletionProgress;

  @NonNull
  public final OneAppTextBtnActionBar toolbar;

  @NonNull
  public final TextView tvAdditionalProfile;

  @NonNull
  public final TextView tvCancelOneLogin;

  @NonNull
  public final TextView tvCompleteProfile;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateInProgress;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected slots for the layout variables. The getters below return them directly, and nothing
   * in this class assigns them, so their values come from subclass setters.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextTheme;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginInformationEditThemeModel mThemeModel;

  @Bindable
  protected OneLoginInformationEditViewModel mVm;

  public FragmentOneLoginInformationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProfile, OneAppEditText2 edtEmail,
      OneAppEditText2 edtMobile, ImageView ivArrow, LinearLayout llCompletionProgress,
      OneAppTextBtnActionBar toolbar, TextView tvAdditionalProfile, TextView tvCancelOneLogin,
      TextView tvCompleteProfile, TextView tvProgress, TextView tvUpdateInProgress,
      TextView tvVerify, OneAppLoadingView vLoading) {
    // Only the views are assigned here; _localFieldCount is forwarded to ViewDataBinding, which
    // sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfile = cvProfile;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.ivArrow = ivArrow;
    this.llCompletionProgress = llCompletionProgress;
    this.toolbar = toolbar;
    this.tvAdditionalProfile = tvAdditionalProfile;
    this.tvCancelOneLogin = tvCancelOneLogin;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvProgress = tvProgress;
    this.tvUpdateInProgress = tvUpdateInProgress;
    this.tvVerify = tvVerify;
    this.vLoading = vLoading;
  }

  /**
   * Abstract, like every setter here, so the value is stored and marked for rebinding by a
   * subclass.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setEditTextTheme(@Nullable OneAppEditTextThemeModel editTextTheme);

  @Nullable
  public OneAppEditTextThemeModel getEditTextTheme() {
    return mEditTextTheme;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setThemeModel(
      @Nullable OneLoginInformationEditThemeModel themeModel);

  @Nullable
  public OneLoginInformationEditThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginInformationEditViewModel vm);

  @Nullable
  public OneLoginInformationEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginInformationEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginInformationEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class. The
    // component argument is passed through unchanged.
    return ViewDataBinding.<FragmentOneLoginInformationEditBinding>inflateInternal(inflater, R.layout.fragment_one_login_information_edit, null, false, component);
  }

  @NonNull
  public static FragmentOneLoginInformationEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies layout params while the new
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginInformationEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginInformationEditBinding>inflateInternal(inflater, R.layout.fragment_one_login_information_edit, root, attachToRoot, component);
  }

  public static FragmentOneLoginInformationEditBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginInformationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the layout id given here, and the cast narrows its
    // result to this type.
    return (FragmentOneLoginInformationEditBinding)bind(component, view, R.layout.fragment_one_login_information_edit);
  }
}
