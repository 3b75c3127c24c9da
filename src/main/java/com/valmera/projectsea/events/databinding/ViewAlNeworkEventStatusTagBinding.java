/*
 * Binding for the view_al_nework_event_status_tag layout, which exposes a CardView and a TextView
 * and declares no bindable variables. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads wrap a view that
 * already exists. The versions without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.R;

public abstract class ViewAlNeworkEventStatusTagBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvALNeworkEventStatusContainer;
    @NonNull
    public final TextView tvALNeworkEventItemStatusTitle;

    public ViewAlNeworkEventStatusTagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvALNeworkEventStatusContainer,
            TextView tvALNeworkEventItemStatusTitle) {
        // Both views are assigned once here from the arguments, and since the fields are final
        // they never change for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvALNeworkEventStatusContainer = cvALNeworkEventStatusContainer;
        this.tvALNeworkEventItemStatusTitle = tvALNeworkEventItemStatusTitle;
    }

    @NonNull
    public static ViewAlNeworkEventStatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventStatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ViewAlNeworkEventStatusTagBinding>inflateInternal(inflater, R.layout.view_al_nework_event_status_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAlNeworkEventStatusTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventStatusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false, so the view is returned unattached.
        return ViewDataBinding.<ViewAlNeworkEventStatusTagBinding>inflateInternal(inflater, R.layout.view_al_nework_event_status_tag, null, false, bindingComponent);
    }

    public static ViewAlNeworkEventStatusTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlNeworkEventStatusTagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the binding found for view to this type; the layout id names the layout that view
        // must come from.
        return (ViewAlNeworkEventStatusTagBinding)bind(bindingComponent, view, R.layout.view_al_nework_event_status_tag);
    }
}
