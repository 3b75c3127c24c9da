/*
 * Gives callers typed access to the fragment_feedback_list_al layout: the action bar, the btnNew
 * button, the rvFeedbackList RecyclerView and the loading view, with five bindable models the
 * layout reads. Static factories either inflate the layout or wrap a view already inflated from
 * it. Those without a component argument pass DataBindingUtil's default component through to the
 * overloads that take one. Setters are left abstract for a subclass to record changes, and getters
 * return the last stored value.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.valmera.projectsea.feedback.al.list.ALFeedbackListViewModel;

/**
 * Callers work with this abstract type; inflate and bind return an instance of the subclass that
 * implements the setters.
 */
public abstract class FragmentFeedbackListAlBinding extends ViewDataBinding {

    /**
     * Final view references, each set once from the constructor arguments.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton btnNew;
    @NonNull
    public final RecyclerView rvFeedbackList;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Backing fields for the getters; only code in this class or its subclasses can write them,
     * which keeps updates going through the setters.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALFeedbackListViewModel mModel;
    @Bindable
    protected ALFeedbackThemeModel mTheme;

    /**
     * The observable-slot count goes to ViewDataBinding; the four views are stored in the same
     * order they are passed.
     */
    public FragmentFeedbackListAlBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNew, RecyclerView rvFeedbackList, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnNew = btnNew;
        this.rvFeedbackList = rvFeedbackList;
        this.vLoading = vLoading;
    }

    /**
     * A null root is allowed; attachToRoot is handled the same way as by LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentFeedbackListAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentFeedbackListAlBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree rather than inflating a new one.
     */
    public static FragmentFeedbackListAlBinding bind(@NonNull View view) {
        return FragmentFeedbackListAlBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackListAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_feedback_list_al.
        return (FragmentFeedbackListAlBinding) bind(component, view, R.layout.fragment_feedback_list_al);
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackListAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the caller's component instead of the default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_list_al, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackListAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller places the returned root.
        return FragmentFeedbackListAlBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackListAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_list_al, null, false, component);
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    /**
     * Takes the list view model; null is accepted and getModel then returns null.
     */
    public abstract void setModel(@Nullable ALFeedbackListViewModel model);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setTheme(@Nullable ALFeedbackThemeModel theme);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Nullable
    public ALFeedbackListViewModel getModel() {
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

    /**
     * Null is accepted here as well; getActionbarModel returns whatever was last set.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
}
