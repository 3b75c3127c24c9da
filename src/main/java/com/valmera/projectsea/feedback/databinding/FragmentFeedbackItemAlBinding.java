/*
 * Gives callers typed access to the fragment_feedback_item_al layout: six view references set once
 * in the constructor, five bindable models the layout reads, and static factories that either
 * inflate the layout or wrap a view already inflated from it. The single-argument factories pass
 * DataBindingUtil's default component to the overloads that take a component, and those call into
 * ViewDataBinding with this layout's resource id. Setters are abstract; the concrete subclass
 * stores each value, marks it changed and schedules a rebind, while the getters here read the
 * stored fields back.
 */
package com.valmera.projectsea.feedback.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemViewModel;

/**
 * Abstract so the setters can come from a subclass that tracks which values changed; callers hold
 * this type and receive that subclass from inflate or bind.
 */
public abstract class FragmentFeedbackItemAlBinding extends ViewDataBinding {

    /**
     * View references from the layout, assigned once in the constructor and never reassigned
     * afterwards.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnFeedback;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final RecyclerView rvContactList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Values the layout reads; the subclass setters write them and record the change, and the
     * getters below return whatever was last set, including null.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALFeedbackItemViewModel mModel;
    @Bindable
    protected ALFeedbackThemeModel mTheme;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for this binding;
     * the view arguments are stored exactly as passed.
     */
    public FragmentFeedbackItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnFeedback, ImageView ivBanner, RecyclerView rvContactList, TextView tvTitle, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnFeedback = btnFeedback;
        this.ivBanner = ivBanner;
        this.rvContactList = rvContactList;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }

    /**
     * Uses the default binding component; root may be null, and attachToRoot has the same meaning
     * as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentFeedbackItemAlBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_feedback_item_al instead of inflating a new one.
     */
    public static FragmentFeedbackItemAlBinding bind(@NonNull View view) {
        return FragmentFeedbackItemAlBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackItemAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from this layout resource.
        return (FragmentFeedbackItemAlBinding) bind(component, view, R.layout.fragment_feedback_item_al);
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the other inflate overloads, but with a caller-chosen binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_item_al, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return FragmentFeedbackItemAlBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_item_al, null, false, component);
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    /**
     * Null is accepted; getModel then returns null until another model is set.
     */
    public abstract void setModel(@Nullable ALFeedbackItemViewModel model);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setTheme(@Nullable ALFeedbackThemeModel theme);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Nullable
    public ALFeedbackItemViewModel getModel() {
        return mModel;
    }

    @Nullable
    public ALFeedbackThemeModel getTheme() {
        return mTheme;
    }

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
}
