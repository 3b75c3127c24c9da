/*
 * Binds one privilege row, made of a root frame, an inner constraint layout, an icon and two text
 * views, to a theme object and a data item. The two setters store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under a lock
 * and pushes only the affected values into the views. Theme bits drive fonts, colours and text
 * sizes, while data bits drive the icon image, the content description and the two texts. A full
 * invalidation sets a third bit that both groups test, so every view property is refreshed.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBindingImpl extends FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no extra information about included layouts
     * or views found by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Collects five views into an array whose index order fixes which field each view lands in: 0
     * frame, 1 constraint layout, 2 icon, 3 title text, 4 description text.
     */
    public FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Each captured view has its tag reset to null once the lookup no longer needs it.
        this.imageView2.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Marks the root as belonging to this binding before the first invalidation schedules the
        // initial bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces the all-ones initial value of
                // mDirtyFlags. Because 0x4 is part of both masks 0x5 and 0x6, the next
                // executeBindings runs both the theme and the data branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidation has happened since executeBindings
            // last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter. A value of the wrong class throws
     * ClassCastException at the cast, and unknown ids return false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme) variable);
        }
        else if (BR.data == variableId) {
            setData((com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme before raising bit 0x1, so a bind that sees the flag also sees the new
     * value. Null is accepted and later yields zero fonts, colours and sizes.
     */
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Follows the setTheme pattern with bit 0x2. A null item later clears both texts and passes a
     * null image to loadImage.
     */
    public void setData(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so nothing is observed field by field and this
     * callback never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // raises a fresh bit and schedules another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme theme = mTheme;
        com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem data = mData;

        int themeTitleFontFont = 0;
        int themeDescriptionFontFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeTitleFont = null;
        int colorThemeTitleFontColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeDescriptionFont = null;
        int colorThemeDescriptionFontColor = 0;
        float themeDescriptionFontFontFloat = 0f;
        float themeTitleFontFontFloat = 0f;

        java.lang.String dataElementId = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image dataIcon = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;

        // Example: after only setData the flags are 0x2, and 0x2 & 0x5 is 0, so this theme block
        // is skipped and the title and description styling stays as last applied.
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    // read theme.titleFont
                    themeTitleFont = theme.getTitleFont();
                    // read theme.descriptionFont
                    themeDescriptionFont = theme.getDescriptionFont();
                    // read theme.titleFontColor
                    colorThemeTitleFontColor = theme.getTitleFontColor();
                    // read theme.descriptionFontColor
                    colorThemeDescriptionFontColor = theme.getDescriptionFontColor();
                }


                // Font id and text size stay 0 when the theme or its title font is null, and those
                // zeros are still applied to the view below.
                if (themeTitleFont != null) {
                    // read theme.titleFont.font
                    themeTitleFontFont = themeTitleFont.getFont();
                    // read theme.titleFont.textSize
                    themeTitleFontFontFloat = themeTitleFont.getTextSize();
                }
                if (themeDescriptionFont != null) {
                    // read theme.descriptionFont.font
                    themeDescriptionFontFont = themeDescriptionFont.getFont();
                    // read theme.descriptionFont.textSize
                    themeDescriptionFontFontFloat = themeDescriptionFont.getTextSize();
                }
        }
        // Reads the four item properties only when data or a full invalidation is pending. A null
        // item leaves all four as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.elementId
                    dataElementId = data.getElementId();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the icon is passed to loadImage and every later argument is null. The item's
            // element id becomes the content description of the inner constraint layout.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageView2, dataIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.constraintLayout, dataElementId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dataDescription);
        }
        // Writes theme values to both text views together, using the zero defaults from above for
        // any missing part of the theme.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.textView6, themeTitleFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView6, colorThemeTitleFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.textView6, themeTitleFontFontFloat);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.textView7, themeDescriptionFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView7, colorThemeDescriptionFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.textView7, themeDescriptionFontFontFloat);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
