/*
 * Declares the abstract binding for the K11 card layout. It holds the seven view references that
 * an implementation unpacks from the inflated layout and the two bindable variables, model and
 * theme, that the implementation's setters fill in. Static inflate and bind helpers create an
 * instance for R.layout.view_member_card_kdollar_k11 through ViewDataBinding, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

public abstract class ViewMemberCardKdollarK11Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected MemberClubMemberK11ViewModel mModel;
    /**
     * Supplies the texts, colors, fonts and icons that the implementation applies.
     */
    @Bindable
    protected MemberClubMemberK11ThemeModel mTheme;
    // views
    @NonNull
    public final MaterialButton btnBind;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivExpandDown;
    @NonNull
    public final ConstraintLayout layoutButton;
    @NonNull
    public final ConstraintLayout layoutKDollarMain;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
     * subclass can register.
     */
    public ViewMemberCardKdollarK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnBind, ImageView ivArrowRight, ImageView ivExpandDown,
        ConstraintLayout layoutButton, ConstraintLayout layoutKDollarMain, TextView tvBind, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.ivArrowRight = ivArrowRight;
        this.ivExpandDown = ivExpandDown;
        this.layoutButton = layoutButton;
        this.layoutKDollarMain = layoutKDollarMain;
        this.tvBind = tvBind;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so views update
     * on the next binding pass rather than at once.
     */
    public abstract void setModel(@Nullable MemberClubMemberK11ViewModel model);
    @Nullable
    public MemberClubMemberK11ViewModel getModel() {
        return mModel;
    }
    public abstract void setTheme(@Nullable MemberClubMemberK11ThemeModel theme);
    @Nullable
    public MemberClubMemberK11ThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewMemberCardKdollarK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMemberCardKdollarK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its generated binding, which is cast to
        // this type.
        return (ViewMemberCardKdollarK11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_k11, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMemberCardKdollarK11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMemberCardKdollarK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewMemberCardKdollarK11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_k11, null, false, bindingComponent);
    }
    public static ViewMemberCardKdollarK11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMemberCardKdollarK11Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return (ViewMemberCardKdollarK11Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_member_card_kdollar_k11);
    }
}
