/*
 * Binds each queuing ticket to a row that shows the restaurant logo, name and location, a status
 * label, the current number of the ticket's queue group, the user's own number, and an optional
 * SMS reminder. It reads the caller's list reference directly, so the caller's changes appear
 * after a notify call. Every row's status label gets the fixed width given at construction. Row
 * clicks go to the registered listener with only the position filled in.
 */
package com.valmera.projectsea.core.concierge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConciergeQueuingRecordListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Every row uses this one view type, so all rows are inflated from the same item layout and
     * any holder can be reused for any ticket.
     */
    private final int viewType = 0;
    private Context context;
    private List<TableQueuingTicket> tickets;
    private OnSingleItemClickListener itemClickListener;
    /**
     * The pixel width of the widest status text, measured by the caller. Each holder applies it
     * once, in its constructor.
     */
    private float ticketWidth;

    public ConciergeQueuingRecordListItemAdapter(Context context, List<TableQueuingTicket> tickets, float ticketWidth) {
        this.context = context;
        this.tickets = tickets;
        this.ticketWidth = ticketWidth;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ConciergeQueuingRecordListItemAdapter.ItemViewHolder(inflater.inflate(R.layout.concierge_queuing_record_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped instead of being cast and bound.
        if (holder == null) return;
        ((ConciergeQueuingRecordListItemAdapter.ItemViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return tickets != null ? tickets.size() : 0;
    }

    /**
     * The listener is read when a row is clicked, not when it is bound, so setting or changing it
     * after rows are bound still takes effect.
     */
    public void setOnItemClickListener(OnSingleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * An inner class, so each holder reads the adapter's tickets, context, ticketWidth and click
     * listener directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView banner;
        public TextView nameText, locationText, statusText, currentTicketText, myTicketText, smsReminderText;
        public FrameLayout bottomLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lo_concierge_queuing_record_list_item);
            banner = itemView.findViewById(R.id.iv_concierge_queuing_record_list_item_banner);
            nameText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_name);
            locationText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_location);
            statusText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_ticket_status);
            bottomLayout = itemView.findViewById(R.id.lo_concierge_queuing_record_list_item_bottom);
            currentTicketText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_current_ticket);
            myTicketText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_my_ticket);
            smsReminderText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_sms_reminder);

            // Localize the text
            TextView currentTicketTitleText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_current_ticket_title);
            currentTicketTitleText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_current_ticket"));
            TextView myTicketTitleText = itemView.findViewById(R.id.tv_concierge_queuing_record_list_item_my_ticket_title);
            myTicketTitleText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_my_ticket"));

            // Set the longest text length for the ticket status
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)statusText.getLayoutParams();
            // The width is the measured text plus 11dp of padding on each side, truncated to whole
            // pixels. For example, 61.7 px at density 2 gives 61 + 2 × 22 = 105 px. It is set only
            // here, so recycled holders keep it.
            param.width = (int)ticketWidth + 2 * LayoutUtil.dpToPx(11);
            statusText.setLayoutParams(param);
        }

        public void bind(final int position) {
            // Every field below reads the ticket's restaurant, which must be non-null.
            final TableQueuingTicket ticket = tickets.get(position);

            // Banner
            Glide.with(context)
                    .load(ticket.getRestaurant().getLogoUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(banner);

            // Restaurant Name
            nameText.setText(ticket.getRestaurant().getName());

            // Restaurant Location
            locationText.setText(ticket.getRestaurant().getLocation());

            // Ticket Status
            if (!ObjectUtil.isNull(ticket.getStatus())) {
                statusText.setVisibility(View.VISIBLE);
                // Seated, expired, cancelled and skipped each get their localized label and a
                // fixed color. Any other status, or a null one, hides the label.
                if (ticket.getStatus().equals("seated")) {
                    statusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated"));
                    statusText.setTextColor(Color.parseColor("#4A90E2"));
                } else if (ticket.getStatus().equals("expired")) {
                    statusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired"));
                    statusText.setTextColor(Color.parseColor("#8E8E93"));
                } else if (ticket.getStatus().equals("cancelled")) {
                    statusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled"));
                    statusText.setTextColor(Color.parseColor("#8E8E93"));
                } else if (ticket.getStatus().equals("skipped")) {
                    statusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped"));
                    statusText.setTextColor(Color.parseColor("#000000"));
                } else {
                    statusText.setVisibility(View.GONE);
                }
            } else {
                statusText.setVisibility(View.GONE);
            }

            // Current ticket of the matching queuing group
            currentTicketText.setText("");
            // The text was cleared first, so a recycled row never shows the previous ticket's
            // number. The lookup finds the ticket's tier in the restaurant's tier map, then the
            // first group with the same code prefix. For example, groups with prefixes A and B and
            // a ticket with prefix B show B's current ticket; with no match the field stays blank.
            if (ticket.getRestaurant().getTicketTierMap() != null &&
                    ticket.getRestaurant().getTicketTierMap().containsKey(ticket.getTierId())) {
                ArrayList<TableQueuingGroup> groups = ticket.getRestaurant().getTicketTierMap().get(ticket.getTierId());
                for (TableQueuingGroup group : groups) {
                    if (group.getCodePrefix().equals(ticket.getCodePrefix())) {
                        currentTicketText.setText(group.getCurrentTicket());
                        break;
                    }
                }
            }

            // "My Ticket"
            myTicketText.setText(ticket.getNum());

            // SMS Reminder
            String mobile = ticket.getMobileNumber();
            // Both branches set the height and the visibility, because a recycled row may carry
            // the other state. With no mobile number the bottom section is 86dp and the reminder
            // is hidden. Otherwise it is 120dp and the number is formatted into the reminder.
            if (TextUtils.isEmpty(mobile)) {
                bottomLayout.getLayoutParams().height = LayoutUtil.dpToPx(86);
                smsReminderText.setVisibility(View.GONE);
            } else {
                bottomLayout.getLayoutParams().height = LayoutUtil.dpToPx(120);
                smsReminderText.setVisibility(View.VISIBLE);
                smsReminderText.setText(String.format(ResUtil.getString("my_concierge_ticket_lbl_queuing_sms_reminder"), mobile));
            }

            // Each bind sets a new listener holding this row's position. It forwards a null parent
            // and view and an id of -1, so receivers can rely only on the position.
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

}
