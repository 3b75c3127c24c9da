/*
 * Declares the base binding for a loading card. It holds a OneAppLoadingView icon and a TextView,
 * plus four bindable values: a background color resource, a loading display model, a visibility
 * flag and a text. The subclass implements their setters. Static inflate and bind overloads create
 * or attach a binding for the view_oneapp_loading_card layout, using DataBindingUtil's default
 * component when none is passed. Getters return the last stored value.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

@SuppressWarnings("unchecked")
public abstract class ViewOneappLoadingCardBinding extends ViewDataBinding {

    @NonNull
    public final OneAppLoadingView ivIconLoadingProcess;
    @NonNull
    public final TextView tvLoadingProcess;
    /**
     * This is a primitive int, so it reads 0 until set. The other three values read null until
     * set.
     */
    @Bindable
    protected int mBackgroundColorRes;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null before any value is
     * set.
     */
    @Bindable
    protected Boolean mIsVisible;
    @Bindable
    protected String mText;

    /**
     * Only two views are held, in the order icon then text.
     */
    public ViewOneappLoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppLoadingView ivIconLoadingProcess
        , TextView tvLoadingProcess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconLoadingProcess = ivIconLoadingProcess;
        this.tvLoadingProcess = tvLoadingProcess;
    }

    /**
     * Takes a primitive int, so null cannot be passed here, unlike the other three setters.
     */
    public abstract void setBackgroundColorRes(int backgroundColorRes);

    public int getBackgroundColorRes() {
        return mBackgroundColorRes;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Accepts null as well as true and false.
     */
    public abstract void setIsVisible(@Nullable Boolean isVisible);

    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ViewOneappLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end of the inflate overloads. It attaches the card to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ViewOneappLoadingCardBinding>inflateInternal(
            inflater, R.layout.view_oneapp_loading_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneappLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Uses no parent and does not attach, so the card's root view comes back detached.
        return ViewDataBinding.<ViewOneappLoadingCardBinding>inflateInternal(
            inflater, R.layout.view_oneapp_loading_card, null, false, component);
    }

    public static ViewOneappLoadingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneappLoadingCardBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Attaches a binding to an already inflated card view. The result is cast to this type.
        return (ViewOneappLoadingCardBinding)bind(component, view, R.layout.view_oneapp_loading_card);
    }
}
