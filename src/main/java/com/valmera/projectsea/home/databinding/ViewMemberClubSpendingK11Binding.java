/*
 * Declares the binding for the member-club spending section. It keeps the layout's views as final
 * fields: spending and member-since text views, a progress bar, arrow and status images, a
 * next-card image, a pointer layout, dividers and a barrier. It also holds two bindable inputs, a
 * view model and a theme model. A subclass implements setModel and setTheme and decides how their
 * values reach the views. Callers obtain an instance through the static inflate or bind methods,
 * which use the view_member_club_spending_k11 layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

public abstract class ViewMemberClubSpendingK11Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout constraintLayoutBVSection;
    @NonNull
    public final ImageView imageViewArrowForV6;
    @NonNull
    public final ImageView imageViewMembershipStatus;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ShapeableImageView ivNextCard;
    @NonNull
    public final ConstraintLayout layoutPointer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textViewAllK11Spending;
    @NonNull
    public final TextView textViewAllK11SpendingTitle;
    @NonNull
    public final TextView textViewBVMemberSinceDate;
    @NonNull
    public final TextView textViewK11MUSEASpending;
    @NonNull
    public final TextView textViewK11MUSEASpendingTitle;
    @NonNull
    public final TextView textViewMemberSinceDate;
    @NonNull
    public final TextView textViewStatusMessage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDollar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vPointer;
    @NonNull
    public final View viewBottomDivider;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewSpace;

    /**
     * Stores the model passed to setModel; getModel returns it, and it may be null before any set.
     */
    @Bindable
    protected MemberClubMemberK11ViewModel mModel;
    /**
     * Stores the theme passed to setTheme; getTheme returns it, and it may be null before any set.
     */
    @Bindable
    protected MemberClubMemberK11ThemeModel mTheme;

    /**
     * Takes every view already located by the subclass and stores each in a final field, so a
     * binding never swaps its views after construction.
     */
    public ViewMemberClubSpendingK11Binding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout constraintLayoutBVSection, ImageView imageViewArrowForV6, ImageView imageViewMembershipStatus, ImageView ivArrow, ShapeableImageView ivNextCard, ConstraintLayout layoutPointer, ProgressBar progressBar, TextView textViewAllK11Spending, TextView textViewAllK11SpendingTitle, TextView textViewBVMemberSinceDate, TextView textViewK11MUSEASpending, TextView textViewK11MUSEASpendingTitle, TextView textViewMemberSinceDate, TextView textViewStatusMessage, TextView tvDesc, TextView tvDollar, TextView tvTitle, View vPointer, View viewBottomDivider, View viewDivider, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.constraintLayoutBVSection = constraintLayoutBVSection;
        this.imageViewArrowForV6 = imageViewArrowForV6;
        this.imageViewMembershipStatus = imageViewMembershipStatus;
        this.ivArrow = ivArrow;
        this.ivNextCard = ivNextCard;
        this.layoutPointer = layoutPointer;
        this.progressBar = progressBar;
        this.textViewAllK11Spending = textViewAllK11Spending;
        this.textViewAllK11SpendingTitle = textViewAllK11SpendingTitle;
        this.textViewBVMemberSinceDate = textViewBVMemberSinceDate;
        this.textViewK11MUSEASpending = textViewK11MUSEASpending;
        this.textViewK11MUSEASpendingTitle = textViewK11MUSEASpendingTitle;
        this.textViewMemberSinceDate = textViewMemberSinceDate;
        this.textViewStatusMessage = textViewStatusMessage;
        this.tvDesc = tvDesc;
        this.tvDollar = tvDollar;
        this.tvTitle = tvTitle;
        this.vPointer = vPointer;
        this.viewBottomDivider = viewBottomDivider;
        this.viewDivider = viewDivider;
        this.viewSpace = viewSpace;
    }

    @Nullable
    public MemberClubMemberK11ViewModel getModel() { return mModel; }

    @Nullable
    public MemberClubMemberK11ThemeModel getTheme() { return mTheme; }

    /**
     * Abstract, so only the concrete binding defines how a new model or theme updates the views.
     */
    public abstract void setModel(@Nullable MemberClubMemberK11ViewModel model);
    public abstract void setTheme(@Nullable MemberClubMemberK11ThemeModel theme);

    @NonNull
    public static ViewMemberClubSpendingK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMemberClubSpendingK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return (ViewMemberClubSpendingK11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_club_spending_k11, parent, attachToParent, component);
    }

    @NonNull
    public static ViewMemberClubSpendingK11Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMemberClubSpendingK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return (ViewMemberClubSpendingK11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_club_spending_k11, null, false, component);
    }

    public static ViewMemberClubSpendingK11Binding bind(@NonNull View view) {
        // Uses the default component when binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMemberClubSpendingK11Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return (ViewMemberClubSpendingK11Binding) ViewDataBinding.bind(component, view, R.layout.view_member_club_spending_k11);
    }
}
