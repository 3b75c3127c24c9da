/*
 * Typed entry points for the view_feedback_space_al layout: every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads cast the result of the base bind
 * for it.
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

public abstract class ViewFeedbackSpaceAlBinding extends ViewDataBinding {

    public ViewFeedbackSpaceAlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewFeedbackSpaceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil; the overloads
        // that take a component are the deprecated path these delegate to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedbackSpaceAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the view is attached nowhere and
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFeedbackSpaceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackSpaceAlBinding>inflateInternal(inflater, R.layout.view_feedback_space_al, null, false, component);
    }
    public static ViewFeedbackSpaceAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFeedbackSpaceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackSpaceAlBinding>inflateInternal(inflater, R.layout.view_feedback_space_al, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewFeedbackSpaceAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_feedback_space_al.
        return (ViewFeedbackSpaceAlBinding)bind(component, view, R.layout.view_feedback_space_al);
    }
}
