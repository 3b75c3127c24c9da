/*
 * Lets the user pick video categories and sends the choice back. onCreate reads videos, categories
 * and the previously selected category ids from the intent, init hands them to a VideoFilter
 * presenter, and refresh asks it to report the current state. The presenter answers through the
 * FilterView callbacks: displayResultCount labels the result button, and displayFilters rebuilds
 * every section and option row from scratch. Each tap on a section's action button, an option row
 * or the reset button goes to presenter.toggleCategory. The view-result button broadcasts the
 * presenter's selected ids and closes the screen.
 */
package com.valmera.projectsea.core.video.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.FilterComponent;
import unnamed.FilterOption;
import unnamed.FilterSection;
import unnamed.FilterView;
import unnamed.VideoFilter;

// Activity to change the category filter
public class FilterActivity extends BaseAppCompatActivity implements FilterView {
    @BindView(R.id.tv_filter_title)
    TextView titleView;
    @BindView(R.id.lo_filter_option)
    LinearLayout optionLayout;
    @BindView(R.id.btn_filter_result)
    Button resultButton;

    /**
     * These three lists come from the intent and are only handed to the presenter in init.
     */
    public ArrayList<Video> videos;
    public ArrayList<Category> categories;
    /**
     * Holds the selection at open time; the presenter owns the selection after that.
     */
    public ArrayList<Integer> selectedCategoryIds;

    public Context activityContext;
    public LayoutInflater inflater;

    /**
     * Set in init; every tap on the screen routes through it.
     */
    public VideoFilter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter);
        activityContext = this;
        ButterKnife.bind(this);

        // Needed by displayFilters, which can run as soon as refresh is called.
        inflater = LayoutInflater.from(activityContext);

        // These casts are unchecked. An extra of another type throws ClassCastException, and
        // missing extras arrive as null and reach the presenter unchanged.
        videos = (ArrayList<Video>) getIntent().getSerializableExtra("videos");
        categories = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
        selectedCategoryIds = getIntent().getIntegerArrayListExtra("selected_category_ids");

        init();

        // Must run after init, which creates the presenter.
        presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down animations replace the default transition when the screen closes.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    private void init() {
        FilterComponent component = new FilterComponent();
        component.setView(this);
        presenter = new VideoFilter(component, videos, categories, selectedCategoryIds);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightButton(0, ResUtil.getString("common_reset"), R.color.button_enable, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reset sends section id 1 with the same flag pair as a section's clear button and
                // an empty option id.
                presenter.toggleCategory(1, false, true, "");
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);

        titleView.setText(ResUtil.getString("common_filter"));
    }

    @OnClick(R.id.btn_filter_result)
    public void clickViewResult() {
        // The selected ids go out in a broadcast under the same extra name this activity reads
        // them from. Any receiver registered for this action gets them, and then the screen
        // closes.
        Intent intent = new Intent("get_filtered_video_list_filter");
        intent.putExtra("selected_category_ids", presenter.getSelectedCategoryIds());
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void displayResultCount(String videoCount) {
        // The localized string is used as a format pattern with the count as its only argument.
        resultButton.setText(String.format(ResUtil.getString("shops_n_products_filter_btn_view_result"), videoCount));
    }

    @Override
    public void displayFilters(ArrayList<FilterSection> sections) {
        // Removing the old rows first means each call replaces the list instead of appending to
        // it.
        optionLayout.removeAllViews();

        for (FilterSection section : sections) {
            // Inflated without attaching, so the parent's layout params apply; the view is added
            // at the end of the loop body.
            View sectionView = inflater.inflate(R.layout.filter_section, optionLayout, false);
            ((TextView) sectionView.findViewById(R.id.tv_filter_section_name)).setText(section.getName());
            Button actionButton = sectionView.findViewById(R.id.btn_filter_section_action);
            // OR-ing in the underline flag keeps the paint flags that are already set.
            actionButton.setPaintFlags(actionButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A section with a selection shows an enabled clear button. Otherwise it shows a
            // disabled "all" label in grey.
            if (section.hasSelection()) {
                actionButton.setText(ResUtil.getString("common_clear"));
                actionButton.setEnabled(true);
                actionButton.setTextColor(ResUtil.getColor(R.color.button_enable));
            } else {
                actionButton.setText(ResUtil.getString("common_all"));
                actionButton.setEnabled(false);
                actionButton.setTextColor(Color.parseColor("#88857F"));
            }
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hasSelection is read at tap time. With a selection, the section id goes out
                    // with the same flags as reset.
                    if (section.hasSelection()) {
                        presenter.toggleCategory(section.getId(), false, true, "");
                    } else {
                        presenter.toggleCategory(section.getId(), true, false, "");
                    }
                }
            });

            LinearLayout optionItemLayout = sectionView.findViewById(R.id.lo_filter_section_item);
            // Clears any children the item layout carries from its XML before the options are
            // added.
            optionItemLayout.removeAllViews();

            for (int i = 0; i < section.getOptions().size(); i++) {
                final FilterOption option = (FilterOption) section.getOptions().get(i);

                View optionItemView = inflater.inflate(R.layout.filter_section_item, optionItemLayout, false);
                ((TextView) optionItemView.findViewById(R.id.tv_filter_section_item_name)).setText(option.getName());
                ImageView tickView = optionItemView.findViewById(R.id.iv_filter_section_item_tick);
                // INVISIBLE keeps the tick's space, so option names line up whether ticked or not.
                if (option.isSelected()) {
                    tickView.setVisibility(View.VISIBLE);
                } else {
                    tickView.setVisibility(View.INVISIBLE);
                }
                View separator = optionItemView.findViewById(R.id.v_filter_section_item_separator);
                // Only the last row hides its separator. With three options, rows 0 and 1 show it
                // and row 2 hides it.
                if (i == section.getOptions().size() - 1) {
                    separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.VISIBLE);
                }

                optionItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row tap sends its section id and its own option id, with both flags
                        // false.
                        presenter.toggleCategory(section.getId(), false, false, option.getId());
                    }
                });
                optionItemLayout.addView(optionItemView);
            }

            // The section is added only after all its rows, so it enters the layout complete.
            optionLayout.addView(sectionView);
        }
    }
}
