/*
 * Binds the success screen's views to a view model and a button theme. mapBindings fills a 20-slot
 * array, and the constructor casts those slots into the view fields. Setters and the button
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the views whose inputs are flagged. Bit 0x8 stands
 * for a full refresh: invalidateAll sets it during construction, and it also applies the fixed
 * images, fonts and text keys. The view model's button LiveData is observed as local field 0, so
 * its changes return through onFieldChange.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;

public class FragmentCitiPointSuccessKdpBindingImpl extends FragmentCitiPointSuccessKdpBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have a layout id but no bound expression are listed here so mapBindings can place
     * them in slots 13 to 19, after slots 0 to 12, which hold the tagged, bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInputPointConversion, 13);
        sViewsWithIds.put(R.id.glLeft, 14);
        sViewsWithIds.put(R.id.glRight, 15);
        sViewsWithIds.put(R.id.layoutInputPoint, 16);
        sViewsWithIds.put(R.id.layoutKDollar, 17);
        sViewsWithIds.put(R.id.layoutKDollarRemark, 18);
        sViewsWithIds.put(R.id.vShadow, 19);
    }
    /**
     * Slot 0 of the bindings array; it is declared here rather than in the parent, so only this
     * class refers to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCitiPointSuccessKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19: slot 0 for the root, 1 to
        // 12 for bound views and 13 to 19 for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentCitiPointSuccessKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is only btnLiveData in slot
        // 0. The cast order must match the parent constructor's parameter order, or views land in
        // the wrong fields or the casts fail.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tag values do
        // not stay on the views afterwards.
        this.btnBackToHome.setTag(null);
        this.ivInputArrow.setTag(null);
        this.ivKDollar.setTag(null);
        this.ivSuccess.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInputTitleCitiPoint.setTag(null);
        this.tvInputTitleKDollar.setTag(null);
        this.tvKDollar.setTag(null);
        this.tvKDollarHistory.setTag(null);
        this.tvKDollarRemark.setTag(null);
        this.tvPoint.setTag(null);
        this.tvPointOrder.setTag(null);
        this.tvSuccessTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for this root
        // finds this instance instead of creating a new one.
        setRootTag(root);
        // Schedules the first pass. Flag 0x8 is part of every mask in executeBindings, so that
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone is enough, because every condition in
                // executeBindings also tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The layout has no included child bindings, so pending work means only that a dirty bit
        // is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // that the value was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel Vm) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding as an Observable react to the change of the vm
        // property.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and reports no
        // change.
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
        // Copies and clears the flags in one locked step. A setter that runs while binding is in
        // progress then sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBundleDisplayTargetKDollar = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1Link = null;
        java.lang.String vmBundleDisplayDescription = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle vmBundle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderKdp72x72 = null;
        java.lang.String vmBundleDisplayCurrentCitiPoints = null;
        android.text.SpannableString vmBundleDisplayTextKDollarHistory = null;
        java.lang.CharSequence vmBundleDisplayKDollarRemark = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;

        // 0xb is 0x1, 0x2 and 0x8 together: the button model is read again when the LiveData
        // emits, when the view model is replaced, or on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Swaps which LiveData is watched as field 0. With a null vm this passes null, so
                // the previous view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmBtnLiveData);


                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
        }
        // 0xa is 0x2 plus 0x8. The bundle texts depend on which view model is set, but not on the
        // button LiveData.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm.bundle
                    vmBundle = vm.getBundle();
                }


                // If vm or its bundle is null, these locals stay null, and the text views below
                // are set from those nulls.
                if (vmBundle != null) {
                    // read vm.bundle.displayCurrentCitiPoints
                    vmBundleDisplayCurrentCitiPoints = vmBundle.getDisplayCurrentCitiPoints();
                    // read vm.bundle.displayDescription
                    vmBundleDisplayDescription = vmBundle.getDisplayDescription();
                    // read vm.bundle.displayTextKDollarHistory
                    vmBundleDisplayTextKDollarHistory = vmBundle.getDisplayTextKDollarHistory();
                    // read vm.bundle.displayTargetKDollar
                    vmBundleDisplayTargetKDollar = vmBundle.getDisplayTargetKDollar();

                    // read vm.bundle.getDisplayKDollarRemark(getRoot().getContext())
                    vmBundleDisplayKDollarRemark = vmBundle.getDisplayKDollarRemark(getRoot().getContext());
                }
        }
        // Only a full refresh reads the style and placeholder singletons, because nothing
        // registers them for changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Style1.INSTANCE.body1Link
                styleBody1Link = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Link();
                // read Style1.INSTANCE.body2
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Placeholder.INSTANCE.kdp_72x72
                placeholderKdp72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();
                // read Style1.INSTANCE.body1
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style1.INSTANCE.heading2
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        // For example, when the LiveData emits, the flags are 0x1. 0x1 & 0xb is nonzero, so the
        // button is updated, while 0x1 & 0xa is 0, so the texts are left as they were.
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnBackToHome.setModel(vmBtnLiveDataGetValue);
        }
        // 0xc is 0x4 plus 0x8: the button theme is applied when setButtonThemeModel runs or on a
        // full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnBackToHome.setThemeModel(buttonThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Each image is loaded by asset file name with the same placeholder, and the other
            // loadImage arguments are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivInputArrow, null, "K11oneapp_kdp_chevron.png", null, null, placeholderKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold.png", null, null, placeholderKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccess, null, "K11oneapp_KDP_success.png", null, null, placeholderKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInputTitleCitiPoint, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvInputTitleCitiPoint, "v4_kdp_conversion_citi_success_citi_points_label", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInputTitleKDollar, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvInputTitleKDollar, "v4_kdp_conversion_citi_success_k_dollar_label", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollar, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarHistory, styleBody1Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPoint, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPointOrder, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessTitle, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, "v4_kdp_conversion_citi_success_converted_title", null);
        }
        // Bundle values go to the views unchanged, nulls included, on each view model change or
        // full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKDollar, vmBundleDisplayTargetKDollar, null);
            this.tvKDollarHistory.setText(vmBundleDisplayTextKDollarHistory);
            this.tvKDollarRemark.setText(vmBundleDisplayKDollarRemark);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPoint, vmBundleDisplayCurrentCitiPoints, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPointOrder, vmBundleDisplayDescription, null);
        }
    }
    /**
     * Bits follow the mapping below. The initializer runs before the constructor body, and
     * invalidateAll then replaces the value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): buttonThemeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
