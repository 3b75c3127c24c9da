/*
 * Binds the privileges landing screen's views to a theme object and two badge models, pushing
 * colours, fonts, hint text and icons onto the header, the search box and the filter button. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits, and refreshes only the views whose masks intersect them.
 * Bit 0x10 belongs to no variable and is set only by invalidateAll, so a full invalidate, which
 * the constructor performs, reaches every block, including the one that sets the content
 * description. Reads and writes of the flags in these methods are synchronized on this.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;

/**
 * Concrete binding for the landing layout; the view fields bgSearch, btnFilter and the rest are
 * inherited and filled through the super constructor call.
 */
public class FragmentPrivilegesLandingAlBindingImpl extends FragmentPrivilegesLandingAlBinding  {

    /**
     * Null because no included layouts are bound here, so mapBindings has none to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // ctrBack at 9 and rcvListPrivileges at 10. The second constructor then casts them and
        // hands them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctrBack, 9);
        sViewsWithIds.put(R.id.rcvListPrivileges, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView8;

    public FragmentPrivilegesLandingAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, covering slots 0 through 10; mapBindings walks
        // root and fills each slot with its view before delegating to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPrivilegesLandingAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        // Each slot is cast to its parent field type, so a slot must hold that view class or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.valmera.projectsea.base.ui.badge.BadgeIconView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that carries binding expressions once it has been located,
        // leaving the tag free for other use.
        this.bgSearch.setTag(null);
        this.btnFilter.setTag(null);
        this.ctrHeader.setTag(null);
        this.edtSearch.setTag(null);
        this.iconSearch.setTag(null);
        this.imvDropdown.setTag(null);
        // Slots 0 and 8 are bound views with no id of their own, so they are kept in fields of
        // this class rather than the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Links the binding to root so it can later be retrieved from that view. invalidateAll
        // then marks everything dirty so the first executeBindings pass fills every view. This
        // also replaces the all-ones initial value of mDirtyFlags, since field initializers run
        // before this constructor body.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.badgeThemeModel == variableId) {
            setBadgeThemeModel((com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel) variable);
        }
        else if (BR.badgeModel == variableId) {
            setBadgeModel((com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel BadgeThemeModel) {
        this.mBadgeThemeModel = BadgeThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setBadgeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel BadgeModel) {
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set even if a
        // field is replaced meanwhile.
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel badgeThemeModel = mBadgeThemeModel;
        com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme theme = mTheme;
        int schemeDataThemeSearchColor = 0;
        com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel badgeModel = mBadgeModel;
        FontBase schemeDataThemeFontTitle = null;
        int schemeDataThemeFontTitleFont = 0;
        float schemeDataThemeFontTitleTextSize = 0f;
        AssetFile.Image schemeDataThemeIconBack = null;
        FontBase schemeDataThemeFontEdtSearch = null;
        int schemeDataThemeFontEdtSearchFont = 0;
        AssetFile.Image schemeDataThemeIconDropdown = null;
        float schemeDataThemeFontEdtSearchTextSize = 0f;
        int schemeDataThemeBg = 0;
        int schemeDataThemeTextColorEdtSearch = 0;
        java.lang.String schemeDataThemeTextHintSearch = null;
        AssetFile.Image schemeDataThemeIconSearch = null;
        int schemeDataThemeTextColorTitle = 0;
        int schemeDataThemeTextColorEdtSearchHint = 0;

        // 0x12 is theme (0x2) plus full invalidate (0x10). Example: after only setTheme,
        // dirtyFlags is 0x2, which passes this test but gives 0 against the badge masks 0x18 and
        // 0x11, so those blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null theme every value keeps its default of 0, 0f or null, and those
                // defaults are still pushed onto the views below.
                if (theme != null) {
                    schemeDataThemeBg = theme.getBg();
                    schemeDataThemeIconBack = theme.getIconBack();
                    schemeDataThemeFontTitle = theme.getFontTitle();
                    schemeDataThemeFontEdtSearch = theme.getFontEdtSearch();
                    schemeDataThemeTextHintSearch = theme.getTextHintSearch();
                    schemeDataThemeIconDropdown = theme.getIconDropdown();
                    schemeDataThemeTextColorEdtSearch = theme.getTextColorEdtSearch();
                    schemeDataThemeTextColorEdtSearchHint = theme.getTextColorEdtSearchHint();
                    schemeDataThemeTextColorTitle = theme.getTextColorTitle();
                    schemeDataThemeIconSearch = theme.getIconSearch();
                    schemeDataThemeSearchColor = theme.getSearchColor();


                    // A theme without a search or title font leaves that font id at 0 and that
                    // text size at 0f.
                    if (schemeDataThemeFontEdtSearch != null) {
                        schemeDataThemeFontEdtSearchFont = schemeDataThemeFontEdtSearch.getFont();
                        schemeDataThemeFontEdtSearchTextSize = schemeDataThemeFontEdtSearch.getTextSize();
                    }
                    if (schemeDataThemeFontTitle != null) {
                        schemeDataThemeFontTitleFont = schemeDataThemeFontTitle.getFont();
                        schemeDataThemeFontTitleTextSize = schemeDataThemeFontTitle.getTextSize();
                    }
                }
        }
        // Same mask as the read block, so views are written only when the values above were just
        // recomputed.
        if ((dirtyFlags & 0x12L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.bgSearch, schemeDataThemeSearchColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.ctrHeader, schemeDataThemeBg);
            this.edtSearch.setHint(schemeDataThemeTextHintSearch);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtSearch, schemeDataThemeFontEdtSearchFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtSearch, schemeDataThemeTextColorEdtSearch);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtSearch, schemeDataThemeTextColorEdtSearchHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtSearch, schemeDataThemeFontEdtSearchTextSize);
            // Each icon load passes only the image; all the remaining optional arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.iconSearch, schemeDataThemeIconSearch, null,null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvDropdown, schemeDataThemeIconDropdown, null,null, null, null, null, null, null, null, null, null);
            // The root layout uses the same background colour as the header.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, schemeDataThemeBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView8, schemeDataThemeIconBack, null,null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, schemeDataThemeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, schemeDataThemeTextColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, schemeDataThemeFontTitleTextSize);
        }
        // 0x18 is badgeModel (0x8) plus full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnFilter.setModel(badgeModel);
        }
        // 0x11 is badgeThemeModel (0x1) plus full invalidate.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnFilter.setThemeModel(badgeThemeModel);
        }
        // Only a full invalidate reaches here, so the header's content description key is applied
        // after construction and on later invalidateAll calls, never on a single variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ctrHeader, "button_general_back");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeThemeModel
        flag 1 (0x2L): theme
        flag 3 (0x8L): badgeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
