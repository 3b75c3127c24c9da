/*
 * Applies a RegisterCircleTheme to a question screen made of a ConstraintLayout root, three
 * TextViews and two CardViews. The constructor takes six views from mapBindings, clears their tags
 * and runs invalidateAll. setThemeModel stores the theme, sets dirty bit 0x1, notifies observers
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, reads
 * colors and fonts from the theme, and pushes them through LayoutUtilKt helpers. Text keys are
 * applied only when bit 0x2 is set, which happens on a full invalidation.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class FragmentRegisterCircleQuestionAlBindingImpl extends FragmentRegisterCircleQuestionAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views have no ids and are reachable only through fixed mapBindings slots 0, 1, 3 and
     * 5.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentRegisterCircleQuestionAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root at 0, text views at 1, 3 and 5, and cards at 2 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterCircleQuestionAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 4 becomes cvCircleBtnNoContainer and slot 2 becomes
        // cvCircleBtnYesContainer, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.cvCircleBtnNoContainer.setTag(null);
        this.cvCircleBtnYesContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings still re-reads the theme because
                // its checks use mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the themeModel id is accepted; for any other id nothing changes and false is
        // returned.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // OR keeps a pending full refresh: for example, flags of 0x2 become 0x3, and the next
            // pass applies both the theme and the text.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the themeModel property are told first, then the view update is scheduled.
        notifyPropertyChanged(BR.themeModel);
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
            // The copy and clear happen together under the lock. If setThemeModel runs during the
            // view updates, it sets its bit again for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme themeModel = mThemeModel;
        // These defaults of 0 and 0f remain when the theme or one of its fonts is null, and they
        // are still passed to the helpers below.
        int themeModelColorQuestionButtonBg = 0;
        int themeModelBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontQuestionButton = null;
        int themeModelColorTitle = 0;
        int themeModelColorQuestionButton = 0;
        int themeModelFontQuestionButtonFont = 0;
        float themeModelFontQuestionButtonTextSize = 0.0f;
        float themeModelFontTitleTextSize = 0.0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        int themeModelFontTitleFont = 0;

        // Either bit means theme values must be read: 0x1 comes from setThemeModel and 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            if (themeModel != null) {
                // read themeModel.colorTitle
                themeModelColorTitle = themeModel.getColorTitle();
                // read themeModel.fontQuestionButton
                themeModelFontQuestionButton = themeModel.getFontQuestionButton();
                // read themeModel.bg
                themeModelBg = themeModel.getBg();
                // read themeModel.colorQuestionButtonBg
                themeModelColorQuestionButtonBg = themeModel.getColorQuestionButtonBg();
                // read themeModel.fontTitle
                themeModelFontTitle = themeModel.getFontTitle();
                // read themeModel.colorQuestionButton
                themeModelColorQuestionButton = themeModel.getColorQuestionButton();
            }


            // Size and family come from a FontBase object, so a theme whose question-button font
            // is null leaves that size at 0f and that family at 0.
            if (themeModelFontQuestionButton != null) {
                // read themeModel.fontQuestionButton.textSize
                themeModelFontQuestionButtonTextSize = themeModelFontQuestionButton.getTextSize();
                // read themeModel.fontQuestionButton.font
                themeModelFontQuestionButtonFont = themeModelFontQuestionButton.getFont();
            }


            if (themeModelFontTitle != null) {
                // read themeModel.fontTitle.textSize
                themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                // read themeModel.fontTitle.font
                themeModelFontTitleFont = themeModelFontTitle.getFont();
            }
        }
        // Same mask as the read step, so values are written only in a pass that has just read
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both cards get the same question-button background color from the theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.cvCircleBtnNoContainer, themeModelColorQuestionButtonBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.cvCircleBtnYesContainer, themeModelColorQuestionButtonBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelBg);
            // The title view takes the title font, size and color; the views in slots 3 and 5
            // share the question-button font, size and color.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView1, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView1, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView1, themeModelFontTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView3, themeModelFontQuestionButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView3, themeModelColorQuestionButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView3, themeModelFontQuestionButtonTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView5, themeModelFontQuestionButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView5, themeModelColorQuestionButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView5, themeModelFontQuestionButtonTextSize);
        }
        // The text keys do not depend on the theme, so they are set only on a full invalidation.
        // For example, flags of 0x1 from a theme change skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView1, "v4_al_reg_circle_check_nw_property_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView3, "v4_al_reg_circle_check_nw_property_opt_yes", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView5, "v4_al_reg_circle_check_nw_property_opt_no", null);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
