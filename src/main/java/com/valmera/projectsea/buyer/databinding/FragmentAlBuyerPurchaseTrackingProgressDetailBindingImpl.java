/*
 * Binds the purchase-progress detail screen: a root ConstraintLayout, an included property-header
 * binding, a RecyclerView and a loading view. The two setters and the LiveData callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * reads the view model's progress-detail and loading LiveData, and copies the detail fields into
 * the header binding. It also maps the loading Boolean to a visibility on the loading view, then
 * runs the header's own pending bindings. Reads and writes of mDirtyFlags are done while holding
 * the lock on this, so setters called from other threads can mark work safely.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Fills in the abstract binding's setters, change callbacks and binding pass, and tracks pending
 * work as bits in mDirtyFlags (mapping listed at the end of the class).
 */
public class FragmentAlBuyerPurchaseTrackingProgressDetailBindingImpl extends FragmentAlBuyerPurchaseTrackingProgressDetailBinding {

    /**
     * Tells mapBindings that layout index 0 includes view_al_buyer_property_header and that its
     * binding goes in slot 2 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the number of binding slots and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_al_buyer_property_header"},
            new int[] {2},
            new int[] {R.layout.view_al_buyer_property_header});
        // The RecyclerView has an id but no binding expressions, so it is only mapped by id into
        // slot 3 for the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPurchaseTrackingProgressList, 3);
    }
    /**
     * Root layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns a 4-element array indexed by slot: 0 root, 1 loading
     * view, 2 header binding, 3 RecyclerView.
     */
    public FragmentAlBuyerPurchaseTrackingProgressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerPurchaseTrackingProgressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: progress-detail LiveData (0), loading LiveData (1) and the
        // header binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.buyer.databinding.ViewAlBuyerPropertyHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        // Links the included header binding to this one so the two rebind together.
        setContainedBinding(this.layoutPropertyHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, since views are now reached through fields.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is covered by every mask tested in executeBindings (0x33, 0x31, 0x32, 0x20,
                // 0x28), so this one bit makes every branch run, including the title write.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, since its own dirty state is separate from this
        // binding's.
        layoutPropertyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the included header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPropertyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm or loadingModel, leaving state
        // untouched.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after setVm alone the flags are 0x10. 0x10 & 0x31 and 0x10 & 0x32 are
            // nonzero, so both LiveData are re-read from the new vm. 0x10 & 0x28 is 0, so the
            // loading model is not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x8 only meets the 0x28 mask, so a new loading model re-sets vLoading's model
            // without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header too, so LiveData in both bindings follows the same
        // lifecycle.
        layoutPropertyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or set up for the contained
        // header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onProgressDetailChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail>) object, fieldId);
            case 1 :
                return onLoadingLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPropertyHeaderChanged((com.valmera.projectsea.buyer.databinding.ViewAlBuyerPropertyHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProgressDetailChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail> ProgressDetailLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks this field dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPropertyHeaderChanged(com.valmera.projectsea.buyer.databinding.ViewAlBuyerPropertyHeaderBinding PropertyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressDetailLiveDataImage = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail> progressDetailLiveData = null;
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail progressDetailLiveDataValue = null;
        java.lang.String progressDetailValueDisplayPrice = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String progressDetailValueDisplayUnit = null;
        boolean loadingLiveDataUnbox = false;
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel vm = mVm;
        java.lang.String progressDetailValuePropertyName = null;
        boolean progressDetailLiveDataValueIsShowHelpButton = false;
        int loadingLiveDataVLoadingVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        java.lang.Boolean loadingLiveDataValue = null;

        // 0x33 covers progress-detail changes (0x1), loading changes (0x2), a new vm (0x10) and a
        // full invalidate (0x20).
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.progressDetail
                        progressDetailLiveData = vm.getProgressDetail();
                    }
                    // Called even when vm or its LiveData is null, so the observed object under
                    // field id 0 always follows the current vm.
                    updateLiveDataRegistration(0, progressDetailLiveData);

                    if (progressDetailLiveData != null) {
                        // read vm.progressDetail.getValue()
                        progressDetailLiveDataValue = progressDetailLiveData.getValue();
                    }

                    // If the LiveData holds no value, the strings stay null and the help button
                    // stays false, and these defaults are still pushed into the header below.
                    if (progressDetailLiveDataValue != null) {

                    // read vm.progressDetail.getValue().getDisplayPrice()
                    progressDetailValueDisplayPrice = progressDetailLiveDataValue.getDisplayPrice();
                    // read vm.progressDetail.getValue().getPropertyName()
                    progressDetailValuePropertyName = progressDetailLiveDataValue.getPropertyName();
                    // read vm.progressDetail.getValue().isShowHelpButton()
                    progressDetailLiveDataValueIsShowHelpButton = progressDetailLiveDataValue.isShowHelpButton();
                    // read vm.progressDetail.getValue().getImage()
                    progressDetailLiveDataImage = progressDetailLiveDataValue.getImage();
                    // read vm.progressDetail.getValue().getDisplayUnit()
                    progressDetailValueDisplayUnit = progressDetailLiveDataValue.getDisplayUnit();
                }
            }
        }

        // 0x32 re-reads loading state on loading changes, a new vm or a full invalidate.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    loadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, loadingLiveData);

                if (loadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    loadingLiveDataValue = loadingLiveData.getValue();
                }

                // read safeUnbox(vm.loadingLiveData.getValue())
                loadingLiveDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(loadingLiveDataUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                loadingLiveDataVLoadingVisibilityViewGONEViewVISIBLE = ((loadingLiveDataUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five header fields are written together from one read of the detail value, so they
        // never mix values from different updates.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutPropertyHeader.setAddressName(progressDetailValueDisplayUnit);
            this.layoutPropertyHeader.setEstateName(progressDetailValuePropertyName);
            this.layoutPropertyHeader.setImageUrl(progressDetailLiveDataImage);
            this.layoutPropertyHeader.setIsShowHelpButton(progressDetailLiveDataValueIsShowHelpButton);
            this.layoutPropertyHeader.setPrice(progressDetailValueDisplayPrice);
        }
        // The fixed title literal is written only on a full invalidate, because it never depends
        // on vm or LiveData.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutPropertyHeader.setTitle("v4_al_buyer_purchase_details_header");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility is applied through the setAppVisibility helper from the loading-view
            // package, not through View.setVisibility directly.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingLiveDataVLoadingVisibilityViewGONEViewVISIBLE);
        }
        // 0x28 reapplies the loading display model after setLoadingModel or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        // The header's bindings run last, after the setters above have marked its new values.
        executeBindingsOn(layoutPropertyHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressDetail
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): propertyHeader
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): title
        flag 6 (0x40L): vm.loadingLiveData.getValue()?View.VISIBLE:View.GONE
        flag 7 (0x80L): vm.loadingLiveData.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
