/*
 * Keeps the views of a partner detail screen in step with a view model's four LiveData streams and
 * with five variables set directly on the binding. Each setter and each LiveData callback ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads only the sources whose bits are set, and writes only the views that
 * depend on them. invalidateAll sets a bit that every mask includes, so the first pass fills every
 * view, including the fixed fonts, keyed texts and tag icon that later passes skip.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.partners.BR;
import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.detail.PartnerDetailItem;
import com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPViewModel;
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP;
import com.valmera.projectsea.partners.ui.theme.PartnersTheme;

import java.util.List;

/**
 * Dirty bit map: 0x1 item LiveData, 0x2 explore list LiveData, 0x4 button LiveData, 0x8 loading
 * LiveData, 0x10 loadingModel, 0x20 vm, 0x40 themeModel, 0x80 actionbarModel, 0x100
 * actionbarThemeModel, 0x200 full rebind. Bits above 0x200 exist only in the local copy inside
 * executeBindings, where they record which side of a condition was taken. Every mask tested there
 * includes 0x200, so a full rebind runs every block.
 */
public class FragmentPartnersDetailKdpBindingImpl extends FragmentPartnersDetailKdpBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but take no bound values, mapped from resource id to their slot in the
     * bindings array (28 to 32), so mapBindings can place them in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 28 to 32 sit after the bound views, which take slots 0 to 27, giving 33 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 28);
        sViewsWithIds.put(R.id.ll_partner_bg, 29);
        sViewsWithIds.put(R.id.wv_desc, 30);
        sViewsWithIds.put(R.id.rlDefaultBackBtn, 31);
        sViewsWithIds.put(R.id.iv_bg_back, 32);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root view (slot 0) and this image (slot 27) are kept only here because the superclass
     * constructor takes no parameter for them; slot 27 receives the theme's back button image.
     */
    @NonNull
    public final android.widget.ImageView mboundView27;

    /**
     * mapBindings walks the inflated tree and returns a 33-entry array; each index must match the
     * casts in the other constructor and the slots listed in sViewsWithIds.
     */
    public FragmentPartnersDetailKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentPartnersDetailKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: ids 0 to 3, used by
        // updateLiveDataRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[25]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[26]
            , (android.webkit.WebView) bindings[30]
            );
        // mapBindings finds bound views by their layout tags. The tags are cleared once every view
        // is in hand so they no longer sit on the views.
        this.actionBar.setTag(null);
        this.btnViewAll.setTag(null);
        this.clLocation.setTag(null);
        this.clMerchants.setTag(null);
        this.clMoreDetails.setTag(null);
        this.clPromotions.setTag(null);
        this.clTel.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMerchants.setTag(null);
        this.ivPartnerBg.setTag(null);
        this.ivPartnerIcon.setTag(null);
        this.ivPromotions.setTag(null);
        this.ivTag.setTag(null);
        this.ivTel.setTag(null);
        this.layoutTag.setTag(null);
        // Assigned after super() because these two slots have no matching superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.rvExplore.setTag(null);
        this.tvExploreMore.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMerchants.setTag(null);
        this.tvMoreDetailsTitle.setTag(null);
        this.tvMoreDetailsUrl.setTag(null);
        this.tvPartnerName.setTag(null);
        this.tvPromotions.setTag(null);
        this.tvTag.setTag(null);
        this.tvTel.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit and schedules the first
        // executeBindings, which fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Dropping any earlier bits loses nothing, since 0x200 is part of
     * every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, whether from a setter, a LiveData change or invalidateAll.
     * executeBindings zeroes the field when it takes a snapshot.
     */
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
     * Routes a BR id to its typed setter. A wrong object type for a known id fails at the cast,
     * while an unknown id returns false so the caller can tell it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.partners.ui.theme.PartnersTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the five ids above matched.
            return variableSet;
    }

    /**
     * Each setter stores the value before raising its bit, so a pass that sees the bit also sees
     * the new value. Bit 0x10 is read only by mask 0x210, which hands the model to vLoading.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 belongs to masks 0x221, 0x222, 0x224 and 0x228, so a new view model re-reads all
     * four streams and moves the LiveData observers onto them. A null vm unregisters them, and the
     * affected views fall back to their empty-state values.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives mask 0x240: theme colors, the four icon images, the back button image, the
     * button theme and the root background.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.partners.ui.theme.PartnersTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only mask 0x280, which passes the model to the action bar.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives only mask 0x300, which passes the theme model to the action bar.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration for that stream. An unmatched id
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartnerItemChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.partners.kdp.detail.PartnerDetailItem>) object, fieldId);
            case 1 :
                return onExploreListChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP>>) object, fieldId);
            case 2 :
                return onBtnLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onLoadingLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all. Any other fieldId is ignored and returns false; true
     * raises 0x1 and tells the base class to schedule a rebind.
     */
    public final boolean onPartnerItemChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.partners.kdp.detail.PartnerDetailItem> Vm_partnersItemLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract as onPartnerItemChanged, for the explore list; it raises 0x2.
     */
    public final boolean onExploreListChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP>> Vm_partnersExploreListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract, for the button model stream; it raises 0x4.
     */
    private boolean onBtnLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> Vm_btnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract, for the loading flag stream; it raises 0x8.
     */
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm_loadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes values for each dirty group, then it pushes them to
     * views under the same masks. Every value a view write uses is therefore computed whenever
     * that write runs.
     */
    @Override
    public void executeBindings() {
        // The copy and reset happen together under the lock. A change that lands while the views
        // are being written raises a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The five variables are read once, so a setter racing with this pass cannot mix old and
        // new values within one pass.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        PartnersDetailKDPViewModel vm = mVm;
        PartnersTheme themeModel = mThemeModel;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // These defaults stand whenever their block is skipped, but no view write uses a value its
        // mask did not also compute.
        FontBase style1Body1 = null;
        FontBase style1Body2 = null;
        FontBase style1SubHeading = null;
        FontBase style1IconText2 = null;
        FontBase style1Heading4 = null;
        String partnerDetailItemForMoreDetailsUrl = null;
        String partnerDetailItemName = null;
        String partnerDetailItemDisplayTag = null;
        String partnerDetailItemBgImage = null;
        String partnerDetailItemLocation = null;
        String partnerDetailItemPhone = null;
        String partnerDetailItemLogo = null;
        boolean partnerDetailItemForMoreDetailsUrlIsEmpty = false;
        int partnerItemNullVisibility = 0;
        int showDisplayTagVisibility = 0;
        int locationVisibility = 0;
        int phoneVisibility = 0;
        boolean exploreListIsEmpty = false;
        boolean exploreListNull = false;
        int exploreListEmptyVisibility = 0;
        OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        int loadingVisibility = 0;
        AssetFile.Image placeholderKdp72x72 = null;
        AssetFile.Image placeholderKdp224x140 = null;
        AssetFile.Image placeholderK1172x72 = null;
        AssetFile.Image partnersThemeImagePhone = null;
        AssetFile.Image partnersThemeBackButtonImageUrl = null;
        AssetFile.Image partnersThemeImagePromotions = null;
        AssetFile.Image partnersThemeImageMerchants = null;
        AssetFile.Image partnersThemeImageLocation = null;
        int partnersThemeColorSearchText = 0;
        int partnersThemeColorSubTitle = 0;
        int partnersThemeColorFontTitle = 0;
        int partnersThemeColorBg = 0;
        OneAppButtonThemeModel partnersThemeBtnTheme = null;
        boolean moreDetailsUrlHidden = false;
        int exploreMoreVisibility = 0;
        int moreDetailsVisibility = 0;

        // Fonts come from a shared instance and change with no bit of their own, so they are read
        // only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            // fonts are only read on a full rebind
            Style1 style1 = Style1.INSTANCE;
            style1Body2 = style1.getBody2();
            style1Body1 = style1.getBody1();
            style1SubHeading = style1.getSubHeading();
            style1IconText2 = style1.getIconText2();
            style1Heading4 = style1.getHeading4();
        }

        // 0x22f is full rebind, vm, or any of the four LiveData bits: the only cases in which the
        // view model's streams need reading.
        if ((dirtyFlags & 0x22fL) != 0) {

            // With no vm or no item value, every string stays null and the display-tag flag stays
            // false. The item-dependent rows then go GONE, as traced below.
            if ((dirtyFlags & 0x221L) != 0) {
                LiveData<PartnerDetailItem> vmPartnersItemLiveData = null;
                PartnerDetailItem vmPartnersItemLiveDataValue = null;
                boolean partnerDetailItemIsShowDisplayTag = false;
                if (vm != null) {
                    // read vm.partnersItemLiveData
                    vmPartnersItemLiveData = vm.getPartnersItemLiveData();
                }
                // Called even when the LiveData is null. Passing null drops the old observer on
                // slot 0, and a new object replaces it, so only the current vm's stream can raise
                // 0x1.
                updateLiveDataRegistration(0, vmPartnersItemLiveData);

                if (vmPartnersItemLiveData != null) {
                    // read vm.partnersItemLiveData.getValue()
                    vmPartnersItemLiveDataValue = vmPartnersItemLiveData.getValue();
                }

                // All item fields are read in one place. The values below then describe a single
                // snapshot of the item.
                if (vmPartnersItemLiveDataValue != null) {
                    partnerDetailItemForMoreDetailsUrl = vmPartnersItemLiveDataValue.getForMoreDetailsUrl();
                    partnerDetailItemName = vmPartnersItemLiveDataValue.getName();
                    partnerDetailItemIsShowDisplayTag = vmPartnersItemLiveDataValue.isShowDisplayTag();
                    partnerDetailItemDisplayTag = vmPartnersItemLiveDataValue.getDisplayTag();
                    partnerDetailItemBgImage = vmPartnersItemLiveDataValue.getBgImage();
                    partnerDetailItemLocation = vmPartnersItemLiveDataValue.getLocation();
                    partnerDetailItemPhone = vmPartnersItemLiveDataValue.getPhone();
                    partnerDetailItemLogo = vmPartnersItemLiveDataValue.getLogo();
                }
                // Records in the local copy which branch was taken. Among these high bits, only
                // 0x40000 is read again further down.
                if (partnerDetailItemIsShowDisplayTag) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }

                // read vm.partnersItemLiveData.getValue() == null
                boolean vmPartnersItemLiveDataValueNull = vmPartnersItemLiveDataValue == null;
                if ((dirtyFlags & 0x221L) != 0) {
                    if (vmPartnersItemLiveDataValueNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // A null URL leaves the empty flag false. The null case is then caught by the
                // 0x40000 step further on.
                if (partnerDetailItemForMoreDetailsUrl != null) {
                    // read vm.partnersItemLiveData.getValue().getForMoreDetailsUrl().isEmpty()
                    partnerDetailItemForMoreDetailsUrlIsEmpty = partnerDetailItemForMoreDetailsUrl.isEmpty();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (partnerDetailItemForMoreDetailsUrlIsEmpty) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // The tag row shows only when the item asks for it, and stays GONE when no item is
                // present.
                showDisplayTagVisibility = partnerDetailItemIsShowDisplayTag ? View.VISIBLE : View.GONE;
                boolean partnerDetailItemLocationNull = partnerDetailItemLocation == null;
                boolean partnerDetailItemPhoneNull = partnerDetailItemPhone == null;
                // This single value drives the merchants row, promotions row and partner icon, so
                // all three appear or vanish together with the item.
                partnerItemNullVisibility = vmPartnersItemLiveDataValueNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x221L) != 0) {
                    if (partnerDetailItemLocationNull) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (partnerDetailItemPhoneNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Location and phone rows hide only on null. An empty string keeps the row
                // VISIBLE, showing empty text.
                locationVisibility = partnerDetailItemLocationNull ? View.GONE : View.VISIBLE;
                phoneVisibility = partnerDetailItemPhoneNull ? View.GONE : View.VISIBLE;
            }
            // Runs for a full rebind, a new vm, or an explore list change (0x222).
            if ((dirtyFlags & 0x222L) != 0) {
                LiveData<List<PartnerExploreItemKDP>> vmPartnersExploreListLiveData = null;
                List<PartnerExploreItemKDP> vmPartnersExploreListLiveDataValue = null;
                if (vm != null) {
                    // read vm.partnersExploreListLiveData
                    vmPartnersExploreListLiveData = vm.getPartnersExploreListLiveData();
                }
                // Registers slot 1 on the current vm's explore stream, or clears it when vm or its
                // LiveData is null.
                updateLiveDataRegistration(1, vmPartnersExploreListLiveData);

                if (vmPartnersExploreListLiveData != null) {
                    // read vm.partnersExploreListLiveData.getValue()
                    vmPartnersExploreListLiveDataValue = vmPartnersExploreListLiveData.getValue();
                }

                // isEmpty is read only on a non-null list, so a null list leaves
                // exploreListIsEmpty false.
                if (vmPartnersExploreListLiveDataValue != null) {
                    // read vm.partnersExploreListLiveData.getValue().isEmpty()
                    exploreListIsEmpty = vmPartnersExploreListLiveDataValue.isEmpty();
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (exploreListIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read vm.partnersExploreListLiveData.getValue() == null
                exploreListNull = vmPartnersExploreListLiveDataValue == null;
                if ((dirtyFlags & 0x222L) != 0) {
                    if (exploreListNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // Only an empty list hides the RecyclerView. A null list leaves isEmpty false, so
                // the list view stays VISIBLE while tvExploreMore is hidden further down.
                exploreListEmptyVisibility = exploreListIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Runs for a full rebind, a new vm, or a button stream change (0x224). A null stream
            // or value passes null to the button.
            if ((dirtyFlags & 0x224L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Registers slot 2 on the button model stream, or clears it.
                updateLiveDataRegistration(2, vmBtnLiveData);

                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataValue = vmBtnLiveData.getValue();
                }
            }
            // Runs for a full rebind, a new vm, or a loading stream change (0x228).
            if ((dirtyFlags & 0x228L) != 0) {
                LiveData<Boolean> vmLoadingLiveData = null;
                Boolean vmLoadingLiveDataValue = null;
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Registers slot 3 on the loading stream. safeUnbox then turns a missing or null
                // Boolean into false, which maps to GONE.
                updateLiveDataRegistration(3, vmLoadingLiveData);

                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                boolean loadingShown = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if ((dirtyFlags & 0x228L) != 0) {
                    if (loadingShown) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // Example: value true gives VISIBLE; a null value, no stream or no vm gives GONE.
                loadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
            }
        }

        // The two item placeholders are needed only when the item images are loaded under the same
        // mask further down.
        if ((dirtyFlags & 0x221L) != 0) {
            Placeholder placeholder = Placeholder.INSTANCE;
            placeholderKdp72x72 = placeholder.getKdp_72x72();
            placeholderKdp224x140 = placeholder.getKdp_224x140();
        }

        // The small placeholder is read under 0x240. Because 0x240 contains 0x200, it is also
        // ready for the tag icon loaded on a full rebind.
        if ((dirtyFlags & 0x240L) != 0) {
            placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();
            // With no theme, every color stays 0 and every image and the button theme stay null,
            // and those values are still written to the views.
            if (themeModel != null) {
                partnersThemeImagePhone = themeModel.getImagePhone();
                partnersThemeBackButtonImageUrl = themeModel.getBackButtonImageUrl();
                partnersThemeImagePromotions = themeModel.getImagePromotions();
                partnersThemeColorSearchText = themeModel.getColorSearchText();
                partnersThemeColorSubTitle = themeModel.getColorSubTitle();
                partnersThemeImageMerchants = themeModel.getImageMerchants();
                partnersThemeImageLocation = themeModel.getImageLocation();
                partnersThemeBtnTheme = themeModel.getBtnTheme();
                partnersThemeColorFontTitle = themeModel.getColorFontTitle();
                partnersThemeColorBg = themeModel.getColorBg();
            }
        }

        // 0x40000 is set only in this pass, when the item block ran and the URL was not empty. The
        // null check is thus needed only when isEmpty could not decide: a null URL, or no item at
        // all.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read vm.partnersItemLiveData.getValue().getForMoreDetailsUrl() == null
            moreDetailsUrlHidden = partnerDetailItemForMoreDetailsUrl == null;
        }

        // Worked cases: null list gives null true, so the heading is GONE; empty list gives empty
        // true, so it is GONE; a list of three items gives both false, so it is VISIBLE.
        if ((dirtyFlags & 0x222L) != 0) {
            // explore list is null or empty
            boolean exploreListNullOrEmpty = exploreListNull ? true : exploreListIsEmpty;
            if ((dirtyFlags & 0x222L) != 0) {
                if (exploreListNullOrEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            exploreMoreVisibility = exploreListNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        // Worked cases: "" gives empty true, so GONE; null gives empty false and urlHidden true,
        // so GONE; "a" gives both false, so VISIBLE. A missing item acts like a null URL.
        if ((dirtyFlags & 0x221L) != 0) {
            // more details url is null or empty
            boolean moreDetailsHidden = partnerDetailItemForMoreDetailsUrlIsEmpty ? true : moreDetailsUrlHidden;
            if ((dirtyFlags & 0x221L) != 0) {
                if (moreDetailsHidden) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            moreDetailsVisibility = moreDetailsHidden ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // The action bar takes its display and theme models separately, so changing one does
            // not re-push the other.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button's model comes from the vm stream, but its theme comes from the screen theme
        // under mask 0x240 below.
        if ((dirtyFlags & 0x224L) != 0) {
            this.btnViewAll.setModel(vmBtnLiveDataValue);
        }
        // Every theme-driven write is grouped here, so a new theme object repaints icons, text
        // colors, the root background and the button theme in one pass.
        if ((dirtyFlags & 0x240L) != 0) {
            this.btnViewAll.setThemeModel(partnersThemeBtnTheme);
            // Each of the four icons gets the shared small placeholder. The back button image, two
            // lines down, is loaded with none.
            LayoutUtilKt.loadImage(this.ivLocation, partnersThemeImageLocation, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivMerchants, partnersThemeImageMerchants, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivPromotions, partnersThemeImagePromotions, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivTel, partnersThemeImagePhone, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
            // The root view's background comes from the theme's background color value, which is 0
            // when no theme is set.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, partnersThemeColorBg);
            LayoutUtilKt.loadImage(this.mboundView27, partnersThemeBackButtonImageUrl, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setTextColorByColorRes(this.tvExploreMore, partnersThemeColorSubTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvLocation, partnersThemeColorFontTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvMerchants, partnersThemeColorSearchText);
            LayoutUtilKt.setTextColorByColorRes(this.tvMoreDetailsTitle, partnersThemeColorSubTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvMoreDetailsUrl, partnersThemeColorSearchText);
            LayoutUtilKt.setTextColorByColorRes(this.tvPartnerName, partnersThemeColorSearchText);
            LayoutUtilKt.setTextColorByColorRes(this.tvPromotions, partnersThemeColorSearchText);
            LayoutUtilKt.setTextColorByColorRes(this.tvTag, partnersThemeColorFontTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvTel, partnersThemeColorFontTitle);
        }
        // Every item-driven write is grouped here. When the item goes null, all the texts are set
        // to null, not left at their old values.
        if ((dirtyFlags & 0x221L) != 0) {
            this.clLocation.setVisibility(locationVisibility);
            this.clMerchants.setVisibility(partnerItemNullVisibility);
            this.clMoreDetails.setVisibility(moreDetailsVisibility);
            this.clPromotions.setVisibility(partnerItemNullVisibility);
            this.clTel.setVisibility(phoneVisibility);
            // Both partner images take their source from a string on the item, passed in a
            // different argument slot from the theme icons, each with its own sized placeholder.
            LayoutUtilKt.loadImage(this.ivPartnerBg, null, null, partnerDetailItemBgImage, null, placeholderKdp224x140, null, null, null, null, null, null);
            this.ivPartnerIcon.setVisibility(partnerItemNullVisibility);
            LayoutUtilKt.loadImage(this.ivPartnerIcon, null, null, partnerDetailItemLogo, null, placeholderKdp72x72, null, null, null, null, null, null);
            this.layoutTag.setVisibility(showDisplayTagVisibility);
            LayoutUtilKt.setAppPatchText(this.tvLocation, partnerDetailItemLocation, null);
            LayoutUtilKt.setAppPatchText(this.tvMoreDetailsUrl, partnerDetailItemForMoreDetailsUrl, null);
            LayoutUtilKt.setAppPatchText(this.tvPartnerName, partnerDetailItemName, null);
            LayoutUtilKt.setAppPatchText(this.tvTag, partnerDetailItemDisplayTag, null);
            LayoutUtilKt.setAppPatchText(this.tvTel, partnerDetailItemPhone, null);
        }
        // Fixed content: the tag icon by asset name, a content description key, text keys for the
        // headings and buttons, the fonts, and the underline on the URL. None of it has a source
        // that can change, so only a full rebind writes it.
        if ((dirtyFlags & 0x200L) != 0) {
            // Uses placeholderK1172x72, which is filled on this pass because the 0x240 block also
            // runs on 0x200.
            LayoutUtilKt.loadImage(this.ivTag, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.layoutTag, "text_kdp_partnerDetail_label");
            LayoutUtilKt.setFontBase(this.tvExploreMore, style1SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvExploreMore, "v4_kdp_member_partner_details_exploreMore_title", null);
            LayoutUtilKt.setFontBase(this.tvLocation, style1Body2);
            LayoutUtilKt.setFontBase(this.tvMerchants, style1IconText2);
            LayoutUtilKt.setAppPatchText(this.tvMerchants, "v4_kdp_member_partner_details_merchants_btn", null);
            LayoutUtilKt.setFontBase(this.tvMoreDetailsTitle, style1SubHeading);
            LayoutUtilKt.setAppPatchText(this.tvMoreDetailsTitle, "v4_kdp_member_partner_details_moreDetails_title", null);
            LayoutUtilKt.setFontBase(this.tvMoreDetailsUrl, style1Body1);
            LayoutUtilKt.showUnderLine(this.tvMoreDetailsUrl, true);
            LayoutUtilKt.setFontBase(this.tvPartnerName, style1Heading4);
            LayoutUtilKt.setFontBase(this.tvPromotions, style1IconText2);
            LayoutUtilKt.setAppPatchText(this.tvPromotions, "v4_kdp_member_partner_details_promotions_btn", null);
            LayoutUtilKt.setFontBase(this.tvTag, style1Body2);
            LayoutUtilKt.setFontBase(this.tvTel, style1Body2);
        }
        // Both explore views are updated together from the same snapshot of the list.
        if ((dirtyFlags & 0x222L) != 0) {
            this.rvExplore.setVisibility(exploreListEmptyVisibility);
            this.tvExploreMore.setVisibility(exploreMoreVisibility);
        }
        // The visibility comes from the vm's loading flag, while the view's model comes separately
        // from the loadingModel variable under 0x210 below.
        if ((dirtyFlags & 0x228L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        // Only a full rebind or setLoadingModel reaches this write; loading flag changes never do.
        if ((dirtyFlags & 0x210L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
