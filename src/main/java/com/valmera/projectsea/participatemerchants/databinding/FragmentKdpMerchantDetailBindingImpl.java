/*
 * Binds the merchant detail screen's views to four bound variables and to five LiveData values
 * read from the view model. Setters and LiveData callbacks only record which input changed, as a
 * bit in mDirtyFlags, and then schedule a rebind. executeBindings later takes and clears those
 * bits, reads the current values, and derives text, images and visibility for each section. It
 * writes to the views only the groups whose mask bits are set. Full invalidation (bit 0x200) is
 * part of every top-level mask, so it re-applies everything, including the fixed fonts, text keys
 * and tag image.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem;
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP;
import com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel;

import java.util.List;

/**
 * Dirty bits used below: 0x1 less-than-5 LiveData, 0x2 button LiveData, 0x4 merchant item
 * LiveData, 0x8 loading LiveData, 0x10 explore list LiveData, 0x20 loadingModel, 0x40 vm, 0x80
 * actionbarModel, 0x100 actionbarThemeModel and 0x200 full invalidation. Higher bits are set only
 * on the local copy inside executeBindings, to record which branch a null or empty check took.
 */
public class FragmentKdpMerchantDetailBindingImpl extends FragmentKdpMerchantDetailBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expressions but still need a slot in the bindings
        // array. Their indices 26, 27 and 28 match the NestedScrollView, title ConstraintLayout
        // and WebView casts passed to the super constructor.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.nsv, 26);
        sViewIds.put(R.id.cl_title, 27);
        sViewIds.put(R.id.wv_desc, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvShopTitle;

    /**
     * Lets mapBindings collect the views under root into an array of 29 slots, indices 0 to 28,
     * which the next constructor casts into fields by index.
     */
    public FragmentKdpMerchantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewIds));
    }
    public FragmentKdpMerchantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, the local ids 0 to 4 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[25]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[24]
            , (android.webkit.WebView) bindings[28]
            );
        // Clears the tag on each bound view after it has been collected into the bindings array.
        this.actionBar.setTag(null);
        this.btnViewAll.setTag(null);
        this.clAddress.setTag(null);
        this.clCategory.setTag(null);
        this.clDetails.setTag(null);
        this.clOpeningHours.setTag(null);
        this.clPartner.setTag(null);
        this.clTel.setTag(null);
        this.ivAddress.setTag(null);
        this.ivClock.setTag(null);
        this.ivKdpTag.setTag(null);
        this.ivMerchantLogo.setTag(null);
        this.ivPartnerIcon.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivTel.setTag(null);
        // The root and the shop title are typed here from slots 0 and 6, rather than being passed
        // to the super constructor like the other views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShopTitle = (android.widget.TextView) bindings[6];
        this.tvShopTitle.setTag(null);
        this.rvExplore.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvExploreMore.setTag(null);
        this.tvOpeningtime.setTag(null);
        this.tvPartner.setTag(null);
        this.tvTel.setTag(null);
        this.vLoading.setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run at this point, so this replaces the
        // all-ones start value with 0x200 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits can be dropped because 0x200 is part
                // of every mask that executeBindings checks before writing to a view, so a full
                // pass covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether from a setter, a LiveData
            // change or full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is written before the dirty bit is set, so the scheduled executeBindings reads
        // the new model.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x20 drives only the vLoading model write under mask 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0x240, 0x242, 0x244, 0x248, 0x251). Replacing
            // the view model therefore re-reads all its values and moves every LiveData
            // registration to the new instance's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x80 drives only actionBar.setModel under mask 0x280.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x100 drives only actionBar.setThemeModel under mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLessThan5ItemsChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBtnLiveDataChange((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onMerchantItemChange((androidx.lifecycle.LiveData<com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem>) object, fieldId);
            case 3 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onExploreListChange((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP>>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only the whole-value notification BR._all, which a LiveData change arrives as. It
     * sets bit 0x1 and returns true so the base class schedules a rebind. Any other field id
     * returns false and leaves the flags alone.
     */
    public final boolean onLessThan5ItemsChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLessThan5ItemsLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a LiveData change, which reruns only the 0x242 work: reading the button
     * model and calling btnViewAll.setModel.
     */
    private boolean onBtnLiveDataChange(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a LiveData change, which reruns all the merchant item work under mask 0x244:
     * text, images and the section visibilities.
     */
    public final boolean onMerchantItemChange(androidx.lifecycle.LiveData<com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem> vmMerchantItemLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8 on a LiveData change, which recomputes and applies only the loading view
     * visibility under mask 0x248.
     */
    private boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a LiveData change, which is part of both explore masks, 0x250 and 0x251. A
     * new list therefore updates the list, its title and the view-all button.
     */
    public final boolean onExploreListChange(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP>> vmExploreListLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing mDirtyFlags under the lock means any change that arrives
        // during this pass sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound variables are read once into locals, so the whole pass uses one consistent set
        // even if a setter runs meanwhile.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        KDPMerchantDetailViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        FontBase style1Heading3 = null;
        FontBase style1Body2 = null;
        FontBase style1SubHeading = null;
        // Font styles are fetched only on full invalidation and are used only under the same 0x200
        // check further down.
        if ((dirtyFlags & 0x200L) != 0) {
            Style1 style1 = Style1.INSTANCE;
            style1Body2 = style1.getBody2();
            style1Heading3 = style1.getHeading3();
            style1SubHeading = style1.getSubHeading();
        }
        String merchantDetailItemMerchantDesc = null;
        boolean merchantDetailItemLocationNull = false;
        boolean merchantDetailItemPhoneNull = false;
        boolean merchantDetailItemMerchantDescNull = false;
        boolean merchantDetailItemOpeningTimeNull = false;
        boolean vmExploreListLiveDataIsEmpty = false;
        boolean vmExploreListLiveDataValueNull = false;
        OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        AssetFile.Image vmKdpLocationIcon = null;
        AssetFile.Image vmKdpPhoneIcon = null;
        AssetFile.Image vmKdpClockIcon = null;
        OneAppButtonThemeModel vmBtnTheme = null;
        String merchantDetailItemPartnerLogo = null;
        int clCategoryVisibility = 0;
        int vLoadingVisibility = 0;
        String merchantDetailItemShopLogo = null;
        String merchantDetailItemImage = null;
        int merchantItemVisibility = 0;
        String merchantDetailItemShopTitle = null;
        int rvExploreVisibility = 0;
        String merchantDetailItemPhone = null;
        String merchantDetailItemOpeningTime = null;
        String merchantDetailItemCategory = null;
        String merchantDetailItemLocation = null;

        // 0x25f covers the view model, full invalidation and all five LiveData bits. A pass caused
        // only by the action bar or loading model skips every view-model read.
        if ((dirtyFlags & 0x25fL) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                // With a null view model the icons and button theme stay null and are still passed
                // on to the views below.
                if (vm != null) {
                    vmKdpLocationIcon = vm.getKdpLocationIcon();
                    vmKdpPhoneIcon = vm.getKdpPhoneIcon();
                    vmKdpClockIcon = vm.getKdpClockIcon();
                    vmBtnTheme = vm.getBtnTheme();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
                if (vm != null) {
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Re-registering under id 1 on every 0x242 pass keeps the observer attached to the
                // current view model's LiveData, including after setVm replaces it. A null
                // LiveData ends the observation.
                updateLiveDataRegistration(1, vmBtnLiveData);
                if (vmBtnLiveData != null) {
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData<MerchantDetailItem> vmMerchantItemLiveData = null;
                MerchantDetailItem vmMerchantItemLiveDataGetValue = null;
                if (vm != null) {
                    vmMerchantItemLiveData = vm.getMerchantItemLiveData();
                }
                updateLiveDataRegistration(2, vmMerchantItemLiveData);
                if (vmMerchantItemLiveData != null) {
                    vmMerchantItemLiveDataGetValue = vmMerchantItemLiveData.getValue();
                }
                // With no merchant item every detail string stays null. Example: a null item gives
                // merchantItemVisibility GONE, and every section below also ends up GONE because
                // each of its strings is null.
                if (vmMerchantItemLiveDataGetValue != null) {
                    merchantDetailItemShopLogo = vmMerchantItemLiveDataGetValue.getShopLogo();
                    merchantDetailItemShopTitle = vmMerchantItemLiveDataGetValue.getShopTitle();
                    merchantDetailItemOpeningTime = vmMerchantItemLiveDataGetValue.getOpeningTime();
                    merchantDetailItemLocation = vmMerchantItemLiveDataGetValue.getLocation();
                    merchantDetailItemImage = vmMerchantItemLiveDataGetValue.getImage();
                    merchantDetailItemPartnerLogo = vmMerchantItemLiveDataGetValue.getPartnerLogo();
                    merchantDetailItemPhone = vmMerchantItemLiveDataGetValue.getPhone();
                    merchantDetailItemMerchantDesc = vmMerchantItemLiveDataGetValue.getMerchantDesc();
                    merchantDetailItemCategory = vmMerchantItemLiveDataGetValue.getCategory();
                }
                boolean vmMerchantItemLiveDataValueNull = vmMerchantItemLiveDataGetValue == null;
                if ((dirtyFlags & 0x244L) != 0) {
                    // Bits set here only on the local copy record which null branch was taken.
                    // Later checks such as 0x100000 for location use them so that isEmpty is
                    // called only on non-null strings.
                    dirtyFlags |= vmMerchantItemLiveDataValueNull ? 0x800000000L : 0x400000000L;
                }
                merchantDetailItemOpeningTimeNull = merchantDetailItemOpeningTime == null;
                merchantDetailItemLocationNull = merchantDetailItemLocation == null;
                merchantDetailItemPhoneNull = merchantDetailItemPhone == null;
                merchantDetailItemMerchantDescNull = merchantDetailItemMerchantDesc == null;
                boolean merchantDetailItemCategoryNull = merchantDetailItemCategory == null;
                // GONE when there is no merchant item. This one value controls the partner row,
                // logo and photo together.
                merchantItemVisibility = vmMerchantItemLiveDataValueNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= merchantDetailItemOpeningTimeNull ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= merchantDetailItemLocationNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= merchantDetailItemPhoneNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= merchantDetailItemMerchantDescNull ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= merchantDetailItemCategoryNull ? 0x8000000L : 0x4000000L;
                }
                // The category row checks only for null, unlike address, phone, details and
                // opening hours, which also hide on an empty string.
                clCategoryVisibility = merchantDetailItemCategoryNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData<Boolean> vmLoadingLiveData = null;
                if (vm != null) {
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(3, vmLoadingLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so the loading
                // view defaults to GONE.
                boolean vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null
                        ? vmLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x248L) != 0) {
                    dirtyFlags |= vmLoadingLiveDataGetValue ? 0x20000000L : 0x10000000L;
                }
                vLoadingVisibility = vmLoadingLiveDataGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x251 adds the less-than-5 bit to the explore bit. A change to either one reruns
            // this block, the less-than-5 read and the view-all button visibility.
            if ((dirtyFlags & 0x251L) != 0) {
                LiveData<List<MerchantExploreItemKDP>> vmExploreListLiveData = null;
                List<MerchantExploreItemKDP> vmExploreListLiveDataGetValue = null;
                if (vm != null) {
                    vmExploreListLiveData = vm.getExploreListLiveData();
                }
                updateLiveDataRegistration(4, vmExploreListLiveData);
                if (vmExploreListLiveData != null) {
                    vmExploreListLiveDataGetValue = vmExploreListLiveData.getValue();
                }
                // Bit 0x1 alone does not reach this part, so a less-than-5 change leaves the list
                // and its title visibility untouched.
                if ((dirtyFlags & 0x250L) != 0) {
                    if (vmExploreListLiveDataGetValue != null) {
                        vmExploreListLiveDataIsEmpty = vmExploreListLiveDataGetValue.isEmpty();
                    }
                    if ((dirtyFlags & 0x250L) != 0) {
                        // Example: an empty but non-null list sets isEmpty true and rvExplore
                        // becomes GONE. A list with items leaves it VISIBLE.
                        dirtyFlags |= vmExploreListLiveDataIsEmpty ? 0x20000L : 0x10000L;
                    }
                    rvExploreVisibility = vmExploreListLiveDataIsEmpty ? View.GONE : View.VISIBLE;
                }
                vmExploreListLiveDataValueNull = vmExploreListLiveDataGetValue == null;
                if ((dirtyFlags & 0x251L) != 0) {
                    // Bit 0x1000000 is set only when the explore list value is non-null. That bit
                    // gates the less-than-5 read below.
                    dirtyFlags |= vmExploreListLiveDataValueNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x250L) != 0) {
                    dirtyFlags |= vmExploreListLiveDataValueNull ? 0x2000000000L : 0x1000000000L;
                }
            }
        }
        AssetFile.Image placeholderKdp375x244 = null;
        AssetFile.Image placeholderKdp72x72 = null;
        // Placeholders are fetched under 0x244, which includes 0x40 and 0x200. So they are loaded
        // on every pass that also runs the 0x240 icon loads and the 0x200 tag image that use them.
        if ((dirtyFlags & 0x244L) != 0) {
            Placeholder placeholder = Placeholder.INSTANCE;
            placeholderKdp72x72 = placeholder.getKdp_72x72();
            placeholderKdp375x244 = placeholder.getKdp_375x244();
        }
        boolean merchantDetailItemLocationEmpty = false;
        // 0x100000 was set only when the location was non-null, so a null location skips isEmpty
        // and is treated as empty further down.
        if ((dirtyFlags & 0x100000L) != 0 && merchantDetailItemLocation != null) {
            merchantDetailItemLocationEmpty = merchantDetailItemLocation.isEmpty();
        }
        boolean merchantDetailItemOpeningTimeIsEmpty = false;
        // 0x4000000000 marks a non-null opening time, chosen at the earlier null check.
        if ((dirtyFlags & 0x4000000000L) != 0 && merchantDetailItemOpeningTime != null) {
            merchantDetailItemOpeningTimeIsEmpty = merchantDetailItemOpeningTime.isEmpty();
        }
        boolean merchantDetailItemPhoneIsEmpty = false;
        // 0x40000 marks a non-null phone. Example: "" gives isEmpty true, so the phone row is
        // hidden just as for null.
        if ((dirtyFlags & 0x40000L) != 0 && merchantDetailItemPhone != null) {
            merchantDetailItemPhoneIsEmpty = merchantDetailItemPhone.isEmpty();
        }
        int tvExploreMoreVisibility = 0;
        boolean vmIsLessThan5ItemsLiveDataGetValue = false;
        // the "less than 5 items" flag is only read once the explore list is known
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<Boolean> vmIsLessThan5ItemsLiveData = null;
            if (vm != null) {
                vmIsLessThan5ItemsLiveData = vm.isLessThan5ItemsLiveData();
            }
            // Registration id 0 is refreshed only when the explore list is non-null. With a null
            // list this LiveData keeps its previous registration and its value is not read.
            updateLiveDataRegistration(0, vmIsLessThan5ItemsLiveData);
            // A missing LiveData or null value unboxes to false, which on its own leaves the
            // view-all button visible.
            vmIsLessThan5ItemsLiveDataGetValue = ViewDataBinding.safeUnbox(vmIsLessThan5ItemsLiveData != null
                    ? vmIsLessThan5ItemsLiveData.getValue() : null);
        }
        boolean merchantDetailItemMerchantDescIsEmpty = false;
        // 0x40000000 marks a non-null description, chosen at the earlier null check.
        if ((dirtyFlags & 0x40000000L) != 0 && merchantDetailItemMerchantDesc != null) {
            merchantDetailItemMerchantDescIsEmpty = merchantDetailItemMerchantDesc.isEmpty();
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // A null explore list counts as empty for the section title, so tvExploreMore is
            // hidden when there is no list.
            if (vmExploreListLiveDataValueNull) {
                vmExploreListLiveDataIsEmpty = true;
            }
            if ((dirtyFlags & 0x250L) != 0) {
                dirtyFlags |= vmExploreListLiveDataIsEmpty ? 0x8000L : 0x4000L;
            }
            tvExploreMoreVisibility = vmExploreListLiveDataIsEmpty ? View.GONE : View.VISIBLE;
        }
        int clAddressVisibility = 0;
        int clTelVisibility = 0;
        int clDetailsVisibility = 0;
        int clOpeningHoursVisibility = 0;
        // Null strings are folded into the empty flags here, so each row hides on either null or
        // "". Example: phone null gives phoneNull true, isEmpty forced true, and clTel GONE.
        if ((dirtyFlags & 0x244L) != 0) {
            if (merchantDetailItemPhoneNull) {
                merchantDetailItemPhoneIsEmpty = true;
            }
            if (merchantDetailItemLocationNull) {
                merchantDetailItemLocationEmpty = true;
            }
            if (merchantDetailItemMerchantDescNull) {
                merchantDetailItemMerchantDescIsEmpty = true;
            }
            if (merchantDetailItemOpeningTimeNull) {
                merchantDetailItemOpeningTimeIsEmpty = true;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                dirtyFlags |= merchantDetailItemPhoneIsEmpty ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                dirtyFlags |= merchantDetailItemLocationEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                dirtyFlags |= merchantDetailItemMerchantDescIsEmpty ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                dirtyFlags |= merchantDetailItemOpeningTimeIsEmpty ? 0x800L : 0x400L;
            }
            clAddressVisibility = merchantDetailItemLocationEmpty ? View.GONE : View.VISIBLE;
            clTelVisibility = merchantDetailItemPhoneIsEmpty ? View.GONE : View.VISIBLE;
            clDetailsVisibility = merchantDetailItemMerchantDescIsEmpty ? View.GONE : View.VISIBLE;
            clOpeningHoursVisibility = merchantDetailItemOpeningTimeIsEmpty ? View.GONE : View.VISIBLE;
        }
        int btnViewAllVisibility = 0;
        if ((dirtyFlags & 0x251L) != 0) {
            // A null explore list forces the less-than-5 flag true. The button is then hidden even
            // though that LiveData was not read on this pass.
            if (vmExploreListLiveDataValueNull) {
                vmIsLessThan5ItemsLiveDataGetValue = true;
            }
            if ((dirtyFlags & 0x251L) != 0) {
                dirtyFlags |= vmIsLessThan5ItemsLiveDataGetValue ? 0x800000L : 0x400000L;
            }
            // Example: a non-null list with less-than-5 false shows btnViewAll. A value of true
            // hides it.
            btnViewAllVisibility = vmIsLessThan5ItemsLiveDataGetValue ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x280L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Visibility and model are applied under different masks, so a new button model (0x2) does
        // not recompute visibility, and a less-than-5 change (0x1) does not reset the model.
        if ((dirtyFlags & 0x251L) != 0) {
            this.btnViewAll.setVisibility(btnViewAllVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.btnViewAll.setModel(vmBtnLiveDataGetValue);
        }
        // The view model's icons and button theme are applied only when the view model changes or
        // on full invalidation, because no LiveData bit feeds them.
        if ((dirtyFlags & 0x240L) != 0) {
            this.btnViewAll.setThemeModel(vmBtnTheme);
            // placeholderKdp72x72 is non-null here only because every pass that reaches 0x240 has
            // also run the 0x244 placeholder fetch.
            LayoutUtilKt.loadImage(this.ivAddress, vmKdpLocationIcon, null, null, null, placeholderKdp72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivClock, vmKdpClockIcon, null, null, null, placeholderKdp72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivTel, vmKdpPhoneIcon, null, null, null, placeholderKdp72x72, null, null, null, null, null, null);
        }
        // Every merchant item view is rewritten together on any 0x244 pass. With a null item they
        // receive null text and image values, and their rows are already hidden.
        if ((dirtyFlags & 0x244L) != 0) {
            this.clAddress.setVisibility(clAddressVisibility);
            this.clCategory.setVisibility(clCategoryVisibility);
            this.clDetails.setVisibility(clDetailsVisibility);
            this.clOpeningHours.setVisibility(clOpeningHoursVisibility);
            this.clPartner.setVisibility(merchantItemVisibility);
            this.clTel.setVisibility(clTelVisibility);
            this.ivMerchantLogo.setVisibility(merchantItemVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMerchantLogo, null, null, merchantDetailItemShopLogo, null, placeholderKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPartnerIcon, null, null, merchantDetailItemPartnerLogo, null, placeholderKdp72x72, null, null, null, null, null, null);
            this.ivPhoto.setVisibility(merchantItemVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhoto, null, null, merchantDetailItemImage, null, placeholderKdp375x244, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvShopTitle, merchantDetailItemShopTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddress, merchantDetailItemLocation, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCategoryName, merchantDetailItemCategory, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOpeningtime, merchantDetailItemOpeningTime, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTel, merchantDetailItemPhone, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Fixed content is set only on full invalidation: the tag image file, the fonts and
            // the string keys passed to setAppPatchText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKdpTag, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvShopTitle, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddress, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCategoryName, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDetailsTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDetailsTitle, "v4_kdp_member_merchant_details_details_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExploreMore, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExploreMore, "v4_kdp_member_merchant_details_more_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOpeningtime, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPartner, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartner, "v4_kdp_member_merchant_details_partner", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTel, style1Body2);
        }
        // The list and its title share mask 0x250, so neither reacts to the less-than-5 bit.
        if ((dirtyFlags & 0x250L) != 0) {
            this.rvExplore.setVisibility(rvExploreVisibility);
            this.tvExploreMore.setVisibility(tvExploreMoreVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Uses setAppVisibility from the loading view's helpers rather than the plain
            // View.setVisibility used elsewhere.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // 0x220 is the loading model bit plus full invalidation. The model is independent of the
        // view model's loading LiveData.
        if ((dirtyFlags & 0x220L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
