/*
 * Declares the binding for the chat fixed-title layout. It exposes a title TextView and a subtitle
 * TextView, plus a bindable FixTitle item and feedback theme whose setters an implementing class
 * provides. Its static inflate and bind methods inflate or attach
 * R.layout.view_feedback_chat_fix_title_al, and the short forms fill in DataBindingUtil's default
 * component.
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

public abstract class ViewFeedbackChatFixTitleAlBinding extends ViewDataBinding {

    /**
     * Both views are set once by the constructor and never reassigned.
     */
    public final @NonNull TextView tvSubTitle;
    public final @NonNull TextView tvTitle;
    @Bindable
    protected ALFeedbackChatItem.FixTitle mItem;
    @Bindable
    protected ALFeedbackThemeModel mThemeModel;

    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable ALFeedbackChatItem.FixTitle Item);
    @Nullable
    public ALFeedbackChatItem.FixTitle getItem() {
        return mItem;
    }

    /**
     * Implementations store the theme and request a rebind.
     */
    public abstract void setThemeModel(@Nullable ALFeedbackThemeModel ThemeModel);
    @Nullable
    public ALFeedbackThemeModel getThemeModel() {
        return mThemeModel;
    }


    /**
     * Callers must pass the subtitle view before the title view, matching the field order, or each
     * field would hold the other view.
     */
    public ViewFeedbackChatFixTitleAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        
        TextView tvSubTitle,
        TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    
      @NonNull
      public static ViewFeedbackChatFixTitleAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      public static ViewFeedbackChatFixTitleAlBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      /**
       * Only for a view inflated from the fixed-title layout.
       */
      public static ViewFeedbackChatFixTitleAlBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static ViewFeedbackChatFixTitleAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          // Inflation happens here through inflateInternal with the fixed-title layout id.
          return (ViewFeedbackChatFixTitleAlBinding)androidx.databinding.ViewDataBinding.<ViewFeedbackChatFixTitleAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_fix_title_al, root, attachToRoot, bindingComponent);
      }
      @NonNull
      @Deprecated
      public static ViewFeedbackChatFixTitleAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return (ViewFeedbackChatFixTitleAlBinding)androidx.databinding.ViewDataBinding.<ViewFeedbackChatFixTitleAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_fix_title_al, null, false, bindingComponent);
      }
      @Deprecated
      public static ViewFeedbackChatFixTitleAlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view to the fixed-title type, using the fixed-title
        // layout id.
        return (ViewFeedbackChatFixTitleAlBinding)bind(bindingComponent, view, R.layout.view_feedback_chat_fix_title_al);
      }
}
