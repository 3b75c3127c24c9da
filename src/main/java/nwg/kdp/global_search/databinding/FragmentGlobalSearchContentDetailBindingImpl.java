/*
 * Binds the search content detail screen to a GlobalSearchDetailViewModel. Its show-retry
 * StateFlow controls whether the included retry layout is visible, and applySystemWindows is
 * applied to the list on a full invalidation. This binding owns the included LayoutRetryBinding
 * and forwards invalidation, pending checks, the lifecycle owner and execution to it. Dirty bits
 * are 0x1 for the included binding, 0x2 for show retry, 0x4 for the view model and 0x8 for a full
 * invalidation.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel;

public class FragmentGlobalSearchContentDetailBindingImpl extends FragmentGlobalSearchContentDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. Slot 0, the root, includes layout_retry, whose binding goes into
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry"},
            new int[] {2},
            new int[] {nwg.kdp.global_search.R.layout.layout_retry});
        // There are no id-only views; the list is found through binding slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGlobalSearchContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalSearchContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is the included binding and slot 1 is the retry flow.
        super(bindingComponent, root, 2
            , (nwg.kdp.global_search.databinding.LayoutRetryBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers the included binding so that its changes reach onFieldChange as slot 0.
        setContainedBinding(this.layoutRetry);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvGlobalSearchContentDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it also redraws in full.
        layoutRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (layoutRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x4 falls inside the 0xe mask, so a new view model makes the next pass read show
            // retry again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that flows in the included layout are observed with the same owner.
        layoutRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 for the included binding registered in the
        // constructor, 1 for the flow registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRetry((nwg.kdp.global_search.databinding.LayoutRetryBinding) object, fieldId);
            case 1 :
                return onChangeShowRetry((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutRetry(nwg.kdp.global_search.databinding.LayoutRetryBinding LayoutRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowRetry(StateFlow<Boolean> ShowRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalSearchDetailViewModel vm = mVm;
        int layoutRetryVisibility = 0;

        // 0xe covers a show-retry change, a view model change or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            StateFlow<Boolean> vmIsShowRetry = null;
            if (vm != null) {
                // read vm.isShowRetry
                vmIsShowRetry = vm.isShowRetry();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsShowRetry);

            boolean vmIsShowRetryGet = safeUnbox(vmIsShowRetry != null ? vmIsShowRetry.getValue() : null);
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= vmIsShowRetryGet ? 0x20L : 0x10L;
            }
            // A missing view model or flow gives false, so the retry layout is GONE.
            layoutRetryVisibility = vmIsShowRetryGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set on the included layout's root view, not on a view inside it.
            this.layoutRetry.getRoot().setVisibility(layoutRetryVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so after the constructor's pass it is not repeated
            // on flow or view model changes.
            BindingAdapterKt.applySystemWindows(this.rvGlobalSearchContentDetail, false, true);
        }
        // Runs the included binding's pending work within this pass, after this binding's own
        // views are set.
        executeBindingsOn(layoutRetry);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
