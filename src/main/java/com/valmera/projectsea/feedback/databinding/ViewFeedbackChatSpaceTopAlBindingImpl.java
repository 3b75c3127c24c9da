/*
 * Handles the spacer layout: it maps the single root view, clears its tag and marks itself dirty.
 * executeBindings has nothing to apply and only clears the flag. With no variables or observed
 * fields, the dirty bit 0x1 set by invalidateAll is its only changing state.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFeedbackChatSpaceTopAlBindingImpl extends ViewFeedbackChatSpaceTopAlBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	@NonNull
	public final View mboundView0;

	public long mDirtyFlags = -1L;

	public ViewFeedbackChatSpaceTopAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps just one view, the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public ViewFeedbackChatSpaceTopAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (View) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag makes hasPendingBindings report false after the first pass.
			mDirtyFlags = 0;
		}
	}
}
