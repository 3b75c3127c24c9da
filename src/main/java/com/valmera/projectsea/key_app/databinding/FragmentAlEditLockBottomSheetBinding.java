/*
 * Declares the binding type for the edit-lock bottom sheet: final references to the sheet's views,
 * four bindable variables and static factories that inflate or bind the
 * fragment_al_edit_lock_bottom_sheet layout. The setters are abstract, so an implementing subclass
 * must store each value in the matching protected field, which the getters only return.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel;

public abstract class FragmentAlEditLockBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnUnPairLock;
    @NonNull
    public final OneAppButton btnUpdate;
    @NonNull
    public final OneAppEditText edtName;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * These fields hold the state the getters expose and stay null until the matching setter runs.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALEditLockViewModel mVm;
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
     * will use; the view arguments are stored as given and are expected to be non-null, as their
     * annotations state.
     */
    public FragmentAlEditLockBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnUnPairLock, OneAppButton btnUpdate, OneAppEditText edtName, ImageView ivClose,
        ImageView ivIndicator, TextView tvTitle, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnPairLock = btnUnPairLock;
        this.btnUpdate = btnUpdate;
        this.edtName = edtName;
        this.ivClose = ivClose;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }

    /**
     * An implementation is expected to update mLoadingModel, because getLoadingModel only reads
     * that field.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable ALEditLockViewModel vm);

    @Nullable
    public ALEditLockViewModel getVm() {
        return mVm;
    }

    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    @NonNull
    public static FragmentAlEditLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the sheet is added to
        // root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlEditLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal with this layout's resource id, so the result is
        // typed as this binding.
        return ViewDataBinding.<FragmentAlEditLockBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_edit_lock_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlEditLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlEditLockBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attachToRoot mean the inflated view has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentAlEditLockBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_edit_lock_bottom_sheet, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentAlEditLockBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlEditLockBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type for the
        // fragment_al_edit_lock_bottom_sheet layout id.
        return (FragmentAlEditLockBottomSheetBinding)bind(component, view, R.layout.fragment_al_edit_lock_bottom_sheet);
    }
}
