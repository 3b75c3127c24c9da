/*
 * Fills the earn-points section. The earn data supplies the title and points text and decides
 * whether ivIconKDollar and the points text are shown. The completion flag, combined with that
 * same earn setting, decides whether the success icon is shown. Fonts and text sizes come from the
 * Style2 singleton, and both icons are loaded by fixed asset names; both happen only on a full
 * rebind. Setters store a variable, set its bit and ask for a rebind. executeBindings takes and
 * clears the bits under the lock, works out the visibilities and writes only the views the bits
 * cover.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginOptionalEarnPointFormEarnSectionBindingImpl extends ViewOneLoginOptionalEarnPointFormEarnSectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneLoginOptionalEarnPointFormEarnSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: root at 0, title at 1, points text at 2, ivIconKDollar at 3
        // and ivIconSuccess at 4. The casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginOptionalEarnPointFormEarnSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIconKDollar.setTag(null);
        this.ivIconSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEarnPoint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that fonts, icons and visibilities are all set the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit 0x4, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves both fields untouched.
        if (BR.isComplete == variableId) {
            setIsComplete((java.lang.Boolean) variable);
        }
        else if (BR.earn == variableId) {
            setEarn((com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarn(@Nullable com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData Earn) {
        this.mEarn = Earn;
        synchronized(this) {
            // Earn uses bit 0x2 and isComplete uses bit 0x1. These bits decide which blocks of
            // executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.earn);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(@Nullable java.lang.Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isComplete);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a set that arrives during binding triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isComplete = mIsComplete;
        java.lang.String earnTitleText = null;
        java.lang.String earnDisplayEarnKDollar = null;
        com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData earn = mEarn;
        int style2Body1EmphasisFont = 0;
        float style2Body1EmphasisTextSize = 0.0F;
        int style2ButtonTextFont = 0;
        float style2ButtonTextTextSize = 0.0F;
        boolean isDisplayEarnKDollar = false;
        boolean safeUnboxIsComplete = false;
        int isCompleteIntIvIconSuccessAndroidVisibilityVISIBLEIntIvIconSuccessAndroidVisibilityGONE = 0;
        int earnIsDisplayEarnKDollarIntIvEarnPointAndroidVisibilityVISIBLEIntIvEarnPointAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // Unboxes the flag with null read as false, so a null isComplete hides the success
                // icon.
                safeUnboxIsComplete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
            // Records the completion branch as 0x100 (true) or 0x80 (false). The 0x100 bit makes
            // the block below read the earn setting.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxIsComplete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only on a full rebind. A null Style2 font entry leaves that view's font at 0 and its
        // size at 0.0.
        if ((dirtyFlags & 0x4L) != 0) {

                com.valmera.projectsea.base.utils.style.font.Style2 style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                // read Style2.body1Emphasis
                com.valmera.projectsea.base.utils.style.font.FontBase style2Body1Emphasis = style2.getBody1Emphasis();
                // read Style2.buttonText
                com.valmera.projectsea.base.utils.style.font.FontBase style2ButtonText = style2.getButtonText();

                if (style2Body1Emphasis != null) {
                    style2Body1EmphasisFont = style2Body1Emphasis.getFont();
                    style2Body1EmphasisTextSize = style2Body1Emphasis.getTextSize();
                }
                if (style2ButtonText != null) {
                    style2ButtonTextFont = style2ButtonText.getFont();
                    style2ButtonTextTextSize = style2ButtonText.getTextSize();
                }
        }


        // An earn change or full rebind. A null earn leaves both texts null and
        // isDisplayEarnKDollar false, so the icon and points text become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (earn != null) {
                    // read earn.titleText
                    earnTitleText = earn.getTitleText();
                    // read earn.displayEarnKDollar
                    earnDisplayEarnKDollar = earn.getDisplayEarnKDollar();
                    // read earn.isDisplayEarnKDollar
                    isDisplayEarnKDollar = earn.isDisplayEarnKDollar();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isDisplayEarnKDollar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read earn.isDisplayEarnKDollar ? View.VISIBLE : View.GONE
                earnIsDisplayEarnKDollarIntIvEarnPointAndroidVisibilityVISIBLEIntIvEarnPointAndroidVisibilityGONE = isDisplayEarnKDollar ? View.VISIBLE : View.GONE;
        }
        // When complete is true, the earn setting is read here as well. If only isComplete changed
        // (dirty 0x1), the block above was skipped and the success-icon decision would otherwise
        // see false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (earn != null) {
                    // read earn.isDisplayEarnKDollar
                    isDisplayEarnKDollar = earn.isDisplayEarnKDollar();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isDisplayEarnKDollar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The success icon shows only when complete is true and the earn setting is true. Example:
        // complete true and earn false gives GONE; complete false gives GONE without looking at
        // earn.
        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(isComplete) ? earn.isDisplayEarnKDollar : false
                boolean showSuccessIcon = safeUnboxIsComplete ? isDisplayEarnKDollar : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(showSuccessIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                isCompleteIntIvIconSuccessAndroidVisibilityVISIBLEIntIvIconSuccessAndroidVisibilityGONE = showSuccessIcon ? View.VISIBLE : View.GONE;
        }
        // ivIconKDollar and the points text share one visibility, so they always show or hide
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIconKDollar.setVisibility(earnIsDisplayEarnKDollarIntIvEarnPointAndroidVisibilityVISIBLEIntIvEarnPointAndroidVisibilityGONE);
            this.tvEarnPoint.setVisibility(earnIsDisplayEarnKDollarIntIvEarnPointAndroidVisibilityVISIBLEIntIvEarnPointAndroidVisibilityGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEarnPoint, earnDisplayEarnKDollar, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, earnTitleText, null);
        }
        // Only on a full rebind: icons come from fixed asset names, and fonts and sizes from the
        // Style2 values read earlier.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconSuccess, null, "K11oneapp_gen_success_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvEarnPoint, style2ButtonTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvEarnPoint, style2ButtonTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, style2Body1EmphasisFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, style2Body1EmphasisTextSize);
        }
        // Runs on any completion, earn or full change, because each of them can change
        // showSuccessIcon.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivIconSuccess.setVisibility(isCompleteIntIvIconSuccessAndroidVisibilityVISIBLEIntIvIconSuccessAndroidVisibilityGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isComplete
        flag 1 (0x2L): earn
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): success icon hidden
        flag 4 (0x10L): success icon shown
        flag 5 (0x20L): earn.isDisplayEarnKDollar is false
        flag 6 (0x40L): earn.isDisplayEarnKDollar is true
        flag 7 (0x80L): safeUnbox(isComplete) is false
        flag 8 (0x100L): safeUnbox(isComplete) is true
    flag mapping end*/
}
