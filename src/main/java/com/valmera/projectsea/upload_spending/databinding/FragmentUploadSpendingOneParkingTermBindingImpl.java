/*
 * Binds the parking-term screen's action bar, continue button and loading view to six settable
 * models, and tracks which of them changed in the bit mask mDirtyFlags. Each setter stores its
 * model, raises its own bit and asks for a rebind. executeBindings then takes and clears the mask
 * under the lock and pushes only the affected values into the views. The view model's loading
 * LiveData is observed through local field slot 0, so a new value raises bit 0x1 through
 * onFieldChange and goes down the same path. The WebView is only located by id and receives no
 * values here.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class FragmentUploadSpendingOneParkingTermBindingImpl extends FragmentUploadSpendingOneParkingTermBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The WebView is located by id and lands at index 4 of the bindings array. The other views
        // are collected by their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUploadSpendingOneParkingTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a five-slot array: the root at 0, the action bar at 1,
        // the loading view at 2, the button at 3 and the WebView at 4, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots; only slot 0, the loading LiveData, is used.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first executeBindings push every value, even for setters
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is contained in every mask tested in executeBindings (0xc1, 0xa0, 0x84,
                // 0x90, 0x82, 0x88), so this single bit forces every view update. Assigning rather
                // than OR-ing is enough for that.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a setter or LiveData change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not know returns false and nothing is stored. A known id with an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.continueButtonTheme == variableId) {
            setContinueButtonTheme((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.continueButtonDisplayModel == variableId) {
            setContinueButtonDisplayModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContinueButtonTheme(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ContinueButtonTheme) {
        this.mContinueButtonTheme = ContinueButtonTheme;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x82 mask, so a new theme reapplies just the button
            // theme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.continueButtonTheme);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setContinueButtonDisplayModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel ContinueButtonDisplayModel) {
        this.mContinueButtonDisplayModel = ContinueButtonDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.continueButtonDisplayModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of the 0xc1 mask, so replacing the view model re-reads its loading
            // LiveData and moves the observer to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared inside one lock. A change arriving during the pass
            // raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel contButtonTheme = mContinueButtonTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actBThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel contButtonDisplayModel = mContinueButtonDisplayModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        int viewModelIsLoadingVisibleIfElseGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
        com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingVisible = null;

        // 0xc1 covers a LiveData value change (0x1), a new view model (0x40) or a full invalidate
        // (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                // With a null view model the LiveData stays null, and the registration below then
                // drops any earlier observer.
                if (viewModel != null) {
                    // read viewModel.isLoading.visible
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                }
                // Slot 0 is pointed at the current LiveData, so its later updates come back
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsLoadingLiveData);


                // A null LiveData or a null value unboxes to false through safeUnbox, so the
                // loading view is GONE. Only a true value gives VISIBLE.
                if (viewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoading.visible
                    viewModelIsLoadingVisible = viewModelIsLoadingLiveData.getValue();
                }


                // read ViewModelIsLoadingVisibleIfElseGone
                viewModelIsLoadingVisibleIfElseGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingVisible) ? View.VISIBLE : View.GONE;
            // Bits 8 and 9 record which branch of the visibility choice was taken.
            if((dirtyFlags & 0xc1L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingVisible)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xa0 is the action bar model bit 0x20 or a full invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(actBThemeModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.continueButton.setModel(contButtonDisplayModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.continueButton.setThemeModel(contButtonTheme);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility is applied through setAppVisibility on the loading view, using the value
            // computed from the LiveData above.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, viewModelIsLoadingVisibleIfElseGone);
        }
        // The loading model (0x8) is applied after the visibility, since both checks share the
        // same pass.
        if ((dirtyFlags & 0x88L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false and marks
                // nothing dirty.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all counts as a change here, and it raises bit 0x1 so the next pass re-reads
        // the loading value. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading.visible
        flag 1 (0x2L): continueButtonTheme
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): continueButtonDisplayModel
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModelIsLoadingVisibleIfElseGone
        flag 9 (0x200L): ViewModelIsLoadingVisibleIfElseGone
    flag mapping end*/
}
