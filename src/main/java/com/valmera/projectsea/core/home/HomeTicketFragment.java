/*
 * Shows one ticket card on the home screen and opens its detail page when tapped. onCreateView
 * reads the card from the fragment arguments, inflates the layout and binds the views through
 * ButterKnife. onViewCreated then fills the text views and creates the router that clickTicket
 * later needs. onDestroyView releases the bindings.
 */
package com.valmera.projectsea.core.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.main.MainActivity;
import com.bramerel.positioning.positioning.HomeTicketRouter;
import com.bramerel.positioning.positioning.HomeTicketCard;

/**
 * Shows one HomeTicketCard taken from the "home_ticket" argument. When the argument is absent, it
 * shows an empty HomeTicketCard.
 */
public class HomeTicketFragment extends Fragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they may be used only while the view exists.
     */
    @BindView(R.id.tv_home_ticket_header) public TextView headerView;
    @BindView(R.id.iv_home_ticket_arrow) public ImageView arrowView;

    @BindView(R.id.tv_home_ticket_primary_title) public TextView primaryTitleView;
    @BindView(R.id.tv_home_ticket_primary_description) public TextView primaryDescriptionView;

    @BindView(R.id.tv_home_ticket_secondary_title) public TextView secondaryTitleView;
    @BindView(R.id.tv_home_ticket_secondary_description) public TextView secondaryDescriptionView;

    public View rootView;
    public Unbinder unbinder;

    public MainActivity activity;
    public HomeTicketRouter queueRouter;

    public HomeTicketCard ticket;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable  Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast assumes the fragment is attached to a MainActivity, because that activity is
        // what the router opens pages from.
        activity = (MainActivity) getActivity();

        // Missing arguments or a missing key fall back to a new HomeTicketCard, so populateViews
        // never dereferences a null ticket.
        if (this.getArguments() != null && this.getArguments().containsKey("home_ticket")) {
            // The stored argument must be a HomeTicketCard, otherwise this cast fails.
            ticket = (HomeTicketCard) this.getArguments().getSerializable("home_ticket");
        } else {
            ticket = new HomeTicketCard();
        }

        // Passing false leaves attaching the view to the fragment system, which adds the returned
        // rootView itself.
        rootView = inflater.inflate(R.layout.home_ticket, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener, so populateViews must not be called
        // after this point.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so every view field is set by the time
        // populateViews uses it.
        populateViews();
    }

    public final void populateViews() {
        // The router is created here rather than at click time, so clickTicket relies on
        // populateViews having run first.
        queueRouter = new HomeTicketRouter(activity);

        headerView.setText(ticket.getHeader());
        // The arrow keeps the forward drawable, tinted with the separator color.
        arrowView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.forward, ResUtil.getColor(R.color.separator)));

        primaryTitleView.setText(ticket.getPrimaryTitle());
        primaryDescriptionView.setText(ticket.getPrimaryDescription());

        secondaryTitleView.setText(ticket.getSecondaryTitle());
        secondaryDescriptionView.setText(ticket.getSecondaryDescription());
    }

    @OnClick(R.id.lo_home_ticket)
    public void clickTicket() {
        FATracker.logEvent("Home", "Home", "Click", "My Tickets - Table Queuing", null, null);
        // The detail page is chosen by the card's ticket id, which for a card built in the
        // fallback branch is whatever a new HomeTicketCard holds.
        queueRouter.openMyTableQueuingTicketDetailPage(ticket.getTicketId());
    }
}
