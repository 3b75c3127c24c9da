/*
 * A RecyclerView adapter that shows one of three record lists: queuing tickets, table reservations
 * or food orders. The list shown depends on the viewType field, which is set through setViewType.
 * Every row reports that same type, so onCreateViewHolder inflates one layout and onBindViewHolder
 * casts to the matching holder. Each holder reads its item by position from the list held by the
 * outer adapter and sends clicks to the shared itemClickListener along with that position. In food
 * order mode the adapter adds one extra trailing row that shows only a "view order history"
 * button.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecordItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by all three holder types. Queuing and reservation rows check it at click time. Food
     * order rows attach a click handler only if it is already set when the row is bound.
     */
    private OnSingleItemClickListener itemClickListener;

    // 1: queuing tickets, 2: reservations, 3: food orders
    private int viewType;

    /**
     * Used only as the Glide context for loading restaurant images into each row's banner.
     */
    private Context context;

    private List<FoodOrderCart> foodOrderCarts;

    private List<TableReservation> reservations;

    private List<TableQueuingTicket> queuingTickets;

    /**
     * A width in pixels, used once per holder to size the status label. The label width is (int)
     * contentWidth + 2 × dpToPx(11f). For example, with 200.7 and a dpToPx result of 33, the width
     * is 200 + 66 = 266.
     */
    private float contentWidth;

    /**
     * Stores the three list references as given. Any of them may be null: getItemCount counts a
     * null list as empty, except in food order mode, where the history row still appears.
     */
    public MyRecordItemAdapter(Context context, List<TableQueuingTicket> queuingTickets,
                               List<TableReservation> reservations, List<FoodOrderCart> foodOrderCarts,
                               float contentWidth) {
        this.context = context;
        this.queuingTickets = queuingTickets;
        this.reservations = reservations;
        this.foodOrderCarts = foodOrderCarts;
        this.contentWidth = contentWidth;
    }

    @Override
    public int getItemCount() {
        // Values 2 and 3 pick reservations and food orders. Any other value, including the default
        // 0, counts queuing tickets. In food order mode, three carts give 4 rows and a null list
        // gives 1.
        if (viewType == 2) {
            return reservations != null ? reservations.size() : 0;
        } else if (viewType == 3) {
            // One extra row for the "view order history" button
            return foodOrderCarts != null ? foodOrderCarts.size() + 1 : 1;
        }
        return queuingTickets != null ? queuingTickets.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows in one pass share a single holder class and layout.
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch uses the current field value, so the holder must have been created while that
        // same viewType was in effect, or the cast fails.
        if (holder != null) {
            switch (getItemViewType(position)) {
                case 1:
                    ((QueuingViewHolder) holder).bind(position);
                    break;
                case 2:
                    ((ReservationViewHolder) holder).bind(position);
                    break;
                case 3:
                    ((FoodOrderViewHolder) holder).bind(position);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This viewType is the parameter from getItemViewType, not the field, though both hold the
        // same value during one pass.
        switch (viewType) {
            case 1:
                View queuingTicketView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_queuing_list_item, parent, false);
                return new QueuingViewHolder(queuingTicketView);
            case 2:
                View reservationView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_reservation_list_item, parent, false);
                return new ReservationViewHolder(reservationView);
            case 3:
                View foodOrderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_record_fo_list_item, parent, false);
                return new FoodOrderViewHolder(foodOrderView);
            default:
                return null;
        }
    }

    /**
     * Replaces the listener for all row types. Food order rows that are already bound keep the
     * handler they were given, until they are bound again.
     */
    public void setOnItemClickListener(OnSingleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sends no change notification, so rows already on screen keep their old layout and data until
     * the adapter is refreshed.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Shows one queuing ticket: restaurant logo and name, a colored status label, the restaurant's
     * current ticket for the ticket's group, and the user's own ticket number.
     */
    class QueuingViewHolder extends RecyclerView.ViewHolder {

        private View container;

        private ImageView banner;

        private TextView restaurantName, ticketStatus, currentTicket, myTicket;

        QueuingViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.lo_my_record_queuing_list_item);

            banner = itemView.findViewById(R.id.iv_my_record_queuing_list_item_restaurant_banner);

            restaurantName = itemView.findViewById(R.id.tv_my_record_queuing_list_item_restaurant_name);

            ticketStatus = itemView.findViewById(R.id.tv_my_record_queuing_list_item_ticket_status);

            currentTicket = itemView.findViewById(R.id.tv_my_record_queuing_list_item_current_ticket);

            myTicket = itemView.findViewById(R.id.tv_my_record_queuing_list_item_my_ticket);

            ((TextView) itemView.findViewById(R.id.tv_my_record_queuing_list_item_current_ticket_title)).setText(ResUtil.getString("my_ticket_lbl_queuing_current_ticket"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_queuing_list_item_my_ticket_title)).setText(ResUtil.getString("my_ticket_lbl_queuing_my_ticket"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_queuing_list_item_title)).setText(ResUtil.getString("my_ticket_lbl_queuing_title"));

            // Runs once when the holder is created, not on each bind, so the label width stays
            // fixed when the holder is recycled. The cast requires the label's parent to be a
            // FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ticketStatus.getLayoutParams();

            params.width = (int) contentWidth + LayoutUtil.dpToPx(11f) * 2;

            ticketStatus.setLayoutParams(params);
        }

        void bind(final int position) {
            // Reads from the live list at bind time, so the position must be below
            // queuingTickets.size() as reported by getItemCount.
            TableQueuingTicket queuingTicket = queuingTickets.get(position);

            Glide.with(context)
                    .load(queuingTicket.getRestaurant().getLogoUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(banner);

            restaurantName.setText(queuingTicket.getRestaurant().getName());

            // Only "seated", "expired", "cancelled" and "skipped" show a label, each with its own
            // text and color. A null or any other status hides the label. Visibility is set on
            // every path because a recycled view may still hold the previous ticket's state.
            if (!ObjectUtil.isNull(queuingTicket.getStatus())) {
                ticketStatus.setVisibility(View.VISIBLE);

                if (queuingTicket.getStatus().equals("seated")) {
                    ticketStatus.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_seated"));

                    ticketStatus.setTextColor(Color.parseColor("#4A90E2"));
                } else if (queuingTicket.getStatus().equals("expired")) {
                    ticketStatus.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_expired"));

                    ticketStatus.setTextColor(Color.parseColor("#8E8E93"));
                } else if (queuingTicket.getStatus().equals("cancelled")) {
                    ticketStatus.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_cancelled"));

                    ticketStatus.setTextColor(Color.parseColor("#FF3B30"));
                } else if (queuingTicket.getStatus().equals("skipped")) {
                    ticketStatus.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_skipped"));

                    ticketStatus.setTextColor(Color.BLACK);
                } else {
                    ticketStatus.setVisibility(View.GONE);
                }
            } else {
                ticketStatus.setVisibility(View.GONE);
            }

            // Cleared first so that a recycled row does not keep the previous ticket's value when
            // no matching group is found below.
            currentTicket.setText("");
            // The restaurant's tier map is keyed by tier ID, and each entry holds a list of
            // queuing groups. The first group whose code prefix equals the ticket's prefix
            // supplies the current ticket. If the tier is missing, the field stays blank.
            if (queuingTicket.getRestaurant().getTicketTierMap() != null
                    && queuingTicket.getRestaurant().getTicketTierMap().containsKey(queuingTicket.getTierId())) {
                ArrayList<TableQueuingGroup> queuingGroups = queuingTicket.getRestaurant().getTicketTierMap().get(queuingTicket.getTierId());

                for (TableQueuingGroup queuingGroup : queuingGroups) {
                    // equals is called on the group's prefix, so each group in the tier is
                    // expected to carry a non-null prefix.
                    if (queuingGroup.getCodePrefix().equals(queuingTicket.getCodePrefix())) {
                        currentTicket.setText(queuingGroup.getCurrentTicket());

                        break;
                    }
                }
            }

            myTicket.setText(queuingTicket.getNum());

            // The click sends the position captured at bind time, with null parent and view
            // arguments and an ID of -1. The listener is looked up on each click, so a listener
            // set later still receives clicks.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, null, position, -1);
                    }
                }
            });
        }
    }

    /**
     * Shows one table reservation: restaurant logo and name, guest count, and the reservation date
     * and time.
     */
    class ReservationViewHolder extends RecyclerView.ViewHolder {

        private View container;

        private ImageView banner;

        private TextView restaurantName, numOfGuest, date, time;

        ReservationViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.lo_my_record_reservation_list_item);

            banner = itemView.findViewById(R.id.iv_my_record_reservation_list_item_restaurant_banner);

            restaurantName = itemView.findViewById(R.id.tv_my_record_reservation_list_item_restaurant_name);

            numOfGuest = itemView.findViewById(R.id.tv_my_record_reservation_list_item_num_of_guest);

            date = itemView.findViewById(R.id.tv_my_record_reservation_list_item_date);

            time = itemView.findViewById(R.id.tv_my_record_reservation_list_item_time);

            ((TextView) itemView.findViewById(R.id.tv_my_record_reservation_list_item_num_of_guest_title)).setText(ResUtil.getString("my_ticket_lbl_reservation_num_of_guest"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_reservation_list_item_date_title)).setText(ResUtil.getString("my_ticket_lbl_reservation_date"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_reservation_list_item_time_title)).setText(ResUtil.getString("my_ticket_lbl_reservation_time"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_reservation_list_item_title)).setText(ResUtil.getString("my_ticket_lbl_reservation_title"));
        }

        void bind(final int position) {
            TableReservation reservation = reservations.get(position);

            Glide.with(context)
                    .load(reservation.getRestaurant().getLogoUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(banner);

            restaurantName.setText(reservation.getRestaurant().getName());

            // The guest count goes through ObjectUtil.convertObjToStr before being shown, rather
            // than being set on the TextView directly.
            numOfGuest.setText(ObjectUtil.convertObjToStr(reservation.getNumOfGuest()));

            // The reservation date-time string is parsed with the pattern "yyyy-MM-dd HH:mm:ss Z",
            // then formatted with the localized date format taken from resources.
            date.setText(TimeUtil.getDateStr(TimeUtil.getDate(reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_date_format")));

            // The same string is parsed a second time, here to show only the time part through
            // TimeUtil.getTimeStr.
            time.setText(TimeUtil.getTimeStr(TimeUtil.getDate(reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z")));

            // Same click contract as queuing rows: the position is captured at bind, and the
            // listener is looked up when the click happens.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, null, position, -1);
                    }
                }
            });
        }
    }

    /**
     * Shows one food order card, or, for the final row, only the history button. One layout holds
     * both, and visibility toggles between them.
     */
    class FoodOrderViewHolder extends RecyclerView.ViewHolder {

        private View container;

        private ImageView banner;

        private TextView restaurantName, orderStatus, orderNumber, pickUpTime;

        private Button viewHistoryButton;

        FoodOrderViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.lo_my_record_fo_list_item);

            banner = itemView.findViewById(R.id.iv_my_record_fo_list_item_restaurant_banner);

            restaurantName = itemView.findViewById(R.id.tv_my_record_fo_list_item_restaurant_name);

            orderStatus = itemView.findViewById(R.id.tv_my_record_fo_list_item_order_status);

            orderNumber = itemView.findViewById(R.id.tv_my_record_fo_list_item_order_number);

            pickUpTime = itemView.findViewById(R.id.tv_my_record_fo_list_item_pick_up_time);

            viewHistoryButton = itemView.findViewById(R.id.btn_my_record_fo_list_item_view_history);

            // Gives the order status label the same one-time width calculation used for the
            // queuing status label.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) orderStatus.getLayoutParams();

            params.width = (int) contentWidth + LayoutUtil.dpToPx(11f) * 2;

            orderStatus.setLayoutParams(params);

            ((TextView) itemView.findViewById(R.id.tv_my_record_fo_list_item_order_number_title)).setText(ResUtil.getString("my_record_lbl_fo_order_number"));

            ((TextView) itemView.findViewById(R.id.tv_my_record_fo_list_item_pick_up_time_title)).setText(ResUtil.getString("my_record_lbl_fo_pick_up_time"));

            viewHistoryButton.setText(ResUtil.getString("my_record_btn_fo_view_my_order_history"));
        }

        void bind(final int position) {
            // With two carts, positions 0 and 1 show cards and position 2 is the extra history row
            // counted by getItemCount.
            if (position < foodOrderCarts.size()) {
                FoodOrderCart cart = foodOrderCarts.get(position);

                // The card and the button are both switched on every bind, because one holder may
                // be reused for a cart row and then for the history row.
                container.setVisibility(View.VISIBLE);

                viewHistoryButton.setVisibility(View.GONE);

                // Food orders load the restaurant's banner URL, whereas queuing and reservation
                // rows load the logo URL.
                Glide.with(context)
                        .load(cart.getRestaurant().getBannerUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(banner);

                restaurantName.setText(cart.getRestaurant().getName());

                // Made visible before the switch because the default branch hides it, and a
                // recycled row may arrive with the label already hidden.
                orderStatus.setVisibility(View.VISIBLE);

                // Seven known states map to text and color. "ready", "picked_up" and "delivered"
                // share blue, "waived" is gray and "declined" is red. Any other state hides the
                // label.
                switch (cart.getState()) {
                    case "waiting":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_waiting"));

                        orderStatus.setTextColor(Color.BLACK);

                        break;
                    case "preparing":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_preparing"));

                        orderStatus.setTextColor(Color.BLACK);

                        break;
                    case "ready":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_ready"));

                        orderStatus.setTextColor(Color.parseColor("#4A90E2"));

                        break;
                    case "picked_up":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_picked_up"));

                        orderStatus.setTextColor(Color.parseColor("#4A90E2"));

                        break;
                    case "delivered":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_delivered"));

                        orderStatus.setTextColor(Color.parseColor("#4A90E2"));

                        break;
                    case "waived":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_waived"));

                        orderStatus.setTextColor(Color.parseColor("#8E8E93"));

                        break;
                    case "declined":
                        orderStatus.setText(ResUtil.getString("my_record_lbl_fo_status_declined"));

                        orderStatus.setTextColor(Color.parseColor("#FF3B30"));

                        break;
                    default:
                        orderStatus.setVisibility(View.GONE);

                        break;
                }

                orderNumber.setText(cart.getOrderNum());

                // When TimeUtil.getDate returns no date for the ready time, a dash is shown
                // instead of a formatted pick-up time.
                if (TimeUtil.getDate(cart.getOnReadyTime()) != null) {
                    pickUpTime.setText(TimeUtil.getDateStr(TimeUtil.getDate(cart.getOnReadyTime()), ResUtil.getString("my_record_lbl_fo_pick_up_time_format")));
                } else {
                    pickUpTime.setText("-");
                }

                // The handler is attached only if a listener exists at bind time. If none exists,
                // any handler left from an earlier bind of this view stays in place.
                if (itemClickListener != null) {
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onItemClick(null, null, position, -1);
                        }
                    });
                }
            } else {
                // The history row hides the card and shows only the button. Its click reports
                // position equal to foodOrderCarts.size(), which the listener can use to tell it
                // apart from a cart row.
                container.setVisibility(View.GONE);

                viewHistoryButton.setVisibility(View.VISIBLE);

                if (itemClickListener != null) {
                    viewHistoryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onItemClick(null, null, position, -1);
                        }
                    });
                }
            }
        }
    }
}
