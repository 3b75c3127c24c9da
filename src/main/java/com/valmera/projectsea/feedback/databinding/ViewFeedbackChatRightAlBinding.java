/*
 * Declares the binding for a right-side chat row with two text views, tvDate and tvMessage, and
 * two bindable inputs: a ChatRight item carrying the date and message, and an ALFeedbackThemeModel
 * carrying fonts and colours. The static factories inflate R.layout.view_feedback_chat_right_al or
 * wrap a view already inflated from it. The caller then supplies the item and theme through
 * setItem and setThemeModel, which the concrete subclass applies to the views. The getters return
 * only what the latest setter stored.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem;

public abstract class ViewFeedbackChatRightAlBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvMessage;

	/**
	 * Read back by getItem and written by the subclass setter, which also marks the item group
	 * dirty; null is accepted.
	 */
	@Bindable
	protected ALFeedbackChatItem.ChatRight mItem;
	@Bindable
	protected ALFeedbackThemeModel mThemeModel;

	/**
	 * The first TextView becomes tvDate and the second tvMessage; a subclass passing them the
	 * other way round would swap date and message text.
	 */
	public ViewFeedbackChatRightAlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView t1,
											 TextView t2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvDate = t1;
		this.tvMessage = t2;
	}

	public abstract void setItem(@Nullable ALFeedbackChatItem.ChatRight item);

	@Nullable
	public ALFeedbackChatItem.ChatRight getItem() {
		return mItem;
	}

	public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

	@Nullable
	public ALFeedbackThemeModel getThemeModel() {
		return mThemeModel;
	}

	/**
	 * Uses DataBindingUtil's default component; attachToRoot has LayoutInflater's meaning, adding
	 * the row to root when true.
	 */
	@NonNull
	public static ViewFeedbackChatRightAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatRightAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														 boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatRightAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_right_al, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so no parent layout params are applied here.
	 */
	@NonNull
	public static ViewFeedbackChatRightAlBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatRightAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatRightAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_right_al, null, false, component);
	}

	public static ViewFeedbackChatRightAlBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an existing view of this layout rather than inflating a new one, casting the result of
	 * ViewDataBinding.bind to this type.
	 */
	@Deprecated
	public static ViewFeedbackChatRightAlBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewFeedbackChatRightAlBinding)bind(component, view, R.layout.view_feedback_chat_right_al);
	}
}
