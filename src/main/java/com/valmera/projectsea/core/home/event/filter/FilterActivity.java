/*
 * Lets the user narrow an event list by category sections before returning the result to the
 * screen that opened it. The events, options and earlier selections arrive as intent extras and
 * are handed to a FilterPresenter that uses this activity as its view. The presenter renders
 * through displayFilters and displayResultCount, and every tap here (item, section action, reset)
 * goes back to it as an updateFilter call. The result button broadcasts the presenter's filtered
 * events and selections, then closes the screen with the same slide-down animation as the back and
 * close buttons.
 */
package com.valmera.projectsea.core.home.event.filter;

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
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.FilterPresenter;
import unnamed.FilterPresenterBuilder;
import unnamed.FilterSection;
import unnamed.FilterSectionItem;
import unnamed.FilterView;

public class FilterActivity extends BaseAppCompatActivity implements FilterView {
  @BindView(R.id.tv_filter_title) TextView titleView;
  @BindView(R.id.lo_filter_option) LinearLayout optionLayout;
  @BindView(R.id.btn_filter_result) Button resultButton;

  public Context context;
  public LayoutInflater inflater;

  public ArrayList<Event> events;
  public ArrayList<Category> categories;
  public ArrayList<Category> tags;
  public ArrayList<Integer> selectedCategoryIds;
  public ArrayList<String> selectedTags;
  public FilterPresenter filterController;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.filter);

    context = this;

    // Must follow setContentView, since binding finds the views in the layout that was just set.
    ButterKnife.bind(this);

    inflater = LayoutInflater.from(context);

    // getSerializableExtra returns null for an absent key, and that null is passed on to the
    // presenter unchanged; the casts are unchecked.
    events = (ArrayList<Event>) getIntent().getSerializableExtra("events");
    categories = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
    tags = (ArrayList<Category>) getIntent().getSerializableExtra("tags");
    selectedCategoryIds = getIntent().getIntegerArrayListExtra("selected_category_ids");
    selectedTags = getIntent().getStringArrayListExtra("selected_tags");

    // init must run before load, because it creates filterController and also writes to titleView,
    // which needs the binding above.
    init();

    filterController.load();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Called after super.onBackPressed so the slide-down pair applies to this finishing activity;
    // the close button and clickViewResult both exit through here, so every exit animates the same
    // way.
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
  }

  private void init() {
    FilterPresenterBuilder builder = new FilterPresenterBuilder();
    builder.setView(this);

    filterController = new FilterPresenter(
            builder,
            events,
            categories,
            tags,
            selectedCategoryIds,
            selectedTags
    );

    ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
    actionBarController.setLeftButton(
            0,
            R.drawable.close,
            new OnSingleClickListener() {
              @Override
              public void onSingleClick(View view) {
                FilterActivity.this.onBackPressed();
              }
            });
    actionBarController.setTitleVisibility(View.GONE);
    actionBarController.setRightButton(
            0,
            ResUtil.getString("common_reset"),
            R.color.button_enable,
            new OnSingleClickListener() {
              @Override
              public void onSingleClick(View view) {
                // Sends the same arguments as a section's clear button, once for section id 1 and
                // once for section id 2.
                filterController.updateFilter(1, false, true, "");
                filterController.updateFilter(2, false, true, "");
              }
            });
    actionBarController.setRightImageButtonVisibility(View.GONE);

    titleView.setText(ResUtil.getString("common_filter"));
  }

  @OnClick(R.id.btn_filter_result)
  public void clickViewResult() {
    // Any receiver must register for this exact action string to get the result; the activity
    // closes right after sending it.
    Intent intent = new Intent("get_filtered_event_list_filter");
    intent.putExtra("filtered_events", filterController.getFilteredEvents());
    intent.putExtra("selected_category_ids", filterController.getSelectedCategoryIds());
    intent.putExtra("selected_tags", filterController.getSelectedTags());
    sendBroadcast(intent);
    onBackPressed();
  }

  @Override
  public void displayFilters(ArrayList<FilterSection> sections) {
    // Clears the old section views so each call rebuilds the list instead of appending to it.
    optionLayout.removeAllViews();
    for (FilterSection section : sections) {
      // Inflated with attachToRoot false so it takes the parent's layout params but is added only
      // at the end of the loop body.
      View sectionView = inflater.inflate(R.layout.filter_section, optionLayout, false);

      TextView nameView = sectionView.findViewById(R.id.tv_filter_section_name);
      nameView.setText(section.getName());

      Button actionButton = sectionView.findViewById(R.id.btn_filter_section_action);
      // ORs in the underline flag so the paint flags already set on the button are kept.
      actionButton.setPaintFlags(actionButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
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
        public void onClick(View v) {
          // hasSelection is checked again at tap time, not taken from when the button was drawn.
          if (section.hasSelection()) {
            filterController.updateFilter(section.getId(), false, true, "");
          } else {
            filterController.updateFilter(section.getId(), true, false, "");
          }
        }
      });

      LinearLayout itemLayout = sectionView.findViewById(R.id.lo_filter_section_item);
      itemLayout.removeAllViews();
      for (int i = 0; i < section.getItems().size(); i++) {
        FilterSectionItem item = (FilterSectionItem) section.getOptions().get(i);

        View itemView = inflater.inflate(R.layout.filter_section_item, itemLayout, false);

        TextView itemNameView = itemView.findViewById(R.id.tv_filter_section_item_name);
        itemNameView.setText(item.getName());

        ImageView tickView = itemView.findViewById(R.id.iv_filter_section_item_tick);
        // INVISIBLE keeps the tick's space, so item names stay aligned whether or not a row is
        // ticked.
        if (item.isSelected()) {
          tickView.setVisibility(View.VISIBLE);
        } else {
          tickView.setVisibility(View.INVISIBLE);
        }

        View separatorView = itemView.findViewById(R.id.v_filter_section_item_separator);
        // Hides the separator under the last row only; with 3 items, rows 0 and 1 show it and row
        // 2 does not.
        if (i == section.getItems().size() - 1) {
          separatorView.setVisibility(View.GONE);
        } else {
          separatorView.setVisibility(View.VISIBLE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // An item tap passes the item's own id with both flags false, unlike the section
            // button, which passes an empty id.
            filterController.updateFilter(section.getId(), false, false, item.getId());
          }
        });
        itemLayout.addView(itemView);
      }

      optionLayout.addView(sectionView);
    }
  }

  @Override
  public void displayResultCount(String resultCount) {
    // Puts the count string into the localized button label through String.format.
    resultButton.setText(String.format(ResUtil.getString("shops_n_products_filter_btn_view_result"), resultCount));
  }
}
