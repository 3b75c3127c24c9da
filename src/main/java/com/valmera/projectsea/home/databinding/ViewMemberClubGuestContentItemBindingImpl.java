/*
 * Binds a guest content item and its theme onto a four-view layout: an icon, a title text and a
 * description text inside a root frame. Each setter stores the new object, raises one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits, reads only the values the raised bits need and pushes them to the views
 * through LayoutUtilKt helpers. The model bit (0x1) drives the texts and the icon, the theme bit
 * (0x2) drives fonts, colors, sizes and the icon placeholder, and the bit set by invalidateAll
 * (0x4) drives everything.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewMemberClubGuestContentItemBindingImpl extends ViewMemberClubGuestContentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root frame taken from bindings[0]; in this class only its tag is cleared, and no value is
     * bound to it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Builds the view array from the inflated root and hands it to the array constructor; the
     * count 4 must cover the highest slot read there (index 3) plus one.
     */
    public ViewMemberClubGuestContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMemberClubGuestContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered here, which is why onFieldChange has nothing
        // to handle; slot 1 becomes the icon, slot 3 the description and slot 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once its slot has been read, and setRootTag then ties
        // the root view to this binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single 0x4 bit; that bit still matches all three masks in
        // executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every branch in
                // executeBindings, so any pending model or theme bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit, whether from a setter or from invalidateAll, counts as pending until
        // executeBindings zeroes the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the typed setter and returns false for any other id, leaving state
     * untouched; a value of the wrong type fails the cast with ClassCastException, while null
     * passes the cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.guest.MemberClubGuestContentItem) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.guest.MemberClubGuestContentItem Model) {
        // The reference is stored before the bit is raised under the lock, so a bind pass that
        // takes the lock and sees bit 0x1 also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel Theme) {
        // Follows the same sequence as setModel but raises bit 0x2, so only the theme styling and
        // the icon are rebound for it.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered (local field count 0), so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.guest.MemberClubGuestContentItem model = mModel;
        com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel theme = mTheme;
        java.lang.String modelDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontBenefitDesc = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        int themeColorBenefitDesc = 0;
        float themeFontBenefitTitleTextSize = 0;
        int themeFontBenefitTitleFont = 0;
        int themeFontBenefitDescFont = 0;
        float themeFontBenefitDescTextSize = 0;
        int themeColorBenefitTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontBenefitTitle = null;
        java.lang.String modelTitle = null;

        // Every read below sits inside this check; 0x7 is the union of all three bits, so any
        // raised bit enters it.
        if ((dirtyFlags & 0x7L) != 0) {


                // Title and description depend only on the model, so they are read for bit 0x1 or
                // 0x4; for example, setTheme alone leaves dirtyFlags at 0x2, 0x2 & 0x5 is 0, and
                // the texts are not re-read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.desc
                        modelDesc = model.getDesc();
                    }
                }


                // Icon and placeholder are read on any raised bit because the image load below
                // combines a model value with a theme value; a null model or theme leaves its
                // value null.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
                if (theme != null) {
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = theme.getIconPlaceholder();
                }


                // With a null theme or a null font object the colors and font ids stay 0 and the
                // sizes 0f, and those zeros are still passed to the setters below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (theme != null) {
                        // read theme.colorBenefitDesc
                        themeColorBenefitDesc = theme.getColorBenefitDesc();
                        // read theme.colorBenefitTitle
                        themeColorBenefitTitle = theme.getColorBenefitTitle();
                        // read theme.fontBenefitTitle
                        themeFontBenefitTitle = theme.getFontBenefitTitle();
                        // read theme.fontBenefitDesc
                        themeFontBenefitDesc = theme.getFontBenefitDesc();
                    }


                    if (themeFontBenefitTitle != null) {
                        // read theme.fontBenefitTitle.font
                        themeFontBenefitTitleFont = themeFontBenefitTitle.getFont();
                        // read theme.fontBenefitTitle.textSize
                        themeFontBenefitTitleTextSize = themeFontBenefitTitle.getTextSize();
                    }

                    if (themeFontBenefitDesc != null) {
                        // read theme.fontBenefitDesc.font
                        themeFontBenefitDescFont = themeFontBenefitDesc.getFont();
                        // read theme.fontBenefitDesc.textSize
                        themeFontBenefitDescTextSize = themeFontBenefitDesc.getTextSize();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any raised bit and passes the model icon together with the theme
            // placeholder; every other argument is left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, modelIcon, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        // Example: setModel alone gives 0x1, and 0x1 & 0x6 is 0, so this styling is skipped while
        // the icon and texts are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeFontBenefitDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorBenefitDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeFontBenefitDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontBenefitTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorBenefitTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontBenefitTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model reaches here with both strings still null, and they are passed on as
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, modelDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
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
