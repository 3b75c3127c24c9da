/*
 * Binds one home-function list item to its views: a title, a subtitle and an icon image inside a
 * root ConstraintLayout. Two variables drive it, the item and the theme model, set through
 * setItem, setThemeModel or setVariable. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It reads text and the icon from the item, and fonts, colours and the icon
 * placeholder from the theme model, then pushes them to the views through the LayoutUtilKt
 * helpers, rewriting only the view groups whose bits are set.
 */
package com.valmera.projectsea.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.admin.BR;
import com.valmera.projectsea.admin.R;

public class ViewNeworkAdminHomeFunctionItemAlBindingImpl extends ViewNeworkAdminHomeFunctionItemAlBinding {

    /**
     * Null because this layout includes no sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still collects them;
     * layoutIcon is placed in slot 4 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutIcon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNeworkAdminHomeFunctionItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root, slots 1 to 3 for the icon, title and
        // subtitle views, and slot 4 for layoutIcon from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNeworkAdminHomeFunctionItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting; the casts pick slots 1, 4, 3 and 2 in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout tags after mapping leaves the views free for other use of setTag.
        this.ivItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag lets the binding be found again from the root view, and invalidateAll queues
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces the initial all-ones value with only bit 0x4, and 0x4 falls
        // inside every mask that executeBindings tests (0x7, 0x6 and 0x5), so the next pass
        // rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, counts as a pending bind until
        // executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state untouched; a known id with an object of the
        // wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionItem Item) {
        // The field is written outside the lock; only the flag word is guarded, and
        // executeBindings reads the field after taking the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an item or theme object are
        // not seen; the setter must be called again to refresh the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionItem Item = mItem;
        com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeFunctionThemeModel themeModel = mThemeModel;
        // These defaults, null and 0, are what reach the views when the item, the theme model or a
        // font is null.
        java.lang.String subTitleItem = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconItem = null;
        java.lang.String titleItem = null;
        int titleThemeColorTitle = 0;
        int subTitleThemeColorSubTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIconPlaceholder = null;
        int subTitleThemeFontSubTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase subTitleThemeFontSubTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleThemeFontTitle = null;

        float subTitleThemeFontSubTitleTextSize = 0;
        float titleThemeFontTitleTextSize = 0;
        int titleThemeFontTitleFont = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: after setItem alone the flags are 0x1, so title and subtitle are read
                // here, the theme block below is skipped, and only the image and the texts are
                // rewritten.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        titleItem = Item.getTitle();
                    }
                    if (Item != null) {
                        subTitleItem = Item.getSubTitle();
                    }
                }
                // The icon and the placeholder are read for any dirty bit because the single
                // loadImage call below uses both.
                if (Item != null) {
                    iconItem = Item.getIcon();
                }
                if (themeModel != null) {
                    modelIconPlaceholder = themeModel.getIconPlaceholder();
                }
        // Example: after setThemeModel alone the flags are 0x2, which passes 0x6 but not 0x5, so
        // fonts and colours are applied and the title texts are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (themeModel != null) {
                        titleThemeColorTitle = themeModel.getColorTitle();
                        titleThemeFontTitle = themeModel.getFontTitle();
                        subTitleThemeFontSubTitle = themeModel.getFontSubTitle();
                        subTitleThemeColorSubTitle = themeModel.getColorSubTitle();
                    }
                    // A theme without a title font yields text size 0 and font 0, and both are
                    // still passed to the setters.
                    if (titleThemeFontTitle != null) {
                        titleThemeFontTitleTextSize = titleThemeFontTitle.getTextSize();
                    }
                    if (titleThemeFontTitle != null) {
                        titleThemeFontTitleFont = titleThemeFontTitle.getFont();
                    }
                    if (subTitleThemeFontSubTitle != null) {
                        subTitleThemeFontSubTitleTextSize = subTitleThemeFontSubTitle.getTextSize();
                    }
                    if (subTitleThemeFontSubTitle != null) {
                        subTitleThemeFontSubTitleFont = subTitleThemeFontSubTitle.getFont();
                    }
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image is reloaded whenever either variable changes, since it combines the item's
            // icon with the theme's placeholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivItemIcon, iconItem, null, null, null, modelIconPlaceholder, null, null, null, null, null, null);
        }
        // Font family, colour resource and text size are set together for both text views, only
        // when the theme bit or the initial 0x4 bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubTitle, subTitleThemeFontSubTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubTitle, subTitleThemeColorSubTitle);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubTitle, subTitleThemeFontSubTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, titleThemeFontTitleFont);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, titleThemeColorTitle);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, titleThemeFontTitleTextSize);
        }
        // Texts are applied only for the item bit or the initial 0x4 bit; a null item writes null
        // to both text views.
        if ((dirtyFlags & 0x5L) != 0) {


                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, subTitleItem, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, titleItem, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
