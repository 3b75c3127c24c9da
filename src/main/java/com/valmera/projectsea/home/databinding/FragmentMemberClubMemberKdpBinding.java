/*
 * Exposes the views of the fragment_member_club_member_kdp layout as typed fields, along with four
 * bindable variables that drive that layout. Every static inflate overload ends in one call to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The getters read the protected bindable fields, which stay null until the
 * matching abstract setter is implemented and called. Callers inflate or bind first, then set the
 * models, and only then read the view fields.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.databinding.ViewContactUsButtonBinding;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel;
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarHistoryEmbeddedListView;
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarOnHoldInfoOverlayView;

/**
 * Abstract, so no instance exists without a subclass that implements the four setters; the view
 * fields are final and assigned once in the constructor.
 */
public abstract class FragmentMemberClubMemberKdpBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final ViewContactUsButtonBinding btnContactUs;

    @NonNull
    public final LinearLayout btnPayWithKDollar;

    @NonNull
    public final KDollarHistoryEmbeddedListView historyList;

    @NonNull
    public final ConstraintLayout layoutCard;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ViewMemberCardKdollarKdpBinding layoutKDollar;

    @NonNull
    public final ConstraintLayout layoutPayButton;

    @NonNull
    public final LinearLayout layoutShortcuts;

    @NonNull
    public final ConstraintLayout lyHistory;

    @NonNull
    public final ConstraintLayout lyPartners;

    @NonNull
    public final KDollarOnHoldInfoOverlayView onHoldOverlay;

    @NonNull
    public final RecyclerView rvPartnerList;

    /**
     * The three shortcut fields share one type, so any change to that type affects all three
     * shortcut entries.
     */
    @NonNull
    public final ViewMemberClubMemberKdpShortcutItemBinding shortcutInstantEarn;

    @NonNull
    public final ViewMemberClubMemberKdpShortcutItemBinding shortcutPointConversion;

    @NonNull
    public final ViewMemberClubMemberKdpShortcutItemBinding shortcutValidity;

    @NonNull
    public final TextView tvHistoryPurchase;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvPartnerTitle;

    @NonNull
    public final TextView tvPartnerViewall;

    @NonNull
    public final NestedScrollView vScrollContent;

    @NonNull
    public final View vSpace;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected MemberClubMemberKDPViewModel mModel;

    @Bindable
    protected MemberClubMemberKDPThemeModel mTheme;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the remaining
     * arguments are stored one-to-one in the same order as the fields, so reordering parameters
     * silently mismatches views.
     */
    public FragmentMemberClubMemberKdpBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppActionBar actionBar, ViewContactUsButtonBinding btnContactUs,
            LinearLayout btnPayWithKDollar, KDollarHistoryEmbeddedListView historyList,
            ConstraintLayout layoutCard, ConstraintLayout layoutContent,
            ViewMemberCardKdollarKdpBinding layoutKDollar, ConstraintLayout layoutPayButton,
            LinearLayout layoutShortcuts, ConstraintLayout lyHistory, ConstraintLayout lyPartners,
            KDollarOnHoldInfoOverlayView onHoldOverlay, RecyclerView rvPartnerList,
            ViewMemberClubMemberKdpShortcutItemBinding shortcutInstantEarn,
            ViewMemberClubMemberKdpShortcutItemBinding shortcutPointConversion,
            ViewMemberClubMemberKdpShortcutItemBinding shortcutValidity, TextView tvHistoryPurchase,
            TextView tvHistoryTitle, TextView tvPartnerTitle, TextView tvPartnerViewall,
            NestedScrollView vScrollContent, View vSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnContactUs = btnContactUs;
        this.btnPayWithKDollar = btnPayWithKDollar;
        this.historyList = historyList;
        this.layoutCard = layoutCard;
        this.layoutContent = layoutContent;
        this.layoutKDollar = layoutKDollar;
        this.layoutPayButton = layoutPayButton;
        this.layoutShortcuts = layoutShortcuts;
        this.lyHistory = lyHistory;
        this.lyPartners = lyPartners;
        this.onHoldOverlay = onHoldOverlay;
        this.rvPartnerList = rvPartnerList;
        this.shortcutInstantEarn = shortcutInstantEarn;
        this.shortcutPointConversion = shortcutPointConversion;
        this.shortcutValidity = shortcutValidity;
        this.tvHistoryPurchase = tvHistoryPurchase;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvPartnerTitle = tvPartnerTitle;
        this.tvPartnerViewall = tvPartnerViewall;
        this.vScrollContent = vScrollContent;
        this.vSpace = vSpace;
    }

    @NonNull
    public static FragmentMemberClubMemberKdpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component and passes no parent, so the result is a
        // detached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberClubMemberKdpBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // A null root with attachToRoot false means LayoutInflater ignores parent layout params
        // for the inflated root; the fragment's container sizing applies later.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentMemberClubMemberKdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred overload for fragments: supply the container as root with attachToRoot false
        // so layout params resolve without adding the view twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberClubMemberKdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path ends here; the layout id is what ties this class to its XML, so views
        // added or renamed there must match the fields above.
        return ViewDataBinding.<FragmentMemberClubMemberKdpBinding>inflateInternal(inflater, R.layout.fragment_member_club_member_kdp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemberClubMemberKdpBinding bind(@NonNull View view) {
        // Use when the layout was inflated elsewhere; the view passed in must be the root of
        // fragment_member_club_member_kdp.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberClubMemberKdpBinding bind(@NonNull View view, Object component) {
        // The cast holds only if the layout id resolves to this binding type; the inherited bind
        // does the lookup by component, view and id.
        return (FragmentMemberClubMemberKdpBinding) bind(component, view, R.layout.fragment_member_club_member_kdp);
    }

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        // Returns the stored reference as is; null before setActionbarModel is called.
        return mActionbarModel;
    }

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        // Same contract as getActionbarModel, for the action bar theme variable.
        return mActionbarThemeModel;
    }

    @Nullable
    public MemberClubMemberKDPViewModel getModel() {
        // Null until setModel; layout expressions that depend on the model see null until then.
        return mModel;
    }

    @Nullable
    public MemberClubMemberKDPThemeModel getTheme() {
        // Null until setTheme is called.
        return mTheme;
    }

    /**
     * The implementing subclass must store the value in mActionbarModel and trigger rebinding so
     * the views reflect it; passing null clears the variable.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    /**
     * Same contract applies to mModel; setModel is usually called right after inflation, before
     * the view is shown.
     */
    public abstract void setModel(@Nullable MemberClubMemberKDPViewModel model);

    /**
     * Stores into mTheme; setting the theme and the model separately lets colours change without
     * replacing the view model.
     */
    public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);
}
