/*
 * Binds a contact screen layout to six settable models: an action bar, a search bar, a loading
 * view and a view model whose loading LiveData decides whether the loading view shows. Each setter
 * stores its model, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected models into their views. The view
 * model's LiveData is watched as local field 0, so its changes come back through onFieldChange as
 * bit 0x1. Bit 0x80 means a full rebind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlShareDigitalKeyContactBindingImpl extends FragmentAlShareDigitalKeyContactBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvContact is the only view registered by id, at slot 4 of the bindings array.
        // mapBindings fills slots 0 to 3 with the root and the three other views cast in the
        // second constructor.
        sViewsWithIds.put(R.id.rvContact, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x80, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlShareDigitalKeyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root 0, action bar 1, search bar 2, loading view 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlShareDigitalKeyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the loading LiveData is the only one.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Queues the first full bind. The views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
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

    /**
     * Routes a value by its variable id to the matching typed setter. Ids this layout doesn't use
     * return false, and a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.searchBarThemeModel == variableId) {
            setSearchBarThemeModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.searchBarModel == variableId) {
            setSearchBarModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps. It stores the model, ORs in its own bit so earlier
     * unbound changes are kept, notifies the property and requests a rebind. Several setters
     * called in a row can therefore be covered by one executeBindings pass.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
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
    public void setSearchBarThemeModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel) {
        this.mSearchBarThemeModel = SearchBarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchBarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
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
    public void setSearchBarModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel) {
        this.mSearchBarModel = SearchBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.searchBarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. No other id is
        // watched, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. It returns true so that a rebind is
        // scheduled.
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
        // The flags are copied and zeroed under the lock. A setter running during binding then
        // raises fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingModelLoadingVmGetLoadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingModelLoadingVmGetLoadingLiveData = null;
        java.lang.Boolean loadingVmGetLoadingLiveData = null;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme searchBarThemeModel = mSearchBarThemeModel;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel searchBarModel = mSearchBarModel;
        int appVisibilityVmGetLoadingLiveDataGetValueVisibleGone1 = 0;

        // 0x91 covers a full rebind, a new vm or a LiveData change. A null vm leaves the LiveData
        // null, which drops the slot-0 observer, and the null value unboxes to false, giving GONE.
        // Example: after setVm with loading true the flags are 0x10, so this branch yields
        // VISIBLE, while the 0xa0 and 0xc0 masks skip both bars.
        if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    loadingModelLoadingVmGetLoadingLiveData = vm.getLoadingLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when there is
                // none. A replaced view model then stops driving this view.
                updateLiveDataRegistration(0, loadingModelLoadingVmGetLoadingLiveData);


                if (loadingModelLoadingVmGetLoadingLiveData != null) {
                    // read vm.getLoadingLiveData().getValue()
                    loadingVmGetLoadingLiveData = loadingModelLoadingVmGetLoadingLiveData.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxLoadingModelLoadingVmGetLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingVmGetLoadingLiveData);
            if((dirtyFlags & 0x91L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingModelLoadingVmGetLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // the loading view is visible only while loading is true
                appVisibilityVmGetLoadingLiveDataGetValueVisibleGone1 = ((androidxDatabindingViewDataBindingSafeUnboxLoadingModelLoadingVmGetLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask below pairs one setter bit with 0x80: 0xa0 for the action bar model, 0x82 for
        // its theme, 0xc0 for the search bar model, 0x88 for its theme and 0x84 for the loading
        // model.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.searchBar.setModel(searchBarModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.searchBar.setThemeModel(searchBarThemeModel);
        }
        // Visibility and the loading display model are applied under separate masks. A
        // loading-state change therefore does not reapply the display model, and the reverse also
        // holds.
        if ((dirtyFlags & 0x91L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, appVisibilityVmGetLoadingLiveDataGetValueVisibleGone1);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }

}
