/*
 * Binds the activity_key layout, which exposes one fragment container and declares no bindable
 * variables. Every inflate and bind overload routes to ViewDataBinding with R.layout.activity_key.
 * When no component is passed, the default binding component is used.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.key_app.R;

public abstract class ActivityKeyBinding extends ViewDataBinding {

	/**
	 * Fragment host taken from the layout. It is marked non-null and assigned once, in the
	 * constructor.
	 */
	@NonNull
	public final FragmentContainerView fcContainer;

	public ActivityKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView fcContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fcContainer = fcContainer;
	}

	@NonNull
	public static ActivityKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityKeyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Uses a null root and does not attach, so the caller must add the returned root view to a
		// parent itself.
		return ViewDataBinding.<ActivityKeyBinding>inflateInternal(inflater, R.layout.activity_key, null, false, component);
	}

	@NonNull
	@Deprecated
	public static ActivityKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityKeyBinding>inflateInternal(inflater, R.layout.activity_key, root, attachToRoot, component);
	}

	public static ActivityKeyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityKeyBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view instead of inflating one. The cast assumes the view was inflated
		// from activity_key.
		return (ActivityKeyBinding)bind(component, view, R.layout.activity_key);
	}
}
