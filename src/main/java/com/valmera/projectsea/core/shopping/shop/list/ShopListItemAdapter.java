/*
 * Shows shops as titled sections in a sectioned RecyclerView, each with a header row and one row
 * per ShopListViewModel. Callers build sections with createSection and add them to the adapter.
 * Each section fills a row from its view model. When a row is tapped, it logs analytics events and
 * asks the ShopListRouter to open that shop's detail page. The holder classes are inner classes so
 * they can read the adapter's context.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.ShopListRouter;
import com.viethoa.RecyclerViewFastScroller;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

public class ShopListItemAdapter extends SectionedRecyclerViewAdapter implements RecyclerViewFastScroller.BubbleTextGetter {

  public Context context;

  public ShopListRouter listener;

  public ShopListItemAdapter(Context context, ShopListRouter listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * Keeps a fixed title and item list; positions given to onBindItemViewHolder index straight into
   * items.
   */
  public class ShopSection extends StatelessSection {

    public final String title;
    public final List<ShopListViewModel> items;

    public ShopSection(String title, List<ShopListViewModel> items) {
      super(SectionParameters.builder()
              .itemResourceId(R.layout.shop_list_item)
              .headerResourceId(R.layout.shop_list_header)
              .build());

      this.title = title;
      this.items = items;
    }

    @Override
    public int getContentItemsTotal() {
      return items.size(); // number of items of this section
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
      return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
      final ItemViewHolder itemHolder = (ItemViewHolder) holder;

      ShopListViewModel viewModel = items.get(position);
      // The logo is loaded only when ResUtil accepts the context for Glide. Loading goes through
      // the application context, with the path resolved by AppPatchManager and the placeholder
      // shown until the image arrives.
      if(ResUtil.isValidContextForGlide(context)){
        Glide.with(context.getApplicationContext())
                .load(AppPatchManager.getInstance().getImagePath(viewModel.getLogoUrl()))
                .placeholder(R.drawable.placeholder)
                .into(itemHolder.imageView);
      }
      itemHolder.nameView.setText(viewModel.getName());
      itemHolder.locationView.setText(viewModel.getAddress());
      // Both visibility branches are set on every bind because holders are reused across rows.
      if(viewModel.isDisplayNewTag()){
        itemHolder.newTagView.setVisibility(View.VISIBLE);
      }
      else{
        itemHolder.newTagView.setVisibility(View.GONE);
      }
      if(viewModel.isSupportKDollar()){
        itemHolder.supportKDollarView.setVisibility(View.VISIBLE);
      }
      else{
        itemHolder.supportKDollarView.setVisibility(View.GONE);
      }

      itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // One click event is logged per GA category, or a single event with an empty category
          // slot when the list is empty; gaCategories must be non-null.
          if(viewModel.getGaCategories().size() > 0){
            for(String category: viewModel.getGaCategories()){
              FATracker.logEvent("Shop", "Shop", "Click", "Shop - " + viewModel.getGaLocation() + " - " + category + " - " + viewModel.getGaTitle(), null, null);
            }
          }
          else{
            FATracker.logEvent("Shop", "Shop", "Click", "Shop - " + viewModel.getGaLocation() + " -  - " + viewModel.getGaTitle(), null, null);
          }

          // Navigation happens after logging and uses the view model's id.
          listener.openShopDetailPage(viewModel.getId());
        }
      });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
      return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
      final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
      headerHolder.headerView.setText(title);
    }
  }

  @Override
  public String getTextToShowInBubble(int position) { return null; }

  //View holder for item
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lo_shop_list_item)
    public View itemView;
    @BindView(R.id.lo_shop_list_item_image)
    public FrameLayout imageLayout;
    @BindView(R.id.iv_shop_list_item_image)
    public ImageView imageView;
    @BindView(R.id.tv_shop_list_item_name)
    public TextView nameView;
    @BindView(R.id.tv_shop_list_item_location)
    public TextView locationView;
    @BindView(R.id.tv_shop_list_item_new_tag)
    public TextView newTagView;
    @BindView(R.id.lo_shop_list_item_support_k_dollar)
    public View supportKDollarView;
    @BindView(R.id.iv_shop_list_item_support_k_dollar)
    public ImageView supportKDollarIconView;
    @BindView(R.id.tv_shop_list_item_support_k_dollar)
    public TextView supportKDollarTextView;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);

      // The image area's height is a third of the screen width minus 60dp. Example: on a 1080px
      // screen where 60dp is 180px, the height is (1080 - 180) / 3 = 300px.
      int screenWidth = LayoutUtil.getScreenWidth(context);
      screenWidth = screenWidth - LayoutUtil.dpToPx(60.0F);
      int size = screenWidth / 3;
      imageLayout.getLayoutParams().height = size;

      // These labels are the same for every row, so they are set once per holder rather than on
      // each bind.
      newTagView.setText(ResUtil.getString("shops_n_products_lbl_new_tag"));
      supportKDollarTextView.setText(ResUtil.getString("shops_n_products_lbl_support_k_dollar"));
    }
  }

  //View holder for header
  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_shop_list_header)
    public TextView headerView;

    public HeaderViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Stores the given list by reference, and the section reads it on every count and bind.
   */
  public ShopSection createSection(String title, List<ShopListViewModel> items){
    return new ShopSection(title, items);
  }
}
