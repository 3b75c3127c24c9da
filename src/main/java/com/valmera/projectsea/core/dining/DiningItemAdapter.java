/*
 * Supplies RecyclerView rows for a list of restaurants in one of three layouts: grid cards,
 * queuing rows that show remote ticket availability, or food-ordering cards that show delivery
 * details. setViewType picks the layout for the whole adapter, and getItemViewType returns that
 * one value for every position. onCreateViewHolder and onBindViewHolder switch on it to inflate
 * and bind the matching inner holder. Each holder's bind reads the restaurant at its position from
 * the shared list and passes row taps to the optional OnSingleItemClickListener with only the
 * position filled in.
 */
package com.valmera.projectsea.core.dining;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.model.FoodOrderDeliveryLocation;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.List;

public class DiningItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These constants are also the RecyclerView view types, and setViewType should receive one of
	 * them.
	 */
	public static final int VIEW_TYPE_GRID = 1;
	public static final int VIEW_TYPE_QUEUING_LIST = 2;
	public static final int VIEW_TYPE_FOOD_ORDERING_LIST = 3;

	public Context context;
	public OnSingleItemClickListener onItemClickListener;

	public List<Restaurant> restaurants;
	/**
	 * Defaults to 0, which matches none of the three layouts, so setViewType has to be called
	 * before the RecyclerView creates holders.
	 */
	public int viewType;

	public DiningItemAdapter(Context context, List<Restaurant> restaurant) {
		this.context = context;
		this.restaurants = restaurant;
	}

	public void setOnItemClickListener(OnSingleItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Only stores the value and does not notify the RecyclerView, so set it before attaching the
	 * adapter or follow it with a full refresh so rows are rebuilt in the new layout.
	 */
	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public int getItemViewType(int position) {
		// Ignores position: every row gets the adapter-wide type.
		return viewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view;
		RecyclerView.ViewHolder viewHolder = null;

		switch (viewType) {
			case VIEW_TYPE_GRID:
				// Inflated against the parent without attaching, so the parent's layout params
				// apply and RecyclerView adds the view itself.
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dining_list_grid_item, parent, false);
				viewHolder = new GridViewHolder(view);
				break;
			case VIEW_TYPE_QUEUING_LIST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dining_list_queuing_list_item, parent, false);
				viewHolder = new QueuingListViewHolder(view);
				break;
			case VIEW_TYPE_FOOD_ORDERING_LIST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dining_list_food_ordering_list_item, parent, false);
				viewHolder = new FoodOrderingViewHolder(view);
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder != null) {
			// Reads the current adapter-wide type, so the cast below matches only while viewType
			// is unchanged since this holder was created.
			int viewType = getItemViewType(position);
			switch (viewType) {
				case VIEW_TYPE_GRID:
					((GridViewHolder) holder).bind(position);
					break;
				case VIEW_TYPE_QUEUING_LIST:
					((QueuingListViewHolder) holder).bind(position);
					break;
				case VIEW_TYPE_FOOD_ORDERING_LIST:
					((FoodOrderingViewHolder) holder).bind(position);
					break;
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null list reports zero rows, so no bind runs and restaurants.get is never called.
		return restaurants != null ? restaurants.size() : 0;
	}

	public class GridViewHolder extends RecyclerView.ViewHolder {

		public View itemLayout;
		public ImageView imageView;
		public TextView nameView;
		public TextView addressView;

		public GridViewHolder(View view) {
			super(view);

			itemLayout = view.findViewById(R.id.lo_dining_list_item);
			imageView = view.findViewById(R.id.iv_dining_list_item_image);
			nameView = view.findViewById(R.id.tv_dining_list_item_name);
			addressView = view.findViewById(R.id.tv_dining_list_item_address);
		}

		public void bind(int position) {

			Restaurant restaurant = restaurants.get(position);

			// Glide is given the application context, so the load follows the application's
			// lifecycle rather than an activity's; no load starts when isValidContextForGlide
			// rejects the adapter's context.
			if (ResUtil.isValidContextForGlide(context)) {
				Glide.with(context.getApplicationContext())
						.load(AppPatchManager.getInstance().getImagePath(restaurant.getLogoUrl()))
						.placeholder(R.drawable.placeholder)
						.into(imageView);
			}

			nameView.setText(restaurant.getName());
			addressView.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));

			// A new listener is attached on every bind and reports the position captured at bind
			// time, with a null parent and view and an id of -1.
			itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(null, null, position, -1L);
					}
				}
			});
		}
	}

	public class QueuingListViewHolder extends RecyclerView.ViewHolder {

		public View itemLayout;
		public ImageView imageView;
		public TextView nameView;
		public TextView addressView;
		public TextView ticketAvailabilityView;

		public QueuingListViewHolder(View view) {
			super(view);

			itemLayout = view.findViewById(R.id.lo_dining_list_item);
			imageView = view.findViewById(R.id.iv_dining_list_item_image);
			nameView = view.findViewById(R.id.tv_dining_list_item_name);
			addressView = view.findViewById(R.id.tv_dining_list_item_address);
			ticketAvailabilityView = view.findViewById(R.id.tv_dining_list_item_ticket_availability);
		}

		public void bind(int position) {

			final Restaurant restaurant = restaurants.get(position);

			if (ResUtil.isValidContextForGlide(context)) {
				Glide.with(context.getApplicationContext())
						.load(AppPatchManager.getInstance().getImagePath(restaurant.getLogoUrl()))
						.placeholder(R.drawable.placeholder)
						.into(imageView);
			}

			nameView.setText(restaurant.getName());
			addressView.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));

			// Only these five states set the label: "normal" shows ticket available, three states
			// show unavailable, and "stop" shows shop closed.
			switch (restaurant.getRemoteTicketState()) {
				case "normal":
					ticketAvailabilityView.setText(ResUtil.getString("dining_list_lbl_ticket_available"));
					ticketAvailabilityView.setTextColor(ResUtil.getColor(R.color.gold));
					break;
				case "disallow":
				case "starting":
				case "disable":
					ticketAvailabilityView.setText(ResUtil.getString("dining_list_lbl_ticket_unavailable"));
					ticketAvailabilityView.setTextColor(Color.parseColor("#7f88857F"));
					break;
				case "stop":
					ticketAvailabilityView.setText(ResUtil.getString("dining_list_lbl_shop_closed"));
					ticketAvailabilityView.setTextColor(ResUtil.getColor(R.color.error));
					break;
			}

			itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps are forwarded only when the state is exactly "normal", the same case
					// that shows the ticket-available label.
					if (restaurant.getRemoteTicketState().equals("normal") && onItemClickListener != null) {
						onItemClickListener.onItemClick(null, null, position, -1L);
					}
				}
			});
		}
	}

	public class FoodOrderingViewHolder extends RecyclerView.ViewHolder {

		public View itemLayout;
		public ImageView imageView;
		public TextView nameView;
		public TextView preparationTimeView;
		public TextView deliveryLocationView;
		public TextView deliveryOptionView;

		public FoodOrderingViewHolder(View view) {
			super(view);

			itemLayout = view.findViewById(R.id.lo_dining_list_item);
			imageView = view.findViewById(R.id.iv_dining_list_item_image);
			nameView = view.findViewById(R.id.tv_dining_list_item_name);
			preparationTimeView = view.findViewById(R.id.tv_dining_list_item_preparation_time);
			deliveryLocationView = view.findViewById(R.id.tv_dining_list_item_delivery_location);
			deliveryOptionView = view.findViewById(R.id.tv_dining_list_item_delivery_option);

			// Runs once per holder and sizes the banner from the screen width to keep a 345:143
			// shape. Example: on a 1080 px screen where dpToPx gives 429 for 143 and 1035 for 345,
			// the height is 1080 * 429 / 1035 = 447 px after integer division; multiplying first
			// avoids truncating a fraction. The delivery-option label's top margin uses 121 in the
			// same way (363 px gives 378 px), keeping it at the same relative height, and its cast
			// requires the label's parent to be a FrameLayout.
			imageView.getLayoutParams().height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(143) / LayoutUtil.dpToPx(345);
			((FrameLayout.LayoutParams) deliveryOptionView.getLayoutParams()).topMargin = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(121) / LayoutUtil.dpToPx(345);
		}

		public void bind(int position) {

			Restaurant restaurant = restaurants.get(position);

			if (ResUtil.isValidContextForGlide(context)) {
				// Food-ordering cards load the banner URL rather than the logo used by the other
				// two layouts.
				Glide.with(context.getApplicationContext())
						.load(AppPatchManager.getInstance().getImagePath(restaurant.getBannerUrl()))
						.placeholder(R.drawable.placeholder)
						.into(imageView);
			}

			nameView.setText(restaurant.getName());
			preparationTimeView.setText(restaurant.getPreparationTime());

			// A null or empty delivery list hides the line completely.
			if (restaurant.getDeliveryLocations() != null && restaurant.getDeliveryLocations().size() > 0) {
				StringBuilder locationBuilder = new StringBuilder();
				String locationString = "";
				for (FoodOrderDeliveryLocation location : restaurant.getDeliveryLocations()) {
					// locationString lags the builder by one append, so it is empty only before
					// the first name, and a separator goes before each later name; for example,
					// names A, B and C give "A / B / C".
					if (locationString.length() > 0) {
						locationBuilder.append(" / ");
					}
					locationBuilder.append(location.getName());
					locationString = locationBuilder.toString();
				}
				deliveryLocationView.setVisibility(View.VISIBLE);
				// The resource string must hold one format placeholder, which receives the joined
				// names.
				deliveryLocationView.setText(String.format(ResUtil.getString("dining_list_lbl_food_ordering_delivery_available_to"), locationString));
			} else {
				deliveryLocationView.setVisibility(View.GONE);
			}

			// When the service is available the label is chosen by the flags: both on shows
			// pick-up and delivery joined by " | ", pick-up alone shows pick-up, and every other
			// case shows delivery.
			if (restaurant.isFoodOrderingServiceAvailable()) {
				deliveryOptionView.setBackgroundResource(R.drawable.fo_service_available_bg);

				if (restaurant.isEnableSelfPickUp() && restaurant.isEnableDeliver()) {
					deliveryOptionView.setText(ResUtil.getString("dining_list_lbl_food_ordering_self_pickup")
							+ " | "
							+ ResUtil.getString("dining_list_lbl_food_ordering_delivery"));
				} else if (restaurant.isEnableSelfPickUp()) {
					deliveryOptionView.setText(ResUtil.getString("dining_list_lbl_food_ordering_self_pickup"));
				} else {
					deliveryOptionView.setText(ResUtil.getString("dining_list_lbl_food_ordering_delivery"));
				}
			} else {
				// An unavailable service ignores both flags and uses the unavailable background
				// and label.
				deliveryOptionView.setBackgroundResource(R.drawable.fo_service_unavailable_bg);
				deliveryOptionView.setText(ResUtil.getString("dining_list_lbl_food_ordering_unavailable"));
			}

			// Unlike queuing rows, taps here are forwarded whether or not ordering is available.
			itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(null, null, position, -1L);
					}
				}
			});
		}
	}
}
