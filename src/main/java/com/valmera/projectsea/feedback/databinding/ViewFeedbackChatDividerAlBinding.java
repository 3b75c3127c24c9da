/*
 * Declares the binding for the chat divider layout: it holds the one message TextView and two
 * bindable values, a Divider item and a feedback theme, whose setters an implementing class
 * provides. The static inflate and bind methods create a binding for
 * R.layout.view_feedback_chat_divider_al or attach one to an existing view. The short forms pass
 * DataBindingUtil's default component on to the longer forms.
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

public abstract class ViewFeedbackChatDividerAlBinding extends ViewDataBinding {

    /**
     * The only bound child view; text, font, color and size all go to it.
     */
    public final @NonNull TextView tvMessage;
    @Bindable
    protected ALFeedbackChatItem.Divider mItem;
    @Bindable
    protected ALFeedbackThemeModel mThemeModel;

    /**
     * Implementations store the item and schedule a rebind of the message text.
     */
    public abstract void setItem(@Nullable ALFeedbackChatItem.Divider Item);
    @Nullable
    public ALFeedbackChatItem.Divider getItem() {
        return mItem;
    }

    /**
     * Implementations store the theme and schedule a rebind of the message style.
     */
    public abstract void setThemeModel(@Nullable ALFeedbackThemeModel ThemeModel);
    @Nullable
    public ALFeedbackThemeModel getThemeModel() {
        return mThemeModel;
    }


    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observed fields it tracks.
     */
    public ViewFeedbackChatDividerAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        
        TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    
      @NonNull
      public static ViewFeedbackChatDividerAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      public static ViewFeedbackChatDividerAlBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      /**
       * Expects a view already inflated from the divider layout and returns that layout's binding.
       */
      public static ViewFeedbackChatDividerAlBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static ViewFeedbackChatDividerAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          // Inflation happens here through inflateInternal with the divider layout id; root and
          // attachToRoot work as in LayoutInflater.inflate.
          return (ViewFeedbackChatDividerAlBinding)androidx.databinding.ViewDataBinding.<ViewFeedbackChatDividerAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_divider_al, root, attachToRoot, bindingComponent);
      }
      @NonNull
      @Deprecated
      public static ViewFeedbackChatDividerAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return (ViewFeedbackChatDividerAlBinding)androidx.databinding.ViewDataBinding.<ViewFeedbackChatDividerAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_divider_al, null, false, bindingComponent);
      }
      @Deprecated
      public static ViewFeedbackChatDividerAlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view to the divider type, using the divider layout id.
        return (ViewFeedbackChatDividerAlBinding)bind(bindingComponent, view, R.layout.view_feedback_chat_divider_al);
      }
}
