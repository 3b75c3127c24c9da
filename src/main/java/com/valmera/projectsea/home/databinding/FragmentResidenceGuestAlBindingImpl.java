/*
 * Binds the guest residence screen's theme model onto its header, description, button, footer
 * text, add icon and container background. Setting the theme or invalidating raises a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the instance lock,
 * reads every colour, font, size, text and icon from the theme, and pushes them through the
 * LayoutUtilKt helpers. The view model is stored but never read during binding, and no observable
 * fields are watched, so only theme assignment or invalidateAll refreshes the views.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentResidenceGuestAlBindingImpl extends FragmentResidenceGuestAlBinding {

    /**
     * Null, so mapBindings handles no included sub-layouts for this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no bound value but are still exposed as fields are found by resource ID
        // and placed in slots 7 to 10 of the bindings array, after the seven tagged views in slots
        // 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyHeader, 7);
        sViewsWithIds.put(R.id.svMain, 8);
        sViewsWithIds.put(R.id.lyAddMyResidence, 9);
        sViewsWithIds.put(R.id.rvResidenceImageGallery, 10);
    }

    public FragmentResidenceGuestAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling an 11-slot array: slots 0 to 6 come from the layout's
        // binding tags and slots 7 to 10 from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceGuestAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts fix each
        // slot's view type, so a layout change that swaps a view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left on the seven tagged views once they are mapped; the slots
        // found by ID carry no such tags.
        this.btnViewMore.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvAddMuchMore.setTag(null);
        this.tvAddMyResidenceDesc.setTag(null);
        this.tvHeaderSubTitle.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, and this overwrites it with 0x4. The
        // first executeBindings then applies the theme even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings treats it
                // like a theme change and rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any other id, so callers can tell the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException from the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it raises no dirty bit, sends no notification and requests no rebind,
     * since executeBindings reads nothing from it.
     */
    public void setModel(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALViewModel Model) {
        this.mModel = Model;
    }
    public void setTheme(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its read-and-clear, so a bit raised
            // here cannot be lost between those two steps.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the theme property, then schedules the rebind that will read the
        // new theme.
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits raised after this point start a
        // fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one theme even if it is replaced meanwhile.
        com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel theme = mTheme;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontAndMuchMore = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontAddMyResidenceBtn = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontHeaderTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontAddMyResidenceDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontHeaderSubTitle = null;
        java.lang.String textGuestHeader = null;
        java.lang.String textGuestDesc = null;
        java.lang.String textGuestAddBtn = null;
        java.lang.String textGuestSubHeader = null;
        java.lang.String textGuestFooter = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconAdd = null;
        int colorBgAddMyResidenceBtn = 0;
        int colorFontAndMuchMore = 0;
        int colorFontHeaderSubTitle = 0;
        int colorFontHeaderTitle = 0;
        int colorBg = 0;
        int colorAddMyResidenceBtn = 0;
        int colorFontAddMyResidenceDesc = 0;
        int fontAndMuchMore = 0;
        int fontAddMyResidenceBtn = 0;
        int fontHeaderTitle = 0;
        int fontAddMyResidenceDesc = 0;
        int fontHeaderSubTitle = 0;
        float sizeFontAndMuchMore = 0f;
        float sizeFontAddMyResidenceBtn = 0f;
        float sizeFontHeaderTitle = 0f;
        float sizeFontAddMyResidenceDesc = 0f;
        float sizeFontHeaderSubTitle = 0f;

        // 0x6 covers theme changed (0x2) or invalidate all (0x4). For example, after setTheme
        // alone the flags are 0x2, 0x2 & 0x6 = 0x2, and every value is re-read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null theme every local keeps its default: null texts, fonts and icon, 0
            // colours and 0f sizes. Those defaults are still passed to the helpers below.
            if (theme != null) {
                themeFontAndMuchMore = theme.getFontAndMuchMore();
                textGuestHeader = theme.getTextGuestHeader();
                themeFontAddMyResidenceBtn = theme.getFontAddMyResidenceBtn();
                colorBgAddMyResidenceBtn = theme.getColorBgAddMyResidenceBtn();
                textGuestDesc = theme.getTextGuestDesc();
                themeFontHeaderTitle = theme.getFontHeaderTitle();
                textGuestAddBtn = theme.getTextGuestAddBtn();
                colorFontAndMuchMore = theme.getColorFontAndMuchMore();
                colorFontHeaderSubTitle = theme.getColorFontHeaderSubTitle();
                textGuestSubHeader = theme.getTextGuestSubHeader();
                themeFontAddMyResidenceDesc = theme.getFontAddMyResidenceDesc();
                colorFontHeaderTitle = theme.getColorFontHeaderTitle();
                colorBg = theme.getColorBg();
                colorAddMyResidenceBtn = theme.getColorAddMyResidenceBtn();
                colorFontAddMyResidenceDesc = theme.getColorFontAddMyResidenceDesc();
                textGuestFooter = theme.getTextGuestFooter();
                themeFontHeaderSubTitle = theme.getFontHeaderSubTitle();
                iconAdd = theme.getIconAdd();
            }

            // Each FontBase may be null on its own, and a null one leaves that view's font at 0
            // and its size at 0f.
            if (themeFontAndMuchMore != null) {
                fontAndMuchMore = themeFontAndMuchMore.getFont();
                sizeFontAndMuchMore = themeFontAndMuchMore.getTextSize();
            }

            if (themeFontAddMyResidenceBtn != null) {
                sizeFontAddMyResidenceBtn = themeFontAddMyResidenceBtn.getTextSize();
                fontAddMyResidenceBtn = themeFontAddMyResidenceBtn.getFont();
            }

            if (themeFontHeaderTitle != null) {
                sizeFontHeaderTitle = themeFontHeaderTitle.getTextSize();
                fontHeaderTitle = themeFontHeaderTitle.getFont();
            }

            if (themeFontAddMyResidenceDesc != null) {
                sizeFontAddMyResidenceDesc = themeFontAddMyResidenceDesc.getTextSize();
                fontAddMyResidenceDesc = themeFontAddMyResidenceDesc.getFont();
            }

            if (themeFontHeaderSubTitle != null) {
                fontHeaderSubTitle = themeFontHeaderSubTitle.getFont();
                sizeFontHeaderSubTitle = themeFontHeaderSubTitle.getTextSize();
            }
        }

        // Uses the same mask as the read block, so values read there are always applied together.
        // Each text view gets font, colour, size and text in that order, while the button and
        // container also get a background colour.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnViewMore, colorBgAddMyResidenceBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnViewMore, fontAddMyResidenceBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnViewMore, colorAddMyResidenceBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnViewMore, sizeFontAddMyResidenceBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnViewMore, textGuestAddBtn, null);
            // Only the image argument is supplied; the remaining optional loader arguments stay
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, iconAdd, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.layoutContainer, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAddMuchMore, fontAndMuchMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAddMuchMore, colorFontAndMuchMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAddMuchMore, sizeFontAndMuchMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddMuchMore, textGuestFooter, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAddMyResidenceDesc, fontAddMyResidenceDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAddMyResidenceDesc, colorFontAddMyResidenceDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAddMyResidenceDesc, sizeFontAddMyResidenceDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddMyResidenceDesc, textGuestDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHeaderSubTitle, fontHeaderSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHeaderSubTitle, colorFontHeaderSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHeaderSubTitle, sizeFontHeaderSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHeaderSubTitle, textGuestSubHeader, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHeaderTitle, fontHeaderTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHeaderTitle, colorFontHeaderTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHeaderTitle, sizeFontHeaderTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHeaderTitle, textGuestHeader, null);
        }
    }
    // dirty flags: 0x2L theme changed, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
