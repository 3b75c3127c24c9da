/*
 * Connects the detail layout to GlobalSearchDetailViewModel so that the model's mainLoading
 * StateFlow decides which views are shown. setVm or a change on the registered flow sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes a copy of those bits under the lock,
 * clears them, reads the flow again and applies visibility. While loading is true the loading view
 * is VISIBLE and the tabs and pager are INVISIBLE. Otherwise loading is GONE and the tabs and
 * pager are VISIBLE. The bits mean: 0x1 the flow emitted, 0x2 vm was replaced, 0x4 full
 * invalidate.
 */
package nwg.kdp.global_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.R;

public class FragmentGlobalSearchDetailBaseBindingImpl extends FragmentGlobalSearchDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is registered by id here, at index 4 of the bindings array. mapBindings
        // fills indices 0 to 3 from the views' binding tags, which is why those tags are cleared
        // below.
        sViewsWithIds.put(R.id.global_search_bar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGlobalSearchDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, for indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalSearchDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is the only observable slot, and executeBindings uses
        // it for the mainLoading flow.
        super(bindingComponent, root, 1
            , (nwg.kdp.global_search.view.GlobalSearchAppBar) bindings[4]
            , (nwg.kdp.base.ui.base.BaseTabLayout) bindings[1]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tags were only needed to find the views, so they are cleared once the views are held
        // in fields.
        this.globalSearchTab.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPagerGlobalSearchDetail.setTag(null);
        // Stores this binding on the root, so a later bind() call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies visibility even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by the
                // full-invalidate bit 0x4, which the 0x7 checks still catch.
                mDirtyFlags = 0x4L;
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
        // vm is the only variable this layout knows, and returning false tells the caller that any
        // other id was not applied.
        if (BR.vm == variableId) {
            setVm((nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 records that vm was replaced. Listeners of the bindable property are notified
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the mainLoading flow registered in executeBindings. Any other slot
                // returns false, which schedules no rebind.
                return onMainLoadingChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMainLoadingChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainLoading, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Returning true makes the base class schedule a
        // rebind.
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
        synchronized(this) {
            // The bits are copied and cleared under the same lock that the setters use, so a
            // change that arrives during this pass sets new bits and leads to another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt0VisibleInt8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt4Int0 = 0;
        java.lang.Boolean vmMainLoading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmMainLoading1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMainLoading = false;

        // 0x7 covers all three bits, so a flow emission, a new vm or a full invalidate each cause
        // the flow to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mainLoading
                    vmMainLoading1 = vm.getMainLoading();
                }
                // Puts the current flow into observable slot 0, so its emissions come back through
                // onFieldChange. This also runs when vm is null and vmMainLoading1 is still null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading1);


                // read vm.mainLoading.getValue()
                vmMainLoading = (vmMainLoading1 != null) ? vmMainLoading1.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mainLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMainLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmMainLoading);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean, from a missing vm or a flow holding null, into
                // false, so the default is the not-loading layout.
                if(androidxDatabindingViewDataBindingSafeUnboxVmMainLoading) {
                        // 0x50 sets bits 0x10 and 0x40 for the true branch of both visibility
                        // expressions. 0x28 below sets 0x8 and 0x20 for the false branch. Only the
                        // local copy changes, not mDirtyFlags.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mainLoading.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt0VisibleInt8 = ((androidxDatabindingViewDataBindingSafeUnboxVmMainLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mainLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxVmMainLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: mainLoading emits true, onMainLoadingChanged sets 0x1, and this pass gives
        // loading VISIBLE and the tabs and pager INVISIBLE. When it emits false, loading becomes
        // GONE and the other two become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // The tabs and pager use the same value, so they hide and show together. INVISIBLE
            // keeps their space in the layout while loading, whereas the loading view uses GONE
            // and gives up its space.
            this.globalSearchTab.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt4Int0);
            this.loading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt0VisibleInt8);
            this.viewPagerGlobalSearchDetail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingInt4Int0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mainLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
