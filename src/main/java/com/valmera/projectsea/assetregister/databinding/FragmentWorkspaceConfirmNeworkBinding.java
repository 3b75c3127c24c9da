/*
 * Typed binding for the fragment_workspace_confirm_nework layout. It exposes sixteen views of that
 * layout as final fields, from the action bar and finish button to the proof views, the confirm
 * list and the loading view. It also holds five bindable variables: the action bar's display and
 * theme models, a loading model, and two separate view models. Each variable has an abstract
 * setter, which the implementation uses to flag the change and rebind, and a getter that returns
 * the stored field. The static factories resolve to inflateInternal or bind with this layout id.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

/**
 * Typed ViewDataBinding for com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceConfirmNeworkBinding
 */
public abstract class FragmentWorkspaceConfirmNeworkBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so a reference taken
     * from the binding keeps pointing at the view in this tree.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final MaterialButton btnFinish;
    @NonNull
    public final ConstraintLayout clProofIdentity;
    @NonNull
    public final ConstraintLayout clProofInfo;
    @NonNull
    public final ConstraintLayout clProofPhotoData;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivProofIcon;
    @NonNull
    public final ImageView ivProofPhoto;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvConfirm;
    @NonNull
    public final TextView tvProofPhotoName;
    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * This field is named view. Inside instance code the name means this field, while the
     * parameter of the same name in the static bind methods is unrelated.
     */
    @NonNull
    public final View view;
    /**
     * Each bindable field is written by its setter and reported through notifyPropertyChanged, so
     * expressions that read it are re-evaluated.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    /**
     * mVm and mWorkSpaceViewModel are independent variables. Setting one leaves the other
     * untouched, and either may be null until it is set.
     */
    @Bindable
    protected WorkSpaceConfirmViewModel mVm;
    @Bindable
    protected WorkSpaceMainViewModel mWorkSpaceViewModel;
    /**
     * The sixteen views must arrive in exactly this parameter order. Swapping two of the same
     * type, such as the three ConstraintLayouts or the four ImageViews, would still compile but
     * bind the wrong views.
     */
    public FragmentWorkspaceConfirmNeworkBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                                 OneAppActionBar actionBar, MaterialButton btnFinish, ConstraintLayout clProofIdentity,
                                                 ConstraintLayout clProofInfo, ConstraintLayout clProofPhotoData, ImageView ivClear,
                                                 ImageView ivProofIcon, ImageView ivProofPhoto, ImageView ivRight,
                                                 androidx.core.widget.NestedScrollView nsv, RecyclerView rvConfirm, TextView tvProofPhotoName,
                                                 TextView tvSectionTitle, TextView tvTitle, OneAppLoadingView vLoading, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnFinish = btnFinish;
        this.clProofIdentity = clProofIdentity;
        this.clProofInfo = clProofInfo;
        this.clProofPhotoData = clProofPhotoData;
        this.ivClear = ivClear;
        this.ivProofIcon = ivProofIcon;
        this.ivProofPhoto = ivProofPhoto;
        this.ivRight = ivRight;
        this.nsv = nsv;
        this.rvConfirm = rvConfirm;
        this.tvProofPhotoName = tvProofPhotoName;
        this.tvSectionTitle = tvSectionTitle;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
        this.view = view;
    }
    /**
     * The implementation decides which views the new model reaches on the next binding pass.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    /**
     * Returns whatever the last setter stored, or null before the first call.
     */
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Null is accepted, per the annotation, and is stored the same as any other value.
     */
    public abstract void setVm(@Nullable WorkSpaceConfirmViewModel vm);

    @Nullable
    public WorkSpaceConfirmViewModel getVm() {
        return mVm;
    }

    public abstract void setWorkSpaceViewModel(@Nullable WorkSpaceMainViewModel workSpaceViewModel);

    @Nullable
    public WorkSpaceMainViewModel getWorkSpaceViewModel() {
        return mWorkSpaceViewModel;
    }

    /**
     * Inflates with no parent or attachment using the default component, through the deprecated
     * two-argument overload.
     */
    @NonNull
    public static FragmentWorkspaceConfirmNeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this when the container is known: root provides layout params, and attachToRoot decides
     * whether the view is also added to it.
     */
    @NonNull
    public static FragmentWorkspaceConfirmNeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The two deprecated overloads take an explicit binding component, and they are the only
     * places that pass this layout id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentWorkspaceConfirmNeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkspaceConfirmNeworkBinding>inflateInternal(inflater, R.layout.fragment_workspace_confirm_nework, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWorkspaceConfirmNeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkspaceConfirmNeworkBinding>inflateInternal(inflater, R.layout.fragment_workspace_confirm_nework, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentWorkspaceConfirmNeworkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view belonging to this layout, because bind picks the binding class
     * from the layout id.
     */
    @Deprecated
    public static FragmentWorkspaceConfirmNeworkBinding bind(@NonNull android.view.View view,
                                                             @Nullable Object component) {
        return (FragmentWorkspaceConfirmNeworkBinding)bind(component, view, R.layout.fragment_workspace_confirm_nework);
    }
}
