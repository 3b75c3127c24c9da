/*
 * Binds an item and its theme onto a layout with an icon, a title, a separate plain view and a
 * constraint root. Setters store the object, set one bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings drains those bits and applies only the matching groups
 * through LayoutUtilKt helpers. The model bit (0x1) feeds the title, the root's content
 * description and the icon. The theme bit (0x2) feeds the title font, color and size, the plain
 * view's background and the icon placeholder. The invalidateAll bit (0x4) feeds all of them.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewMemberClubMemberContentAlItemBindingImpl extends ViewMemberClubMemberContentAlItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view from bindings[0]; it receives the model's content description.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view from bindings[3]; only its background is bound, from the theme's colorDivider
     * value.
     */
    @NonNull
    public final android.view.View mboundView3;

    public ViewMemberClubMemberContentAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots, 0 to 3, are read by the array constructor, so the count 4 must stay in
        // step with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMemberClubMemberContentAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the icon and slot 2 the title; slots 0 and 3 are cast into this class's
        // own fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called after the field initializer has set every bit, so the flags drop to 0x4, which
        // still selects every binding group on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because 0x4 alone is matched by every mask
                // checked in executeBindings.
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
        // Unknown ids return false with nothing changed; a value of the wrong class throws
        // ClassCastException at the cast, and null clears the variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberContentALItem) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberContentALItem Model) {
        // The model is stored before bit 0x1 is set under the lock, so the next bind pass reads
        // the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel Theme) {
        // Bit 0x2 limits the next pass to theme styling and the icon, leaving the title text and
        // content description alone.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps bits raised by a concurrent setter
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberContentALItem model = mModel;
        com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel theme = mTheme;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontSection = null;
        float themeFontSectionTextSize = 0;
        int themeColorDivider = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelContentDescription = null;
        int themeFontSectionFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        int themeColorSection = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Title and content description come only from the model, so they are read for
                // bits 0x1 or 0x4; for example, flags 0x2 give 0x2 & 0x5 = 0 and both stay null
                // and unused.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.contentDescription
                        modelContentDescription = model.getContentDescription();
                    }
                }


                // The icon load mixes model and theme values, so both are read whenever any bit is
                // set.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
                if (theme != null) {
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = theme.getIconPlaceholder();
                }


                // A null theme leaves the divider and section colors at 0, and a null theme or
                // section font leaves the font id at 0 and the size at 0f; these are still applied
                // below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (theme != null) {
                        // read theme.fontSection
                        themeFontSection = theme.getFontSection();
                        // read theme.colorSection
                        themeColorSection = theme.getColorSection();
                        // read theme.colorDivider
                        themeColorDivider = theme.getColorDivider();
                    }


                    if (themeFontSection != null) {
                        // read theme.fontSection.font
                        themeFontSectionFont = themeFontSection.getFont();
                        // read theme.fontSection.textSize
                        themeFontSectionTextSize = themeFontSection.getTextSize();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set; only the icon and placeholder arguments are non-null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, modelIcon, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        // Example: after setModel, flags are 0x1 and 0x1 & 0x5 = 1, so the content description and
        // title text are reapplied; with a null model both are passed as null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, modelContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
        }
        // Example: after setTheme, flags are 0x2 and 0x2 & 0x6 = 2, so the background, font, color
        // and size are reapplied while the text is not.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, themeColorDivider);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontSectionFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorSection);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontSectionTextSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
