/*
 * Binds the pairing search layout to one loading display model. The layout holds an image, a title
 * text, a loading view and a guideline. Instances come from the inflate overloads or from bind,
 * which resolve to the layout's concrete subclass, and that subclass fills the four final view
 * fields. The model is supplied with setLoadingModel and read back with getLoadingModel, which
 * returns null until a model has been set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlArtislockPairingSearchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline025;

  @NonNull
  public final ImageView ivArtisLockSearch;

  @NonNull
  public final TextView tvArtisLockSearchTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentAlArtislockPairingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline025, ImageView ivArtisLockSearch,
      TextView tvArtisLockSearchTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline025 = guideline025;
    this.ivArtisLockSearch = ivArtisLockSearch;
    this.tvArtisLockSearchTitle = tvArtisLockSearchTitle;
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentAlArtislockPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes the inflation on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlArtislockPairingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_al_artislock_pairing_search; with attachToRoot false, root only supplies
    // layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentAlArtislockPairingSearchBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAlArtislockPairingSearchBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_search, null, false, component);
  }

  public static FragmentAlArtislockPairingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout and casts it to this type.
    return (FragmentAlArtislockPairingSearchBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_search);
  }
}
