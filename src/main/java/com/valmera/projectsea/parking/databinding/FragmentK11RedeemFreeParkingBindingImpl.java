/*
 * Binds the redeem-free-parking screen's views to five variables and to five LiveData values read
 * from the view model. Setters and LiveData callbacks only OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, recomputes only
 * the values whose masks match, and writes them into the views. Bit 0x400 matches every mask, so
 * it forces a complete pass and also applies the fixed fonts, images and text keys. LiveData slots
 * 0 to 4 must stay aligned across onFieldChange, the onChange methods and the
 * updateLiveDataRegistration calls.
 */
package com.valmera.projectsea.parking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingSectionItem;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.GotoPage;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel;
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration;
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDurationType;

/**
 * Concrete binding for the redeem-free-parking fragment layout; the superclass holds most view
 * references and the variable fields, and this class adds six views plus the dirty-flag logic.
 */
@SuppressWarnings("unchecked")
public class FragmentK11RedeemFreeParkingBindingImpl extends FragmentK11RedeemFreeParkingBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; they take slots 19 to 22 of the bindings
        // array, after the bound views in slots 0 to 18.
        sViewsWithIds = new SparseIntArray();
        // The values are array indexes, so each must match the cast index used for the same view
        // in the constructor below.
        sViewsWithIds.put(R.id.cl_car_bg, 19);
        sViewsWithIds.put(R.id.card_duration, 20);
        sViewsWithIds.put(R.id.rv_free_hours_applied, 21);
        sViewsWithIds.put(R.id.cl_image_kdollar, 22);
    }
    /**
     * Views kept only by this subclass; the superclass constructor receives the other bound views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.core.widget.NestedScrollView svContent;
    @NonNull
    public final android.widget.ImageView ivKdollarGold;
    @NonNull
    public final android.widget.ImageView ivCar;
    @NonNull
    public final android.widget.ImageView ivCarSpace;
    @NonNull
    public final android.widget.TextView tvGateName;

    /**
     * mapBindings fills a 23-slot array (indexes 0 to 22) from the layout's view tags and from
     * sViewsWithIds, then the array constructor casts each slot to its view type.
     */
    public FragmentK11RedeemFreeParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentK11RedeemFreeParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order, so reordering the
        // layout or those parameters means updating these indexes.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[17]
            );
        // Clearing the tags that were used to find views during mapping leaves each bound view
        // with no tag.
        this.actionBar.setTag(null);
        this.clGate.setTag(null);
        this.clRedeemFreeParking.setTag(null);
        this.clUseBtn.setTag(null);
        this.ivDollarUse.setTag(null);
        // clRoot is slot 0 and is also the root passed to setRootTag below.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.svContent = (androidx.core.widget.NestedScrollView) bindings[1];
        this.svContent.setTag(null);
        this.ivKdollarGold = (android.widget.ImageView) bindings[11];
        this.ivKdollarGold.setTag(null);
        this.ivCar = (android.widget.ImageView) bindings[2];
        this.ivCar.setTag(null);
        this.ivCarSpace = (android.widget.ImageView) bindings[3];
        this.ivCarSpace.setTag(null);
        this.tvGateName = (android.widget.TextView) bindings[7];
        this.tvGateName.setTag(null);
        this.tvCarplate.setTag(null);
        this.tvDurationTime.setTag(null);
        this.tvFreeHoursAppliedTitle.setTag(null);
        this.tvRedeemFreeParkingTitle.setTag(null);
        this.tvUse.setTag(null);
        this.tvUseKdollarDesc.setTag(null);
        this.tvUseKdollarTitle.setTag(null);
        this.vLoading.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass to compute every bound value, including the one-time font and
        // image setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by setters, LiveData callbacks and executeBindings, so every read
        // and write of it takes this lock.
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x400; for example 0x400 & 0x441 is nonzero, so the gate views are
                // refreshed too.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single LiveData slot, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id is routed to its typed setter; the cast throws ClassCastException if
        // the value has the wrong type.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle) variable);
        }
        else {
            // An id this layout does not declare leaves all state alone and is reported back as
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Every setter follows the same order: store the field, mark its dirty bit under the lock,
        // notify observers of the property, then schedule a rebind.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel Vm) {
        // Bit 0x40 appears in the masks 0x441, 0x442, 0x445, 0x448 and 0x450, so a new view model
        // makes every LiveData slot be read and registered again from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle Bundle) {
        // Bit 0x200 feeds only the 0x600 mask, so a new bundle refreshes just the car plate text.
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarItem((androidx.lifecycle.LiveData<com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem>) object, fieldId);
            case 1 :
                return onChangeVmRedeemParkingDurationLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowRedeemKDollarLayoutLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFreeParkingSectionItem((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingSectionItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCarItem(androidx.lifecycle.LiveData<com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem> VmCarItem, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData value changes are reported,
        // sets the bit. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRedeemParkingDurationLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration> VmRedeemParkingDurationLiveData, int fieldId) {
        // Bit 0x2 matches only the 0x442 mask, so a new duration refreshes tvDurationTime alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Bit 0x4 matches only the 0x445 mask, so a loading change recomputes content visibility
        // but leaves the gate views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmShowRedeemKDollarLayoutLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRedeemKDollarLayoutLiveData, int fieldId) {
        // Bit 0x8 matches only the 0x448 mask, which drives clRedeemFreeParking visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFreeParkingSectionItem(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingSectionItem> VmFreeParkingSectionItem, int fieldId) {
        // Bit 0x10 matches only the 0x450 mask, which drives the use-button background, image,
        // text and content description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means any bit set while this pass runs is
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of variables even if a setter replaces a
        // field meanwhile.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        K11RedeemFreeParkingViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        K11RedeemFreeParkingBundle bundle = mBundle;
        String bundleCarNo = null;
        LiveData<K11ParkingMyCarItem> vmCarItem = null;
        K11ParkingMyCarItem vmCarItemValue = null;
        Integer vmCarItemValueCpkId = null;
        String vmCarItemValueDisplayGateName = null;
        boolean vmCarItemValueCpkIdIsNull = false;
        int vmCarItemValueCpkIdVisibility = 0;
        boolean vmCarItemValueNotNull = false;
        LiveData<RedeemParkingDuration> vmRedeemParkingDurationLiveData = null;
        RedeemParkingDuration vmRedeemParkingDurationLiveDataValue = null;
        CharSequence vmRedeemParkingDurationDisplay = null;
        MutableLiveData<Boolean> vmShowRedeemKDollarLayoutLiveData = null;
        boolean vmShowRedeemKDollarLayout = false;
        int vmShowRedeemKDollarLayoutVisibility = 0;
        LiveData<FreeParkingSectionItem> vmFreeParkingSectionItem = null;
        FreeParkingSectionItem vmFreeParkingSectionItemValue = null;
        String vmFreeParkingSectionItemDesc = null;
        String vmFreeParkingSectionItemBtnName = null;
        boolean vmFreeParkingSectionItemDimBtn = false;
        GotoPage vmFreeParkingSectionItemGotoPage = null;
        AssetFile.Image vmFreeParkingSectionItemBtnImg = null;
        int vmFreeParkingSectionItemDimBtnTextColor = 0;
        Drawable vmFreeParkingSectionItemDimBtnBackground = null;
        boolean vmFreeParkingSectionItemGotoPageIsUseKDollar = false;
        String vmFreeParkingSectionItemGotoPageContentDescription = null;
        MutableLiveData<Boolean> vmLoadingLiveData = null;
        boolean vmLoadingLiveDataGetValueNot = false;
        boolean contentShown = false;
        int contentVisibility = 0;
        FontBase styleBody2 = null;
        FontBase styleSubHeading = null;
        FontBase styleHeading3 = null;
        FontBase styleBody1 = null;
        FontBase styleButtonText = null;
        FontBase styleSubHeading2 = null;
        AssetFile.Image placeholderK11 = null;

        // Fonts and the placeholder image depend on no variable, so they are fetched only on a
        // complete pass.
        if ((dirtyFlags & 0x400L) != 0) {
            Style1 style1INSTANCE = Style1.INSTANCE;
            styleBody2 = style1INSTANCE.getBody2();
            styleHeading3 = style1INSTANCE.getHeading3();
            styleBody1 = style1INSTANCE.getBody1();
            styleButtonText = style1INSTANCE.getButtonText();
            styleSubHeading = style1INSTANCE.getSubHeading();
            styleSubHeading2 = Style2.INSTANCE.getSubHeading();
            placeholderK11 = Placeholder.INSTANCE.getK11_72x72();
        }
        // 0x45f covers the view model bit, all five LiveData bits and the complete-pass bit; any
        // of them means some view model value must be read.
        if ((dirtyFlags & 0x45fL) != 0) {

            // The loading bit is included here because content visibility needs to know whether a
            // car item exists, so a loading change also re-reads the car item.
            if ((dirtyFlags & 0x445L) != 0) {

                    if (vm != null) {
                        // read vm.carItem
                        vmCarItem = vm.getCarItem();
                    }
                // With a null vm the slot is registered with null, so the previously observed
                // carItem stops driving updates.
                updateLiveDataRegistration(0, vmCarItem);


                if (vmCarItem != null) {
                    // read vm.carItem.getValue()
                    vmCarItemValue = vmCarItem.getValue();
                }


                // Gate id and name are recomputed only for car item, view model or complete-pass
                // changes, not for loading changes.
                if ((dirtyFlags & 0x441L) != 0) {

                        // With no car item both values stay null, so the cpkId check below hides
                        // the gate.
                        if (vmCarItemValue != null) {
                            // read vm.carItem.getValue().getCpkId()
                            vmCarItemValueCpkId = vmCarItemValue.getCpkId();
                            // read vm.carItem.getValue().getDisplayGateName()
                            vmCarItemValueDisplayGateName = vmCarItemValue.getDisplayGateName();
                        }


                    // read vm.carItem.getValue().getCpkId() == null
                    vmCarItemValueCpkIdIsNull = (vmCarItemValueCpkId) == (null);
                    if((dirtyFlags & 0x441L) != 0) {
                        if(vmCarItemValueCpkIdIsNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read vm.carItem.getValue().getCpkId() == null ? View.GONE : View.VISIBLE
                        vmCarItemValueCpkIdVisibility = ((vmCarItemValueCpkIdIsNull) ? (View.GONE) : (View.VISIBLE));
                }


                // read vm.carItem.getValue() != null
                vmCarItemValueNotNull = (vmCarItemValue) != (null);
                // Bit 0x100000 marks that a car item exists; it is the only branch bit read again
                // later, and it gates the loading read.
                if((dirtyFlags & 0x445L) != 0) {
                    if(vmCarItemValueNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Duration text depends only on the duration LiveData, the view model and a complete
            // pass.
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.redeemParkingDurationLiveData
                        vmRedeemParkingDurationLiveData = vm.getRedeemParkingDurationLiveData();
                    }
                updateLiveDataRegistration(1, vmRedeemParkingDurationLiveData);


                if (vmRedeemParkingDurationLiveData != null) {
                    // read vm.redeemParkingDurationLiveData.getValue()
                    vmRedeemParkingDurationLiveDataValue = vmRedeemParkingDurationLiveData.getValue();
                }


                // A null duration leaves the display text null, which setText shows as empty. The
                // landing type and the root view's context are passed so the duration object can
                // format the text.
                if (vmRedeemParkingDurationLiveDataValue != null) {
                    // read vm.redeemParkingDurationLiveData.getValue().getDisplayParkingDuration(RedeemParkingDurationType.REDEMPTION_LANDING, getRoot().getContext())
                    vmRedeemParkingDurationDisplay = vmRedeemParkingDurationLiveDataValue.getDisplayParkingDuration(RedeemParkingDurationType.REDEMPTION_LANDING, getRoot().getContext());
                }
            }
            // The K Dollar section's visibility depends only on its LiveData, the view model and a
            // complete pass.
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.showRedeemKDollarLayoutLiveData
                        vmShowRedeemKDollarLayoutLiveData = vm.getShowRedeemKDollarLayoutLiveData();
                    }
                // Slot 3 must match case 3 in onFieldChange; a null LiveData or null value unboxes
                // to false and hides the section with GONE.
                updateLiveDataRegistration(3, vmShowRedeemKDollarLayoutLiveData);


                // read vm.showRedeemKDollarLayoutLiveData.getValue().booleanValue()
                vmShowRedeemKDollarLayout = ViewDataBinding.safeUnbox(vmShowRedeemKDollarLayoutLiveData != null ? vmShowRedeemKDollarLayoutLiveData.getValue() : null);
                if((dirtyFlags & 0x448L) != 0) {
                    if(vmShowRedeemKDollarLayout) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.showRedeemKDollarLayoutLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vmShowRedeemKDollarLayoutVisibility = ((vmShowRedeemKDollarLayout) ? (View.VISIBLE) : (View.GONE));
            }
            // The use-button values come from one FreeParkingSectionItem, so all of them are
            // recomputed together.
            if ((dirtyFlags & 0x450L) != 0) {

                    if (vm != null) {
                        // read vm.freeParkingSectionItem
                        vmFreeParkingSectionItem = vm.getFreeParkingSectionItem();
                    }
                // Slot 4 must match case 4 in onFieldChange.
                updateLiveDataRegistration(4, vmFreeParkingSectionItem);


                if (vmFreeParkingSectionItem != null) {
                    // read vm.freeParkingSectionItem.getValue()
                    vmFreeParkingSectionItemValue = vmFreeParkingSectionItem.getValue();
                }


                        // With a null item, the text and image stay null, dimBtn stays false and
                        // gotoPage stays null, so the button gets the normal background, white
                        // text and the non-K-Dollar description key.
                        if (vmFreeParkingSectionItemValue != null) {
                            // read vm.freeParkingSectionItem.getValue().getDesc()
                            vmFreeParkingSectionItemDesc = vmFreeParkingSectionItemValue.getDesc();
                            // read vm.freeParkingSectionItem.getValue().getBtnName()
                            vmFreeParkingSectionItemBtnName = vmFreeParkingSectionItemValue.getBtnName();
                            // read vm.freeParkingSectionItem.getValue().isDimBtn()
                            vmFreeParkingSectionItemDimBtn = vmFreeParkingSectionItemValue.isDimBtn();
                            // read vm.freeParkingSectionItem.getValue().getGotoPage()
                            vmFreeParkingSectionItemGotoPage = vmFreeParkingSectionItemValue.getGotoPage();
                            // read vm.freeParkingSectionItem.getValue().getBtnImg()
                            vmFreeParkingSectionItemBtnImg = vmFreeParkingSectionItemValue.getBtnImg();
                        }
                    if((dirtyFlags & 0x450L) != 0) {
                        if(vmFreeParkingSectionItemDimBtn) {
                                dirtyFlags |= 0x1040000L;
                        }
                        else {
                                dirtyFlags |= 0x820000L;
                        }
                    }


                        // read vm.freeParkingSectionItem.getValue().isDimBtn() ? @color/common_neutral_3 : @color/common_white_100
                        vmFreeParkingSectionItemDimBtnTextColor = ((vmFreeParkingSectionItemDimBtn) ? (ViewDataBinding.getColorFromResource(tvUse, R.color.common_neutral_3)) : (ViewDataBinding.getColorFromResource(tvUse, R.color.common_white_100)));
                        // read vm.freeParkingSectionItem.getValue().isDimBtn() ? bg_k11_parking_use_btn_dim : bg_k11_parking_use_btn
                        vmFreeParkingSectionItemDimBtnBackground = ((vmFreeParkingSectionItemDimBtn) ? (AppCompatResources.getDrawable(clUseBtn.getContext(), R.drawable.bg_k11_parking_use_btn_dim)) : (AppCompatResources.getDrawable(clUseBtn.getContext(), R.drawable.bg_k11_parking_use_btn)));
                        // read vm.freeParkingSectionItem.getValue().getGotoPage() == GotoPage.USE_KDOLLAR
                        vmFreeParkingSectionItemGotoPageIsUseKDollar = (vmFreeParkingSectionItemGotoPage) == (GotoPage.USE_KDOLLAR);
                    if((dirtyFlags & 0x450L) != 0) {
                        if(vmFreeParkingSectionItemGotoPageIsUseKDollar) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // content description key depends on whether the button leads to the K Dollar page
                        vmFreeParkingSectionItemGotoPageContentDescription = ((vmFreeParkingSectionItemGotoPageIsUseKDollar) ? ("button_redeemFree_useKd") : ("button_redeemFree_bind"));
            }
        }

                // 0x600 is bundle or complete pass; a null bundle leaves the car plate text null.
                if ((dirtyFlags & 0x600L) != 0 && bundle != null) {
                    // read bundle.carNo
                    bundleCarNo = bundle.getCarNo();
                }


                // The loading value is read and its slot registered only when a car item exists.
                // Without a car item the content is hidden anyway. For example, with dirty bit 0x4
                // and a non-null car item, 0x100000 was just set, so the new loading value is read
                // here.
                if ((dirtyFlags & 0x100000L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // Slot 2 must match case 2 in onFieldChange; a null LiveData or value unboxes
                    // to false, which counts as not loading.
                    updateLiveDataRegistration(2, vmLoadingLiveData);


                        // read !vm.loadingLiveData.getValue().booleanValue()
                        vmLoadingLiveDataGetValueNot = !ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                }


                // Worked cases: car present with loading true gives !true, so content is hidden;
                // car present with loading null gives !false, so it is VISIBLE; no car gives false
                // without reading loading at all.
                if ((dirtyFlags & 0x445L) != 0) {

                        // content is shown only when a car item exists and nothing is loading
                        contentShown = ((vmCarItemValueNotNull) ? (vmLoadingLiveDataGetValueNot) : (false));
                    if((dirtyFlags & 0x445L) != 0) {
                        if(contentShown) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        contentVisibility = ((contentShown) ? (View.VISIBLE) : (View.GONE));
                }
        // Each action bar model is pushed only when its own bit or a complete pass is set, so
        // changing one does not reapply the other.
        if ((dirtyFlags & 0x480L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Gate views follow the car item: clGate is GONE when cpkId is null, while the gate name
        // is still passed to setAppPatchText, possibly as null.
        if ((dirtyFlags & 0x441L) != 0) {

            this.clGate.setVisibility(vmCarItemValueCpkIdVisibility);
            LayoutUtilKt.setAppPatchText(this.tvGateName, vmCarItemValueDisplayGateName, null);
        }
        // Uses the visibility computed from the show-K-Dollar flag: VISIBLE when true, GONE when
        // false or null.
        if ((dirtyFlags & 0x448L) != 0) {

            this.clRedeemFreeParking.setVisibility(vmShowRedeemKDollarLayoutVisibility);
        }
        // All use-button properties are applied together so background, text colour and
        // description always come from the same section item.
        if ((dirtyFlags & 0x450L) != 0) {

            ViewBindingAdapter.setBackground(this.clUseBtn, vmFreeParkingSectionItemDimBtnBackground);
            LayoutUtilKt.setAppContentDescription(this.clUseBtn, vmFreeParkingSectionItemGotoPageContentDescription);
            // The button image comes from the item's AssetFile.Image, with every other loading
            // option left null.
            LayoutUtilKt.loadImage(this.ivDollarUse, vmFreeParkingSectionItemBtnImg, null, null, null, null, null, null, null, null, null, null);
            this.tvUse.setTextColor(vmFreeParkingSectionItemDimBtnTextColor);
            LayoutUtilKt.setAppPatchText(this.tvUse, vmFreeParkingSectionItemBtnName, null);
            LayoutUtilKt.setAppPatchText(this.tvUseKdollarDesc, vmFreeParkingSectionItemDesc, null);
        }
        // The scroll content visibility combines car item presence and loading state, as computed
        // above.
        if ((dirtyFlags & 0x445L) != 0) {

            this.svContent.setVisibility(contentVisibility);
        }
        // Fixed visuals set only on a complete pass: three images loaded by asset file name with
        // the shared placeholder, fonts from Style1 and Style2, and fixed text keys passed to
        // setAppPatchText.
        if ((dirtyFlags & 0x400L) != 0) {

            LayoutUtilKt.loadImage(this.ivKdollarGold, null, "K11oneapp_gen_kdollar_gold_large.png", null, null, placeholderK11, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivCar, null, "K11oneapp_k11_carpark_car.png", null, null, placeholderK11, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivCarSpace, null, "K11oneapp_k11_carpark_carspace.png", null, null, placeholderK11, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvGateName, styleSubHeading);
            LayoutUtilKt.setFontBase(this.tvCarplate, styleHeading3);
            LayoutUtilKt.setFontBase(this.tvFreeHoursAppliedTitle, styleSubHeading2);
            LayoutUtilKt.setAppPatchText(this.tvFreeHoursAppliedTitle, "v5_k11_parkingV2_redemption_home_free_hour_title_lbl", null);
            LayoutUtilKt.setFontBase(this.tvRedeemFreeParkingTitle, styleSubHeading2);
            LayoutUtilKt.setAppPatchText(this.tvRedeemFreeParkingTitle, "v5_k11_parkingV2_redemption_home_redeem_free_parking_title_lbl", null);
            LayoutUtilKt.setFontBase(this.tvUse, styleButtonText);
            LayoutUtilKt.setFontBase(this.tvUseKdollarDesc, styleBody2);
            LayoutUtilKt.setFontBase(this.tvUseKdollarTitle, styleBody1);
            LayoutUtilKt.setAppPatchText(this.tvUseKdollarTitle, "v5_k11_parkingV2_redemption_home_by_using_k_dollar_lbl", null);
        }
        // Car plate text comes from the bundle, not from the view model's car item.
        if ((dirtyFlags & 0x600L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvCarplate, bundleCarNo, null);
        }
        // Plain setText is used here because the duration is already a formatted CharSequence, not
        // a text key.
        if ((dirtyFlags & 0x442L) != 0) {

            this.tvDurationTime.setText(vmRedeemParkingDurationDisplay);
        }
        // The loading view gets its display model directly; this is separate from the view model's
        // loading LiveData, which only affects svContent.
        if ((dirtyFlags & 0x420L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * The all-ones start value is replaced by 0x400 when the constructor calls invalidateAll. Bits
     * above 0x400 are set only in the local copy during executeBindings and never stored back into
     * this field.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.carItem
        0x2L: vm.redeemParkingDurationLiveData
        0x4L: vm.loadingLiveData
        0x8L: vm.showRedeemKDollarLayoutLiveData
        0x10L: vm.freeParkingSectionItem
        0x20L: loadingModel
        0x40L: vm
        0x80L: actionbarModel
        0x100L: actionbarThemeModel
        0x200L: bundle
        0x400L: full rebind
    flag mapping end*/
}
