/*
 * Gives typed access to a layout with a single TextView, tvKdollar, and six bindable values: text
 * content, font, image, placeholder image, text color and text size. Each static bind and inflate
 * method resolves to R.layout.view_home_feed_accept_kdollar. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The
 * getters return the last stored value. The setters are abstract, so a subclass can store a value
 * and also schedule the view refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.home.R;

public abstract class ViewHomeFeedAcceptKdollarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKdollar;

    @Bindable
    protected String mContent;

    /**
     * Font, text color and text size use the boxed types Integer and Float, so each can be null
     * until a value is set or when null is passed.
     */
    @Bindable
    protected Integer mFont;

    /**
     * Two images are held: the image itself and a separate placeholder.
     */
    @Bindable
    protected AssetFile.Image mImageRes;

    @Bindable
    protected AssetFile.Image mPlaceHolder;

    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Float mTextSize;

    /**
     * Binds an already inflated view of this layout, using the given component for binding
     * adapters.
     */
    @Deprecated
    public static ViewHomeFeedAcceptKdollarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeFeedAcceptKdollarBinding)bind(component, view, R.layout.view_home_feed_accept_kdollar);
    }

    @Deprecated
    @NonNull
    public static ViewHomeFeedAcceptKdollarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root
        // nothing is attached.
        return (ViewHomeFeedAcceptKdollarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_feed_accept_kdollar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeFeedAcceptKdollarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ViewHomeFeedAcceptKdollarBinding)ViewDataBinding.<ViewHomeFeedAcceptKdollarBinding>inflateInternal(inflater, R.layout.view_home_feed_accept_kdollar, null, false, component);
    }

    /**
     * Same as the deprecated overload, with the default component filled in.
     */
    public static ViewHomeFeedAcceptKdollarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedAcceptKdollarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedAcceptKdollarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the TextView as found by the caller; localFieldCount sizes the observer slots kept by
     * ViewDataBinding.
     */
    public ViewHomeFeedAcceptKdollarBinding(Object component, View root, int localFieldCount, TextView tvKdollar) {
        super(component, root, localFieldCount);
        this.tvKdollar = tvKdollar;
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    @Nullable
    public Integer getFont() {
        return this.mFont;
    }

    @Nullable
    public AssetFile.Image getImageRes() {
        return this.mImageRes;
    }

    @Nullable
    public AssetFile.Image getPlaceHolder() {
        return this.mPlaceHolder;
    }

    @Nullable
    public Integer getTextColor() {
        return this.mTextColor;
    }

    @Nullable
    public Float getTextSize() {
        return this.mTextSize;
    }

    /**
     * All six setters accept null, and the subclass decides how storing a value also marks the
     * view for a refresh.
     */
    public abstract void setContent(@Nullable String content);

    public abstract void setFont(@Nullable Integer font);

    public abstract void setImageRes(@Nullable AssetFile.Image imageRes);

    public abstract void setPlaceHolder(@Nullable AssetFile.Image placeHolder);

    public abstract void setTextColor(@Nullable Integer textColor);

    public abstract void setTextSize(@Nullable Float textSize);
}
