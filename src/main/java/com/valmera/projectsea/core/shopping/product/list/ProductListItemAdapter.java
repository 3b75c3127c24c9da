/*
 * Shows a list of ProductListViewModel entries as product cards in a RecyclerView.
 * onCreateViewHolder inflates the row layout given by layoutId, and the ViewHolder binds its views
 * with ButterKnife and sets the image height from the screen width. onBindViewHolder copies one
 * item's fields into those views, loads its image with Glide, and shows or hides the brand and
 * price. A click on a row logs an analytics event and passes the item's id to the
 * ProductListRouter. The adapter keeps the caller's list by reference and reads it at bind time.
 */
package com.valmera.projectsea.core.shopping.product.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.ProductListRouter;

import java.util.List;

public class ProductListItemAdapter extends RecyclerView.Adapter<ProductListItemAdapter.ViewHolder> {

    /**
     * Read by each ViewHolder for the screen width and by every bind for the Glide check and
     * request.
     */
    public Context context;
    public ProductListRouter listener;
    /**
     * Inflated for every row; it must hold all ids bound in ViewHolder.
     */
    public int layoutId;
    /**
     * Not copied: the constructor stores the caller's list, so later changes to it show up in
     * later binds.
     */
    public List<ProductListViewModel> items;

    public ProductListItemAdapter(Context context, ProductListRouter listener, int layoutId, List<ProductListViewModel> items) {
        this.context = context;
        this.listener = listener;
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * Inner rather than static so the constructor can read the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the inherited itemView, so holder.itemView in this adapter is the view with this
         * id, which need not be the inflated root.
         */
        @BindView(R.id.lo_shop_product_list_item)
        public View itemView;
        @BindView(R.id.lo_shop_product_list_item_image)
        public FrameLayout imageLayout;
        @BindView(R.id.iv_shop_product_list_item_image)
        public ImageView imageView;
        @BindView(R.id.iv_shop_product_list_item_like)
        public ImageView likeView;
        @BindView(R.id.tv_shop_product_list_item_like_count)
        public TextView likeCountView;
        @BindView(R.id.tv_shop_product_list_item_brand)
        public TextView brandView;
        @BindView(R.id.tv_shop_product_list_item_product_name)
        public TextView productNameView;
        @BindView(R.id.tv_shop_product_list_item_shop_name)
        public TextView shopNameView;
        @BindView(R.id.lo_shop_product_list_item_price)
        public View priceView;
        @BindView(R.id.tv_shop_product_list_item_price)
        public TextView priceTextView;

        public ViewHolder(View view) {
            super(view);
            // bind must come first, because imageLayout is null until then. Example: a 1080 px
            // wide screen at density 3 gives 55 dp = 165 px, so the height is (1080 - 165) / 2 =
            // 457 px after integer division.
            ButterKnife.bind(this, view);

            // Two columns: half of the screen width minus the horizontal margins
            imageLayout.getLayoutParams().height = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(55.0F)) / 2;
        }
    }

    @Override
    public ProductListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProductListViewModel item = items.get(position);

        // The request uses the application context, so Glide ties it to the application lifecycle
        // rather than to an activity. The placeholder shows until the image arrives.
        if (ResUtil.isValidContextForGlide(context)) {
            ((RequestBuilder) Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(item.getLogoUrl()))
                    .placeholder(R.drawable.placeholder))
                    .into(holder.imageView);
        }

        // Both states use the same white tint and differ only in the drawable, like_on or
        // like_off.
        if (item.isLiked()) {
            holder.likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_on, Color.WHITE));
        } else {
            holder.likeView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_off, Color.WHITE));
        }

        // likeCount is a String, so this calls the CharSequence overload of setText, not the int
        // resource-id one.
        holder.likeCountView.setText(item.getLikeCount());

        // Both branches set visibility, so a recycled row that last showed a brand does not keep
        // showing it for an item that has none.
        if (!ObjectUtil.isNull(item.getBrandName())) {
            holder.brandView.setVisibility(View.VISIBLE);
            holder.brandView.setText(item.getBrandName());
        } else {
            holder.brandView.setVisibility(View.GONE);
        }

        holder.productNameView.setText(item.getName());
        holder.shopNameView.setText(item.getShopName());

        // The whole price container is toggled, not just the text view.
        if (!ObjectUtil.isNull(item.getPrice())) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.priceTextView.setText(item.getPrice());
        } else {
            holder.priceView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind; it captures this bind's item, so a recycled row
        // opens the product it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With gaLocation "Home" and gaTitle "Sale", the label becomes "Product - Home -
                // Sale".
                FATracker.logEvent("Shop", "Shop", "Click", "Product - " + item.getGaLocation() + " - " + item.getGaTitle(), null, null);
                listener.openProductDetailPage(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return items != null ? items.size() : 0;
    }

}
