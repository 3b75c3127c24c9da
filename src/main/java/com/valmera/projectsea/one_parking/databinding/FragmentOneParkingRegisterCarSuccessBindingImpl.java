/*
 * Binds the car-registration success layout. The constructor maps the inflated view tree into an
 * array of 17 slots, hands the typed views to the parent binding, and marks everything dirty
 * through invalidateAll. The button-theme setter records its model, raises a bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values onto views. Bit 0x4 tracks the button theme; bit 0x8 stands
 * for a full refresh that applies fonts, images and text keys read from shared style singletons.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingRegisterCarSuccessBindingImpl extends FragmentOneParkingRegisterCarSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array (10 through 16); slots 0 to 9 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyCarEntryMethod, 14);
        sViewsWithIds.put(R.id.glBgWidth, 10);
        sViewsWithIds.put(R.id.glMarginFromTopAndImage, 12);
        sViewsWithIds.put(R.id.glBgHeight, 11);
        sViewsWithIds.put(R.id.lyTitleDesc, 13);
        sViewsWithIds.put(R.id.lyOK, 15);
        sViewsWithIds.put(R.id.vShadow, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingRegisterCarSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one past the highest index used (16, for vShadow).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRegisterCarSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched; each cast must match
        // the object stored in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Resets the tags these views carried for mapping; only the root keeps a tag, set by
        // setRootTag below.
        this.btnOK.setTag(null);
        this.ivCarBg.setTag(null);
        this.ivCarIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEntryMethod.setTag(null);
        this.tvLabelCarPlate.setTag(null);
        this.tvLabelEntryMethod.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with just 0x8, so the first executeBindings
        // applies the static styling and, through mask 0xc, the button theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending bits are replaced by 0x8, which already opens
        // every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken; an object of the wrong type throws on the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it; the same holds for setActionbarModel below.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
    }
    /**
     * Records the theme, sets bit 0x4, notifies listeners of BR.btnThemeModel, then schedules a
     * rebind so btnOK receives the theme on the next pass.
     */
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so a bit raised during this pass
        // survives for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase titleStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyStyle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeHolderImg = null;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyEmStyle = null;

        // Style and placeholder values are read only on a full refresh; otherwise these locals
        // stay null and the blocks that use them are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Style1.INSTANCE.heading2
                titleStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style2.INSTANCE.body1Emphasis
                bodyEmStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                // read Placeholder.INSTANCE.k11_375x290
                placeHolderImg = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290();
                // read Style2.INSTANCE.body1
                bodyStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }
        // 0xc is 0x4 | 0x8. Example: after setBtnThemeModel alone, dirtyFlags is 0x4, so 0x4 & 0xc
        // is nonzero and the theme is applied, while 0x4 & 0x8 is zero and the static block below
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnOK.setThemeModel(btnThemeModel);
        }
        // Static content: both images load from fixed file names, the car icon with placeHolderImg
        // as its placeholder. Four text views get bodyEmStyle, tvDesc gets bodyStyle and tvTitle
        // gets titleStyle. Three views also get text through setAppPatchText from the key strings
        // passed.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCarBg, null, "K11oneapp_carpark_dot_bg_png.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCarIcon, null, "K11oneapp_k11_carpark_car.png", null, null, placeHolderImg, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCarPlate, bodyEmStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, bodyStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV3_registerCar_success_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEntryMethod, bodyEmStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabelCarPlate, bodyEmStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLabelCarPlate, "v5_k11_parkingV3_registerCar_success_carplate_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabelEntryMethod, bodyEmStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, titleStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV3_registerCar_success_header", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): mBtnThemeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
