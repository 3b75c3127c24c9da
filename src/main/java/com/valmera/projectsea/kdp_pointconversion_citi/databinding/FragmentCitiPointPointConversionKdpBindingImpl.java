/*
 * Binds the point conversion layout to a view model and a button theme: it finds the views once,
 * then redraws only the parts whose inputs changed. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the view model's five LiveData sources, re-registers their observers, and pushes
 * text, fonts, visibility and models into the views. Static styling, fixed label strings and
 * images are applied only when the full-invalidation bit 0x80 is set, which the constructor sets
 * through invalidateAll.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel;

public class FragmentCitiPointPointConversionKdpBindingImpl extends FragmentCitiPointPointConversionKdpBinding  {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression get fixed slots 22 to 31, after
        // the expression-bound views at 0 to 21, so the constructor can read them from the same
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInputPointConversion, 22);
        sViewsWithIds.put(R.id.glLeft, 23);
        sViewsWithIds.put(R.id.glRight, 24);
        sViewsWithIds.put(R.id.layoutInputPoint, 25);
        sViewsWithIds.put(R.id.layoutKDollar, 26);
        sViewsWithIds.put(R.id.layoutKDollarRemark, 27);
        sViewsWithIds.put(R.id.layoutSeekBarParent, 28);
        sViewsWithIds.put(R.id.layoutMin, 29);
        sViewsWithIds.put(R.id.layoutMax, 30);
        sViewsWithIds.put(R.id.layoutConvertNow, 31);
    }
    /**
     * Root container at slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view at slot 20; its visibility follows the view model's loading flag.
     */
    @NonNull
    public final android.view.View mboundView20;
    /**
     * Unnamed view at slot 21; its visibility follows the view model's button loading flag.
     */
    @NonNull
    public final android.view.View mboundView21;

    public FragmentCitiPointPointConversionKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: indices 0 to 31 cover the 22 expression-bound views and the 10
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentCitiPointPointConversionKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. Each bindings index here must line up with
        // the parent constructor's parameter order, or a view is cast to the wrong type.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[19]
            , (com.valmera.projectsea.base.ui.edittext.CustomEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.CitiPointConversionSeekBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to find each expression-bound view; the
        // id-only views from sViewsWithIds are not touched.
        this.btnConvertNow.setTag(null);
        this.etInputPoint.setTag(null);
        this.ivInputArrow.setTag(null);
        this.ivKDollar.setTag(null);
        this.layoutSeekBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.tvAvailPoint.setTag(null);
        this.tvAvailPointTitle.setTag(null);
        this.tvConvertTnC.setTag(null);
        this.tvInputTitleCitiPoint.setTag(null);
        this.tvInputTitleKDollar.setTag(null);
        this.tvKDollar.setTag(null);
        this.tvKDollarRemark.setTag(null);
        this.tvMaxPoint.setTag(null);
        this.tvMaxPointUnit.setTag(null);
        this.tvMinPoint.setTag(null);
        this.tvMinPointUnit.setTag(null);
        this.tvPointTitle.setTag(null);
        this.tvTitleMax.setTag(null);
        this.tvTitleMin.setTag(null);
        // Links the root view back to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending partial bits are dropped, but 0x80 is part of every
                // mask in executeBindings, so the full pass redoes all of their work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was ignored.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in masks 0xa1, 0xa2, 0xa4, 0xa8 and 0xb0, so a new view model makes the next
            // pass re-read and re-register all five LiveData sources. With a null view model they
            // are unregistered, and the views get null texts and GONE overlays.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            // 0x40 appears only in mask 0xc0, and 0xbf excludes it, so a theme change reapplies
            // just the button theme without touching any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onSelectionChange((androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointSelection>) object, fieldId);
            case 1 :
                return onBalanceChange((androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointBalance>) object, fieldId);
            case 2 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLoadingButtonChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onBtnChange((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectionChange(androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointSelection> LiveData, int fieldId) {
        // LiveData changes arrive with field id BR._all, so only those set bit 0x1; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBalanceChange(androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointBalance> LiveData, int fieldId) {
        // Same pattern, with bit 0x2 feeding the seek bar model and the three point texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        // Bit 0x4 drives only the visibility of mboundView20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingButtonChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        // Bit 0x8 drives only the visibility of mboundView21.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnChange(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
        // Bit 0x10 drives only the button display model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are first computed into locals and then applied to views below. Each local stays
        // null, false or 0 when its flag is clear, and each apply block uses the same mask as its
        // compute block, so those defaults are never written by mistake.
        CitiPointPointConversionKDPViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointSelection> balSelectionLiveDataData = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointSelection balSelectionLiveDataDataGetValue = null;
        java.lang.String availPoint = null;
        boolean balLoadingLiveDataDataGetValue = false;
        int balLoadingLiveDataDataViewVISIBLEViewGONE = 0;
        java.lang.String availMaxString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> balLoadingButtonLiveDataData = null;
        java.lang.String tvTotalKDollarKTotalKdollarUnit = null;
        boolean balLoadingButtonLiveDataDataGetValue = false;
        int balLoadingButtonLiveDataDataViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        java.lang.String availMinString = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointBalance> balBalanceLiveDataData = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model.CitiPointConversionPointBalance balBalanceLiveDataDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> buttonModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> balLoadingLiveDataData = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.PointConversionModel pointConversionModel = null;
        java.lang.CharSequence tvKDollarRemarkTextKDollarRemark = null;
        FontBase subHeadingFontBase = null;
        FontBase body2FontBase = null;
        FontBase body2EmphasisFontBase = null;
        FontBase heading2FontBase = null;
        FontBase body1FontBase = null;
        AssetFile.Image kdp72x72 = null;

        // Style objects and the placeholder image are fetched only on a full invalidation, since
        // they depend on no variable.
        if ((dirtyFlags & 0x80L) != 0) {
            subHeadingFontBase = Style1.INSTANCE.getSubHeading();
            body2FontBase = Style1.INSTANCE.getBody2();
            kdp72x72 = Placeholder.INSTANCE.getKdp_72x72();
            body1FontBase = Style1.INSTANCE.getBody1();
            heading2FontBase = Style1.INSTANCE.getHeading2();
            body2EmphasisFontBase = Style1.INSTANCE.getBody2Emphasis();
        }

        // 0xbf is every flag except the button theme bit 0x40, which needs no value lookup.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is full (0x80) | vm (0x20) | selection (0x1). Example: a selection update sets
            // only 0x1, so 0x1 & 0xa1 is nonzero while 0x1 & 0xa2 is 0, and only tvKDollar and
            // tvKDollarRemark are recomputed.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    balSelectionLiveDataData = vm.getSelectionLiveData();
                }
                // Registering a null LiveData (no view model) drops the observer on slot 0. A
                // different LiveData replaces the previous one, so a swapped view model stops
                // feeding the old data.
                updateLiveDataRegistration(0, balSelectionLiveDataData);


                if (balSelectionLiveDataData != null) {
                    balSelectionLiveDataDataGetValue = balSelectionLiveDataData.getValue();
                }


                // A null selection leaves both texts null, which clears tvKDollar and
                // tvKDollarRemark when they are applied.
                if (balSelectionLiveDataDataGetValue != null) {
                    tvTotalKDollarKTotalKdollarUnit = balSelectionLiveDataDataGetValue.getDisplayTotalKDollar();
                    // The remark needs a Context, taken from the root view, and its CharSequence
                    // result is set directly as text, not through setAppPatchText.
                    tvKDollarRemarkTextKDollarRemark = balSelectionLiveDataDataGetValue.getDisplayKDollarRemark(getRoot().getContext());
                }
            }
            // 0xa2 is full | vm | balance (0x2).
            if ((dirtyFlags & 0xa2L) != 0) {
                if (vm != null) {
                    balBalanceLiveDataData = vm.getBalanceLiveData();
                }
                updateLiveDataRegistration(1, balBalanceLiveDataData);


                if (balBalanceLiveDataData != null) {
                    balBalanceLiveDataDataGetValue = balBalanceLiveDataData.getValue();
                }


                // A null balance leaves the seek bar model and the available, min and max texts
                // null.
                if (balBalanceLiveDataDataGetValue != null) {
                    availMaxString = balBalanceLiveDataDataGetValue.getAvailableMaxPoint();
                    pointConversionModel = balBalanceLiveDataDataGetValue.getPointConversionModel();
                    availPoint = balBalanceLiveDataDataGetValue.getAvailablePoint();
                    availMinString = balBalanceLiveDataDataGetValue.getAvailableMinPoint();
                }
            }
            // 0xa4 is full | vm | loading (0x4).
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    balLoadingLiveDataData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, balLoadingLiveDataData);


                // safeUnbox turns a null or unset Boolean into false, so the overlay stays GONE
                // until the view model posts true.
                balLoadingLiveDataDataGetValue = ViewDataBinding.safeUnbox(balLoadingLiveDataData != null
                        ? balLoadingLiveDataData.getValue() : null);
                if ((dirtyFlags & 0xa4L) != 0) {
                    if(balLoadingLiveDataDataGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // loading value ? View.VISIBLE : View.GONE
                balLoadingLiveDataDataViewVISIBLEViewGONE = ((balLoadingLiveDataDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa8 is full | vm | button loading (0x8), with the same null-to-GONE rule as above.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (vm != null) {
                    balLoadingButtonLiveDataData = vm.getLoadingBtnLiveData();
                }
                updateLiveDataRegistration(3, balLoadingButtonLiveDataData);


                balLoadingButtonLiveDataDataGetValue = ViewDataBinding.safeUnbox(balLoadingButtonLiveDataData != null
                        ? balLoadingButtonLiveDataData.getValue() : null);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if(balLoadingButtonLiveDataDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // button loading value ? View.VISIBLE : View.GONE
                balLoadingButtonLiveDataDataViewVISIBLEViewGONE = ((balLoadingButtonLiveDataDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 is full | vm | button model (0x10); a null LiveData or value passes null to the
            // button.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    buttonModel = vm.getBtnLiveData();
                }
                updateLiveDataRegistration(4, buttonModel);


                if (buttonModel != null) {
                    buttonModelGetValue = buttonModel.getValue();
                }
            }
        }

        // Each button setter runs only when its own input changed: the display model on 0xb0, the
        // theme on 0xc0 (theme bit 0x40 or a full pass).
        if ((dirtyFlags & 0xb0L) != 0) {
            this.btnConvertNow.setModel(buttonModelGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnConvertNow.setThemeModel(buttonThemeModel);
        }
        // Applied once per full invalidation: fonts for every styled view, the two fixed images
        // with kdp72x72 as placeholder, and the fixed label strings through setAppPatchText.
        if ((dirtyFlags & 0x80L) != 0) {
            LayoutUtilKt.setFontBase(this.etInputPoint, heading2FontBase);
            LayoutUtilKt.loadImage(this.ivInputArrow, null, "K11oneapp_kdp_chevron.png", null, null, kdp72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold.png", null, null, kdp72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvAvailPoint, body1FontBase);
            LayoutUtilKt.setFontBase(this.tvAvailPointTitle, subHeadingFontBase);
            LayoutUtilKt.setAppPatchText(this.tvAvailPointTitle, "v4_kdp_conversion_citi_convertPoint_available_citi_points_label", null);
            LayoutUtilKt.setFontBase(this.tvConvertTnC, body2FontBase);
            LayoutUtilKt.setFontBase(this.tvInputTitleCitiPoint, body2FontBase);
            LayoutUtilKt.setAppPatchText(this.tvInputTitleCitiPoint, "v4_kdp_conversion_citi_convertPoint_citi_points_label", null);
            LayoutUtilKt.setFontBase(this.tvInputTitleKDollar, body2FontBase);
            LayoutUtilKt.setAppPatchText(this.tvInputTitleKDollar, "v4_kdp_conversion_citi_convertPoint_k_dollar_points", null);
            LayoutUtilKt.setFontBase(this.tvKDollar, heading2FontBase);
            LayoutUtilKt.setFontBase(this.tvMaxPoint, body2EmphasisFontBase);
            LayoutUtilKt.setFontBase(this.tvMaxPointUnit, body2FontBase);
            LayoutUtilKt.setAppPatchText(this.tvMaxPointUnit, "v4_kdp_conversion_citi_convertPoint_slider_max_citi_points_label", null);
            LayoutUtilKt.setFontBase(this.tvMinPoint, body2EmphasisFontBase);
            LayoutUtilKt.setFontBase(this.tvMinPointUnit, body2FontBase);
            LayoutUtilKt.setAppPatchText(this.tvMinPointUnit, "v4_kdp_conversion_citi_convertPoint_slider_min_citi_points_label", null);
            LayoutUtilKt.setFontBase(this.tvPointTitle, body1FontBase);
            LayoutUtilKt.setAppPatchText(this.tvPointTitle, "v4_kdp_conversion_citi_convertPoint_select_amount_label", null);
            LayoutUtilKt.setFontBase(this.tvTitleMax, body2EmphasisFontBase);
            LayoutUtilKt.setAppPatchText(this.tvTitleMax, "v4_kdp_conversion_citi_convertPoint_slider_max_label", null);
            LayoutUtilKt.setFontBase(this.tvTitleMin, body2EmphasisFontBase);
            LayoutUtilKt.setAppPatchText(this.tvTitleMin, "v4_kdp_conversion_citi_convertPoint_slider_min_label", null);
        }
        // The seek bar model and the available, min and max point texts come from the same balance
        // value, so they always update together.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.layoutSeekBar.setModel(pointConversionModel);
            LayoutUtilKt.setAppPatchText(this.tvAvailPoint, availPoint, null);
            LayoutUtilKt.setAppPatchText(this.tvMaxPoint, availMaxString, null);
            LayoutUtilKt.setAppPatchText(this.tvMinPoint, availMinString, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView20.setVisibility(balLoadingLiveDataDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView21.setVisibility(balLoadingButtonLiveDataDataViewVISIBLEViewGONE);
        }
        // Both texts come from one selection value and are set as a pair.
        if ((dirtyFlags & 0xa1L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvKDollar, tvTotalKDollarKTotalKdollarUnit, null);
            this.tvKDollarRemark.setText(tvKDollarRemarkTextKDollarRemark);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectionLiveData
        flag 1 (0x2L): vm.balanceLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): vm.loadingBtnLiveData
        flag 4 (0x10L): vm.btnLiveData
        flag 5 (0x20L): vm
        flag 6 (0x40L): buttonThemeModel
        flag 7 (0x80L): all bindings invalidated
    flag mapping end*/
}
