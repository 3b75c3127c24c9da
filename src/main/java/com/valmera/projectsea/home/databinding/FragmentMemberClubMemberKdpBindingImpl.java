/*
 * Binds the member-club K-dollar screen's view tree to four variables (a view model, a screen
 * theme, and action-bar display and theme models) and keeps it current. Each setter, each watched
 * LiveData update and each change in one of the five included child bindings sets a bit in the
 * shared mDirtyFlags mask and leads to a rebind. executeBindings takes and clears that mask,
 * updates only the views whose bits are set, then runs the children's pending work. The view
 * model's three visibility LiveData and its loading LiveData are watched through numbered slots,
 * so binding a new model drops the old model's observations. A click on the pay button is routed
 * back to the model.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

/**
 * Implements the click-callback Listener so the one pay-button listener can forward to
 * _internalCallbackOnClick. Dirty-bit layout used throughout: bits 0x1 to 0x100 equal 1 <<
 * localFieldId for slots 0 to 8, 0x200 is model, 0x400 actionbarThemeModel, 0x800 theme, 0x1000
 * actionbarModel and 0x2000 a full invalidation.
 */
public class FragmentMemberClubMemberKdpBindingImpl extends FragmentMemberClubMemberKdpBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    /**
     * Says which slots of the binding array hold included layouts and what binding each one
     * yields; read by mapBindings in the two-argument constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression, so
     * mapBindings still stores them for the base-class fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here must match the slot count passed to mapBindings; each setIncludes call names
        // the parent slot holding the include, the include tag, the slot the included binding goes
        // to and its layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The contact-us include sits directly under the root in slot 0 and its binding lands in
        // slot 15, which the constructor hands on as btnContactUs.
        sIncludes.setIncludes(0, 
            new String[] {"view_contact_us_button"},
            new int[] {15},
            new int[] {com.valmera.projectsea.base.R.layout.view_contact_us_button});
        // The K-dollar card include lives inside the container in slot 2 and its binding is stored
        // in slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"view_member_card_kdollar_kdp"},
            new int[] {11},
            new int[] {com.valmera.projectsea.home.R.layout.view_member_card_kdollar_kdp});
        // Three copies of the same shortcut layout inside container slot 3, stored in slots 12, 13
        // and 14; the constructor passes them to the base class in the order 14, 12, 13, which
        // decides which copy becomes which shortcut field.
        sIncludes.setIncludes(3, 
            new String[] {"view_member_club_member_kdp_shortcut_item", "view_member_club_member_kdp_shortcut_item", "view_member_club_member_kdp_shortcut_item"},
            new int[] {12, 13, 14},
            new int[] {com.valmera.projectsea.home.R.layout.view_member_club_member_kdp_shortcut_item, com.valmera.projectsea.home.R.layout.view_member_club_member_kdp_shortcut_item, com.valmera.projectsea.home.R.layout.view_member_club_member_kdp_shortcut_item});
        // Slots 16 to 24 follow the included-layout slots; each id below is looked up in the
        // inflated tree once, during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.vScrollContent, 16);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.layoutContent, 17);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.ly_partners, 18);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rv_partnerList, 19);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.ly_history, 20);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.historyList, 21);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.vSpace, 22);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.layoutPayButton, 23);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.onHoldOverlay, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0), the pay icon (slot 10) and the pay label (slot 9) are styled by theme
     * expressions but have no base-class field, so this class keeps them itself.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // runtime flags
    public long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating: maps the tree first, then hands the filled array to the
     * other constructor.
     */
    public FragmentMemberClubMemberKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 25-entry array indexed by the slot numbers in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type; a slot whose view does not match its cast fails
     * here with a ClassCastException.
     */
    public FragmentMemberClubMemberKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching localFieldId 0 to 8 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarHistoryEmbeddedListView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarOnHoldInfoOverlayView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) bindings[14]
            , (com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) bindings[12]
            , (com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[22]
            );
        // The view's tag only served to find it while mapping; clearing it leaves the tag free for
        // other use.
        this.actionBar.setTag(null);
        // Registers the included binding as a watched child so its changes come back through
        // onFieldChange under its slot number.
        setContainedBinding(this.btnContactUs);
        this.btnPayWithKDollar.setTag(null);
        this.layoutCard.setTag(null);
        setContainedBinding(this.layoutKDollar);
        this.layoutShortcuts.setTag(null);
        // bindings[0] is the root itself; it receives the theme's background colour later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.shortcutInstantEarn);
        setContainedBinding(this.shortcutPointConversion);
        setContainedBinding(this.shortcutValidity);
        this.tvHistoryPurchase.setTag(null);
        this.tvHistoryTitle.setTag(null);
        this.tvPartnerTitle.setTag(null);
        this.tvPartnerViewall.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but this call replaces it with 0x2000; every mask in
        // executeBindings includes 0x2000, so the first pass runs each branch.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of each included child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are dropped, which loses
                // nothing because 0x2000 alone selects every branch.
                mDirtyFlags = 8192L;
        }
        // Children are invalidated here too, and their full pass runs when executeBindings reaches
        // executeBindingsOn at its end.
        layoutKDollar.invalidateAll();
        shortcutPointConversion.invalidateAll();
        shortcutValidity.invalidateAll();
        shortcutInstantEarn.invalidateAll();
        btnContactUs.invalidateAll();
        // Schedules a pass rather than binding at once.
        requestRebind();
    }

    /**
     * Reports pending work for this layout or any included child, since one executeBindings pass
     * flushes both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutKDollar.hasPendingBindings()) {
            return true;
        }
        if (shortcutPointConversion.hasPendingBindings()) {
            return true;
        }
        if (shortcutValidity.hasPendingBindings()) {
            return true;
        }
        if (shortcutInstantEarn.hasPendingBindings()) {
            return true;
        }
        if (btnContactUs.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor any of the five children has work queued.
        return false;
    }

    /**
     * Generic setter keyed by BR id; it forwards to the typed setter of the matching variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // No variable of this layout has that id; nothing is stored and the false result tells
            // the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel Model) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // pass uses whichever model was stored last.
        this.mModel = Model;
        synchronized(this) {
            // 0x200 opens every model branch in executeBindings: shortcut items, the three
            // visibility LiveData and the loading LiveData, and re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding as an Observable that the variable changed.
        notifyPropertyChanged(BR.model);
        // The view update itself waits for the next executeBindings pass.
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only actionBar.setThemeModel.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives all theme styling: the background, the pay label and icon, the four section
     * titles, and the theme handed to the card and each shortcut.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives only actionBar.setModel.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each child so their LiveData follow the same lifecycle; the base
     * call covers this binding's own LiveData slots 3, 4, 6 and 8.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutKDollar.setLifecycleOwner(lifecycleOwner);
        shortcutPointConversion.setLifecycleOwner(lifecycleOwner);
        shortcutValidity.setLifecycleOwner(lifecycleOwner);
        shortcutInstantEarn.setLifecycleOwner(lifecycleOwner);
        btnContactUs.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by slot number: 0, 1, 2, 5 and 7 are child bindings, 3, 4, 6 and 8 are
     * LiveData; any other slot returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortcutInstantEarn((com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnContactUs((com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding) object, fieldId);
            case 2 :
                return onChangeShortcutPointConversion((com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) object, fieldId);
            case 3 :
                return onChangeInstantEarnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangePurchaseHistoryVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShortcutValidity((com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding) object, fieldId);
            case 6 :
                return onChangeKDollarLoading((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel>) object, fieldId);
            case 7 :
                return onChangeLayoutKDollar((com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpBinding) object, fieldId);
            case 8 :
                return onChangePointConversionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1 and returns true, which asks for a rebind; any narrower
     * field id returns false and is ignored here. The eight handlers below follow the same rule
     * with their own bit.
     */
    public final boolean onChangeShortcutInstantEarn(com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding ShortcutInstantEarn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for slot 1.
     */
    private boolean onChangeBtnContactUs(com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding BtnContactUs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for slot 2.
     */
    public final boolean onChangeShortcutPointConversion(com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding ShortcutPointConversion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for slot 3; together with 0x200 or 0x2000 it opens the instant-earn visibility
     * branch.
     */
    public final boolean onChangeInstantEarnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> InstantEarnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for slot 4, the purchase-history visibility branch.
     */
    public final boolean onChangePurchaseHistoryVisibility(androidx.lifecycle.LiveData<java.lang.Integer> PurchaseHistoryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for slot 5.
     */
    public final boolean onChangeShortcutValidity(com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBinding ShortcutValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for slot 6, which drives the pay button's alpha and enabled state.
     */
    public final boolean onChangeKDollarLoading(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel> KDollarLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for slot 7.
     */
    public final boolean onChangeLayoutKDollar(com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpBinding LayoutKDollar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for slot 8, the point-conversion visibility branch.
     */
    public final boolean onChangePointConversionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> PointConversionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values into locals in the first half, then applies them to views in the second, each
     * part gated by the bits that can change it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here so the whole pass works from one consistent set of
        // values.
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelInstantEarnShortcutVisibility = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel> modelKDollarLoadingLiveData = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel modelKDollarLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelPurchaseHistoryVisibility = null;
        java.lang.Integer modelInstantEarnShortcutVisibilityGetValue = null;
        int modelInstantEarnShortcutVisibilityNull = 0;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPShortcutItem modelShortcutInstantEarn = null;
        int modelPurchaseHistoryVisibilityNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> modelPointConversionShortcutVisibility = null;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPShortcutItem modelShortcutPointConversion = null;
        java.lang.Integer modelPointConversionShortcutVisibilityGetValue = null;
        int modelPointConversionShortcutVisibilityNull = 0;
        java.lang.Boolean modelKDollarLoadingLiveDataGetValueIsShowGetValue = null;
        boolean modelKDollarLoadingLiveDataGetValueIsShowNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelKDollarLoadingLiveDataGetValueIsShowInv = false;
        float modelKDollarLoadingLiveDataGetValueIsShowViewAlphaAndroidVarFloat0dot4Fandroi = 0;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPShortcutItem modelShortcutValidity = null;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel theme = mTheme;
        float themeFontPartnerViewAllGetTextSize = 0;
        int themeFontPartnerViewAllGetFont = 0;
        float themeFontPartnerTitleGetTextSize = 0;
        java.lang.String themeTextUseBtn = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconKDollarBtn = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int themeFontPartnerTitleGetFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPartnerViewAll = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPartnerTitle = null;
        int themeColorPartnerViewAll = 0;
        int themeColorKDollarBtn = 0;
        int themeColorPartnerTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontKDollarBtn = null;
        int themeFontKDollarBtnGetFont = 0;
        float themeFontKDollarBtnGetTextSize = 0;
        int themeColorContentBg = 0;

        // 0x2358 is full invalidation, model, or any of the four model LiveData bits; it gates
        // every read from the model.
        if ((dirtyFlags & 0x2358L) != 0) {

            // The shortcut items are reread only on a new model or a full pass.
            if ((dirtyFlags & 0x2200L) != 0) {

                    // With no model the three items stay null and are later set to null on the
                    // shortcut bindings.
                    if (model != null) {
                        // read model.shortcutInstantEarn
                        modelShortcutInstantEarn = model.getShortcutInstantEarn();
                        // read model.shortcutValidity
                        modelShortcutValidity = model.getShortcutValidity();
                        // read model.shortcutPointConversion
                        modelShortcutPointConversion = model.getShortcutPointConversion();
                    }
            }

            if ((dirtyFlags & 0x2208L) != 0) {

                    if (model != null) {
                        // read model.instantEarnShortcutVisibility
                        modelInstantEarnShortcutVisibility = model.getInstantEarnShortcutVisibility();
                    }
                    // Watches the current LiveData in slot 3 and drops the previous one; passing
                    // null only unregisters, so after setModel(null) the old LiveData no longer
                    // marks bit 0x8.
                    updateLiveDataRegistration(3, modelInstantEarnShortcutVisibility);

                    // A missing LiveData or missing value leaves the Integer null, and safeUnbox
                    // turns null into 0, which as a visibility is View.VISIBLE; e.g. with no model
                    // the instant-earn shortcut is shown.
                    if (modelInstantEarnShortcutVisibility != null) {
                        // read model.instantEarnShortcutVisibility.getValue()
                        modelInstantEarnShortcutVisibilityGetValue = modelInstantEarnShortcutVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.instantEarnShortcutVisibility.getValue())
                    modelInstantEarnShortcutVisibilityNull = androidx.databinding.ViewDataBinding.safeUnbox(modelInstantEarnShortcutVisibilityGetValue);
            }
            // Same pattern for purchase history in slot 4, with the null check folded into the
            // safeUnbox argument.
            if ((dirtyFlags & 0x2210L) != 0) {

                    if (model != null) {
                        // read model.purchaseHistoryVisibility
                        modelPurchaseHistoryVisibility = model.getPurchaseHistoryVisibility();
                    }
                    // Slot 4 registration, replacing any earlier purchase-history LiveData.
                    updateLiveDataRegistration(4, modelPurchaseHistoryVisibility);

                    // read model.purchaseHistoryVisibility.getValue()
                    modelPurchaseHistoryVisibilityNull = androidx.databinding.ViewDataBinding.safeUnbox(modelPurchaseHistoryVisibility != null ? modelPurchaseHistoryVisibility.getValue() : null);
            }
            // Loading state is watched in slot 6; isShow is a Boolean that may be missing at each
            // of three levels, and all of them end up false.
            if ((dirtyFlags & 0x2240L) != 0) {

                    if (model != null) {
                        // read model.kDollarLoadingLiveData
                        modelKDollarLoadingLiveData = model.getKDollarLoadingLiveData();
                    }
                    // Slot 6 registration, replacing any earlier loading LiveData.
                    updateLiveDataRegistration(6, modelKDollarLoadingLiveData);

                    if (modelKDollarLoadingLiveData != null) {
                        // read model.kDollarLoadingLiveData.getValue()
                        modelKDollarLoadingLiveDataGetValue = modelKDollarLoadingLiveData.getValue();
                    }


                    // No loading value leaves isShow null, which safeUnbox below turns into false.
                    if (modelKDollarLoadingLiveDataGetValue != null) {
                        // read model.kDollarLoadingLiveData.getValue().isShow
                        modelKDollarLoadingLiveDataGetValueIsShowGetValue = modelKDollarLoadingLiveDataGetValue.isShow();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.kDollarLoadingLiveData.getValue().isShow)
                    modelKDollarLoadingLiveDataGetValueIsShowNull = androidx.databinding.ViewDataBinding.safeUnbox(modelKDollarLoadingLiveDataGetValueIsShowGetValue);

                    if((dirtyFlags & 0x2240L) != 0) {
                        if(modelKDollarLoadingLiveDataGetValueIsShowNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.kDollarLoadingLiveData.getValue().isShow)
                    androidxDatabindingViewDataBindingSafeUnboxModelKDollarLoadingLiveDataGetValueIsShowInv = !modelKDollarLoadingLiveDataGetValueIsShowNull;

                    // Worked case: isShow true gives alpha 0.4 and enabled false; isShow false or
                    // no value gives alpha 1.0 and enabled true.
                    modelKDollarLoadingLiveDataGetValueIsShowViewAlphaAndroidVarFloat0dot4Fandroi = ((modelKDollarLoadingLiveDataGetValueIsShowNull) ? (0.4f) : (1.0f));
            }
            // Same visibility pattern for point conversion in slot 8; a missing value again yields
            // 0.
            if ((dirtyFlags & 0x2300L) != 0) {

                    if (model != null) {
                        // read model.pointConversionShortcutVisibility
                        modelPointConversionShortcutVisibility = model.getPointConversionShortcutVisibility();
                    }
                    // Slot 8 registration, replacing any earlier point-conversion LiveData.
                    updateLiveDataRegistration(8, modelPointConversionShortcutVisibility);

                    if (modelPointConversionShortcutVisibility != null) {
                        // read model.pointConversionShortcutVisibility.getValue()
                        modelPointConversionShortcutVisibilityGetValue = modelPointConversionShortcutVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.pointConversionShortcutVisibility.getValue())
                    modelPointConversionShortcutVisibilityNull = androidx.databinding.ViewDataBinding.safeUnbox(modelPointConversionShortcutVisibilityGetValue);
            }
        }

            // With no theme every local keeps its default (colours and font ids 0, sizes 0f, text
            // and icon null) and those defaults are still passed on below.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (theme != null) {
                        // read theme.textUseBtn
                        themeTextUseBtn = theme.getTextUseBtn();
                        // read theme.iconKDollarBtn
                        themeIconKDollarBtn = theme.getIconKDollarBtn();
                        // read theme.fontPartnerViewAll
                        themeFontPartnerViewAll = theme.getFontPartnerViewAll();
                        // read theme.fontPartnerTitle
                        themeFontPartnerTitle = theme.getFontPartnerTitle();
                        // read theme.colorPartnerViewAll
                        themeColorPartnerViewAll = theme.getColorPartnerViewAll();
                        // read theme.colorKDollarBtn
                        themeColorKDollarBtn = theme.getColorKDollarBtn();
                        // read theme.colorPartnerTitle
                        themeColorPartnerTitle = theme.getColorPartnerTitle();
                        // read theme.fontKDollarBtn
                        themeFontKDollarBtn = theme.getFontKDollarBtn();
                        // read theme.colorContentBg
                        themeColorContentBg = theme.getColorContentBg();
                    }


                    // A missing view-all font leaves font id 0 and size 0f for the
                    // purchase-history and partner view-all texts.
                    if (themeFontPartnerViewAll != null) {
                        // read theme.fontPartnerViewAll.textSize
                        themeFontPartnerViewAllGetTextSize = themeFontPartnerViewAll.getTextSize();
                        // read theme.fontPartnerViewAll.font
                        themeFontPartnerViewAllGetFont = themeFontPartnerViewAll.getFont();
                    }


                    // A missing title font leaves font id 0 and size 0f for both section titles.
                    if (themeFontPartnerTitle != null) {
                        // read theme.fontPartnerTitle.font
                        themeFontPartnerTitleGetFont = themeFontPartnerTitle.getFont();
                        // read theme.fontPartnerTitle.textSize
                        themeFontPartnerTitleGetTextSize = themeFontPartnerTitle.getTextSize();
                    }


                    // A missing button font leaves font id 0 and size 0f for the pay label.
                    if (themeFontKDollarBtn != null) {
                        // read theme.fontKDollarBtn.font
                        themeFontKDollarBtnGetFont = themeFontKDollarBtn.getFont();
                        // read theme.fontKDollarBtn.textSize
                        themeFontKDollarBtnGetTextSize = themeFontKDollarBtn.getTextSize();
                    }
            }

        // Runs on a new action-bar model or a full pass.
        if ((dirtyFlags & 0x3000L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        // Runs on a new action-bar theme or a full pass.
        if ((dirtyFlags & 0x2400L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Runs on a loading change, a new model or a full pass.
        if ((dirtyFlags & 0x2240L) != 0) {

                // setAlpha exists only from API 11, so older build levels skip it and keep only
                // the enabled state.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.btnPayWithKDollar.setAlpha(modelKDollarLoadingLiveDataGetValueIsShowViewAlphaAndroidVarFloat0dot4Fandroi);
                }
                // Enabled is the inverse of isShow, so the button cannot be tapped while loading
                // is shown.
                this.btnPayWithKDollar.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelKDollarLoadingLiveDataGetValueIsShowInv);
        }
        // Only on a full pass: the click listener and the four fixed text keys depend on no
        // variable, so no setter repeats them.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.btnPayWithKDollar, mCallback1);
                java.lang.Boolean layoutUtilKtFspTagData1 = null;
                // Each call passes a null Boolean for the last argument.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHistoryPurchase, "v4_kdp_member_home_purchase_history", layoutUtilKtFspTagData1);
                java.lang.Boolean layoutUtilKtFspTagData2 = null;
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHistoryTitle, "v4_kdp_member_home_kdollars_history", layoutUtilKtFspTagData2);
                java.lang.Boolean layoutUtilKtFspTagData3 = null;
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerTitle, "v4_kdp_member_home_kdpPartners", layoutUtilKtFspTagData3);
                java.lang.Boolean layoutUtilKtFspTagData4 = null;
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerViewall, "v4_kdp_member_home_kdpPartners_viewAll_btn", layoutUtilKtFspTagData4);
        }
        // The card gets the whole model and each shortcut its own item; the children apply these
        // when executeBindingsOn runs below.
        if ((dirtyFlags & 0x2200L) != 0) {

                this.layoutKDollar.setModel(model);
                this.shortcutInstantEarn.setItem(modelShortcutInstantEarn);
                this.shortcutPointConversion.setItem(modelShortcutPointConversion);
                this.shortcutValidity.setItem(modelShortcutValidity);
        }
        // The purchase-history text and partner view-all share the view-all font and colour; the
        // history title and partner title share the title font and colour.
        if ((dirtyFlags & 0x2800L) != 0) {

                this.layoutKDollar.setTheme(theme);
                // The root background follows the theme's content colour, 0 when there is no
                // theme.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorContentBg);
                java.lang.Boolean layoutUtilKtFspTagData5 = null;
                // Only the image argument is set; the other options are null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView10, themeIconKDollarBtn, null, null, null, null, null, null, layoutUtilKtFspTagData5, null, null, null);
                // The pay label takes the button font, colour and size, then its text from the
                // theme.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView9, themeFontKDollarBtnGetFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView9, themeColorKDollarBtn);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView9, themeFontKDollarBtnGetTextSize);
                java.lang.Boolean layoutUtilKtFspTagData6 = null;
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView9, themeTextUseBtn, layoutUtilKtFspTagData6);
                this.shortcutInstantEarn.setTheme(theme);
                this.shortcutPointConversion.setTheme(theme);
                this.shortcutValidity.setTheme(theme);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHistoryPurchase, themeFontPartnerViewAllGetFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHistoryPurchase, themeColorPartnerViewAll);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHistoryPurchase, themeFontPartnerViewAllGetTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHistoryTitle, themeFontPartnerTitleGetFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHistoryTitle, themeColorPartnerTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHistoryTitle, themeFontPartnerTitleGetTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPartnerTitle, themeFontPartnerTitleGetFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPartnerTitle, themeColorPartnerTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPartnerTitle, themeFontPartnerTitleGetTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPartnerViewall, themeFontPartnerViewAllGetFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPartnerViewall, themeColorPartnerViewAll);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPartnerViewall, themeFontPartnerViewAllGetTextSize);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

                // Visibility goes on the included shortcut's root view, using the int computed
                // above (0 when no value).
                this.shortcutInstantEarn.getRoot().setVisibility(modelInstantEarnShortcutVisibilityNull);
        }
        // Point-conversion shortcut visibility, 0 when no value.
        if ((dirtyFlags & 0x2300L) != 0) {

                this.shortcutPointConversion.getRoot().setVisibility(modelPointConversionShortcutVisibilityNull);
        }
        // Purchase-history text visibility, 0 when no value.
        if ((dirtyFlags & 0x2210L) != 0) {

                this.tvHistoryPurchase.setVisibility(modelPurchaseHistoryVisibilityNull);
        }
        // Runs after this layout's setters so the items and themes handed down in this pass are
        // bound in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutKDollar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shortcutPointConversion);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shortcutValidity);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shortcutInstantEarn);
        androidx.databinding.ViewDataBinding.executeBindingsOn(btnContactUs);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel model = mModel;


        // model != null
        boolean modelJavaLangObjectNull = false;


        // mModel is read once into a local before the check, so a setModel(null) between the check
        // and the call cannot make it fail; with no model the click does nothing. sourceId is not
        // consulted because mCallback1, id 1, is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onClickUseKDollar();
        }
    }
}
