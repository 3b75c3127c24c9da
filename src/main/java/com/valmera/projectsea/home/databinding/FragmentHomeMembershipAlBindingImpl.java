/*
 * Binds a membership banner layout to a MemberShipThemeModel. Colors, fonts and text sizes from
 * the theme are applied to the join button, the banner title, the scroll root and the spacer view,
 * and the theme is also handed to an included image-item binding. A long of dirty bits records
 * what has changed: setThemeModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the object's lock, then applies only the groups
 * the bits select. Patch-text keys for the button and the title are applied only on a full
 * invalidation. The included binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentHomeMembershipAlBindingImpl extends FragmentHomeMembershipAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the slot count given to mapBindings. The include sits in slot 1, the
        // content ConstraintLayout, and its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_membership_image_item_al"},
            new int[] {5},
            new int[] {R.layout.view_membership_image_item_al});
        // Views that have ids but no bound expressions are mapped to slots 6 to 8, so mapBindings
        // can put them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutImageBanner, 6);
        sViewsWithIds.put(R.id.rvImageBanner, 7);
        sViewsWithIds.put(R.id.dotsIndicator, 8);
    }
    /**
     * Binding of the included image-item layout, read from slot 5. It gets the same theme model
     * and lifecycle owner as this binding.
     */
    @Nullable
    public final com.valmera.projectsea.home.databinding.ViewMembershipImageItemAlBinding mboundView1;

    public FragmentHomeMembershipAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array. Index 0 is the root scroll view, 1
        // to 4 are views with expressions, 5 is the include, and 6 to 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeMembershipAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[8]
            , (com.valmera.projectsea.base.ui.NestedScrollableHost) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The tags were needed only to find these views while mapping, so they are cleared once
        // the array is filled.
        this.btnJoinNow.setTag(null);
        this.clContent.setTag(null);
        this.mboundView1 = (com.valmera.projectsea.home.databinding.ViewMembershipImageItemAlBinding) bindings[5];
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.mboundView1);
        this.svRoot.setTag(null);
        this.tvBannerTitle.setTag(null);
        this.vSpace.setTag(null);
        setRootTag(root);
        // Puts the flags into the full-invalidation state, so the first executeBindings applies
        // the theme values and the patch texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because the theme group is tested with mask
                // 0x3, this bit also makes that group run with whatever mThemeModel holds.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this object has dirty bits or the included binding still
        // has work to do.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the themeModel id is accepted. For any other id the binding is left unchanged and
        // false is returned.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel ThemeModel) {
        // The field is written before the bit is set. For example, after invalidateAll (0x2) a
        // call here makes the flags 0x3.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made while bindings run sets
        // fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, 0f, null) are what gets applied when the theme or its font objects
        // are null.
        int colorBannerButtonBg = 0;
        com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel themeModel = mThemeModel;
        float fontBannerButtonTextSize = 0f;
        int colorBg = 0;
        int colorBannerTitleText = 0;
        int colorBannerButtonText = 0;
        int fontBannerTitleFont = 0;
        float fontBannerTitleTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBannerTitle = null;
        int fontBannerButtonFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBannerButton = null;

        // Mask 0x3 covers both the theme bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorBannerButtonBg
                    colorBannerButtonBg = themeModel.getColorBannerButtonBg();
                    // read themeModel.colorBg
                    colorBg = themeModel.getColorBg();
                    // read themeModel.colorBannerTitleText
                    colorBannerTitleText = themeModel.getColorBannerTitleText();
                    // read themeModel.colorBannerButtonText
                    colorBannerButtonText = themeModel.getColorBannerButtonText();
                    // read themeModel.fontBannerTitle
                    fontBannerTitle = themeModel.getFontBannerTitle();
                    // read themeModel.fontBannerButton
                    fontBannerButton = themeModel.getFontBannerButton();
                }


                // fontBannerTitle stays null when themeModel is null, so the title font and size
                // fall back to 0.
                if (fontBannerTitle != null) {
                    // read themeModel.fontBannerTitle.font
                    fontBannerTitleFont = fontBannerTitle.getFont();
                    // read themeModel.fontBannerTitle.textSize
                    fontBannerTitleTextSize = fontBannerTitle.getTextSize();
                }


                if (fontBannerButton != null) {
                    // read themeModel.fontBannerButton.font
                    fontBannerButtonFont = fontBannerButton.getFont();
                    // read themeModel.fontBannerButton.textSize
                    fontBannerButtonTextSize = fontBannerButton.getTextSize();
                }
        }
        // Same mask as the read block above, so the values read there are always applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnJoinNow, colorBannerButtonBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnJoinNow, fontBannerButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnJoinNow, colorBannerButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnJoinNow, fontBannerButtonTextSize);
            // The child only records the theme here. Its views are updated in executeBindingsOn at
            // the end of this method.
            this.mboundView1.setThemeModel(themeModel);
            // svRoot and vSpace share the colorBg value.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.svRoot, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBannerTitle, fontBannerTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBannerTitle, colorBannerTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBannerTitle, fontBannerTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vSpace, colorBg);
        }
        // The patch-text keys are constants, so they are applied only on a full invalidation (0x2)
        // and not when only the theme changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnJoinNow, "v4_al_home_membership_banner_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBannerTitle, "v4_al_home_membership_banner_caption", null);
        }
        // The child runs after the theme has been passed to it, so it binds with the current
        // model.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
