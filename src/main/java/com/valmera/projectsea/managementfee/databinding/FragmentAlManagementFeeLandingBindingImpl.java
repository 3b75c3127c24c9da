/*
 * Binds one screen layout to a landing view model, a loading display model and an edit-text theme
 * model. It pushes their values into an included property header, three fee-history fields, a
 * net-balance field, three K-dollar rows, a use button with its description, and a loading view.
 * Setters and LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It re-reads only the
 * sources whose own bit, the model bit or the full-refresh bit is set, and writes each result to
 * its views under the same bit mask. The constructor must run invalidateAll so that the first pass
 * also sets the fixed icons, fonts and texts. Each pass ends by running the included header
 * binding.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.managementfee.BR;

/**
 * Holds the concrete view references and the three bound variables, and maps each observed
 * LiveData to one bit of mDirtyFlags. Bits 0–20 are observed sources and 21–23 are the bound
 * variables. Bit 24 means refresh everything. Wider bits exist only in the local copy inside
 * executeBindings.
 */
public class FragmentAlManagementFeeLandingBindingImpl extends FragmentAlManagementFeeLandingBinding {

    /**
     * Describes the included header layout. Slot 0 holds the root, and the header's binding is
     * placed at slot 22 of the 28-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to fixed slots 23–27, so that
     * mapBindings can still find them for the base class constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count passed to mapBindings in the first constructor. Slots 0–21 are
        // bound views, 22 is the include and 23–27 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include lives inside the root view (index 0). Its binding is stored at slot 22,
        // which the second constructor casts to the header binding type.
        sIncludes.setIncludes(0, 
            new String[] {"view_al_management_fee_property_header"},
            new int[] {22},
            new int[] {com.valmera.projectsea.managementfee.R.layout.view_al_management_fee_property_header});
        // Each put pairs a view id with an array slot that the second constructor reads back by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 23 is cast to NestedScrollView and 24 to a ConstraintLayout in the super call.
        // Slots 25–27 become the three divider Views.
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.nsv, 23);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.cl_fee_history, 24);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.vDivider1, 25);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.vDivider2, 26);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.vDivider3, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves every view in the inflated root into a 28-entry array, then hands the array to the
     * other constructor. Passing a root that lacks these layouts would leave entries null or make
     * the casts fail.
     */
    public FragmentAlManagementFeeLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * 21 is the number of observable local fields. It matches onFieldChange cases 0–20 and the
     * indices passed to updateLiveDataRegistration. Each constructor argument after it is cast
     * from a fixed array slot, so the slot order must agree with sIncludes and sViewsWithIds.
     */
    public FragmentAlManagementFeeLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Clears the tag on each view that carries a bound expression once lookup is done. The
        // id-only views in slots 23–27 are left as they are, and the header include is registered
        // instead of cleared.
        this.clUseBtn.setTag(null);
        this.ivDollarUse.setTag(null);
        this.ivKdollar1.setTag(null);
        this.ivKdollar2.setTag(null);
        this.ivKdollar3.setTag(null);
        // Registers the header's binding as a child of this one.
        setContainedBinding(this.layoutPropertyHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFeeHistory1.setTag(null);
        this.tvFeeHistory2.setTag(null);
        this.tvFeeHistory3.setTag(null);
        this.tvKdollar1.setTag(null);
        this.tvKdollar2.setTag(null);
        this.tvKdollar3.setTag(null);
        this.tvNetBalance.setTag(null);
        this.tvSettle1.setTag(null);
        this.tvSettle2.setTag(null);
        this.tvSettle3.setTag(null);
        this.tvUse.setTag(null);
        this.vLoading.setTag(null);
        this.vSpace1.setTag(null);
        this.vSpace2.setTag(null);
        this.vSpace3.setTag(null);
        // Tags the root with this binding, then marks everything dirty so that the first
        // executeBindings performs the one-time setup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 24 alone, so bits pending from earlier are not kept. Bit 24 is
     * part of every mask tested against the stored flags, so nothing is lost. It also invalidates
     * the header so that both layouts redraw fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        layoutPropertyHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the header has unexecuted changes.
     * Only the check of this binding's flags takes the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPropertyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for any other id. A
     * value of the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel) variable);
        }
        else if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the loading model and sets bit 21. In executeBindings only the vLoading.setModel step
     * tests that bit (mask 0x1200000), so a new loading model does not re-read any LiveData.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 22. Every LiveData block in executeBindings includes bit
     * 22, so a new model, or null, re-reads and re-registers all sources on the next pass.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel Model) {
        // Passing null leaves each LiveData local null, so the next pass pushes null text and
        // models and false-based visibilities.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the theme and sets bit 23. Only the four setThemeModel calls test it (mask
     * 0x1800000).
     */
    @Override
    public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.edittextThemeModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header as well, so the header's own LiveData observation follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPropertyHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observer callback by the index given to updateLiveDataRegistration: 0 for
     * estate, 1 for loading, and so on up to 20. Index 10 is the header binding. An unknown index
     * returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEstateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAfterBillKdpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNextBillKdpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAfterBillLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeNextBillKDPLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAfterBillKDPDescLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHideKDPbuttonLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNetBalanceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 9 :
                return onChangeNextBillLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 10 :
                return onChangeLayoutPropertyHeader((com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding) object, fieldId);
            case 11 :
                return onChangeLastBillLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 12 :
                return onChangeAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeLastBillKDPDescLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeImageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeIsMoreThanOnePropertyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAfterBillKDPLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeLastBillKDPLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeNextBillKDPDescLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeLastBillKdpLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeShowKDollarLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. It then sets bit 0x1 so that the next pass re-reads the estate text
     * for the header. Any other field id returns false without marking.
     */
    public final boolean onChangeEstateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> EstateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recompute vLoading's visibility from the loading flag.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs both to the mask that re-reads the show-K-dollar flag (0x158000c) and to the
     * third row's mask (0x1500004). That combined flag is needed to decide the third row's
     * visibility.
     */
    public final boolean onChangeAfterBillKdpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AfterBillKdpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the second K-dollar row through mask 0x1500008, and it also triggers a
     * re-read of the show-K-dollar flag.
     */
    public final boolean onChangeNextBillKdpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NextBillKdpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the after-bill display model that goes to tvFeeHistory3.
     */
    public final boolean onChangeAfterBillLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> AfterBillLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the string written to tvKdollar2.
     */
    public final boolean onChangeNextBillKDPLiveData(androidx.lifecycle.LiveData<java.lang.String> NextBillKDPLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the string written to tvSettle3.
     */
    public final boolean onChangeAfterBillKDPDescLiveData(androidx.lifecycle.LiveData<java.lang.String> AfterBillKDPDescLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the shared visibility of clUseBtn and tvDesc.
     */
    public final boolean onChangeHideKDPbuttonLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HideKDPbuttonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the display model for tvNetBalance.
     */
    public final boolean onChangeNetBalanceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> NetBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the next-bill display model for tvFeeHistory2.
     */
    public final boolean onChangeNextBillLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> NextBillLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in no mask tested in executeBindings. It only makes hasPendingBindings report
     * true. The header's own changes are still applied through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeLayoutPropertyHeader(com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding LayoutPropertyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the last-bill display model for tvFeeHistory1.
     */
    public final boolean onChangeLastBillLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LastBillLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the address text passed to the header.
     */
    public final boolean onChangeAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the string written to tvSettle1.
     */
    public final boolean onChangeLastBillKDPDescLiveData(androidx.lifecycle.LiveData<java.lang.String> LastBillKDPDescLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the image string passed to the header.
     */
    public final boolean onChangeImageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the multi-property flag passed to the header as isMultiFlat.
     */
    public final boolean onChangeIsMoreThanOnePropertyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsMoreThanOnePropertyLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads the string written to tvKdollar3.
     */
    public final boolean onChangeAfterBillKDPLiveData(androidx.lifecycle.LiveData<java.lang.String> AfterBillKDPLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads the string written to tvKdollar1.
     */
    public final boolean onChangeLastBillKDPLiveData(androidx.lifecycle.LiveData<java.lang.String> LastBillKDPLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads the string written to tvSettle2.
     */
    public final boolean onChangeNextBillKDPDescLiveData(androidx.lifecycle.LiveData<java.lang.String> NextBillKDPDescLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the first K-dollar row through mask 0x1580000, together with the
     * show-K-dollar flag.
     */
    public final boolean onChangeLastBillKdpLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LastBillKdpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is in all three row masks, so toggling it recomputes the visibility of every
     * K-dollar row and spacer.
     */
    public final boolean onChangeShowKDollarLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowKDollarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads sources and writes views in two phases. The first computes local values only for the
     * dirty groups. The second applies each value under the same mask that computed it. Extra bits
     * ORed into the local dirtyFlags during the first phase decide whether the per-bill K-dollar
     * flags are read at all.
     */
    @Override
    public void executeBindings() {
        // The snapshot-and-clear happens under the lock. A change that arrives during this pass
        // therefore sets fresh bits in mDirtyFlags and gets its own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the three variables once, so that a setter running mid-pass cannot mix two models
        // in one pass.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
        com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel model = mModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel = mEdittextThemeModel;
        // Each default below is replaced under the same dirty mask that later writes it to a view,
        // so a skipped group leaves its views untouched rather than writing these defaults.
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleButtonText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imagePlaceholderAl72x72 = null;
        java.lang.String modelEstateLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelAfterBillLiveDataGetValue = null;
        java.lang.String modelNextBillKDPLiveDataGetValue = null;
        java.lang.String modelAfterBillKDPDescLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelNetBalanceLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelNextBillLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelLastBillLiveDataGetValue = null;
        java.lang.String modelAddressLiveDataGetValue = null;
        java.lang.String modelLastBillKDPDescLiveDataGetValue = null;
        java.lang.String modelImageLiveDataGetValue = null;
        java.lang.Boolean modelIsMoreThanOnePropertyLiveDataGetValue = null;
        java.lang.String modelAfterBillKDPLiveDataGetValue = null;
        java.lang.String modelLastBillKDPLiveDataGetValue = null;
        java.lang.String modelNextBillKDPDescLiveDataGetValue = null;
        boolean modelIsShowKDollarLiveDataBoolean = false;
        boolean modelIsAfterBillKdpLiveDataBoolean = false;
        boolean modelIsNextBillKdpLiveDataBoolean = false;
        boolean modelIsLastBillKdpLiveDataBoolean = false;
        int modelLoadingLiveDataViewVISIBLEViewGONE = 0;
        int modelHideKDPbuttonLiveDataViewGONEViewVISIBLE = 0;
        int kdollar1Visibility = 0;
        int vSpace1Visibility = 0;
        int kdollar2Visibility = 0;
        int vSpace2Visibility = 0;
        int kdollar3Visibility = 0;
        int vSpace3Visibility = 0;

        // Fonts and the placeholder image are fetched only on a full refresh (bit 24). They are
        // used only in the matching full-refresh write block further down.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read <Style1><Body1Emphasis />
                styleBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
                // read <Style1><Body2 />
                styleBody2 = Style1.INSTANCE.getBody2();
                // read <Placeholder><Al_72x72 />
                imagePlaceholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
                // read <Style1><ButtonText />
                styleButtonText = Style1.INSTANCE.getButtonText();
        }

        // 0x15ffbff covers bits 0–9, 11–20, 22 and 24. It leaves out the header (10), the loading
        // model (21) and the theme (23), so a change to only those skips every LiveData read.
        if ((dirtyFlags & 0x15ffbffL) != 0) {


            // Each block re-reads its source when its own bit, the model bit 22 or the full bit 24
            // is set. Mask 0x1400001 is 0x1400000 plus estate's bit 0.
            if ((dirtyFlags & 0x1400001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelEstateLiveData = null;

                    if (model != null) {
                        // read model.estateLiveData
                        modelEstateLiveData = model.getEstateLiveData();
                    }
                    // Points observer slot 0 at the current model's LiveData, or at null when
                    // there is no model. Later changes to it arrive in onFieldChange case 0.
                    updateLiveDataRegistration(0, modelEstateLiveData);


                    if (modelEstateLiveData != null) {
                        // read model.estateLiveData.getValue()
                        modelEstateLiveDataGetValue = modelEstateLiveData.getValue();
                    }
            }
            // The loading flag is turned into a visibility. safeUnbox maps a null Boolean to
            // false, so a missing or unset value hides the loading view: null gives false, which
            // gives GONE.
            if ((dirtyFlags & 0x1400002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingLiveData = null;
                    java.lang.Boolean modelLoadingLiveDataGetValue = null;

                    if (model != null) {
                        // read model.loadingLiveData
                        modelLoadingLiveData = model.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, modelLoadingLiveData);


                    if (modelLoadingLiveData != null) {
                        // read model.loadingLiveData.getValue()
                        modelLoadingLiveDataGetValue = modelLoadingLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.loadingLiveData.getValue())
                    boolean modelLoadingLiveDataBoolean = ViewDataBinding.safeUnbox(modelLoadingLiveDataGetValue);
                // These bits are set only in the local dirtyFlags. No mask tested later in this
                // method includes them.
                if((dirtyFlags & 0x1400002L) != 0) {
                    if(modelLoadingLiveDataBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.loadingLiveData.getValue())?(View.VISIBLE):(View.GONE)
                    modelLoadingLiveDataViewVISIBLEViewGONE = ((modelLoadingLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // After-bill is the third of the three bill slots (last, next, after). Its display
            // model goes to tvFeeHistory3.
            if ((dirtyFlags & 0x1400010L) != 0) {
                    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelAfterBillLiveData = null;

                    if (model != null) {
                        // read model.afterBillLiveData
                        modelAfterBillLiveData = model.getAfterBillLiveData();
                    }
                    updateLiveDataRegistration(4, modelAfterBillLiveData);


                    if (modelAfterBillLiveData != null) {
                        // read model.afterBillLiveData.getValue()
                        modelAfterBillLiveDataGetValue = modelAfterBillLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1400020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelNextBillKDPLiveData = null;

                    if (model != null) {
                        // read model.nextBillKDPLiveData
                        modelNextBillKDPLiveData = model.getNextBillKDPLiveData();
                    }
                    updateLiveDataRegistration(5, modelNextBillKDPLiveData);


                    if (modelNextBillKDPLiveData != null) {
                        // read model.nextBillKDPLiveData.getValue()
                        modelNextBillKDPLiveDataGetValue = modelNextBillKDPLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1400040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelAfterBillKDPDescLiveData = null;

                    if (model != null) {
                        // read model.afterBillKDPDescLiveData
                        modelAfterBillKDPDescLiveData = model.getAfterBillKDPDescLiveData();
                    }
                    updateLiveDataRegistration(6, modelAfterBillKDPDescLiveData);


                    if (modelAfterBillKDPDescLiveData != null) {
                        // read model.afterBillKDPDescLiveData.getValue()
                        modelAfterBillKDPDescLiveDataGetValue = modelAfterBillKDPDescLiveData.getValue();
                    }
            }
            // The flag hides rather than shows. true gives GONE for both clUseBtn and tvDesc,
            // while false or null gives VISIBLE.
            if ((dirtyFlags & 0x1400080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelHideKDPbuttonLiveData = null;
                    java.lang.Boolean modelHideKDPbuttonLiveDataGetValue = null;

                    if (model != null) {
                        // read model.hideKDPbuttonLiveData
                        modelHideKDPbuttonLiveData = model.isHideKDPbuttonLiveData();
                    }
                    updateLiveDataRegistration(7, modelHideKDPbuttonLiveData);


                    if (modelHideKDPbuttonLiveData != null) {
                        // read model.hideKDPbuttonLiveData.getValue()
                        modelHideKDPbuttonLiveDataGetValue = modelHideKDPbuttonLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.hideKDPbuttonLiveData.getValue())
                    boolean modelHideKDPbuttonLiveDataBoolean = ViewDataBinding.safeUnbox(modelHideKDPbuttonLiveDataGetValue);
                if((dirtyFlags & 0x1400080L) != 0) {
                    if(modelHideKDPbuttonLiveDataBoolean) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.hideKDPbuttonLiveData.getValue())?(View.GONE):(View.VISIBLE)
                    modelHideKDPbuttonLiveDataViewGONEViewVISIBLE = ((modelHideKDPbuttonLiveDataBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // The net balance display model goes only to tvNetBalance.
            if ((dirtyFlags & 0x1400100L) != 0) {
                    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelNetBalanceLiveData = null;

                    if (model != null) {
                        // read model.netBalanceLiveData
                        modelNetBalanceLiveData = model.getNetBalanceLiveData();
                    }
                    updateLiveDataRegistration(8, modelNetBalanceLiveData);


                    if (modelNetBalanceLiveData != null) {
                        // read model.netBalanceLiveData.getValue()
                        modelNetBalanceLiveDataGetValue = modelNetBalanceLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1400200L) != 0) {
                    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelNextBillLiveData = null;

                    if (model != null) {
                        // read model.nextBillLiveData
                        modelNextBillLiveData = model.getNextBillLiveData();
                    }
                    updateLiveDataRegistration(9, modelNextBillLiveData);


                    if (modelNextBillLiveData != null) {
                        // read model.nextBillLiveData.getValue()
                        modelNextBillLiveDataGetValue = modelNextBillLiveData.getValue();
                    }
            }
            // The last-bill model feeds tvFeeHistory1. Together with 605 (next, tvFeeHistory2) and
            // 513 (after, tvFeeHistory3), this fixes the order of the three history fields.
            if ((dirtyFlags & 0x1400800L) != 0) {
                    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelLastBillLiveData = null;

                    if (model != null) {
                        // read model.lastBillLiveData
                        modelLastBillLiveData = model.getLastBillLiveData();
                    }
                    updateLiveDataRegistration(11, modelLastBillLiveData);


                    if (modelLastBillLiveData != null) {
                        // read model.lastBillLiveData.getValue()
                        modelLastBillLiveDataGetValue = modelLastBillLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1401000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelAddressLiveData = null;

                    if (model != null) {
                        // read model.addressLiveData
                        modelAddressLiveData = model.getAddressLiveData();
                    }
                    updateLiveDataRegistration(12, modelAddressLiveData);


                    if (modelAddressLiveData != null) {
                        // read model.addressLiveData.getValue()
                        modelAddressLiveDataGetValue = modelAddressLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelLastBillKDPDescLiveData = null;

                    if (model != null) {
                        // read model.lastBillKDPDescLiveData
                        modelLastBillKDPDescLiveData = model.getLastBillKDPDescLiveData();
                    }
                    updateLiveDataRegistration(13, modelLastBillKDPDescLiveData);


                    if (modelLastBillKDPDescLiveData != null) {
                        // read model.lastBillKDPDescLiveData.getValue()
                        modelLastBillKDPDescLiveDataGetValue = modelLastBillKDPDescLiveData.getValue();
                    }
            }
            // The image string is passed to the header without change. It may be null when the
            // model or its value is absent.
            if ((dirtyFlags & 0x1404000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelImageLiveData = null;

                    if (model != null) {
                        // read model.imageLiveData
                        modelImageLiveData = model.getImageLiveData();
                    }
                    updateLiveDataRegistration(14, modelImageLiveData);


                    if (modelImageLiveData != null) {
                        // read model.imageLiveData.getValue()
                        modelImageLiveDataGetValue = modelImageLiveData.getValue();
                    }
            }
            // The Boolean is passed to the header still boxed, so null reaches setIsMultiFlat as
            // null rather than false.
            if ((dirtyFlags & 0x1408000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsMoreThanOnePropertyLiveData = null;

                    if (model != null) {
                        // read model.isMoreThanOnePropertyLiveData
                        modelIsMoreThanOnePropertyLiveData = model.isMoreThanOnePropertyLiveData();
                    }
                    updateLiveDataRegistration(15, modelIsMoreThanOnePropertyLiveData);


                    if (modelIsMoreThanOnePropertyLiveData != null) {
                        // read model.isMoreThanOnePropertyLiveData.getValue()
                        modelIsMoreThanOnePropertyLiveDataGetValue = modelIsMoreThanOnePropertyLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelAfterBillKDPLiveData = null;

                    if (model != null) {
                        // read model.afterBillKDPLiveData
                        modelAfterBillKDPLiveData = model.getAfterBillKDPLiveData();
                    }
                    updateLiveDataRegistration(16, modelAfterBillKDPLiveData);


                    if (modelAfterBillKDPLiveData != null) {
                        // read model.afterBillKDPLiveData.getValue()
                        modelAfterBillKDPLiveDataGetValue = modelAfterBillKDPLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelLastBillKDPLiveData = null;

                    if (model != null) {
                        // read model.lastBillKDPLiveData
                        modelLastBillKDPLiveData = model.getLastBillKDPLiveData();
                    }
                    updateLiveDataRegistration(17, modelLastBillKDPLiveData);


                    if (modelLastBillKDPLiveData != null) {
                        // read model.lastBillKDPLiveData.getValue()
                        modelLastBillKDPLiveDataGetValue = modelLastBillKDPLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelNextBillKDPDescLiveData = null;

                    if (model != null) {
                        // read model.nextBillKDPDescLiveData
                        modelNextBillKDPDescLiveData = model.getNextBillKDPDescLiveData();
                    }
                    updateLiveDataRegistration(18, modelNextBillKDPDescLiveData);


                    if (modelNextBillKDPDescLiveData != null) {
                        // read model.nextBillKDPDescLiveData.getValue()
                        modelNextBillKDPDescLiveDataGetValue = modelNextBillKDPDescLiveData.getValue();
                    }
            }
            // 0x158000c covers bits 2, 3, 19, 20, 22 and 24. The show-K-dollar flag is re-read
            // whenever any per-bill flag changes, because each row's visibility combines the two.
            if ((dirtyFlags & 0x158000cL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelShowKDollarLiveData = null;
                    java.lang.Boolean modelShowKDollarLiveDataGetValue = null;

                    if (model != null) {
                        // read model.isShowKDollarLiveData
                        modelShowKDollarLiveData = model.isShowKDollarLiveData();
                    }
                    updateLiveDataRegistration(20, modelShowKDollarLiveData);


                    if (modelShowKDollarLiveData != null) {
                        // read model.isShowKDollarLiveData.getValue()
                        modelShowKDollarLiveDataGetValue = modelShowKDollarLiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isShowKDollarLiveData.getValue())
                    modelIsShowKDollarLiveDataBoolean = ViewDataBinding.safeUnbox(modelShowKDollarLiveDataGetValue);
                // When the third row's group is dirty and the flag is true, the local bit
                // 0x4000000000 is set. That bit is the only thing that enables the after-bill flag
                // read below. When the flag is false, the read is skipped.
                if((dirtyFlags & 0x1500004L) != 0) {
                    if(modelIsShowKDollarLiveDataBoolean) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // The same gating for the first row: a true flag sets 0x10000000000, which enables
                // the last-bill flag read.
                if((dirtyFlags & 0x1580000L) != 0) {
                    if(modelIsShowKDollarLiveDataBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // The same gating for the second row: a true flag sets 0x400000000000, which
                // enables the next-bill flag read.
                if((dirtyFlags & 0x1500008L) != 0) {
                    if(modelIsShowKDollarLiveDataBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
        }
        // the per-bill K-dollar flags are only read while K-dollars are shown
        if ((dirtyFlags & 0x4000000000L) != 0) {
                // Registered at index 2, so changes to it arrive in onFieldChange case 2 and set
                // bit 0x4.
                androidx.lifecycle.LiveData<java.lang.Boolean> modelAfterBillKdpLiveData = null;
                java.lang.Boolean modelAfterBillKdpLiveDataGetValue = null;

                if (model != null) {
                    // read model.isAfterBillKdpLiveData
                    modelAfterBillKdpLiveData = model.isAfterBillKdpLiveData();
                }
                updateLiveDataRegistration(2, modelAfterBillKdpLiveData);


                if (modelAfterBillKdpLiveData != null) {
                    // read model.isAfterBillKdpLiveData.getValue()
                    modelAfterBillKdpLiveDataGetValue = modelAfterBillKdpLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isAfterBillKdpLiveData.getValue())
                modelIsAfterBillKdpLiveDataBoolean = ViewDataBinding.safeUnbox(modelAfterBillKdpLiveDataGetValue);
        }
        // Reached only when the show-K-dollar flag was true and the second row's group was dirty.
        // The flag is registered at index 3.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelNextBillKdpLiveData = null;
                java.lang.Boolean modelNextBillKdpLiveDataGetValue = null;

                if (model != null) {
                    // read model.isNextBillKdpLiveData
                    modelNextBillKdpLiveData = model.isNextBillKdpLiveData();
                }
                updateLiveDataRegistration(3, modelNextBillKdpLiveData);


                if (modelNextBillKdpLiveData != null) {
                    // read model.isNextBillKdpLiveData.getValue()
                    modelNextBillKdpLiveDataGetValue = modelNextBillKdpLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isNextBillKdpLiveData.getValue())
                modelIsNextBillKdpLiveDataBoolean = ViewDataBinding.safeUnbox(modelNextBillKdpLiveDataGetValue);
        }
        // Reached only when the show-K-dollar flag was true and the first row's group was dirty.
        // The flag is registered at index 19.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelLastBillKdpLiveData = null;
                java.lang.Boolean modelLastBillKdpLiveDataGetValue = null;

                if (model != null) {
                    // read model.isLastBillKdpLiveData
                    modelLastBillKdpLiveData = model.isLastBillKdpLiveData();
                }
                updateLiveDataRegistration(19, modelLastBillKdpLiveData);


                if (modelLastBillKdpLiveData != null) {
                    // read model.isLastBillKdpLiveData.getValue()
                    modelLastBillKdpLiveDataGetValue = modelLastBillKdpLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isLastBillKdpLiveData.getValue())
                modelIsLastBillKdpLiveDataBoolean = ViewDataBinding.safeUnbox(modelLastBillKdpLiveDataGetValue);
        }

        // Combines the two flags as show && afterBill. When show is false, the after-bill local
        // keeps its false default because its read was skipped. For example, show true with
        // after-bill null gives false after safeUnbox, so row 3 is GONE and its spacer is VISIBLE.
        if ((dirtyFlags & 0x1500004L) != 0) {

                // read ViewDataBinding.safeUnbox(model.isShowKDollarLiveData.getValue()) && ViewDataBinding.safeUnbox(model.isAfterBillKdpLiveData.getValue())
                modelIsAfterBillKdpLiveDataBoolean = (((modelIsShowKDollarLiveDataBoolean) ? (modelIsAfterBillKdpLiveDataBoolean) : (false)));
            if((dirtyFlags & 0x1500004L) != 0) {
                if(modelIsAfterBillKdpLiveDataBoolean) {
                        dirtyFlags |= 0x101000000000L;
                }
                else {
                        dirtyFlags |= 0x80800000000L;
                }
            }


                // The spacer and the K-dollar row always take opposite visibilities, so only one
                // of them ever takes up space.
                vSpace3Visibility = ((modelIsAfterBillKdpLiveDataBoolean) ? (View.GONE) : (View.VISIBLE));
                kdollar3Visibility = ((modelIsAfterBillKdpLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Row 1 follows the last-bill flag: show true with last-bill true gives the icon, amount
        // and settle text VISIBLE and vSpace1 GONE.
        if ((dirtyFlags & 0x1580000L) != 0) {

                // read ViewDataBinding.safeUnbox(model.isShowKDollarLiveData.getValue()) && ViewDataBinding.safeUnbox(model.isLastBillKdpLiveData.getValue())
                modelIsLastBillKdpLiveDataBoolean = (((modelIsShowKDollarLiveDataBoolean) ? (modelIsLastBillKdpLiveDataBoolean) : (false)));
            if((dirtyFlags & 0x1580000L) != 0) {
                if(modelIsLastBillKdpLiveDataBoolean) {
                        dirtyFlags |= 0x440000000L;
                }
                else {
                        dirtyFlags |= 0x220000000L;
                }
            }


                vSpace1Visibility = ((modelIsLastBillKdpLiveDataBoolean) ? (View.GONE) : (View.VISIBLE));
                kdollar1Visibility = ((modelIsLastBillKdpLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Row 2 follows the next-bill flag in the same way. The flag is reused here to hold the
        // combined value.
        if ((dirtyFlags & 0x1500008L) != 0) {

                // read ViewDataBinding.safeUnbox(model.isShowKDollarLiveData.getValue()) && ViewDataBinding.safeUnbox(model.isNextBillKdpLiveData.getValue())
                modelIsNextBillKdpLiveDataBoolean = (((modelIsShowKDollarLiveDataBoolean) ? (modelIsNextBillKdpLiveDataBoolean) : (false)));
            if((dirtyFlags & 0x1500008L) != 0) {
                if(modelIsNextBillKdpLiveDataBoolean) {
                        dirtyFlags |= 0x104000000L;
                }
                else {
                        dirtyFlags |= 0x82000000L;
                }
            }


                kdollar2Visibility = ((modelIsNextBillKdpLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
                vSpace2Visibility = ((modelIsNextBillKdpLiveDataBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        // A single computed visibility is applied to both the button container and the
        // description, so they always appear and disappear together.
        if ((dirtyFlags & 0x1400080L) != 0) {

            // read ViewDataBinding.safeUnbox(model.hideKDPbuttonLiveData.getValue())?(View.GONE):(View.VISIBLE)
            clUseBtn.setVisibility(modelHideKDPbuttonLiveDataViewGONEViewVISIBLE);
            // read ViewDataBinding.safeUnbox(model.hideKDPbuttonLiveData.getValue())?(View.GONE):(View.VISIBLE)
            tvDesc.setVisibility(modelHideKDPbuttonLiveDataViewGONEViewVISIBLE);
        }
        // One-time setup on full refresh: fixed icons, the placeholder for the three row icons,
        // fonts, fixed text keys for the description and the button, and setEnable(false) on the
        // four fee fields.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Unlike the three row icons that follow, the button icon is loaded with no
            // placeholder argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDollarUse, null, "K11oneapp_gen_kdollar_small_white.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdollar1, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, imagePlaceholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdollar2, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, imagePlaceholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdollar3, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, imagePlaceholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBody2);
            // The description gets a fixed key through setAppPatchText. Its visibility is
            // controlled separately, at 899.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_mgmtFee_summary_reminder", null);
            // All three history fields and tvNetBalance are disabled here. This runs only on a
            // full refresh, and no other step re-enables them.
            this.tvFeeHistory1.setEnable(false);
            this.tvFeeHistory2.setEnable(false);
            this.tvFeeHistory3.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdollar1, styleBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdollar2, styleBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKdollar3, styleBody1Emphasis);
            this.tvNetBalance.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSettle1, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSettle2, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSettle3, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUse, styleButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvUse, "v4_al_mgmtFee_summary_mgmt_fee_use_k_dollar_btn", null);
        }
        // Row 1's icon, amount and settle text share one visibility value, while vSpace1 takes the
        // opposite.
        if ((dirtyFlags & 0x1580000L) != 0) {

            ivKdollar1.setVisibility(kdollar1Visibility);
            tvKdollar1.setVisibility(kdollar1Visibility);
            tvSettle1.setVisibility(kdollar1Visibility);
            vSpace1.setVisibility(vSpace1Visibility);
        }
        if ((dirtyFlags & 0x1500008L) != 0) {

            ivKdollar2.setVisibility(kdollar2Visibility);
            tvKdollar2.setVisibility(kdollar2Visibility);
            tvSettle2.setVisibility(kdollar2Visibility);
            vSpace2.setVisibility(vSpace2Visibility);
        }
        if ((dirtyFlags & 0x1500004L) != 0) {

            ivKdollar3.setVisibility(kdollar3Visibility);
            tvKdollar3.setVisibility(kdollar3Visibility);
            tvSettle3.setVisibility(kdollar3Visibility);
            vSpace3.setVisibility(vSpace3Visibility);
        }
        // The header values are set as variables on the included binding. The header only writes
        // them to its views when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x1401000L) != 0) {

            layoutPropertyHeader.setAddressName(modelAddressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {

            layoutPropertyHeader.setEstateName(modelEstateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1404000L) != 0) {

            layoutPropertyHeader.setImageUrl(modelImageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1408000L) != 0) {

            layoutPropertyHeader.setIsMultiFlat(modelIsMoreThanOnePropertyLiveDataGetValue);
        }
        // Display models reach the history fields through setModel. Their theme is set separately
        // under bit 23.
        if ((dirtyFlags & 0x1400800L) != 0) {

            this.tvFeeHistory1.setModel(modelLastBillLiveDataGetValue);
        }
        // Runs on a theme change or a full refresh. The same theme object is shared by the three
        // history fields and the net balance field.
        if ((dirtyFlags & 0x1800000L) != 0) {

            this.tvFeeHistory1.setThemeModel(EdittextThemeModel);
            this.tvFeeHistory2.setThemeModel(EdittextThemeModel);
            this.tvFeeHistory3.setThemeModel(EdittextThemeModel);
            this.tvNetBalance.setThemeModel(EdittextThemeModel);
        }
        if ((dirtyFlags & 0x1400200L) != 0) {

            this.tvFeeHistory2.setModel(modelNextBillLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1400010L) != 0) {

            this.tvFeeHistory3.setModel(modelAfterBillLiveDataGetValue);
        }
        // The K-dollar amount strings go through the same setAppPatchText helper used with fixed
        // keys above. A null value passes straight through when the model or the value is absent.
        if ((dirtyFlags & 0x1420000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKdollar1, modelLastBillKDPLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x1400020L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKdollar2, modelNextBillKDPLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x1410000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKdollar3, modelAfterBillKDPLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x1400100L) != 0) {

            this.tvNetBalance.setModel(modelNetBalanceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1402000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSettle1, modelLastBillKDPDescLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x1440000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSettle2, modelNextBillKDPDescLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x1400040L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSettle3, modelAfterBillKDPDescLiveDataGetValue, null);
        }
        // Uses the loading view's own setAppVisibility helper instead of setVisibility, with the
        // VISIBLE or GONE value computed at 481.
        if ((dirtyFlags & 0x1400002L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, modelLoadingLiveDataViewVISIBLEViewGONE);
        }
        // The loading display model is applied only when loadingModel was set (bit 21) or on a
        // full refresh.
        if ((dirtyFlags & 0x1200000L) != 0) {

            this.vLoading.setModel(LoadingModel);
        }
        // Runs last, so that the header variables set above in this pass are applied to the
        // header's views in the same frame.
        executeBindingsOn(layoutPropertyHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.estateLiveData
        flag 1 (0x2L): model.loadingLiveData
        flag 2 (0x4L): model.isAfterBillKdpLiveData
        flag 3 (0x8L): model.isNextBillKdpLiveData
        flag 4 (0x10L): model.afterBillLiveData
        flag 5 (0x20L): model.nextBillKDPLiveData
        flag 6 (0x40L): model.afterBillKDPDescLiveData
        flag 7 (0x80L): model.hideKDPbuttonLiveData
        flag 8 (0x100L): model.netBalanceLiveData
        flag 9 (0x200L): model.nextBillLiveData
        flag 10 (0x400L): layoutPropertyHeader
        flag 11 (0x800L): model.lastBillLiveData
        flag 12 (0x1000L): model.addressLiveData
        flag 13 (0x2000L): model.lastBillKDPDescLiveData
        flag 14 (0x4000L): model.imageLiveData
        flag 15 (0x8000L): model.isMoreThanOnePropertyLiveData
        flag 16 (0x10000L): model.afterBillKDPLiveData
        flag 17 (0x20000L): model.lastBillKDPLiveData
        flag 18 (0x40000L): model.nextBillKDPDescLiveData
        flag 19 (0x80000L): model.isLastBillKdpLiveData
        flag 20 (0x100000L): model.isShowKDollarLiveData
        flag 21 (0x200000L): loadingModel
        flag 22 (0x400000L): model
        flag 23 (0x800000L): edittextThemeModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
