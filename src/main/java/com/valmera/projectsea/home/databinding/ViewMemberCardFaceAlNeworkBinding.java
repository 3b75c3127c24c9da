/*
 * Declares the binding for the member card face layout: four views (a background image, a QR
 * container frame and two text views) are handed in by a subclass constructor and kept as public
 * final fields. Two bindable variables, a MemberCard.AL model and a MemberCardALThemeModel theme,
 * have abstract setters and plain getters. Static factories inflate or bind
 * R.layout.view_member_card_face_al_nework, and the overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public abstract class ViewMemberCardFaceAlNeworkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView bgCard;
    @NonNull
    public final FrameLayout layoutQR;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    // variables
    @Bindable
    protected MemberCard.AL mModel;
    @Bindable
    protected MemberCardALThemeModel mTheme;

    /**
     * The order of the parameters fixes which view fills which field, so a subclass must pass the
     * views in this exact sequence.
     */
    public ViewMemberCardFaceAlNeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgCard
        , FrameLayout layoutQR
        , TextView tvDesc
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCard = bgCard;
        this.layoutQR = layoutQR;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    public abstract void setModel(@Nullable MemberCard.AL Model);
    @Nullable
    public MemberCard.AL getModel() {
        return mModel;
    }

    public abstract void setTheme(@Nullable MemberCardALThemeModel Theme);
    @Nullable
    public MemberCardALThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewMemberCardFaceAlNeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMemberCardFaceAlNeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMemberCardFaceAlNeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ViewMemberCardFaceAlNeworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_face_al_nework, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewMemberCardFaceAlNeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMemberCardFaceAlNeworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_card_face_al_nework, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the member card face layout instead of inflating a new
     * one.
     */
    public static ViewMemberCardFaceAlNeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMemberCardFaceAlNeworkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewMemberCardFaceAlNeworkBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_member_card_face_al_nework);
    }
}
