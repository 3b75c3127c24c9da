/*
 * Typed holder for the fragment_branch_details layout. It exposes an action bar, a bottom
 * gradient, a call-to-action button and a list, and declares three binding variables: an action
 * bar display model, an action bar theme model and a BranchDetailsViewModel. The setters for those
 * variables are abstract, so a subclass decides how each value is stored and applied. The getters
 * here read back the protected fields. Instances come from the inflate overloads or bind, which go
 * through ViewDataBinding using this layout's id.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.mikhaellopez.gradientview.GradientView;

import nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel;
import nwg.kdp.merchant.R;

public abstract class FragmentBranchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar appBar;

  @NonNull
  public final GradientView bottomGradient;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected BranchDetailsViewModel mVm;

  /**
   * Only the four views are constructor arguments. The three variables have to be supplied through
   * their setters after the binding is created.
   */
  public FragmentBranchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar appBar, GradientView bottomGradient,
      MaterialButton btnCta, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGradient = bottomGradient;
    this.btnCta = btnCta;
    this.rv = rv;
  }

  @NonNull
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_branch_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree is detached until the caller adds it.
    return ViewDataBinding.<FragmentBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_branch_details, null, false, component);
  }

  public static FragmentBranchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so view is expected to be the root of
    // fragment_branch_details.
    return (FragmentBranchDetailsBinding)bind(component, view, R.layout.fragment_branch_details);
  }

  /**
   * Abstract, so storing the value in mActionbarModel and refreshing the views is the subclass's
   * job. The annotation allows null.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Null is allowed. getVm returns mVm, so it reflects this call only if the subclass assigns that
   * field.
   */
  public abstract void setVm(@Nullable BranchDetailsViewModel vm);

  @Nullable
  public BranchDetailsViewModel getVm() {
    return mVm;
  }
}
