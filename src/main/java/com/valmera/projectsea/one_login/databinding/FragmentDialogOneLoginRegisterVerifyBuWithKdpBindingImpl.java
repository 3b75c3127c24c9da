/*
 * Drives the verify dialog, with its title, description, close button and list, from a theme
 * object and a click listener. Setters record which value changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then updates only the views
 * tied to them. Theme changes restyle the texts and the button, a listener change rewires the
 * button, and only a full invalidation writes the fixed content descriptions. The list view is
 * captured for callers but gets no values here.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentDialogOneLoginRegisterVerifyBuWithKdpBindingImpl extends FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is looked up by its id and stored at index 4 of the bindings array, which is
        // the slot the constructor reads it from.
        sViewsWithIds.put(R.id.itemList, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDialogOneLoginRegisterVerifyBuWithKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, two texts, the button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneLoginRegisterVerifyBuWithKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map as 0 root layout, 1 title text, 2 description text, 3 button, 4 list.
        // Reordering them would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are reset only for the root, button and texts; the list's tag is left untouched.
        this.oneAppButton.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone gives a full refresh, because that bit falls in 0x5, 0x6 and
                // the content-description check, so every block of executeBindings runs.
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

    /**
     * Unknown ids return false. A value of the wrong class for a known id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme) variable);
        }
        else if (BR.onClickCloseBtnListener == variableId) {
            setOnClickCloseBtnListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Theme changes raise bit 0x1, which the 0x5 mask picks up to restyle the texts and the
     * button.
     */
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Listener changes raise bit 0x2, which only the 0x6 mask reacts to, so the button is rewired
     * without redoing any theme work.
     */
    public void setOnClickCloseBtnListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener OnClickCloseBtnListener) {
        this.mOnClickCloseBtnListener = OnClickCloseBtnListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickCloseBtnListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so flags raised during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme theme = mTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener = mOnClickCloseBtnListener;

        java.lang.String themeTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeTitleFont = null;
        int colorThemeDescriptionColor = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel themeCloseBtnDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeCloseBtnTheme = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeDescriptionFont = null;
        float themeDescriptionFontTextSize = 0f;
        java.lang.String themeDescription = null;
        int colorThemeTitleColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null theme leaves every value at null or zero, and those are still applied
                // below, clearing the texts and the button model.
                if (theme != null) {
                    // read theme.title
                    themeTitle = theme.getTitle();
                    // read theme.titleFont
                    themeTitleFont = theme.getTitleFont();
                    // read theme.descriptionColor
                    colorThemeDescriptionColor = theme.getDescriptionColor();
                    // read theme.closeBtnDisplayModel
                    themeCloseBtnDisplayModel = theme.getCloseBtnDisplayModel();
                    // read theme.closeBtnTheme
                    themeCloseBtnTheme = theme.getCloseBtnTheme();
                    // read theme.descriptionFont
                    themeDescriptionFont = theme.getDescriptionFont();
                    // read theme.description
                    themeDescription = theme.getDescription();
                    // read theme.titleColor
                    colorThemeTitleColor = theme.getTitleColor();
                }


                // Only the description font's size is unpacked here, because it feeds the line
                // spacing computed below.
                if (themeDescriptionFont != null) {
                    // read theme.descriptionFont.textSize
                    themeDescriptionFontTextSize = themeDescriptionFont.getTextSize();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // These content descriptions are constant, so they are written only when bit 0x4 is
            // set. That happens after construction or invalidateAll, never after a plain setter
            // call.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.oneAppButton, "button_generalDialog_primary");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.textView3, "text_generalDialog_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.textView4, "text_generalDialog_desc");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is forwarded as is to the button.
            this.oneAppButton.setListener(onClickCloseBtnListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's model and theme both come from the theme object, so replacing the theme
            // replaces both.
            this.oneAppButton.setModel(themeCloseBtnDisplayModel);
            this.oneAppButton.setThemeModel(themeCloseBtnTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, themeTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView3, colorThemeTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textView3, themeTitleFont);
            // Extra line spacing is half the description text size: a size of 16f gives 8f, and a
            // missing font gives 0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.textView4, themeDescriptionFontTextSize * 0.5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, themeDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView4, colorThemeDescriptionColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textView4, themeDescriptionFont);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): onClickCloseBtnListener
        flag 2 (0x4L): null
    flag mapping end*/
}
