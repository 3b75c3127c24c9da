/*
 * Declares a binding for a layout with no variables and no named child views; its root view is
 * reached through the base class. The only entry points are the static factories, which inflate
 * R.layout.view_feedback_chat_space_top_al or wrap an already inflated view of it. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.R;

public abstract class ViewFeedbackChatSpaceTopAlBinding extends ViewDataBinding {

	/**
	 * Holds no views of its own, so only the component, the root and the local field count go to
	 * the base constructor.
	 */
	public ViewFeedbackChatSpaceTopAlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}


	/**
	 * attachToRoot has LayoutInflater's meaning; when true the spacer is added to root.
	 */
	@NonNull
	public static ViewFeedbackChatSpaceTopAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
															boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatSpaceTopAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
															boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatSpaceTopAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_space_top_al, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching.
	 */
	@NonNull
	public static ViewFeedbackChatSpaceTopAlBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatSpaceTopAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatSpaceTopAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_space_top_al, null, false, component);
	}

	public static ViewFeedbackChatSpaceTopAlBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps an existing view of this layout and casts the result of ViewDataBinding.bind to this
	 * type.
	 */
	@Deprecated
	public static ViewFeedbackChatSpaceTopAlBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewFeedbackChatSpaceTopAlBinding)bind(component, view, R.layout.view_feedback_chat_space_top_al);
	}
}
