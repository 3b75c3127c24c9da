/*
 * Declares the binding for a left-side chat row with two text views, tvDate for the date and
 * tvMessage for the message, and two bindable inputs: a ChatLeft item for the content and an
 * ALFeedbackThemeModel for fonts and colours. Callers get an instance from the static inflate or
 * bind factories, then hand it the item and theme through setItem and setThemeModel. The concrete
 * subclass turns those into view updates. The getters only return whatever the last setter stored.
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

public abstract class ViewFeedbackChatLeftAlBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvMessage;

	/**
	 * Read back by getItem; the subclass setter writes it and marks the content for rebinding, and
	 * null is accepted.
	 */
	@Bindable
	protected ALFeedbackChatItem.ChatLeft mItem;
	@Bindable
	protected ALFeedbackThemeModel mThemeModel;

	/**
	 * t1 becomes tvDate and t2 becomes tvMessage, so a subclass must pass the views in that order.
	 */
	public ViewFeedbackChatLeftAlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView t1,
											TextView t2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvDate = t1;
		this.tvMessage = t2;
	}

	public abstract void setItem(@Nullable ALFeedbackChatItem.ChatLeft item);

	@Nullable
	public ALFeedbackChatItem.ChatLeft getItem() {
		return mItem;
	}

	public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

	@Nullable
	public ALFeedbackThemeModel getThemeModel() {
		return mThemeModel;
	}

	/**
	 * Forwards with DataBindingUtil's default component; attachToRoot keeps LayoutInflater's
	 * meaning, adding the row to root when true.
	 */
	@NonNull
	public static ViewFeedbackChatLeftAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatLeftAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatLeftAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_left_al, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the row gets no layout params from a
	 * parent here.
	 */
	@NonNull
	public static ViewFeedbackChatLeftAlBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewFeedbackChatLeftAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewFeedbackChatLeftAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_left_al, null, false, component);
	}

	public static ViewFeedbackChatLeftAlBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from this layout instead of inflating a new one, casting what
	 * ViewDataBinding.bind returns to this type.
	 */
	@Deprecated
	public static ViewFeedbackChatLeftAlBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewFeedbackChatLeftAlBinding)bind(component, view, R.layout.view_feedback_chat_left_al);
	}
}
