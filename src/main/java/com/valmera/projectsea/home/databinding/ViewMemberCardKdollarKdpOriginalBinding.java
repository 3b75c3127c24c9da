/*
 * Binds a second K-dollar card layout to a MemberClubMemberKDPOriginalViewModel and the shared
 * MemberClubMemberKDPThemeModel. The layout has top-up and use buttons, left and right subtitle
 * images, amount and expiry text and a loading view. Like the card binding above, it declares only
 * the view references and the two bindable variables. setModel and setTheme are abstract, so a
 * concrete subclass decides how changes reach the views. Instances come from the static inflate
 * overloads or from bind, each pointing ViewDataBinding at the same layout resource.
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

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel;

public abstract class ViewMemberCardKdollarKdpOriginalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopUpButton;
    @NonNull
    public final ConstraintLayout clUseButton;
    @NonNull
    public final ImageView ivSubtitleImageLeft;
    @NonNull
    public final ImageView ivSubtitleImageRight;
    @NonNull
    public final TextView tvDollar;
    @NonNull
    public final TextView tvDollarExp;
    @NonNull
    public final OneAppLoadingView vLoadingDollar;
    /**
     * Read through getModel; writes go through the subclass's setModel, which is responsible for
     * scheduling the view refresh.
     */
    @Bindable
    protected MemberClubMemberKDPOriginalViewModel mModel;
    @Bindable
    protected MemberClubMemberKDPThemeModel mTheme;

    /**
     * Unlike the other card binding, this one takes no balance title, QR layout or K-dollar sign
     * views; the constructor only stores the seven view references after passing the field count
     * up.
     */
    public ViewMemberCardKdollarKdpOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTopUpButton, ConstraintLayout clUseButton, ImageView ivSubtitleImageLeft, ImageView ivSubtitleImageRight,
            TextView tvDollar, TextView tvDollarExp, OneAppLoadingView vLoadingDollar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopUpButton = clTopUpButton;
        this.clUseButton = clUseButton;
        this.ivSubtitleImageLeft = ivSubtitleImageLeft;
        this.ivSubtitleImageRight = ivSubtitleImageRight;
        this.tvDollar = tvDollar;
        this.tvDollarExp = tvDollarExp;
        this.vLoadingDollar = vLoadingDollar;
    }

    public abstract void setModel(@Nullable MemberClubMemberKDPOriginalViewModel model);

    @Nullable
    public MemberClubMemberKDPOriginalViewModel getModel() {
        return mModel;
    }

    public abstract void setTheme(@Nullable MemberClubMemberKDPThemeModel theme);

    @Nullable
    public MemberClubMemberKDPThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewMemberCardKdollarKdpOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMemberCardKdollarKdpOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into
        // its container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMemberCardKdollarKdpOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_kdp_original, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewMemberCardKdollarKdpOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_kdollar_kdp_original, root, attachToRoot, component);
    }

    /**
     * Attaches to an already inflated view tree from this binding's layout resource, using the
     * default component.
     */
    public static ViewMemberCardKdollarKdpOriginalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMemberCardKdollarKdpOriginalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMemberCardKdollarKdpOriginalBinding) ViewDataBinding.bind(component, view, R.layout.view_member_card_kdollar_kdp_original);
    }
}
