/*
 * Shows one restaurant's table-queue screen and lets a signed-in user take a ticket for a chosen
 * party size. onCreate loads the restaurant, then a 10-second handler loop keeps refreshing the
 * queue groups of the current tier while the page is in front. Taking a ticket sets ticketStatus
 * to "requesting", starts a countdown service whose broadcasts update timerValue, and posts a
 * one-second TicketPoller that calls fetchTicketStatus until the ticket resolves, the timer
 * reaches -1 or the shop state changes. Reminder dialogs are opened with request codes, and
 * onActivityResult turns their results into login, a forced retry, the my-tickets page, leaving
 * the page or closing the capacity panel.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningDetailHelper;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class DiningTableQueuingActivity extends BaseAppCompatActivity {

	public LayoutInflater layoutInflater;
	public Context activityContext;
	/**
	 * Restaurant whose queue is shown; read from the "restaurant_id" extra, -1 if absent, and
	 * replaced when a related restaurant is tapped.
	 */
	public int restaurantId;
	/**
	 * Tier whose groups bindTicketTiers lists; taken from each status refresh and, during a
	 * request, from the requested ticket's own tier.
	 */
	public int tierId;
	/**
	 * Reused list that holds only ticketId for each ticket status query.
	 */
	public ArrayList<Integer> ticketIds;
	/**
	 * False until the first onResume, so that resume does not refresh again right after onCreate's
	 * own load.
	 */
	public boolean hasResumed;

	public DiningRouter router;
	public DiningWorker worker;
	public LoadingController loadingController;

	/**
	 * Last value broadcast by the countdown service; -1 marks a timeout, and any negative value
	 * stops PollRunnable and makes fetchTicketStatus drop responses.
	 */
	public long timerValue;
	public int ticketId;
	/**
	 * Number, code prefix and current ticket of the requested ticket's group, filled from the
	 * latest status response and passed to the express success dialog.
	 */
	public String queueNumber;
	public String codePrefix;
	public String currentTicket;
	/**
	 * Keeps the success dialog to one showing per activity instance; nothing sets it back to
	 * false.
	 */
	public boolean reminderShown;

	public ScrollView scrollView;
	public ImageView bannerImage;
	public TextView restaurantNameText;
	public TextView locationText;
	public View openingHourLayout;
	public TextView openingHourText;
	public TextView telephoneText;

	public LinearLayout ticketListLayout;

	public TextView resumeText;
	public TextView seatingConstraintText;

	public LinearLayout relatedLayout;
	public LinearLayout relatedItem1Layout;
	public LinearLayout relatedItem2Layout;
	public LinearLayout relatedItem3Layout;

	/**
	 * "" when idle, "requesting" while a taken ticket awaits confirmation, otherwise the server's
	 * ticket status; any non-empty value blocks back navigation and stops a refresh from opening
	 * the shop-state dialog.
	 */
	public String ticketStatus;

	/**
	 * 10-second refresh loop, created by startPeriodicRefresh only after a load whose state is
	 * "normal" or "disable"; pollHandler is null before that, which is why every caller checks it.
	 */
	public Runnable pollTask;
	public Handler pollHandler;
	public View capacityRoot;
	public View capacityPanel;
	public TextView ticketTypeText;
	public TextView capacityNumberText;
	public View capacityLeftButton;
	public View capacityRightButton;

	/**
	 * Position in selectedGroup's capacities shown by the stepper; showCapacityPanel sets it back
	 * to 0 each time the panel opens.
	 */
	public int capacityIndex;
	/**
	 * Party size sent with the ticket request; 0 when the selected group offers no allowed size.
	 */
	public int selectedGuestCount;

	/**
	 * Group whose take button was tapped last; the stepper and ticket type label read from it.
	 */
	public TableQueuingGroup selectedGroup;
	public Restaurant restaurant;
	public ArrayList<Restaurant> relatedRestaurants;

	/**
	 * Starts idle: an empty ticketStatus lets back navigation through, and the success dialog has
	 * not been shown yet.
	 */
	public DiningTableQueuingActivity() {
		capacityIndex = 0;
		ticketStatus = "";
		reminderShown = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dining_table_queue);

		activityContext = this;
		hasResumed = false;
		layoutInflater = LayoutInflater.from(activityContext);
		restaurantId = getIntent().getIntExtra("restaurant_id", -1);
		ticketIds = new ArrayList<>();

		// init must run before loadRestaurant, because loading uses the worker, loading overlay
		// and views that init creates.
		init();
		loadRestaurant();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver is registered only after a ticket is taken, and unregistering one that was
		// never registered throws IllegalArgumentException; the catch lets destroy finish in both
		// cases.
		try {
			unregisterReceiver(timerReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stops the countdown so it does not keep running and broadcasting after the page is gone.
		stopService(new Intent(activityContext, DiningTableQueuingCountDownTimer.class));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the 10-second refresh loop is removed here; the ticket poller uses its own handler.
		if (pollHandler != null) {
			pollHandler.removeCallbacks(pollTask);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume follows onCreate's own load, so only later returns to the page refresh
		// at once and restart the loop that onPause removed.
		if (hasResumed) {
			refreshRestaurantStatus();
			if (pollHandler != null) {
				// Removing before posting leaves a single pending task, so repeated resumes never
				// stack two loops.
				pollHandler.removeCallbacks(pollTask);
				pollHandler.postDelayed(pollTask, 10 * 1000);
			}
		} else {
			hasResumed = true;
		}
		// Logged on every resume, the first one included.
		getAnalyticsTracker().logEvent("screen_view", bundle -> {
			bundle.putString("screen_category_pageid", "k11-taste");
			bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
			bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
			bundle.putString("screen_name", "k11-taste-queue-restaurant-details");

			return null;
		});
	}

	@Override
	public void onBackPressed() {
		// While a ticket request is pending, both the system back key and the action-bar arrow do
		// nothing, so the user stays until the request resolves or times out.
		if (ticketStatus.equals("")) {
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == Constants.DINING_TABLE_QUEUE_UNAVAILABLE_FOR_GUEST_REMINDER) {
			// The guest reminder's action button returns RESULT_OK and opens the login page;
			// cancelling leaves the user on this page.
			if (resultCode == RESULT_OK) {
				AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, MySharedPreferences.getCurrentMallCode());
			}
		} else if (requestCode == Constants.DINING_TABLE_QUEUE_TAKE_TICKET_SUCCESS_REMINDER) {
			// Both success reminders notify the home screen, open the my-tickets page and close
			// this page whatever the result code.
			K11HomeEvent.INSTANCE.notifyFnbQueuingTicketGetSuccess();
			router.openMyTableQueuingTicketPage();
			finish();
		} else if (requestCode == Constants.DINING_TABLE_QUEUE_TAKE_EXPRESS_TICKET_SUCCESS_REMINDER) {
			K11HomeEvent.INSTANCE.notifyFnbQueuingTicketGetSuccess();
			router.openMyTableQueuingTicketPage();
			finish();
		} else if (requestCode == Constants.DINING_TABLE_QUEUE_GET_NEW_TICKET_REMINDER) {
			// Reminder opened for a TIC002 failure; confirming repeats the request for the same
			// party size with isForce set to true.
			if (resultCode == RESULT_OK) {
				takeTicket(selectedGuestCount, true);
			}
		} else if (requestCode == 9987) {
			onBackPressed();
		} else if (requestCode == Constants.DINING_TABLE_QUEUE_TICKET_UNAVAILABLE_REMINDER) {
			// Closing the ticket-unavailable reminder also slides the capacity panel away.
			hideCapacityPanel();
		}
	}

	/**
	 * Shared click handler for the panel buttons, the dimmed panel root and the telephone text;
	 * views with other ids do nothing.
	 */
	public OnSingleClickListener clickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View view) {
			switch (view.getId()) {
			case R.id.btn_dining_table_queue_select_capacity_take_ticket: {
				// Sends the party size the stepper currently shows; isForce false lets the server
				// refuse when the user already holds a ticket.
				takeTicket(selectedGuestCount, false);
				break;
			}

			case R.id.btn_dining_table_queue_select_capacity_terms: {
				AppFlowController.openTermsPage(activityContext, ResUtil.getString("fnbs_btn_terms"), "fnb_terms");
				break;
			}

			case R.id.lo_dining_table_queue_select_capacity_root: {
				// A tap on the dimmed root outside the panel closes the panel.
				hideCapacityPanel();
				break;
			}

			case R.id.tv_dining_table_queuing_restaurant_telephone: {
				// The analytics event and the call both happen only when the restaurant has a
				// telephone value.
				if (!ObjectUtil.isNull(restaurant.getTelephone())) {
					getAnalyticsTracker().logEvent("call_now_click", bundle -> {
						AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
						companion.putParamString(bundle, "screen_location", AppStyle.K11.getScreenLocation());
						companion.putParamString(bundle, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
						companion.putParamString(bundle, "restaurant_name", restaurant.getName());
						companion.putParamString(bundle, "floor", restaurant.getFloor());
						companion.putParamString(bundle, "restaurant_category", TextUtils.join(", ", restaurant.getGa().getCategories()));
						companion.putParamString(bundle, "fnb_id", Integer.toString(restaurant.getId()));
						companion.putParamString(bundle, "fnb_location", restaurant.getLocation());

						return null;
					});
					router.callRestaurant(restaurant.getTelephone());
				}
				break;
			}

			default:
				break;
			}
		}
	};

	/**
	 * Creates the router, worker, loading overlay and action bar, looks up and labels every view,
	 * wires the capacity stepper and panel buttons, then blanks the page through reset.
	 */
	private void init() {
		router = new DiningRouter(activityContext);
		worker = new DiningWorker(new ServerSource());
		loadingController = new LoadingController(findViewById(R.id.lo_loading));

		ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
		actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// The arrow goes through onBackPressed, so it is blocked the same way while a
				// request is pending.
				onBackPressed();
			}
		});
		actionBarController.setRightButtonVisibility(View.GONE);
		actionBarController.setRightImageButtonVisibility(View.GONE);

		scrollView = (ScrollView) findViewById(R.id.sv_dining_table_queue);
		bannerImage = (ImageView) findViewById(R.id.iv_dining_table_queue_restaurant_banner);
		restaurantNameText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_name);
		TextView locationTitleText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_location_title);
		locationTitleText.setText(ResUtil.getString("dining_detail_lbl_location"));
		locationText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_location);
		locationText.setOnClickListener(clickListener);
		openingHourLayout = findViewById(R.id.lo_dining_table_queuing_restaurant_opening_hour);
		ImageView openingHourLogo = (ImageView) findViewById(R.id.iv_dining_table_queuing_restaurant_opening_hour);
		openingHourLogo.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.clock_black, ResUtil.getColor(R.color.gold)));
		TextView openingHourTitleText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_opening_hour_title);
		openingHourTitleText.setText(ResUtil.getString("dining_detail_lbl_opening_hours"));
		openingHourText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_opening_hour);
		TextView telephoneTitleText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_telephone_title);
		telephoneTitleText.setText(ResUtil.getString("dining_detail_lbl_telephone"));
		telephoneText = (TextView) findViewById(R.id.tv_dining_table_queuing_restaurant_telephone);
		telephoneText.setOnClickListener(clickListener);
		TextView ticketTypeTitleText = (TextView) findViewById(R.id.tv_dining_table_queue_ticket_type);
		ticketTypeTitleText.setText(ResUtil.getString("queuing_show_queue_status_lbl_ticket_type"));
		TextView ticketStatusTitleText = (TextView) findViewById(R.id.tv_dining_table_queue_ticket_status);
		ticketStatusTitleText.setText(ResUtil.getString("queuing_show_queue_status_lbl_ticket_status"));
		ticketListLayout = (LinearLayout) findViewById(R.id.lo_dining_table_queue_ticket_list);
		resumeText = (TextView) findViewById(R.id.tv_dining_table_queue_ticket_resume);
		seatingConstraintText = (TextView) findViewById(R.id.tv_dining_table_queue_seating_constraint);
		relatedLayout = (LinearLayout) findViewById(R.id.lo_dining_table_queue_restaurant_related);
		TextView relatedTitleText = (TextView) findViewById(R.id.tv_dining_table_queue_restaurant_related_title);
		relatedTitleText.setText(ResUtil.getString("dining_detail_lbl_related"));
		relatedItem1Layout = (LinearLayout) findViewById(R.id.lo_dining_table_queue_restaurant_related_item1);
		relatedItem2Layout = (LinearLayout) findViewById(R.id.lo_dining_table_queue_restaurant_related_item2);
		relatedItem3Layout = (LinearLayout) findViewById(R.id.lo_dining_table_queue_restaurant_related_item3);

		capacityRoot = findViewById(R.id.lo_dining_table_queue_select_capacity_root);
		capacityRoot.setOnClickListener(clickListener);
		capacityPanel = findViewById(R.id.lo_dining_table_queue_select_capacity);
		ticketTypeText = (TextView) findViewById(R.id.tv_dining_table_queue_select_capacity_ticket_type);
		TextView capacityNumberTitleText = (TextView) findViewById(R.id.tv_dining_table_queue_select_capacity_number_title);
		capacityNumberTitleText.setText(ResUtil.getString("queuing_take_queue_ticket_lbl_number_of_guest"));
		capacityNumberText = (TextView) findViewById(R.id.tv_dining_table_queue_select_capacity_number);
		capacityLeftButton = findViewById(R.id.ib_dining_table_queue_select_capacity_left);
		capacityLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Moves one step toward smaller party sizes in selectedGroup's ascending
				// capacities; e.g. with [3, 4, 6] at index 1 a tap shows 3, and a tap at index 0
				// changes nothing.
				capacityIndex --;
				if (capacityIndex >= 0) {
					selectedGuestCount = selectedGroup.getCapacities().get(capacityIndex);
					capacityNumberText.setText(ObjectUtil.convertObjToStr(selectedGuestCount));
				} else {
					capacityIndex ++; // stay on the first option
				}
			}
		});
		capacityRightButton = findViewById(R.id.ib_dining_table_queue_select_capacity_right);
		capacityRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Moves one step toward larger sizes; e.g. with [3, 4, 6] at index 2 the index
				// would become 3, fails the size check and is restored, so 6 stays shown.
				capacityIndex ++;
				if (capacityIndex < selectedGroup.getCapacities().size()) {
					selectedGuestCount = selectedGroup.getCapacities().get(capacityIndex);
					capacityNumberText.setText(ObjectUtil.convertObjToStr(selectedGuestCount));
				} else {
					capacityIndex --; // stay on the last option
				}
			}
		});
		Button takeButton = (Button) findViewById(R.id.btn_dining_table_queue_select_capacity_take_ticket);
		takeButton.setText(ResUtil.getString("queuing_take_queue_ticket_btn_take"));
		takeButton.setOnClickListener(clickListener);
		Button termsButton = (Button) findViewById(R.id.btn_dining_table_queue_select_capacity_terms);
		termsButton.setText(ResUtil.getString("fnbs_btn_terms"));
		// ORs the underline flag into the existing paint flags so the other text flags are kept.
		termsButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | termsButton.getPaintFlags());
		termsButton.setOnClickListener(clickListener);

		// The page starts blank with a placeholder banner until loadRestaurant binds data.
		reset();
	}

	/**
	 * Clears everything bound from a restaurant and hides the related list and capacity panel;
	 * used before the first load and before switching to a related restaurant.
	 */
	private void reset() {
		bannerImage.setImageResource(R.drawable.placeholder);
		restaurantNameText.setText("");
		locationText.setText("");
		openingHourText.setText("");
		telephoneText.setText("");
		ticketListLayout.removeAllViews();
		resumeText.setText("");
		seatingConstraintText.setText("");
		relatedLayout.setVisibility(View.GONE);
		capacityRoot.setVisibility(View.GONE);
	}

	private void loadRestaurant() {
		// The overlay stays until the worker reports success, failure or an update notice, and
		// each of the three callbacks dismisses it.
		loadingController.show();
		worker.getRestaurantById(disposableManager, restaurantId, true, false, false, new DiningWorker.DiningDetailCallback() {
			@Override
			public void onSuccess(Restaurant restaurant, ArrayList<Restaurant> relatedRestaurants) {
				loadingController.dismiss();

				if (restaurant == null) {
					// An empty Restaurant replaces null so that the binding and state checks below
					// have an object to read.
					restaurant = new Restaurant();
				}
				DiningTableQueuingActivity.this.restaurant = restaurant;
				// An empty list replaces null because bindRestaurantDetails reads its size.
				DiningTableQueuingActivity.this.relatedRestaurants = (relatedRestaurants != null) ? relatedRestaurants : new ArrayList<>();

				bindRestaurantDetails();
				// Only "normal" and "disable" show a live queue; any other state goes straight to
				// the state dialog, whose closing leaves the page.
				if (restaurant.getRemoteTicketState().equals("normal") || restaurant.getRemoteTicketState().equals("disable")) {
					startPeriodicRefresh();
					// The loop's first run comes 10 seconds later, so the queue is also fetched
					// once right away.
					refreshRestaurantStatus();
				} else {
					showTicketStateDialog();
				}
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {
				loadingController.dismiss();
				handleBasicError(activityContext, error);
			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE updateOption) {
				loadingController.dismiss();
				handleAppUpdate(activityContext, updateOption);
			}
		});
	}

	/**
	 * Fetches the queue for restaurantId, copies the first returned restaurant's state,
	 * reservation flag and shop config into restaurant, rebuilds its tier map, then rebinds the
	 * ticket rows and terms text. A response without a restaurant only updates tierId. Failures
	 * and update notices are ignored, and the next loop run simply tries again.
	 */
	public final void refreshRestaurantStatus() {
		worker.getTableQueuingTicketsStatus(disposableManager, restaurantId, new DiningWorker.TableQueuingTicketStatusCallback() {
			@Override
			public void onSuccess(ArrayList<TableQueuingTicket> tableQueuingTickets, ArrayList<Restaurant> restaurants, String ticketStatus, int tierId, int currentTicketTier) {
				DiningTableQueuingActivity.this.tierId = tierId;
				if (restaurants != null && restaurants.size() > 0 && restaurants.get(0) != null) {
					restaurant.setRemoteTicketState(restaurants.get(0).getRemoteTicketState());
                    restaurant.setEnableReservation(restaurants.get(0).getEnableReservation());
                    restaurant.setShopConfig(restaurants.get(0).getShopConfig());
                    restaurant.setKioskTicketOptions();
					restaurant.setTicketResumeIn();
					restaurant.setSeatingConstraint();

					if (restaurants.get(0).getTicketTiers() != null) {
						// Maps tier id to its groups in the server's tier order; fetchTicketStatus
						// treats the first key as the regular tier.
						LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> groupMap = new LinkedHashMap<>();
						for (int i = 0; i < restaurants.get(0).getTicketTiers().size(); i++) {
							for (int j = 0; j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
								TableQueuingGroup item = restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().get(j);
								// Label rule: equal bounds give one number, other groups give a
								// range, and the last group of its tier is open-ended; e.g. groups
								// 1-1, 2-4 and 5-8 become "1", "2-4" and "5+".
								if (item.getMinCapacity() == item.getMaxCapacity()) {
									item.setTicketType(ObjectUtil.convertObjToStr(item.getMinCapacity()));
								} else if (j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size() - 1) {
									item.setTicketType(item.getMinCapacity() + "-" + item.getMaxCapacity());
								} else {
									item.setTicketType(item.getMinCapacity() + "+");
								}

								// Party sizes for the stepper: each value in the group's range
								// that is also a kiosk ticket option, ascending and without
								// repeats; e.g. range 2-4 with options [1, 2, 4, 6] gives [2, 4],
								// and no overlap gives an empty list.
								ArrayList<Integer> capacities = new ArrayList<>();
								for (int k = item.getMinCapacity(); k <= item.getMaxCapacity(); k ++) {
									if (restaurant.getKioskTicketOptions().contains(k) && !capacities.contains(k)) {
										capacities.add(k);
									}
								}
								item.setCapacities(capacities);
							}

							groupMap.put(restaurants.get(0).getTicketTiers().get(i).getId(), restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups());
						}
						restaurant.setTicketTierMap(groupMap);
					} else {
						restaurant.setTicketTierMap(new LinkedHashMap<>());
					}
					bindTicketTiers();
					bindResumeAndConstraint();
					// When the shop stops, disallows or is starting while nothing is pending, the
					// loop is halted and the state dialog shown; during a request
					// fetchTicketStatus deals with the state instead.
					if ((restaurant.getRemoteTicketState().equals("stop") || restaurant.getRemoteTicketState().equals("disallow") || restaurant.getRemoteTicketState().equals("starting"))
							&& DiningTableQueuingActivity.this.ticketStatus.equals("")) {
						if (pollHandler != null) {
							pollHandler.removeCallbacks(pollTask);
						}
						showTicketStateDialog();
					}
				}
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {

			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE updateOption) {

			}
		});
	}

	/**
	 * Builds the self-repeating 10-second refresh; each run reposts itself only while the activity
	 * is not destroyed, and onPause and onResume remove and repost it.
	 */
	private void startPeriodicRefresh() {
		pollHandler = new Handler();
		pollTask = new Runnable() {
			@Override
			public void run() {
				if (!((Activity) activityContext).isDestroyed()) {
					refreshRestaurantStatus();
					pollHandler.postDelayed(pollTask, 10 * 1000);
				}
			}
		};
		pollHandler.postDelayed(pollTask, 10 * 1000);
	}

	private void bindRestaurantDetails() {
		if (restaurant != null) {
			// The logo is loaded only when the context is still valid for an image load, so a
			// finished activity skips it.
			if (ResUtil.isValidContextForGlide(activityContext)) {
				Glide.with(activityContext.getApplicationContext())
						.load(restaurant.getLogoUrl())
						.placeholder(R.drawable.placeholder)
						.into(bannerImage);
			}
			restaurantNameText.setText(restaurant.getName());
			locationText.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
			// The opening-hours row is hidden when the restaurant has no value for it.
			if (!ObjectUtil.isNull(restaurant.getOpeningHour())) {
				openingHourLayout.setVisibility(View.VISIBLE);
				openingHourText.setText(restaurant.getOpeningHour());
			} else {
				openingHourLayout.setVisibility(View.GONE);
			}
			telephoneText.setText(TelCountryCode.formatMobileNumber("+852", restaurant.getTelephone()));

			if (relatedRestaurants.size() > 0) {
				relatedLayout.setVisibility(View.VISIBLE);
				// Each case falls through so the lower slots are bound as well
				switch (Math.min(relatedRestaurants.size(), 3)) {
				case 3: {
					if (ResUtil.isValidContextForGlide(activityContext)) {
						Glide.with(activityContext.getApplicationContext())
								.load(relatedRestaurants.get(2).getLogoUrl())
								.placeholder(R.drawable.placeholder)
								.into((ImageView) relatedItem3Layout.findViewById(R.id.iv_dining_list_item_image));
					}
					((TextView) relatedItem3Layout.findViewById(R.id.tv_dining_list_item_name)).setText(relatedRestaurants.get(2).getName());
					((TextView) relatedItem3Layout.findViewById(R.id.tv_dining_list_item_address)).setText(DiningDetailHelper.joinAddress(relatedRestaurants.get(2).getLocation(), relatedRestaurants.get(2).getFloor()));
					// Tapping a related restaurant reloads this same page for it rather than
					// opening a new screen, scrolling to the top and clearing the old data first.
					relatedItem3Layout.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View view) {
							scrollView.scrollTo(0, 0);
							reset();
							restaurantId = relatedRestaurants.get(2).getId();
							loadRestaurant();
						}
					});
				}

				case 2: {
					if (ResUtil.isValidContextForGlide(activityContext)) {
						Glide.with(activityContext.getApplicationContext())
								.load(relatedRestaurants.get(1).getLogoUrl())
								.placeholder(R.drawable.placeholder)
								.into((ImageView) relatedItem2Layout.findViewById(R.id.iv_dining_list_item_image));
					}
					((TextView) relatedItem2Layout.findViewById(R.id.tv_dining_list_item_name)).setText(relatedRestaurants.get(1).getName());
					((TextView) relatedItem2Layout.findViewById(R.id.tv_dining_list_item_address)).setText(DiningDetailHelper.joinAddress(relatedRestaurants.get(1).getLocation(), relatedRestaurants.get(1).getFloor()));
					relatedItem2Layout.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View view) {
							scrollView.scrollTo(0, 0);
							reset();
							restaurantId = relatedRestaurants.get(1).getId();
							loadRestaurant();
						}
					});
				}

				case 1: {
					if (ResUtil.isValidContextForGlide(activityContext)) {
						Glide.with(activityContext.getApplicationContext())
								.load(relatedRestaurants.get(0).getLogoUrl())
								.placeholder(R.drawable.placeholder)
								.into((ImageView) relatedItem1Layout.findViewById(R.id.iv_dining_list_item_image));
					}
					((TextView) relatedItem1Layout.findViewById(R.id.tv_dining_list_item_name)).setText(relatedRestaurants.get(0).getName());
					((TextView) relatedItem1Layout.findViewById(R.id.tv_dining_list_item_address)).setText(DiningDetailHelper.joinAddress(relatedRestaurants.get(0).getLocation(), relatedRestaurants.get(0).getFloor()));
					relatedItem1Layout.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View view) {
							scrollView.scrollTo(0, 0);
							reset();
							restaurantId = relatedRestaurants.get(0).getId();
							loadRestaurant();
						}
					});
				}
				}

				// Rows beyond the number of related restaurants are hidden; e.g. two related
				// restaurants show rows 1 and 2 and hide row 3.
				if (relatedRestaurants.size() >= 3) {
					relatedItem1Layout.setVisibility(View.VISIBLE);
					relatedItem2Layout.setVisibility(View.VISIBLE);
					relatedItem3Layout.setVisibility(View.VISIBLE);
				} else if (relatedRestaurants.size() == 2) {
					relatedItem1Layout.setVisibility(View.VISIBLE);
					relatedItem2Layout.setVisibility(View.VISIBLE);
					relatedItem3Layout.setVisibility(View.GONE);
				} else if (relatedRestaurants.size() == 1) {
					relatedItem1Layout.setVisibility(View.VISIBLE);
					relatedItem2Layout.setVisibility(View.GONE);
					relatedItem3Layout.setVisibility(View.GONE);
				}
			} else {
				relatedLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Rebuilds one row per group of the current tierId; when the map lacks that tier, the list
	 * stays empty.
	 */
	private void bindTicketTiers() {
		ticketListLayout.removeAllViews();
		if (restaurant != null && restaurant.getTicketTierMap() != null && restaurant.getTicketTierMap().containsKey(tierId) && restaurant.getTicketTierMap().get(tierId) != null) {
			for (int i = 0; i < restaurant.getTicketTierMap().get(tierId).size(); i ++) {
				final TableQueuingGroup group = restaurant.getTicketTierMap().get(tierId).get(i);

				View ticketLayout = layoutInflater.inflate(R.layout.dining_table_queue_ticket_status, ticketListLayout, false);
				// Rows alternate between two background colours by index, even rows getting the
				// first.
				if (i % 2 == 0) {
					ticketLayout.setBackgroundColor(Color.parseColor("#FFE4DFDA"));
				} else {
					ticketLayout.setBackgroundColor(Color.parseColor("#FFF4F4F4"));
				}
				((TextView) ticketLayout.findViewById(R.id.tv_dining_table_queue_ticket_status_ticket_type)).setText(group.getTicketType());
				((TextView) ticketLayout.findViewById(R.id.tv_dining_table_queue_ticket_status_current_ticket)).setText(group.getCurrentTicket());
				TextView nextTicketText = (TextView) ticketLayout.findViewById(R.id.tv_dining_table_queue_ticket_status_next_ticket);
				// The next ticket number is shown only in "normal" state; any other state shows a
				// dash.
				if (restaurant.getRemoteTicketState().equals("normal")) {
					nextTicketText.setText(String.format(ResUtil.getString("queuing_show_queue_status_lbl_next_ticket"), group.getNextTicket()));
				} else {
					nextTicketText.setText("-");
				}
				Button takeButton = (Button) ticketLayout.findViewById(R.id.btn_dining_table_queue_ticket_status_take_ticket);
				takeButton.setText(ResUtil.getString("queuing_show_queue_status_btn_take"));
				takeButton.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View view) {
						// The state is checked again at tap time, because a refresh may have
						// changed it after the row was bound.
						if (restaurant.getRemoteTicketState().equals("normal")) {
							selectedGroup = group;
							showCapacityPanel();
						} else {
							AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_TICKET_UNAVAILABLE_REMINDER, ResUtil.getString("common_reminder_title"),ResUtil.getString("queuing_take_queue_ticket_lbl_ticket_unavailable_reminder_message"), ResUtil.getString("common_ok"), null);
						}
					}
				});

				ticketListLayout.addView(ticketLayout);
			}
		}
	}

	private void bindResumeAndConstraint() {
		// A resume time of 0 or less shows the not-allowed text; a positive value, e.g. 15, is
		// formatted into the allowed text.
		if (restaurant.getTicketResumeIn() <= 0) {
			resumeText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_ticket_resume_not_allow"));
		} else {
			resumeText.setText(String.format(ResUtil.getString("queuing_show_queue_terms_lbl_ticket_resume_allow"), ObjectUtil.convertObjToStr(restaurant.getTicketResumeIn())));
		}

		if (!ObjectUtil.isNull(restaurant.getSeatingConstraint())) {
			seatingConstraintText.setVisibility(View.VISIBLE);
			// Only these three constraint values have a text; any other value hides the line.
			switch (restaurant.getSeatingConstraint()) {
			case "full":
				seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_full"));
				break;
			case "half_or_more":
				seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_half_or_more"));
				break;
			case "more_than_half":
				seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_more_than_half"));
				break;
			default:
				seatingConstraintText.setVisibility(View.GONE);
			}
		} else {
			seatingConstraintText.setVisibility(View.GONE);
		}
	}

	private void showTicketStateDialog() {
		// The default text covers states such as "disallow" and "disable"; "stop" gets the
		// shop-closed text and "starting" the seats-available text with the formatted telephone.
		String reminderMessage = ResUtil.getString("queuing_take_queue_ticket_lbl_not_allow_reminder_message");
		if (restaurant.getRemoteTicketState().equals("stop")) {
			reminderMessage = ResUtil.getString("queuing_take_queue_ticket_lbl_shop_close_reminder_message");
		} else if (restaurant.getRemoteTicketState().equals("starting")) {
			reminderMessage = String.format(ResUtil.getString("queuing_take_queue_ticket_lbl_seats_available_reminder_message"), TelCountryCode.formatMobileNumber("+852", restaurant.getTelephone()));
		}
		AppFlowController.openReminderDialog(activityContext, 9987, ResUtil.getString("common_reminder_title"), reminderMessage, ResUtil.getString("common_ok"), null);
	}

	/**
	 * Opens the party-size panel for selectedGroup at its smallest size. Guests get a login
	 * reminder instead, and a group with no allowed size gets an unavailable reminder; the size is
	 * still written to the panel first.
	 */
	public final void showCapacityPanel() {
		ticketTypeText.setText(selectedGroup.getTicketType());

		capacityIndex = 0;
		selectedGuestCount = (selectedGroup.getCapacities().size() > 0) ? selectedGroup.getCapacities().get(capacityIndex) : 0;
		capacityNumberText.setText(ObjectUtil.convertObjToStr(selectedGuestCount));

		if (UserController.getInstance().getUser() != null) {
			if (selectedGuestCount > 0) {
				capacityRoot.setVisibility(View.VISIBLE);
				animateCapacityPanelIn();
			} else {
				AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_TICKET_TYPE_UNAVAILABLE_REMINDER, ResUtil.getString("common_reminder_title"),ResUtil.getString("queuing_take_queue_ticket_lbl_ticket_type_unavailable_reminder_message"), ResUtil.getString("common_ok"), null);
			}
		} else {
			AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_UNAVAILABLE_FOR_GUEST_REMINDER, ResUtil.getString("common_reminder_title"),ResUtil.getString("queuing_take_queue_ticket_lbl_unavailable_for_guest_reminder_message"), ResUtil.getString("queuing_take_queue_ticket_lbl_unavailable_for_guest_reminder_action_button"), ResUtil.getString("common_cancel"));
		}
	}

	public final void hideCapacityPanel() {
		// Posting waits until the panel has been laid out, so getHeight returns its measured
		// height.
		capacityPanel.post(new Runnable() {
			@Override
			public void run() {
				// Slides from resting at the screen's bottom edge to just below it in 250 ms, then
				// hides the root so the dim layer also goes.
				ObjectAnimator animator = ObjectAnimator.ofFloat(capacityPanel, "y", LayoutUtil.getScreenHeight(activityContext) - capacityPanel.getHeight(), LayoutUtil.getScreenHeight(activityContext));
				animator.setDuration(250);
				animator.setInterpolator(new LinearInterpolator());
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						capacityRoot.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});
				animator.start();
			}
		});
	}

	public final void animateCapacityPanelIn() {
		// Hidden before the post so the panel does not flash at its laid-out spot before the slide
		// begins; it turns visible when the animation starts.
		capacityPanel.setAlpha(0);
		capacityPanel.post(new Runnable() {
			@Override
			public void run() {
				// e.g. a 2000 px screen and a 600 px panel move y from 2000 to 1400, leaving the
				// panel flush with the bottom.
				ObjectAnimator animator = ObjectAnimator.ofFloat(capacityPanel, "y", LayoutUtil.getScreenHeight(activityContext), LayoutUtil.getScreenHeight(activityContext) - capacityPanel.getHeight());
				animator.setDuration(250);
				animator.setInterpolator(new LinearInterpolator());
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
						capacityPanel.setAlpha(1);
					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});
				animator.start();
			}
		});
	}

	/**
	 * Shows loading and sends the request through requestTicket; success starts the confirmation
	 * countdown, and known failure codes open queue-specific reminders.
	 */
	public final void takeTicket(int guestCount, boolean isForce) {
		loadingController.show();
		requestTicket(guestCount, isForce, new DiningWorker.TakeTableQueuingTicketCallback() {
			@Override
			public void onSuccess(int ticketId) {
				getAnalyticsTracker().logEvent("restaurant_queuing", bundle -> {
					bundle.putString("restaurant_name", restaurant.getGa().getTitle());
					bundle.putString("restaurant_category", TextUtils.join(", ", restaurant.getGa().getCategories()));
					bundle.putInt("guest_number", guestCount);
					bundle.putString("ticket_id", Integer.toString(ticketId));
					bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
					bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
					bundle.putString("fnb_id", Integer.toString(restaurant.getId()));
					bundle.putString("floor", restaurant.getFloor());
					bundle.putString("fnb_location", restaurant.getLocation());

					return null;
				});

				loadingController.dismiss();
				// Stored for fetchTicketStatus, which queries exactly this ticket id.
				DiningTableQueuingActivity.this.ticketId = ticketId;
				startTicketCountdown();
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {
				loadingController.dismiss();
				// Only custom errors with these codes get queue dialogs: TIC001 and RES001 share
				// the not-supported reminder, and TIC002 asks whether to get a new ticket.
				// Everything else falls through to generic error handling.
				if (error.getType() instanceof ErrorType.Custom) {
					String code = ((ErrorType.Custom) error.getType()).getCode();
					switch (code) {
					case "TIC001":
					case "RES001": {
						AppFlowController.openReminderDialog(activityContext, 1000, ResUtil.getString("common_reminder_title"),ResUtil.getString("queuing_take_queue_ticket_lbl_not_support_reminder_message"), ResUtil.getString("common_ok"), null);
						return;
					}

					case "TIC002": {
						AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_GET_NEW_TICKET_REMINDER, ResUtil.getString("cancel_current_ticket_lbl_reminder_title"), ResUtil.getString("cancel_current_ticket_lbl_reminder_message"), ResUtil.getString("cancel_current_ticket_btn_reminder_get_new_ticket"), ResUtil.getString("common_cancel"));
						return;
					}
					}
				}
				handleBasicError(activityContext, error);
			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE updateOption) {
				loadingController.dismiss();
				handleAppUpdate(activityContext, updateOption);
			}
		});
	}

	/**
	 * Sends the ticket request; the concierge's queue (ConciergeQueuingActivity) sends it with the
	 * SMS number instead.
	 */
	protected void requestTicket(int guestCount, boolean isForce, DiningWorker.TakeTableQueuingTicketCallback callback) {
		worker.takeTableQueuingTicket(disposableManager, 1, restaurantId, guestCount, isForce, callback);
	}

	private void startTicketCountdown() {
		// The loading overlay stays up until fetchTicketStatus or the timeout ends the request.
		loadingController.show();
		ticketStatus = "requesting";

		// The receiver is registered before the service starts, so the service's first broadcast
		// is not missed.
		registerReceiver(timerReceiver, new IntentFilter("DiningTableQueuingCountDownTimer"), Context.RECEIVER_NOT_EXPORTED);
		startService(new Intent(activityContext, DiningTableQueuingCountDownTimer.class));

		// Poll the ticket status every second until it is resolved or the timer runs out
		Handler pollHandler = new Handler();
		// This local handler is separate from pollHandler, so onPause does not stop it; it ends
		// only through PollRunnable's own checks.
		TicketPoller ticketPoller = new TicketPoller(this, pollHandler);
		pollHandler.postDelayed(ticketPoller.pollRunnable, 1000);
	}

	/**
	 * Queries the status of the single taken ticket for the current user and ends the request once
	 * the ticket or the shop state gives an answer.
	 */
	public final void fetchTicketStatus() {
		ticketIds.clear();
		ticketIds.add(ticketId);
		worker.getTableQueuingTicketStatus(disposableManager, UserController.getInstance().getUserId(), ticketIds, new DiningWorker.TableQueuingTicketStatusCallback() {
			@Override
			public void onSuccess(ArrayList<TableQueuingTicket> tableQueuingTickets, ArrayList<Restaurant> restaurants, String ticketStatus, int tierId, int currentTicketTier) {
				// Late responses are dropped once the request has ended or the timer has run out.
				if (!DiningTableQueuingActivity.this.ticketStatus.equals("requesting") || timerValue < 0) {
					return;
				}

				// Adopts the ticket's own tier so the group lookup and dialogs below refer to it.
				DiningTableQueuingActivity.this.tierId = tableQueuingTickets.get(0).getTierId();
				DiningTableQueuingActivity.this.ticketStatus = tableQueuingTickets.get(0).getStatus();
				codePrefix = tableQueuingTickets.get(0).getCodePrefix();
				queueNumber = tableQueuingTickets.get(0).getNum();

				// Refreshes the shop state and tier map the same way refreshRestaurantStatus does.
				restaurant.setRemoteTicketState(restaurants.get(0).getRemoteTicketState());
                restaurant.setEnableReservation(restaurants.get(0).getEnableReservation());
                restaurant.setShopConfig(restaurants.get(0).getShopConfig());
                restaurant.setKioskTicketOptions();
				restaurant.setTicketResumeIn();
				restaurant.setSeatingConstraint();

				if (restaurants.get(0).getTicketTiers() != null) {
					LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> groupMap = new LinkedHashMap<>();
					for (int i = 0; i < restaurants.get(0).getTicketTiers().size(); i++) {
						for (int j = 0; j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
							TableQueuingGroup item = restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().get(j);
							if (item.getMinCapacity() == item.getMaxCapacity()) {
								item.setTicketType(ObjectUtil.convertObjToStr(item.getMinCapacity()));
							} else if (j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size() - 1) {
								item.setTicketType(item.getMinCapacity() + "-" + item.getMaxCapacity());
							} else {
								item.setTicketType(item.getMinCapacity() + "+");
							}

							ArrayList<Integer> capacities = new ArrayList<>();
							for (int k = item.getMinCapacity(); k <= item.getMaxCapacity(); k ++) {
								if (restaurant.getKioskTicketOptions().contains(k) && !capacities.contains(k)) {
									capacities.add(k);
								}
							}
							item.setCapacities(capacities);
						}

						groupMap.put(restaurants.get(0).getTicketTiers().get(i).getId(), restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups());
					}
					restaurant.setTicketTierMap(groupMap);
				} else {
					restaurant.setTicketTierMap(new LinkedHashMap<>());
				}

				// Finds the group with the ticket's code prefix in that tier to read its current
				// ticket for the express dialog; currentTicket keeps its old value if no group
				// matches.
				if (restaurant.getTicketTierMap().get(DiningTableQueuingActivity.this.tierId) != null) {
					for (TableQueuingGroup item : restaurant.getTicketTierMap().get(DiningTableQueuingActivity.this.tierId)) {
						if (item.getCodePrefix().equals(codePrefix)) {
							currentTicket = item.getCurrentTicket();
							break;
						}
					}
				}

				// In "normal" state only "waiting" and "expired" end the request by clearing
				// ticketStatus and stopping the countdown.
				if (restaurant.getRemoteTicketState().equals("normal")) {
					switch (DiningTableQueuingActivity.this.ticketStatus) {
					case "waiting": {
						loadingController.dismiss();
						DiningTableQueuingActivity.this.ticketStatus = "";
						stopService(new Intent(activityContext, DiningTableQueuingCountDownTimer.class));
						if (!reminderShown) {
							reminderShown = true;
							// The first key of the tier map, in server order, or -1 when the map
							// is empty. A ticket in that tier gets the regular success dialog; any
							// other tier gets the express dialog with currentTicket and
							// queueNumber.
							int firstTierId = -1;
							Iterator<Integer> iterator = restaurant.getTicketTierMap().keySet().iterator();
							if (iterator.hasNext()) {
								firstTierId = iterator.next();
							}
							if (DiningTableQueuingActivity.this.tierId == firstTierId) {
								AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_TAKE_TICKET_SUCCESS_REMINDER, ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_title"), String.format(ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_message"), "5"), ResUtil.getString("common_ok"), null);
							} else {
								router.openTakeExpressTicketSuccessReminderDialog(Constants.DINING_TABLE_QUEUE_TAKE_EXPRESS_TICKET_SUCCESS_REMINDER, ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_title"), String.format(ResUtil.getString("queuing_take_queue_ticket_lbl_success_reminder_express_message"), "5"), currentTicket, queueNumber, ResUtil.getString("common_ok"), null);
							}
						}
						DIYDebug.log("Success to get ticket: " + queueNumber + "...");
						break;
					}

					case "expired": {
						loadingController.dismiss();
						DiningTableQueuingActivity.this.ticketStatus = "";
						stopService(new Intent(activityContext, DiningTableQueuingCountDownTimer.class));
						AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_TAKE_TICKET_FAIL_REMINDER, ResUtil.getString("common_reminder_title"), ResUtil.getString("queuing_take_queue_ticket_lbl_fail_reminder_message"), ResUtil.getString("common_ok"), null);
						DIYDebug.log("Fail to get ticket: " + queueNumber + "...");
						break;
					}
					}

					return;
				}

				// Outside "normal" state the request ends: "disable" shows the ticket-unavailable
				// reminder and other states show the state dialog.
				loadingController.dismiss();
				DiningTableQueuingActivity.this.ticketStatus = "";
				stopService(new Intent(activityContext, DiningTableQueuingCountDownTimer.class));
				if (restaurant.getRemoteTicketState().equals("disable")) {
					AppFlowController.openReminderDialog(activityContext, Constants.DINING_TABLE_QUEUE_TICKET_UNAVAILABLE_REMINDER, ResUtil.getString("common_reminder_title"), ResUtil.getString("queuing_take_queue_ticket_lbl_ticket_unavailable_reminder_message"), ResUtil.getString("common_ok"), null);
				} else {
					showTicketStateDialog();
				}
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {

			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE updateOption) {

			}
		});
	}

	/**
	 * Receives the countdown service's ticks; each tick's value is stored in timerValue, and -1
	 * while a request is pending ends it with the failure reminder.
	 */
	public BroadcastReceiver timerReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && intent.getExtras() != null) {
				timerValue = intent.getLongExtra("timer", 0);
				if (timerValue == -1) {
					DIYDebug.log("Time out to get ticket status...");
					if (ticketStatus.equals("requesting")) {
						loadingController.dismiss();
						ticketStatus = "";
						stopService(new Intent(context, DiningTableQueuingCountDownTimer.class));
						AppFlowController.openReminderDialog(DiningTableQueuingActivity.this, Constants.DINING_TABLE_QUEUE_TAKE_TICKET_FAIL_REMINDER, ResUtil.getString("common_reminder_title"), ResUtil.getString("queuing_take_queue_ticket_lbl_fail_reminder_message"), ResUtil.getString("common_ok"), null);
						DIYDebug.log("Fail to get ticket: " + queueNumber + "...");
					}
				}
			}
		}
	};
}
