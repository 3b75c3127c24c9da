/*
 * Binds the bottom sheet layout's views to its theme and title. The setters and invalidateAll set
 * bits in a dirty mask under the object's lock and then request a rebind. executeBindings reads
 * and clears that mask under the same lock, then updates only the views whose inputs changed,
 * using the LayoutUtilKt helpers for images, colours, fonts and text. The theme drives the close
 * icon, the background and the title's style; the title string drives only the title text.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentEditBottomSheetBindingImpl extends FragmentEditBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array; the close icon, title and root reach slots 1, 2 and 0 through tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.fcContainer, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root layout, 1 close icon, 2 title, 3 indicator, 4
        // fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEditBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout used to locate this view, so that tag does not stay on the
        // view.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds default values even if theme and title
        // are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after theme (0x1) and title (0x2); the masks 0x5 and 0x6 both
                // contain it, so a full invalidation refreshes both blocks.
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
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was not applied.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel theme = mTheme;
        java.lang.String title = mTitle;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceHolder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImgClose = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        int themeColorBg = 0;
        int themeColorTitle = 0;
        int themeFontTitleFont = 0;
        float themeFontTitleTextSize = 0.0f;

        // Runs when the theme bit or the full bit is set; for example, after only setTitle the
        // mask is 0x2, and 0x2 & 0x5 is 0, so this block is skipped, while 0x2 & 0x6 is 2, so the
        // title is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null theme leaves every local at its default, so the helpers receive null images,
            // colour 0, font 0 and size 0f.
            if (theme != null) {
                themeIconPlaceHolder = theme.getIconPlaceHolder();
                themeColorBg = theme.getColorBg();
                themeImgClose = theme.getImgClose();
                themeColorTitle = theme.getColorTitle();
                themeFontTitle = theme.getFontTitle();
            }
            // With no title font, font 0 and size 0f are passed on.
            if (themeFontTitle != null) {
                themeFontTitleFont = themeFontTitle.getFont();
                themeFontTitleTextSize = themeFontTitle.getTextSize();
            }

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, themeImgClose, null, null, null, themeIconPlaceHolder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, title, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): title
    flag mapping end*/
}
