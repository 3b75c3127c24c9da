/*
 * Concrete binding for fragment_contact_us_al that fills the layout's views from fixed styles and
 * text keys, not from its variables. The constructor maps nine views, clears their tags and calls
 * invalidateAll, which sets the only bit that executeBindings acts on. That pass then applies
 * fonts, three texts and the banner image. The two action bar setters just store their value, so
 * changing them never marks the binding dirty or changes a view.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.contactus.BR;

public class FragmentContactUsAlBindingImpl extends FragmentContactUsAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is located through its binding tag: nine in all, counting
        // the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentContactUsAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentContactUsAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the array, slot 0 is the root, 1 is ivImage and 2 is tvDesc. Slots 3 to 8 hold
        // tvOfficeTitle, tvOfficePhone, tvOfficeEmail, tvLeasingTitle, tvLeasingPhone and
        // tvLeasingEmail. The arguments are reordered here to match the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLeasingEmail.setTag(null);
        this.tvLeasingPhone.setTag(null);
        this.tvLeasingTitle.setTag(null);
        this.tvOfficeEmail.setTag(null);
        this.tvOfficePhone.setTag(null);
        this.tvOfficeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit executeBindings checks, so this
                // call is what causes any view to be styled.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the setters below
            // never set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two action bar models; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Kept only for getActionbarThemeModel. executeBindings does not read it, so no flag is
        // set and no rebind is requested.
        this.mActionbarThemeModel = ActionbarThemeModel;
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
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
            mDirtyFlags = 0;
        }
        // The fonts and the placeholder start null and are read from the style singletons only on
        // a full refresh, fresh on each such pass.
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody1Body1Emphasis = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody1Body1 = null;

        if ((dirtyFlags & 0x4L) != 0) {
                fontBody1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
            fontBody1Body1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The image call passes a fixed asset name and placeholderAl375x290, with every other
            // option null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_al_nwc_nework_contact_us_banner_jpg.jpg", null, null, placeholderAl375x290, null, null, null, null, null, null);
            // tvDesc and both titles get their text by key through setAppPatchText; the phone and
            // email views get only a font and no text in this method.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, fontBody1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_nework_contactUs_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLeasingEmail, fontBody1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLeasingPhone, fontBody1Body1);
            // Titles use the emphasis body font, and the other text views use the plain body font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLeasingTitle, fontBody1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLeasingTitle, "v4_al_nework_contactUs_item2_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficeEmail, fontBody1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficePhone, fontBody1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficeTitle, fontBody1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOfficeTitle, "v4_al_nework_contactUs_item1_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): null
    flag mapping end*/
}
