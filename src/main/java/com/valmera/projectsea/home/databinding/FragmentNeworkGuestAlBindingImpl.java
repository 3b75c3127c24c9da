/*
 * Implements the guest binding by collecting the layout's views into an eleven-slot array, handing
 * them to the base constructor, and copying theme values into those views whenever a dirty bit is
 * set. Two bits are used: invalidateAll writes 0x4 and setTheme ORs in 0x2. executeBindings acts
 * when either bit is present (mask 0x6); it snapshots and clears the flags under the instance
 * lock, reads every theme property, and applies each one through LayoutUtilKt helpers. setVariable
 * routes generic variable ids to the typed setters, and executeBindings reads only mTheme.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentNeworkGuestAlBindingImpl extends FragmentNeworkGuestAlBinding  {

    /**
     * No included layouts are mapped, so mapBindings has no include step to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 hold views that executeBindings never touches; mapBindings finds them by
        // id, while slots 0 to 6 are filled from the binding tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyHeader, 7);
        sViewsWithIds.put(R.id.svMain, 8);
        sViewsWithIds.put(R.id.lyAddMyNework, 9);
        sViewsWithIds.put(R.id.rvNeworkImageGallery, 10);
    }

    public FragmentNeworkGuestAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into an array of 11, which must equal the largest slot index
        // plus one (10 + 1), or the casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNeworkGuestAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each slot
        // must agree with the layout: for example, slot 0 is the root ConstraintLayout
        // layoutContainer and slot 5 is the MaterialButton.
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
        // Clears the binding tags that mapBindings used to locate slots 0 to 6; views found by id
        // carry no such tag and are left alone.
        this.btnViewMore.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvAddMuchMore.setTag(null);
        this.tvAddMyNeworkDesc.setTag(null);
        this.tvHeaderSubTitle.setTag(null);
        this.tvHeaderTitle.setTag(null);
        // Marks root with this binding, so looking up the binding of that view later returns this
        // instance.
        setRootTag(root);
        // Forces the first pass. The field initializer set every bit before this body ran, and
        // invalidateAll overwrites that with 0x4, so the next executeBindings applies the theme,
        // or its nulls and zeros, even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setTheme or executeBindings on another thread. Plain
        // assignment drops a pending 0x2, which is harmless because 0x4 alone still passes the 0x6
        // mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet consumed a change, for example 0x2
        // right after setTheme.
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
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.al.nework.guest.NeworkGuestALViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getModel; because executeBindings reads only the theme, no dirty bit or
     * rebind request is raised here.
     */
    public void setModel(@Nullable com.valmera.projectsea.home.al.nework.guest.NeworkGuestALViewModel Model) {
        this.mModel = Model;
    }

    public void setTheme(@Nullable com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll while adding the theme bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that BR.theme changed.
        notifyPropertyChanged(BR.theme);
        // Called after the bit is set, so the scheduled executeBindings sees 0x2.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTheme that arrives during the rest of
        // this method sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults that get applied when the theme or a nested font is null: null
        // for strings, fonts and the image, 0 for colors and font ids, and 0.0f for text sizes.
        java.lang.String theme_getTextGuestFooter = null;
        java.lang.String theme_getTextGuestDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_getFontHeaderSubTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image theme_getIconAdd = null;
        float theme_getFontHeaderTitle_textSize = 0.0f;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_getFontAddMyNeworkBtn = null;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_getFontAndMuchMore = null;
        int theme_getColorAddMyNeworkBtn = 0;
        int theme_getColorFontAndMuchMore = 0;
        int theme_getColorFontAddMyNeworkDesc = 0;
        java.lang.String theme_getTextGuestHeader = null;
        float theme_getFontHeaderSubTitle_textSize = 0.0f;
        int theme_getColorFontHeaderSubTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_getFontHeaderTitle = null;
        int theme_getColorBg = 0;
        java.lang.String theme_getTextGuestSubHeader = null;
        int theme_getColorBgAddMyNeworkBtn = 0;
        java.lang.String theme_getTextGuestAddBtn = null;
        int theme_getColorFontHeaderTitle = 0;
        float theme_getFontAddMyNeworkDesc_textSize = 0.0f;
        float theme_getFontAndMuchMore_textSize = 0.0f;
        float theme_getFontAddMyNeworkBtn_textSize = 0.0f;
        int theme_getFontAddMyNeworkBtn_font = 0;
        int theme_getFontAndMuchMore_font = 0;
        int theme_getFontHeaderSubTitle_font = 0;
        int theme_getFontHeaderTitle_font = 0;
        int theme_getFontAddMyNeworkDesc_font = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_getFontAddMyNeworkDesc = null;
        // Reads mTheme once into a local, so every value below comes from the same theme even if
        // setTheme replaces it during the pass.
        com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel theme = mTheme;

        // Bit 0x2 from setTheme or 0x4 from invalidateAll passes this mask; with flags at 0,
        // nothing is read or applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.fontAndMuchMore
                    theme_getFontAndMuchMore = theme.getFontAndMuchMore();
                    // read theme.colorFontAddMyNeworkDesc
                    theme_getColorFontAddMyNeworkDesc = theme.getColorFontAddMyNeworkDesc();
                    // read theme.textGuestHeader
                    theme_getTextGuestHeader = theme.getTextGuestHeader();
                    // read theme.textGuestDesc
                    theme_getTextGuestDesc = theme.getTextGuestDesc();
                    // read theme.fontHeaderTitle
                    theme_getFontHeaderTitle = theme.getFontHeaderTitle();
                    // read theme.textGuestAddBtn
                    theme_getTextGuestAddBtn = theme.getTextGuestAddBtn();
                    // read theme.colorFontAndMuchMore
                    theme_getColorFontAndMuchMore = theme.getColorFontAndMuchMore();
                    // read theme.fontAddMyNeworkDesc
                    theme_getFontAddMyNeworkDesc = theme.getFontAddMyNeworkDesc();
                    // read theme.fontAddMyNeworkBtn
                    theme_getFontAddMyNeworkBtn = theme.getFontAddMyNeworkBtn();
                    // read theme.colorFontHeaderSubTitle
                    theme_getColorFontHeaderSubTitle = theme.getColorFontHeaderSubTitle();
                    // read theme.textGuestSubHeader
                    theme_getTextGuestSubHeader = theme.getTextGuestSubHeader();
                    // read theme.colorBgAddMyNeworkBtn
                    theme_getColorBgAddMyNeworkBtn = theme.getColorBgAddMyNeworkBtn();
                    // read theme.colorFontHeaderTitle
                    theme_getColorFontHeaderTitle = theme.getColorFontHeaderTitle();
                    // read theme.colorBg
                    theme_getColorBg = theme.getColorBg();
                    // read theme.colorAddMyNeworkBtn
                    theme_getColorAddMyNeworkBtn = theme.getColorAddMyNeworkBtn();
                    // read theme.textGuestFooter
                    theme_getTextGuestFooter = theme.getTextGuestFooter();
                    // read theme.fontHeaderSubTitle
                    theme_getFontHeaderSubTitle = theme.getFontHeaderSubTitle();
                    // read theme.iconAdd
                    theme_getIconAdd = theme.getIconAdd();
                }


                // Each FontBase is dereferenced only when non-null. If, say, fontHeaderTitle is
                // null, tvHeaderTitle gets font id 0 and size 0.0f while the other views still get
                // their values.
                if (theme_getFontAndMuchMore != null) {
                    // read theme.fontAndMuchMore.font
                    theme_getFontAndMuchMore_font = theme_getFontAndMuchMore.getFont();
                    // read theme.fontAndMuchMore.textSize
                    theme_getFontAndMuchMore_textSize = theme_getFontAndMuchMore.getTextSize();
                }


                if (theme_getFontHeaderTitle != null) {
                    // read theme.fontHeaderTitle.textSize
                    theme_getFontHeaderTitle_textSize = theme_getFontHeaderTitle.getTextSize();
                    // read theme.fontHeaderTitle.font
                    theme_getFontHeaderTitle_font = theme_getFontHeaderTitle.getFont();
                }


                if (theme_getFontAddMyNeworkDesc != null) {
                    // read theme.fontAddMyNeworkDesc.font
                    theme_getFontAddMyNeworkDesc_font = theme_getFontAddMyNeworkDesc.getFont();
                    // read theme.fontAddMyNeworkDesc.textSize
                    theme_getFontAddMyNeworkDesc_textSize = theme_getFontAddMyNeworkDesc.getTextSize();
                }


                if (theme_getFontAddMyNeworkBtn != null) {
                    // read theme.fontAddMyNeworkBtn.textSize
                    theme_getFontAddMyNeworkBtn_textSize = theme_getFontAddMyNeworkBtn.getTextSize();
                    // read theme.fontAddMyNeworkBtn.font
                    theme_getFontAddMyNeworkBtn_font = theme_getFontAddMyNeworkBtn.getFont();
                }


                if (theme_getFontHeaderSubTitle != null) {
                    // read theme.fontHeaderSubTitle.font
                    theme_getFontHeaderSubTitle_font = theme_getFontHeaderSubTitle.getFont();
                    // read theme.fontHeaderSubTitle.textSize
                    theme_getFontHeaderSubTitle_textSize = theme_getFontHeaderSubTitle.getTextSize();
                }
        }
        // Same mask as the read block, so on each theme change every bound view is reapplied, not
        // only the ones whose values differ.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnViewMore, theme_getColorBgAddMyNeworkBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnViewMore, theme_getFontAddMyNeworkBtn_font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnViewMore, theme_getColorAddMyNeworkBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnViewMore, theme_getFontAddMyNeworkBtn_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnViewMore, theme_getTextGuestAddBtn, null);
            // Only the image argument is supplied; the remaining ten parameters of loadImage are
            // passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, theme_getIconAdd, null, null, null, null, null, null, null, null, null, null);
            // layoutContainer is slot 0, the root view, so this background sits behind the whole
            // layout.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.layoutContainer, theme_getColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAddMuchMore, theme_getFontAndMuchMore_font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAddMuchMore, theme_getColorFontAndMuchMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAddMuchMore, theme_getFontAndMuchMore_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddMuchMore, theme_getTextGuestFooter, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAddMyNeworkDesc, theme_getFontAddMyNeworkDesc_font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAddMyNeworkDesc, theme_getColorFontAddMyNeworkDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAddMyNeworkDesc, theme_getFontAddMyNeworkDesc_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddMyNeworkDesc, theme_getTextGuestDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHeaderSubTitle, theme_getFontHeaderSubTitle_font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHeaderSubTitle, theme_getColorFontHeaderSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHeaderSubTitle, theme_getFontHeaderSubTitle_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHeaderSubTitle, theme_getTextGuestSubHeader, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHeaderTitle, theme_getFontHeaderTitle_font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHeaderTitle, theme_getColorFontHeaderTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHeaderTitle, theme_getFontHeaderTitle_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHeaderTitle, theme_getTextGuestHeader, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
