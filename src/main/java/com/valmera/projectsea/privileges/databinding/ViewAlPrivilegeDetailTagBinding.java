/*
 * Declares the typed binding for the detail tag layout. The subclass constructor hands in four
 * corner ImageViews and tvTag, which are kept final. Content, text size, background colour, font
 * and text colour are nullable @Bindable values. The abstract setters leave storing and rebinding
 * to the subclass, and the getters return whatever was last stored. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.view_al_privilege_detail_tag, which selects the
 * concrete binding for that layout.
 */
package com.valmera.projectsea.privileges.databinding;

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

import com.valmera.projectsea.privileges.R;

public abstract class ViewAlPrivilegeDetailTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCornerLeftBottom;
    @NonNull
    public final ImageView ivCornerLeftTop;
    @NonNull
    public final ImageView ivCornerRightBottom;
    @NonNull
    public final ImageView ivCornerRightTop;
    @NonNull
    public final TextView tvTag;
    /**
     * Boxed types let each value stay unset. ViewAlPrivilegeDetailTagBindingImpl unboxes a null
     * here to 0 or 0f before it reaches most views.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected Float mTextSize;
    @Bindable
    protected Integer mBgColor;
    @Bindable
    protected Integer mFont;
    @Bindable
    protected Integer mTextColor;
    public ViewAlPrivilegeDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCornerLeftBottom, ImageView ivCornerLeftTop, ImageView ivCornerRightBottom,
        ImageView ivCornerRightTop, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCornerLeftBottom = ivCornerLeftBottom;
        this.ivCornerLeftTop = ivCornerLeftTop;
        this.ivCornerRightBottom = ivCornerRightBottom;
        this.ivCornerRightTop = ivCornerRightTop;
        this.tvTag = tvTag;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTextSize(@Nullable Float textSize);

    @Nullable
    public Float getTextSize() {
        return mTextSize;
    }

    public abstract void setBgColor(@Nullable Integer bgColor);

    @Nullable
    public Integer getBgColor() {
        return mBgColor;
    }

    public abstract void setFont(@Nullable Integer font);

    @Nullable
    public Integer getFont() {
        return mFont;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    @NonNull
    public static ViewAlPrivilegeDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. Every overload without a
        // component argument delegates in this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, so this
        // cast relies on the layout id matching this class.
        return (ViewAlPrivilegeDetailTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_privilege_detail_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlPrivilegeDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach flag, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ViewAlPrivilegeDetailTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_privilege_detail_tag, null, false, component);
    }

    public static ViewAlPrivilegeDetailTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlPrivilegeDetailTagBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated. The view must come from this layout, or the
        // returned binding will not be of this type.
        return (ViewAlPrivilegeDetailTagBinding)ViewDataBinding.bind(component, view, R.layout.view_al_privilege_detail_tag);
    }
}
