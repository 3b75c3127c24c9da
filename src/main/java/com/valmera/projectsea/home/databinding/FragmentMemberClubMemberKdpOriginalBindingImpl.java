/*
 * Holds the concrete binding for the member club layout. mapBindings splits the inflated tree into
 * 14 slots, and two of them are nested layout bindings. A single long, mDirtyFlags, records
 * pending work. Each variable setter ORs in its own bit and requests a rebind. executeBindings
 * takes and clears those bits under the object lock, then pushes theme colours, fonts, sizes and
 * the models into the views and nested bindings. Bits: 0x1 btnContactUs, 0x2 layoutKDollar, 0x4
 * model, 0x8 actionbarThemeModel, 0x10 theme, 0x20 actionbarModel, 0x40 full refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.home.BR;

public class FragmentMemberClubMemberKdpOriginalBindingImpl extends FragmentMemberClubMemberKdpOriginalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for binding slots 0 to 13, the same count that mapBindings is given in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view, slot 0, contains the contact-us include, and its binding goes into slot
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_contact_us_button"},
            new int[] {6},
            new int[] {com.valmera.projectsea.base.R.layout.view_contact_us_button});
        // Slot 1, the card layout, contains the K-dollar card include, and its binding goes into
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"view_member_card_kdollar_kdp_original"},
            new int[] {5},
            new int[] {com.valmera.projectsea.home.R.layout.view_member_card_kdollar_kdp_original});
        // Views that have ids but no expressions take slots 7 to 13; slots 0 to 4 are found by
        // mapBindings through the tags that the constructor later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rvCardList, 7);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.vScrollContent, 8);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.layoutContent, 9);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.ly_partners, 10);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rv_partnerList, 11);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rvContentList, 12);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.vSpace, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMemberClubMemberKdpOriginalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 14 slots from the inflated tree before the main constructor casts them to
        // their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMemberClubMemberKdpOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, btnContactUs as id 0 and layoutKDollar as id 1, and these
        // are the two cases that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[2]
            , (com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpOriginalBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.actionBar.setTag(null);
        // Makes the included binding a child of this one, so its changes report through
        // onFieldChange and it is executed by executeBindingsOn.
        setContainedBinding(this.btnContactUs);
        this.layoutCard.setTag(null);
        setContainedBinding(this.layoutKDollar);
        // Slot 0 is not passed to the parent constructor, so the root ConstraintLayout is kept
        // here to receive the content background colour.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPartnerTitle.setTag(null);
        this.tvPartnerViewall.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in. Every mask in executeBindings includes
                // 0x40 (0x50, 0x60, 0x48, 0x44, 0x40), so the next pass runs every branch.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are refreshed as well, so a full invalidation reaches their views
        // too.
        layoutKDollar.invalidateAll();
        btnContactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKDollar.hasPendingBindings()) {
            return true;
        }
        if (btnContactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel Model) {
        // The field is stored before the flag is set, so a pass triggered by requestRebind reads
        // the new value; bit 0x4 matches mask 0x44, which sends the model to layoutKDollar.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x8 matches mask 0x48, so the action bar's theme model is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x10 matches mask 0x50, so every theme-driven colour, font and size is re-read
            // and reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x20 matches mask 0x60, so the action bar's display model is refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the owner too, so that any LiveData they observe is tied to
        // the same lifecycle.
        layoutKDollar.setLifecycleOwner(lifecycleOwner);
        btnContactUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the contact-us binding and 1 is the K-dollar binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnContactUs((com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutKDollar((com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpOriginalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnContactUs(com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding BtnContactUs, int fieldId) {
        // Only BR._all, a whole-binding change, marks bit 0x1; notifications for specific fields
        // return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutKDollar(com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpOriginalBinding LayoutKDollar, int fieldId) {
        // As with the contact-us binding, only BR._all marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset inside one lock, so a setter that runs during this pass
        // sets its bit again for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel model = mModel;
        // actionbarThemeModel
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // theme
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel theme = mTheme;
        //  mTheme.colorPartnerViewAll
        int colorPartnerViewAll = 0;
        //  mActionbarModel
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        //  theme.fontPartnerTitle
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPartnerTitle = null;
        //  theme.colorPartnerTitle
        int themeColorPartnerTitle = 0;
        //  theme.colorContentBg
        int themeColorContentBg = 0;
        //  theme.fontPartnerViewAll
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPartnerViewAll = null;
        //  theme.fontPartnerTitle.getFont()
        int themeFontPartnerTitleGetFont = 0;
        //  theme.fontPartnerTitle.getTextSize()
        float themeFontPartnerTitleGetTextSize = 0;
        //  theme.fontPartnerViewAll.getTextSize()
        float themeFontPartnerViewAllGetTextSize = 0;
        //  theme.fontPartnerViewAll.getFont()
        int themeFontPartnerViewAllGetFont = 0;

        // 0x50 is theme (0x10) or full refresh (0x40). If theme is null, the colours stay 0, the
        // fonts stay null, and those zeros are still applied at the matching block below.
        if ((dirtyFlags & 0x50L) != 0) {



                if (theme != null) {
                    // read mTheme.colorPartnerViewAll
                    colorPartnerViewAll = theme.getColorPartnerViewAll();

                    // read theme.fontPartnerTitle
                    themeFontPartnerTitle = theme.getFontPartnerTitle();
                    // read theme.colorPartnerTitle
                    themeColorPartnerTitle = theme.getColorPartnerTitle();
                    // read theme.colorContentBg
                    themeColorContentBg = theme.getColorContentBg();
                    // read theme.fontPartnerViewAll
                    themeFontPartnerViewAll = theme.getFontPartnerViewAll();
                }


                // A null font leaves the family id at 0 and the size at 0f; these are the values
                // passed to setFontFamily and setUpTextSize.
                if (themeFontPartnerTitle != null) {
                    // read theme.fontPartnerTitle.getFont()
                    themeFontPartnerTitleGetFont = themeFontPartnerTitle.getFont();
                    // read theme.fontPartnerTitle.getTextSize()
                    themeFontPartnerTitleGetTextSize = themeFontPartnerTitle.getTextSize();
                }
                if (themeFontPartnerViewAll != null) {
                    // read theme.fontPartnerViewAll.getTextSize()
                    themeFontPartnerViewAllGetTextSize = themeFontPartnerViewAll.getTextSize();
                    // read theme.fontPartnerViewAll.getFont()
                    themeFontPartnerViewAllGetFont = themeFontPartnerViewAll.getFont();
                }
        }
        // 0x60 is actionbarModel (0x20) or full refresh (0x40); a null model is passed through
        // unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.layoutKDollar.setModel(model);
        }
        // Uses the same mask as the read block above, so the values applied here are exactly the
        // ones just read from theme.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutKDollar.setTheme(theme);
            // The theme's int is passed as-is to a helper named for colour resources, and the same
            // applies to both text colours below.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeColorContentBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPartnerTitle, themeFontPartnerTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPartnerTitle, themeColorPartnerTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPartnerTitle, themeFontPartnerTitleGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPartnerViewall, themeFontPartnerViewAllGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPartnerViewall, colorPartnerViewAll);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPartnerViewall, themeFontPartnerViewAllGetTextSize);
        }
        // Runs only on a full refresh, so the two fixed text keys are set once after construction
        // or after a later invalidateAll, never on ordinary setter changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerTitle, "v4_kdp_member_home_kdpPartners", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerViewall, "v4_kdp_member_home_kdpPartners_viewAll_btn", null);
        }
        // The included bindings are executed on every pass, after this pass has handed them the
        // model and theme, so they bind the new values at once.
        executeBindingsOn(layoutKDollar);
        executeBindingsOn(btnContactUs);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnContactUs
        flag 1 (0x2L): layoutKDollar
        flag 2 (0x4L): model
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): theme
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
    flag mapping end*/
}
