/*
 * Concrete binding for activity_before_key that tracks pending changes in a bit set and pushes
 * them into the loading views. Each setter stores its value, marks its bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, then updates only the views whose inputs
 * changed. The view model's loading-GIF live data is observed as local field 0, so a change to its
 * value marks bit 0x1 and reruns the visibility step. The 0x20 bit set by invalidateAll is part of
 * every check mask, which forces a full refresh.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.BeforeKeyActivityViewModel;

public class ActivityBeforeKeyBindingImpl extends ActivityBeforeKeyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are looked up
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBeforeKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 is the loading view and 2 is the
        // GIF view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBeforeKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the binding observes a single live data, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (OneAppLoadingView) bindings[1]
            , (OneAppLoadingGifView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the mapped views are reset once the lookup is done.
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        this.vLoadingGif.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass applies all four variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x20 is part of every check mask in
                // executeBindings, all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bit set by a live data change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this binding does not own, such as BR.text. A value of the wrong
        // type for an owned id fails at the cast.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.loadingGifModel == variableId) {
            setLoadingGifModel((OneAppLoadingGifDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BeforeKeyActivityViewModel) variable);
        }
        else if (BR.loadingGifTheme == variableId) {
            setLoadingGifTheme((OneAppLoadingGifTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingGifModel(@Nullable OneAppLoadingGifDisplayModel LoadingGifModel) {
        // The field is written before the bit is set, so executeBindings reads the new value. Bit
        // 0x4 selects the GIF view's setModel call.
        this.mLoadingGifModel = LoadingGifModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingGifModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingGifTheme(@Nullable OneAppLoadingGifTheme LoadingGifTheme) {
        this.mLoadingGifTheme = LoadingGifTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 drives only setThemeModel on the GIF view.
        notifyPropertyChanged(BR.loadingGifTheme);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 drives only vLoading.setModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BeforeKeyActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 reruns the live data lookup, so swapping the view model moves the
            // observation to the new model's live data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field. Any other id is ignored and reports no
                // change.
                return onChangeData((SingleLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(SingleLiveData<Boolean> Data, int fieldId) {
        // Only whole-object changes (BR._all) mark bit 0x1. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int vLoadingGifVISIBLEVISIBLEGONE = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneAppLoadingGifDisplayModel loadingGifModel = mLoadingGifModel;
        BeforeKeyActivityViewModel vm = mVm;
        OneAppLoadingGifTheme loadingGifTheme = mLoadingGifTheme;
        SingleLiveData<Boolean> data = null;
        Boolean vmLoadingGifLiveDataGetValue = null;

        // 0x29 = 0x20 | 0x8 | 0x1, so this step runs on a full refresh, a new view model or a live
        // data change.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.loadingGifLiveData
                    data = vm.getLoadingGifLiveData();
                }
                // Called even when data is null, which drops any earlier observation of a previous
                // view model's live data.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read vm.loadingGifLiveData.getValue()
                    vmLoadingGifLiveDataGetValue = data.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.loadingGifLiveData.getValue())
                boolean vmLoadingGifLiveDataGetValueViewDataBindingSafeUnboxVmLoadingGifLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingGifLiveDataGetValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(vmLoadingGifLiveDataGetValueViewDataBindingSafeUnboxVmLoadingGifLiveDataGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: a null vm gives null data and a null value, safeUnbox turns that into
                // false, and the GIF view becomes View.GONE. A true value gives View.VISIBLE.
                vLoadingGifVISIBLEVISIBLEGONE = ((vmLoadingGifLiveDataGetValueViewDataBindingSafeUnboxVmLoadingGifLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 runs this on a full refresh or a new loadingModel, and passes null through if
            // the model was cleared.
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.vLoadingGif.setVisibility(vLoadingGifVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.vLoadingGif.setModel(loadingGifModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.vLoadingGif.setThemeModel(loadingGifTheme);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingGifLiveData
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): loadingGifModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): loadingGifTheme
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): loading gif hidden
        flag 7 (0x80L): loading gif shown
    flag mapping end*/
}
