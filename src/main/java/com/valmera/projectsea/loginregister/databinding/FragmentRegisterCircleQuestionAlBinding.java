/*
 * Binding type for the fragment_register_circle_question_al layout, exposing two CardView
 * containers and a bindable RegisterCircleTheme. Every static inflate and bind overload resolves
 * to ViewDataBinding with that layout id. When no component is given, DataBindingUtil's default is
 * used. setThemeModel is abstract, so a subclass decides how a theme reaches the cards and text.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme;

@SuppressWarnings("unchecked")
public abstract class FragmentRegisterCircleQuestionAlBinding extends ViewDataBinding {
    /**
     * Both cards are final and set once in the constructor. Their order in the constructor
     * matters, because a subclass passes them positionally and swapping them would swap the yes
     * and no containers.
     */
    @NonNull
    public final CardView cvCircleBtnNoContainer;
    @NonNull
    public final CardView cvCircleBtnYesContainer;

    /**
     * Last theme given to setThemeModel, null by default; getThemeModel returns it unchanged, and
     * the subclass reads it when it refreshes the views.
     */
    @Bindable
    protected RegisterCircleTheme mThemeModel;

    public FragmentRegisterCircleQuestionAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvCircleBtnNoContainer, CardView cvCircleBtnYesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCircleBtnNoContainer = cvCircleBtnNoContainer;
        this.cvCircleBtnYesContainer = cvCircleBtnYesContainer;
    }

    public abstract void setThemeModel(@Nullable RegisterCircleTheme themeModel);

    @Nullable
    public RegisterCircleTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static FragmentRegisterCircleQuestionAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterCircleQuestionAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCircleQuestionAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterCircleQuestionAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_question_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCircleQuestionAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the root view comes back detached and the caller
        // must attach it.
        return ViewDataBinding.<FragmentRegisterCircleQuestionAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_question_al, null, false, component);
    }

    public static FragmentRegisterCircleQuestionAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterCircleQuestionAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view belongs to fragment_register_circle_question_al, the
        // layout id passed to ViewDataBinding.bind.
        return (FragmentRegisterCircleQuestionAlBinding)bind(component, view, R.layout.fragment_register_circle_question_al);
    }
}
