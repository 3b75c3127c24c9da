/*
 * Binds the activity_before_key layout to a view model and three loading inputs: a plain loading
 * model, a GIF loading model and a GIF theme. Every static inflate and bind entry point routes to
 * ViewDataBinding with R.layout.activity_before_key, and uses the default binding component when
 * none is given. The concrete subclass implements the abstract setters. The getters here read the
 * protected fields that those setters fill.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.BeforeKeyActivityViewModel;
import com.valmera.projectsea.key_app.R;

public abstract class ActivityBeforeKeyBinding extends ViewDataBinding {

	/**
	 * Loading view taken from the layout. It is marked non-null and assigned once, in the
	 * constructor.
	 */
	@NonNull
	public final OneAppLoadingView vLoading;

	@NonNull
	public final OneAppLoadingGifView vLoadingGif;

	/**
	 * Backing fields for the bindable variables. Each stays null until its setter runs, so the
	 * matching getter may return null.
	 */
	@Bindable
	protected OneAppLoadingGifDisplayModel mLoadingGifModel;

	@Bindable
	protected OneAppLoadingGifTheme mLoadingGifTheme;

	@Bindable
	protected OneAppLoadingDisplayModel mLoadingModel;

	@Bindable
	protected BeforeKeyActivityViewModel mVm;

	/**
	 * _localFieldCount tells the base class how many observable fields the subclass will register.
	 * The two views are passed in from the subclass's view lookup.
	 */
	public ActivityBeforeKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			OneAppLoadingView vLoading, OneAppLoadingGifView vLoadingGif) {
		super(_bindingComponent, _root, _localFieldCount);
		this.vLoading = vLoading;
		this.vLoadingGif = vLoadingGif;
	}

	public abstract void setLoadingGifModel(@Nullable OneAppLoadingGifDisplayModel LoadingGifModel);

	@Nullable public OneAppLoadingGifDisplayModel getLoadingGifModel() {
		return mLoadingGifModel;
	}

	public abstract void setLoadingGifTheme(@Nullable OneAppLoadingGifTheme LoadingGifTheme);

	@Nullable public OneAppLoadingGifTheme getLoadingGifTheme() {
		return mLoadingGifTheme;
	}

	public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);

	@Nullable public OneAppLoadingDisplayModel getLoadingModel() {
		return mLoadingModel;
	}

	public abstract void setVm(@Nullable BeforeKeyActivityViewModel Vm);

	@Nullable public BeforeKeyActivityViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityBeforeKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityBeforeKeyBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view to a parent itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityBeforeKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityBeforeKeyBinding>inflateInternal(inflater, R.layout.activity_before_key, null, false, component);
	}

	@NonNull
	@Deprecated
	public static ActivityBeforeKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityBeforeKeyBinding>inflateInternal(inflater, R.layout.activity_before_key, root, attachToRoot, component);
	}

	public static ActivityBeforeKeyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityBeforeKeyBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an already inflated view instead of inflating one. The cast assumes the view was
		// built from activity_before_key.
		return (ActivityBeforeKeyBinding)bind(component, view, R.layout.activity_before_key);
	}
}
