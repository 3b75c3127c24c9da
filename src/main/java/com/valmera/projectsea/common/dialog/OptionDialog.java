/*
 * Shows a single-choice list in a custom layout and reports the chosen row through a Parcelable
 * selection listener. A tap stores the row's adapter position in selectedIndex and marks that row.
 * Scrolling reapplies the mark, because row views are recycled. The action button passes
 * selectedIndex to the listener and dismisses. Unlike the alert dialogs this one is cancelable,
 * and cancelling skips the listener.
 */
package com.valmera.projectsea.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

public class OptionDialog extends DialogFragment {
    /**
     * Adapter position of the last tapped row, or -1 when nothing has been tapped; this is the
     * value handed to the listener.
     */
    private int selectedIndex = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.option_dialog, null);
        builder.setView(view);

        Bundle args = getArguments();
        DialogSelectionOnClickListener selectionListener = args.getParcelable("listener");

        TextView title = view.findViewById(R.id.tv_option_dialog_title);
        // The title view is hidden when ObjectUtil.isNull flags the "title" argument.
        if (!ObjectUtil.isNull(args.getString("title"))) {
            title.setText(args.getString("title"));
        } else {
            title.setVisibility(View.GONE);
        }

        ListView optionsListView = view.findViewById(R.id.lv_option_dialog_options);
        // Rows come from the "options" string list in order, so a row's position equals its list
        // index.
        optionsListView.setAdapter(new OptionDialogItemAdapter(getActivity(), R.layout.option_dialog_list_item, args.getStringArrayList("options")));
        optionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Only the most recent tap is kept. Earlier rows are cleared here.
                selectedIndex = position;
                // Children are only the visible rows, so child i is adapter position
                // getFirstVisiblePosition() + i; with first visible 3, a tap on position 5 marks
                // child 2.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    parent.getChildAt(i).setSelected(parent.getFirstVisiblePosition() + i == selectedIndex);
                }
            }
        });
        optionsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Recycled views keep their old selected flag, so each scroll recomputes it: with
                // firstVisibleItem 4 and selectedIndex 6, only child 2 is marked.
                for (int i = 0; i < absListView.getChildCount(); i++) {
                    absListView.getChildAt(i).setSelected(firstVisibleItem + i == selectedIndex);
                }
            }
        });

        Button actionButton = view.findViewById(R.id.btn_option_dialog_action);
        // Without "action_button_text" the button is hidden, and no other path in this class calls
        // the listener.
        if (!ObjectUtil.isNull(args.getString("action_button_text"))) {
            actionButton.setText(args.getString("action_button_text"));
        } else {
            actionButton.setVisibility(View.GONE);
        }
        actionButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both arguments receive the same selectedIndex, which is -1 if the button is
                // pressed before any tap.
                if (selectionListener != null) selectionListener.onSelect(selectedIndex, selectedIndex);
                dismiss();
            }
        });

        AlertDialog optionDialog = builder.create();
        optionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        optionDialog.setCanceledOnTouchOutside(true);

        return optionDialog;
    }
}
