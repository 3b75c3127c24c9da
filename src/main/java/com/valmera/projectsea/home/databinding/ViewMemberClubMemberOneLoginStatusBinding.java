/*
 * Declares the binding for the one-login status row: a status icon, a status text view, and three
 * bindable inputs (a click listener, the status string and a text color) whose setters a subclass
 * implements. The static inflate and bind methods create it from the
 * view_member_club_member_one_login_status layout, either by inflating a new hierarchy or by
 * wrapping an existing view. The overloads without a component pass DataBindingUtil's default one.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewMemberClubMemberOneLoginStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconOneLoginStatus;
    @NonNull
    public final TextView tvOneLoginStatus;

    @Bindable
    protected View.OnClickListener mOnClickView;
    @Bindable
    protected String mStatusString;
    /**
     * Boxed so a null color can be passed; the getter returns whatever was last stored.
     */
    @Bindable
    protected Integer mTextColor;

    /**
     * Receives the two views already located by the subclass; _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    public ViewMemberClubMemberOneLoginStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIconOneLoginStatus, TextView tvOneLoginStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconOneLoginStatus = ivIconOneLoginStatus;
        this.tvOneLoginStatus = tvOneLoginStatus;
    }

    @Nullable
    public View.OnClickListener getOnClickView() { return mOnClickView; }

    @Nullable
    public String getStatusString() { return mStatusString; }

    @Nullable
    public Integer getTextColor() { return mTextColor; }

    /**
     * Abstract, so the concrete binding decides how each new value reaches the views.
     */
    public abstract void setOnClickView(@Nullable View.OnClickListener view);
    public abstract void setStatusString(@Nullable String statusString);
    public abstract void setTextColor(@Nullable Integer textColor);

    @NonNull
    public static ViewMemberClubMemberOneLoginStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMemberClubMemberOneLoginStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewMemberClubMemberOneLoginStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_club_member_one_login_status, parent, attachToParent, component);
    }

    @NonNull
    public static ViewMemberClubMemberOneLoginStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMemberClubMemberOneLoginStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (ViewMemberClubMemberOneLoginStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_club_member_one_login_status, null, false, component);
    }

    public static ViewMemberClubMemberOneLoginStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMemberClubMemberOneLoginStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewMemberClubMemberOneLoginStatusBinding) ViewDataBinding.bind(component, view, R.layout.view_member_club_member_one_login_status);
    }
}
