/*
 * Concrete binding for the free parking redeem success layout, driven by a bitmask of dirty flags.
 * Each of the three model setters sets its own bit and requests a rebind. invalidateAll sets a
 * fourth bit that stands for "everything". executeBindings takes and clears the mask under a lock,
 * then updates only the views whose bits are set. The static images, fonts and text keys are
 * applied only when the "everything" bit is set, which happens from the constructor onward.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class FragmentOneParkingRedeemFreeParkingSuccessBindingImpl extends FragmentOneParkingRedeemFreeParkingSuccessBinding {

    /**
     * No included layouts, so views are located only by tag and by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the bindings array. These views carry no binding
        // expressions and are found by id. Slots 0 to 6 are the root and the views located by
        // their binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.glBgWidth, 7);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.glBgHeight, 8);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.glMarginFromTopAndImage, 9);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.lyTitleDesc, 10);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.lyOK, 11);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.vShadow, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneParkingRedeemFreeParkingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 through 12. It must cover the highest index used in the map
        // above and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemFreeParkingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout observes no LiveData or observable, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clears the lookup tag on each view that has bindings, now that the view is found.
        // setRootTag then stores this binding on the root view.
        this.actionBar.setTag(null);
        this.btnOK.setTag(null);
        this.ivCarBg.setTag(null);
        this.ivSuccessRedeemIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every binding, including the static images and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. It is included in every mask tested in
                // executeBindings, so all four groups of updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a scheduled pass has not yet consumed the
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter. Unknown ids return false and change nothing. A
        // value of the wrong type fails with ClassCastException at the cast.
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

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Stores first, then sets bit 0x1 under the lock so that a concurrent executeBindings
        // either sees both the value and the bit or neither. The binding pass is only requested
        // here and runs later.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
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
        // No observed fields exist, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask together under the lock. A setter that runs
            // after this point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image k11_375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        // Each mask pairs one model bit with the 0x8 "everything" bit. For example, after only
        // setBtnThemeModel the mask is 0x4. Then 0x4 & 0xc is nonzero, so only btnOK is updated,
        // while 0x9, 0xa and 0x8 all give 0 and are skipped.
        long dirtyFlagsOrNot1 = dirtyFlags & 0x9L;
        long dirtyFlagsOrNot3 = dirtyFlags & 0xaL;
        long dirtyFlagsOrNot2 = dirtyFlags & 0x8L;
        long dirtyFlagsOrNot5 = dirtyFlags & 0xcL;

        // The shared style and placeholder objects are read only on a full invalidate, because
        // nothing else can change them here.
        if ((dirtyFlags & 0x8L) != 0) {
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE::heading2
            heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE::k11_375x290
            k11_375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290();
            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE::body2
            body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if (dirtyFlagsOrNot3 != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if (dirtyFlagsOrNot1 != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if (dirtyFlagsOrNot5 != 0) {

            this.btnOK.setThemeModel(btnThemeModel);
        }
        if (dirtyFlagsOrNot2 != 0) {

            // The image and text are given as string keys to LayoutUtilKt helpers, which resolve
            // them. The icon also gets the placeholder image read above. Changing a key only
            // changes what those helpers look up.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCarBg, null, "K11oneapp_carpark_dot_bg_png.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccessRedeemIcon, null, "K11oneapp_k11_success.png", null, null, k11_375x290, null, null, null, null, null, null);
            // The font is set before the text key on each TextView, following the order in which
            // the helpers are called.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV3_redeemFreeParking_success_successRedeem_desp", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV3_redeemFreeParking_success_successRedeem_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): btnThemeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
