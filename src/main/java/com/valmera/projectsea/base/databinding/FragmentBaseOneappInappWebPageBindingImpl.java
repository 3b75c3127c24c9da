/*
 * Pushes five variables into the action bar, the loading view and the web view, and shows or hides
 * the loading view from the view model's loading LiveData. Each setter stores its value, ORs in
 * its own dirty bit, notifies and requests a rebind: 0x2 for the web page, 0x4 for the theme, 0x8
 * for the loading model, 0x10 for vm and 0x20 for the action bar model. A change in the observed
 * LiveData sets 0x1 through onFieldChange. executeBindings takes a snapshot of the flags and
 * clears them under the lock. It then updates only the views whose mask shares a bit with the
 * snapshot, and every mask includes 0x40, the invalidateAll bit, so a full invalidation rebinds
 * everything.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView;
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageViewModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;

public class FragmentBaseOneappInappWebPageBindingImpl extends FragmentBaseOneappInappWebPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final OneAppLoadingView mboundView3;
    /**
     * Starts at -1 so the binding is pending before the constructor's invalidateAll sets it to
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentBaseOneappInappWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for the action bar, 2 for the web view and 3 for the
        // loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBaseOneappInappWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the vm.loading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (OneAppActionBar) bindings[1]
            , (OneAppInAppWebView) bindings[2]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (OneAppLoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.wvMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone still triggers every block, because each mask in
                // executeBindings contains 0x40.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for unknown ids; passing the wrong type for a
        // known id throws ClassCastException.
        if (BR.webPageModel == variableId) {
            setWebPageModel((OneAppInAppWebPageModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BaseOneAppInAppWebPageViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebPageModel(@Nullable OneAppInAppWebPageModel WebPageModel) {
        this.mWebPageModel = WebPageModel;
        synchronized(this) {
            // OR keeps bits that are already pending, so several setters called before one pass
            // are all applied in that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.webPageModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BaseOneAppInAppWebPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; other field ids are ignored.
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
        // The snapshot and the clear happen together under the lock, so a setter that runs during
        // the pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppInAppWebPageModel webPageModel = mWebPageModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        BaseOneAppInAppWebPageViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        Boolean loading = null;
        LiveData<Boolean> loadingLiveData = null;
        int loadingViewVisibilityVISIBLEVisibleGONE = 0;
        boolean applicationLoading = false;

        // 0x51 is 0x40, 0x10 and 0x1: a full invalidate, a new vm, or a changed loading value.
        if ((dirtyFlags & 0x51L) != 0) {

            if (vm != null) {
                // read vm.loading
                loadingLiveData = vm.getLoading();
            }
            // Re-registers local field 0 with the current LiveData, which may be null when vm is
            // null, replacing any earlier registration.
            updateLiveDataRegistration(0, loadingLiveData);

            // A null vm, a null LiveData and a null value all unbox to false, so the loading view
            // ends up GONE.
            if (loadingLiveData != null) {
                // read vm.loading.getValue()
                loading = loadingLiveData.getValue();
            }

            // read safeUnbox(vm.loading.getValue())
            applicationLoading = ViewDataBinding.safeUnbox(loading);
            // Records the branch in the local snapshot only, 0x100 for loading and 0x80 for not
            // loading; mDirtyFlags is not touched.
            if((dirtyFlags & 0x51L) != 0) {
                if(applicationLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
            loadingViewVisibilityVISIBLEVisibleGONE = (ViewDataBinding.safeUnbox(loading)) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x60 is a full invalidate or a new action bar model; for example, a snapshot of 0x10
        // after setVm skips this block but passes 0x51.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Example: if vm.loading holds true, the view gets VISIBLE; if it holds false or null, it
        // gets GONE.
        if ((dirtyFlags & 0x51L) != 0) {
                OneAppLoadingViewKt.setAppVisibility(this.mboundView3, loadingViewVisibilityVISIBLEVisibleGONE);
        }
        // 0x48 is a full invalidate or a new loading model; the model is applied separately from
        // visibility.
        if ((dirtyFlags & 0x48L) != 0) {
                this.mboundView3.setModel(loadingModel);
        }
        // 0x42 is a full invalidate or a new web page model.
        if ((dirtyFlags & 0x42L) != 0) {
                this.wvMain.setInAppWebPageModel(webPageModel);
        }
    }
}
