/*
 * Concrete binding for the artist-lock landing layout. It keeps the views in step with four
 * variables and with one observed LiveData. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. A change in the view model's loading LiveData sets its own
 * bit through onFieldChange. executeBindings takes and clears the bits under the object's lock,
 * then updates only the views whose inputs changed: the action bar's model and theme, the loading
 * view's model, and the loading view's visibility, which is derived from the LiveData's Boolean.
 * Bit 0x20 means refresh everything; invalidateAll sets it, including when called from the
 * constructor.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlArtistlockManageLandingBindingImpl extends FragmentAlArtistlockManageLandingBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives the views that have only an id their
     * slots in the bindings array, slots 3 to 5. These come after the root at slot 0, the action
     * bar at slot 1 and the loading view at slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpArtisLock, 3);
        sViewsWithIds.put(R.id.dotsIndicator, 4);
        sViewsWithIds.put(R.id.rvArtisLock, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlArtistlockManageLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots the mapped array must hold: the highest index read by the other
        // constructor, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtistlockManageLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, index 0, which executeBindings
        // uses for vm.loading.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The tags used to find these views during mapping are cleared, and the root is tagged
        // with this binding so that a later bind call on the same root can find it.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view receives the current variables even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 outright instead of OR-ing it in. 0x20 alone matches every
                // mask tested in executeBindings (0x29, 0x30, 0x22, 0x24), so every view
                // refreshes.
                mDirtyFlags = 0x20L;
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter works in the same order: it stores the value, sets its bit under the lock,
        // notifies property observers of this binding and requests a rebind. The bits are 0x2 for
        // the theme, 0x4 for the loading model, 0x8 for vm and 0x10 for the action bar model. The
        // views themselves only change when executeBindings runs.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel Vm) {
        // Bit 0x8 belongs to mask 0x29, so the next pass calls getLoadingLiveData() again on the
        // new vm and registers slot 0 against its LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> vmObjectLoading, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true. Any other field id
        // leaves the flags untouched and returns false.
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
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel vm = mVm;
        java.lang.Boolean vmObjectLoadingGetValue = null;
        int vmLoadingVisibility = 0;
        boolean vmObjectLoadingGetValue1 = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmObjectLoading = null;

        // 0x29 combines vm.loading (0x1), vm (0x8) and the full refresh (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmObjectLoading = vm.getLoadingLiveData();
                }
                    // This runs even when vmObjectLoading is null, so slot 0 always tracks the
                    // current source or nothing.
                    updateLiveDataRegistration(0, vmObjectLoading);

                // A null vm, a null LiveData and a null value all leave the Boolean null, and
                // safeUnbox turns null into false. So a loading value of true gives View.VISIBLE,
                // while false or null gives View.GONE.
                if (vmObjectLoading != null) {
                    // read vm.loading.getValue()
                    vmObjectLoadingGetValue = vmObjectLoading.getValue();
                }

                    // read safeUnbox(vm.loading.getValue())
                    vmObjectLoadingGetValue1 = ViewDataBinding.safeUnbox(vmObjectLoadingGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmObjectLoadingGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingVisibility = (vmObjectLoadingGetValue1) ? View.VISIBLE : View.GONE;
        }
        // 0x30 is actionbarModel (0x10) plus the full refresh. In the same way 0x22 covers the
        // theme and 0x24 the loading model, so each view setter runs only when its own input
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x30L) != 0) {

                    this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                    this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                    com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                    this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
