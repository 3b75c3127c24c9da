/*
 * Binds the view_member_card_kdollar_kdp card layout to a MemberClubMemberKDPViewModel and a
 * MemberClubMemberKDPThemeModel. The abstract class holds @NonNull references to the layout's
 * views and the two bindable variables. A concrete subclass supplies setModel and setTheme and
 * updates the views. Callers get an instance from one of the static inflate overloads, which build
 * the view tree, or from bind, which attaches to a tree that already exists. All of these pass the
 * same layout resource to the ViewDataBinding helpers.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel;

public abstract class ViewMemberCardKdollarKdpBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never reassigned, so callers may
     * keep them for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivKDollarSign;
    @NonNull
    public final FrameLayout layoutDollarAmount;
    @NonNull
    public final FrameLayout layoutQR;
    @NonNull
    public final LinearLayout llDollar;
    @NonNull
    public final TextView tvBalanceTitle;
    @NonNull
    public final TextView tvDollar;
    @NonNull
    public final TextView tvDollarExp;
    @NonNull
    public final OneAppLoadingView vLoadingDollar;
    /**
     * Backing field for the model variable, written by the subclass's setModel, which also
     * schedules a rebind; assigning it directly would skip the view refresh.
     */
    @Bindable
    protected MemberClubMemberKDPViewModel mModel;
    @Bindable
    protected MemberClubMemberKDPThemeModel mTheme;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; each view argument must already be of the declared type.
     */
    public ViewMemberCardKdollarKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivKDollarSign, FrameLayout layoutDollarAmount, FrameLayout layoutQR, LinearLayout llDollar,
            TextView tvBalanceTitle, TextView tvDollar, TextView tvDollarExp, OneAppLoadingView vLoadingDollar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKDollarSign = ivKDollarSign;
        this.layoutDollarAmount = layoutDollarAmount;
        this.layoutQR = layoutQR;
        this.llDollar = llDollar;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvDollar = tvDollar;
        this.tvDollarExp = tvDollarExp;
        this.vLoadingDollar = vLoadingDollar;
    }

    public abstract void setModel(@Nullable MemberClubMemberKDPViewModel model);

    @Nullable
    public MemberClubMemberKDPViewModel getModel() {
        return mModel;
    }

    public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);

    @Nullable
    public MemberClubMemberKDPThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewMemberCardKdollarKdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMemberCardKdollarKdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMemberCardKdollarKdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_kdp, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewMemberCardKdollarKdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_kdp, root, attachToRoot, component);
    }

    /**
     * Uses the default component; the view must come from this same layout resource, since that
     * resource id is what ViewDataBinding.bind is asked to match.
     */
    public static ViewMemberCardKdollarKdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMemberCardKdollarKdpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMemberCardKdollarKdpBinding) ViewDataBinding.bind(component, view, R.layout.view_member_card_kdollar_kdp);
    }
}
