/*
 * Holds the tutorial layout's views as final fields set once by the constructor, plus mVm for the
 * tutorial view model, whose setter is left to a subclass. All the static inflate and bind methods
 * end in ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel;

public abstract class FragmentKeyTutorialBinding extends ViewDataBinding {
@NonNull
public final androidx.cardview.widget.CardView cvDoneButtonContainer;
@NonNull
public final ImageView ivNextArrow;
@NonNull
public final ImageView ivSkip;
@NonNull
public final TextView tvCurrentImagePosition;
@NonNull
public final TextView tvNext;
@NonNull
public final TextView tvSkip;
@NonNull
public final View viewNextButtonClickArea;
@NonNull
public final View viewSeparateLine;
@NonNull
public final View viewSkipButtonClickArea;
@NonNull
public final androidx.viewpager2.widget.ViewPager2 vp2Tutorial;
/**
 * Read by getVm; written by the subclass's setVm, which also schedules the rebind.
 */
@Bindable
protected KeyTutorialViewModel mVm;
    /**
     * _localFieldCount sizes the parent's table of observed fields; the subclass passes 2 for its
     * two LiveData.
     */
    public FragmentKeyTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvDoneButtonContainer
        , ImageView ivNextArrow
        , ImageView ivSkip
        , TextView tvCurrentImagePosition
        , TextView tvNext
        , TextView tvSkip
        , View viewNextButtonClickArea
        , View viewSeparateLine
        , View viewSkipButtonClickArea
        , androidx.viewpager2.widget.ViewPager2 vp2Tutorial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDoneButtonContainer = cvDoneButtonContainer;
        this.ivNextArrow = ivNextArrow;
        this.ivSkip = ivSkip;
        this.tvCurrentImagePosition = tvCurrentImagePosition;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.viewNextButtonClickArea = viewNextButtonClickArea;
        this.viewSeparateLine = viewSeparateLine;
        this.viewSkipButtonClickArea = viewSkipButtonClickArea;
        this.vp2Tutorial = vp2Tutorial;
    }
    /**
     * The subclass stores the model and sets its dirty bit, so the views update on the next pass
     * rather than at once.
     */
    public abstract void setVm(@Nullable KeyTutorialViewModel Vm);
    @Nullable
    public KeyTutorialViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentKeyTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKeyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view instead of inflating a new one. The cast in the component
     * overload expects a view of fragment_key_tutorial.
     */
    public static FragmentKeyTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        @NonNull
        public static FragmentKeyTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentKeyTutorialBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_tutorial, root, attachToRoot, component);
        }
        @Deprecated
        @NonNull
        public static FragmentKeyTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and no attachment.
            return ViewDataBinding.<FragmentKeyTutorialBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_tutorial, null, false, component);
        }
        @Deprecated
        public static FragmentKeyTutorialBinding bind(@NonNull View view, @Nullable Object component) {
            return (FragmentKeyTutorialBinding)bind(component, view, com.valmera.projectsea.key_app.R.layout.fragment_key_tutorial);
        }
}
