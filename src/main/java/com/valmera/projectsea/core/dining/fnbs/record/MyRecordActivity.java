/*
 * Shows the signed-in user's dining records in three tabs: queue tickets, table reservations and
 * food orders. The three tabs share one adapter and three lists. Each tab switch sets currentTab,
 * empties the other two lists, hides both the list and the empty view, and then asks DiningWorker
 * for fresh data. Each callback drops its result if the user has moved to another tab since the
 * request. While the queue tab is active, a Handler reloads the tickets every 10 seconds. A
 * reservation-cancel event reloads the reservations tab, and analytics events are logged on screen
 * views and tab clicks.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

public class MyRecordActivity extends BaseAppCompatActivity {
	/**
	 * These values are the tab positions in the TabLayout, the values of the "tab" intent extra,
	 * and the cases in the click, switch and analytics code, so their order must match the tabs in
	 * the layout.
	 */
	public static final int QUEUING = 0;

	public static final int RESERVATION = 1;

	public static final int FOOD_ORDERING = 2;

	private Context context;
	/**
	 * Stays false until the first onResume. That first call comes right after onCreate, which has
	 * already loaded data, so only later resumes reload.
	 */
	private boolean hasResumed;

	/**
	 * Created only in startRefreshTimer, so it stays null until the queue tab has been shown once,
	 * for example when the screen opens on the reservation tab.
	 */
	private Handler handler;
	private Disposable eventDisposable;
	private Runnable refreshTimerRunnable;

	private DiningWorker worker;
	private DiningRouter router;
	private TabLayout tabLayout;
	private View emptyView;
	private View listView;

	private ImageView emptyIcon;
	private TextView emptyTitle;
	private TextView lastUpdatedText;
	private RecyclerView recyclerView;
	/**
	 * Receives the same three list instances that the load callbacks later clear and refill in
	 * place before calling notifyDataSetChanged. The fields are never reassigned after init.
	 */
	private MyRecordItemAdapter adapter;
	private ArrayList<TableQueuingTicket> queuingTickets;
	private ArrayList<TableReservation> reservations;
	private ArrayList<FoodOrderCart> foodOrders;

	/**
	 * Read by every async callback and by the analytics fillers. A callback only publishes its
	 * result when this still names its own tab.
	 */
	private int currentTab;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_record_list);

		context = this;
		hasResumed = false;
		// With no extra the screen opens on queuing. Any value other than RESERVATION or
		// FOOD_ORDERING also falls through to the queuing branch below.
		currentTab = getIntent().getIntExtra("tab", QUEUING);
		init();

		// Selecting tab 1 or 2 fires onTabSelected, which loads the data and logs. The first tab
		// starts out selected, so selecting it would not reach that listener, and the else branch
		// loads and logs directly.
		if (currentTab == RESERVATION) {
			tabLayout.getTabAt(RESERVATION).select();
		} else if (currentTab == FOOD_ORDERING) {
			tabLayout.getTabAt(FOOD_ORDERING).select();
		} else {
			showQueuingTickets();
			logScreenView();
		}
		// Reloads the reservation list when a cancellation succeeds elsewhere. The subscription is
		// disposed in onDestroy.
		eventDisposable = K11HomeEvent.INSTANCE.getOnFnbReservationCancelSuccessEvent().subscribe(this::onReservationCancelled);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (eventDisposable != null) {
			eventDisposable.dispose();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (hasResumed) {
			if (currentTab == QUEUING) {
				loadQueuingTickets();
				// Removing any pending post before posting keeps a single 10-second chain running,
				// rather than two chains both reloading.
				handler.removeCallbacks(refreshTimerRunnable);
				// start refresh per 10s
				handler.postDelayed(refreshTimerRunnable, 10 * 1000);
			}
			logScreenView();
		} else {
			hasResumed = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Only the queue tab runs the timer; the other tabs already removed it when they were
		// shown.
		if (currentTab == QUEUING) {
			handler.removeCallbacks(refreshTimerRunnable);
		}
	}

	private void init() {
		router = new DiningRouter(context);
		worker = new DiningWorker(new ServerSource());

		ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
		actionBarController.setBackgroundColor(Color.WHITE);
		// Closing goes through onBackPressed, so it uses the same slide-down animation as the
		// system back key.
		actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				onBackPressed();
			}
		});
		actionBarController.setTitle(0, ResUtil.getString("my_ticket_lbl_title"), ResUtil.getColor(R.color.basic_text));
		actionBarController.setRightButtonVisibility(View.GONE);
		actionBarController.setRightImageButtonVisibility(View.GONE);

		tabLayout = findViewById(R.id.lo_my_record_list_tab);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();

				switch (position) {
					case QUEUING:
						showQueuingTickets();
						break;
					case RESERVATION:
						showReservations();
						break;
					case FOOD_ORDERING:
						showFoodOrdering();
						break;
				}
				logScreenView();
				logTabClick();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		// Gives each tab a custom title view. The titles are chosen by index, so a tab beyond
		// index 2 would keep the layout's default text.
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			View view = LayoutInflater.from(context).inflate(R.layout.my_record_list_tab_item, tabLayout, false);
			tab.setCustomView(view);
			TextView title = view.findViewById(R.id.tv_my_record_list_tab_item_title);

			switch (i) {
				case QUEUING:
					title.setText(ResUtil.getString("my_ticket_lbl_tab_queuing"));
					break;
				case RESERVATION:
					title.setText(ResUtil.getString("my_ticket_lbl_tab_reservation"));
					break;
				case FOOD_ORDERING:
					title.setText(ResUtil.getString("my_record_lbl_tab_food_ordering"));
					break;
			}
		}

		emptyView = findViewById(R.id.lo_my_record_list_empty);
		emptyView.setVisibility(View.GONE);
		listView = findViewById(R.id.lo_my_record_list);
		listView.setVisibility(View.GONE);
		emptyIcon = findViewById(R.id.iv_my_record_list_empty_icon);
		emptyTitle = findViewById(R.id.tv_my_record_list_empty_title);
		lastUpdatedText = findViewById(R.id.tv_my_record_queuing_last_updated_at);

		recyclerView = findViewById(R.id.rv_my_record_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		queuingTickets = new ArrayList<>();
		reservations = new ArrayList<>();
		foodOrders = new ArrayList<>();

		// Finds the widest status label in 15dp default-typeface text, across the four queue
		// statuses and the seven food-order statuses. The adapter gets this width so that every
		// status fits in one column. For example, if "Seated" measures 40px and "Cancelled" 70px,
		// totalWidth ends at 70.
		Paint tempPaint = new Paint();
		Rect tempRect1 = new Rect();
		Rect tempRect2 = new Rect();
		tempPaint.setTypeface(Typeface.DEFAULT);
		tempPaint.setTextSize(LayoutUtil.dpToPx(15.0f));
		tempPaint.getTextBounds(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_seated"),
				0, ResUtil.getString("my_ticket_lbl_queuing_ticket_status_seated").length(), tempRect1);
		// The first label sets the starting maximum. tempRect2 is reused for every later label and
		// only widens totalWidth.
		float totalWidth = tempRect1.width();
		tempPaint.getTextBounds(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_expired"),
				0, ResUtil.getString("my_ticket_lbl_queuing_ticket_status_expired").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_cancelled"),
				0, ResUtil.getString("my_ticket_lbl_queuing_ticket_status_cancelled").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_skipped"),
				0, ResUtil.getString("my_ticket_lbl_queuing_ticket_status_skipped").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}

		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_waiting"),
				0, ResUtil.getString("my_record_lbl_fo_status_waiting").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_preparing"),
				0, ResUtil.getString("my_record_lbl_fo_status_preparing").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_ready"),
				0, ResUtil.getString("my_record_lbl_fo_status_ready").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_picked_up"),
				0, ResUtil.getString("my_record_lbl_fo_status_picked_up").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_delivered"),
				0, ResUtil.getString("my_record_lbl_fo_status_delivered").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_waived"),
				0, ResUtil.getString("my_record_lbl_fo_status_waived").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}
		tempPaint.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_declined"),
				0, ResUtil.getString("my_record_lbl_fo_status_declined").length(), tempRect2);
		if (tempRect2.width() > totalWidth) {
			totalWidth = tempRect2.width();
		}

		adapter = new MyRecordItemAdapter(context, queuingTickets, reservations, foodOrders, totalWidth);
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(new OnSingleItemClickListener() {
			@Override
			public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Cancelled tickets stay in the list but tapping them opens nothing.
				if (currentTab == QUEUING) {
					if (!queuingTickets.get(position).getStatus().
							equals("cancelled")) {
						router.openMyTableQueuingTicketDetailPage(queuingTickets.get(position).getId(),
								queuingTickets.get(position).getRestaurant());
					}

				} else if (currentTab == RESERVATION) {
					router.openMyTableReservationDetailPage(reservations.get(position).getReservationNumber(),
							reservations.get(position).getRestaurant());

				} else if (currentTab == FOOD_ORDERING) {
					// Rows past the last order open the order history. With 3 orders, positions 0
					// to 2 open an order and position 3 opens the history page.
					if (position < foodOrders.size()) {
						router.openFOOrderPage(foodOrders.get(position).getState(),
								foodOrders.get(position).getId());
					} else {    //last item (order History)
						router.openMyOrderHistoryPage();
					}
				}
			}
		});
	}

	/**
	 * Sets currentTab first so that in-flight callbacks for other tabs discard their results. It
	 * clears the other lists so that rows from the old tab do not show under the new view type,
	 * whose value is the tab index plus one.
	 */
	private void showQueuingTickets() {
		currentTab = QUEUING;
		lastUpdatedText.setVisibility(View.VISIBLE);
		recyclerView.setClipToPadding(true);
		adapter.setViewType(1);
		reservations.clear();
		foodOrders.clear();
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);

		loadQueuingTickets();
		// Starts a new Handler and runnable each time. Leaving the tab through showReservations or
		// showFoodOrdering removes the pending post.
		startRefreshTimer();
	}

	private void showReservations() {
		currentTab = RESERVATION;
		lastUpdatedText.setVisibility(View.GONE);
		recyclerView.setClipToPadding(false);
		adapter.setViewType(2);
		queuingTickets.clear();
		foodOrders.clear();
		adapter.notifyDataSetChanged();

		// Null when the queue tab was never shown, since only startRefreshTimer creates the
		// handler.
		if (handler != null) {
			handler.removeCallbacks(refreshTimerRunnable);
		}

		emptyView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);

		loadReservations();
	}

	private void showFoodOrdering() {
		currentTab = FOOD_ORDERING;
		lastUpdatedText.setVisibility(View.GONE);
		recyclerView.setClipToPadding(false);
		adapter.setViewType(3);
		queuingTickets.clear();
		reservations.clear();
		adapter.notifyDataSetChanged();

		if (handler != null) {
			handler.removeCallbacks(refreshTimerRunnable);
		}
		emptyView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);

		loadFoodOrders();
	}

	private void loadQueuingTickets() {
		// The callback runs both for tab switches and for each timer tick.
		worker.getMyTableQueuingTickets(disposableManager, UserController.getInstance().getUserId(),
				"0", new DiningWorker.MyTableQueuingTicketCallback() {
					@Override
					public void onSuccess(ArrayList<TableQueuingTicket> tickets,
							ArrayList<Restaurant> restaurants,
							String lastUpdatedTime) {
						if (tickets == null) tickets = new ArrayList<>();
						if (restaurants == null) restaurants = new ArrayList<>();

						// Swaps each ticket's restaurant for the full record with the same remote
						// id; the first match wins. A ticket with no matching restaurant keeps the
						// one it came with.
						for (int i = 0; i < tickets.size(); i++) {
							for (Restaurant r : restaurants) {
								if (tickets.get(i).getRestaurant().getRemoteId() == r.getRemoteId()) {
									tickets.get(i).setRestaurant(r);
									tickets.set(i, tickets.get(i));
									break;
								}
							}
						}

						// Builds the per-restaurant ticket data. This runs even if the tab has
						// changed, but the result is then discarded at the currentTab check.
						for (TableQueuingTicket t : tickets) {
							t.getRestaurant().setKioskTicketOptions();
							t.getRestaurant().setTicketResumeIn();
							t.getRestaurant().setSeatingConstraint();
							if (t.getRestaurant().getTicketTiers() != null) {
								LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> tempHashMap = new LinkedHashMap<>();
								for (int i = 0; i < t.getRestaurant().getTicketTiers().size(); i++) {
									for (int j = 0; j < t.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
										TableQueuingGroup tempGroup = t.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups().get(j);
										// Builds a party-size label. Equal bounds give a single
										// number, such as "4". Otherwise every group but the last
										// in its tier gets a range and the last gets an open end.
										// For example, groups 1-2, 3-4 and 5-8 become "1-2", "3-4"
										// and "5+".
										if (tempGroup.getMinCapacity() == tempGroup.getMaxCapacity()) {
											tempGroup.setTicketType(ObjectUtil.convertObjToStr(tempGroup.getMinCapacity()));
										} else {
											if (j < t.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups().size() - 1) {
												tempGroup.setTicketType(tempGroup.getMinCapacity() + "-" + tempGroup.getMaxCapacity());
											} else {
												tempGroup.setTicketType(tempGroup.getMinCapacity() + "+");
											}
										}

										// Keeps only the sizes in [min, max] that are also kiosk
										// options, in ascending order with no repeats. For
										// example, min 3, max 5 and options [2, 4, 5] give [4, 5].
										// A min above max gives an empty list.
										ArrayList<Integer> tempCapacityList = new ArrayList<>();
										for (int k = tempGroup.getMinCapacity(); k <= tempGroup.getMaxCapacity(); k++) {
											if (t.getRestaurant().getKioskTicketOptions().contains(k)) {
												if (!tempCapacityList.contains(k)) {
													tempCapacityList.add(k);
												}
											}
										}
										tempGroup.setCapacities(tempCapacityList);
									}
									// Keyed by tier id in tier order. A repeated id replaces the
									// earlier groups but keeps the first position.
									tempHashMap.put(t.getRestaurant().getTicketTiers().get(i).getId(),
											t.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups());
								}
								t.getRestaurant().setTicketTierMap(tempHashMap);
							} else {
								// An empty map rather than null, for restaurants that have no
								// tiers.
								t.getRestaurant().setTicketTierMap(new LinkedHashMap<>());
							}
						}

						if (currentTab != QUEUING) return;
						queuingTickets.clear();
						queuingTickets.addAll(tickets);
						adapter.notifyDataSetChanged();

						if (tickets.size() > 0) {
							emptyView.setVisibility(View.GONE);
							listView.setVisibility(View.VISIBLE);

						} else {
							emptyView.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
							emptyIcon.setImageResource(R.drawable.empty_queuing);
							emptyTitle.setText(ResUtil.getString("my_record_lbl_empty_queuing"));
						}

						if (currentTab == QUEUING) {
							// Parses the server time with the zone pattern and reformats it with
							// the localized date-time format inside the "last updated" label.
							lastUpdatedText.setText(String.format(ResUtil.getString("my_ticket_lbl_queuing_last_updated_at"),
									TimeUtil.getDateStr(TimeUtil.getDate(lastUpdatedTime,
											"yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_datetime_format"))));
						}
					}

					// Unlike the reservation and food-order loads, failures and app-update notices
					// are not passed on here, so a failed tick leaves the last list on screen.
					@Override
					public void onFail(com.valmera.projectsea.base.model.Error error) {

					}

					@Override
					public void onAppUpdate(Constants.APP_UPDATE data) {

					}
				});
	}

	private void loadReservations() {
		worker.getMyTableReservations(disposableManager, UserController.getInstance().getUserId(),
				new DiningWorker.MyTableReservationsCallback() {
					@Override
					public void onSuccess(ArrayList<TableReservation> reservations,
							ArrayList<Restaurant> restaurants) {
						if (reservations == null) reservations = new ArrayList<>();
						if (restaurants == null) restaurants = new ArrayList<>();

						for (int i = 0; i < reservations.size(); i++) {
							for (Restaurant r : restaurants) {
								// Reservations match on getRestaurantId against getId, not on the
								// remote ids used for queue tickets.
								if (reservations.get(i).getRestaurantId() == r.getId()) {
									reservations.get(i).setRestaurant(r);
									reservations.set(i, reservations.get(i));
									break;
								}
							}
						}

						if (currentTab != RESERVATION) return;
						// The parameter shadows the field, so the qualified name is needed to
						// reach the adapter's list.
						MyRecordActivity.this.reservations.clear();
						MyRecordActivity.this.reservations.addAll(reservations);
						adapter.notifyDataSetChanged();

						if (reservations.size() > 0) {
							emptyView.setVisibility(View.GONE);
							listView.setVisibility(View.VISIBLE);

						} else {
							emptyView.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
							emptyIcon.setImageResource(R.drawable.empty_reservation);
							emptyTitle.setText(ResUtil.getString("my_record_lbl_empty_reservation"));
						}
					}

					@Override
					public void onFail(com.valmera.projectsea.base.model.Error error) {
						handleBasicError(context, error);
					}

					@Override
					public void onAppUpdate(Constants.APP_UPDATE data) {
						handleAppUpdate(context, data);
					}
				});
	}

	private void loadFoodOrders() {
		// Asks for upcoming orders only, and passes no user id, unlike the other two loads.
		worker.getMyFoodOrders(disposableManager, "upcoming", new DiningWorker.MyFoodOrdersCallback() {
			@Override
			public void onSuccess(ArrayList<FoodOrderCart> orders) {
				if (orders == null) orders = new ArrayList<>();

				if (currentTab != FOOD_ORDERING) return;
				foodOrders.clear();
				foodOrders.addAll(orders);
				adapter.notifyDataSetChanged();

				// No empty state is used here. The list is shown even with zero orders, and the
				// click handler treats any row past the orders as the order-history entry.
				listView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {
				handleBasicError(context, error);

			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE data) {
				handleAppUpdate(context, data);

			}
		});
	}

	private void startRefreshTimer() {
		// The no-argument Handler binds to the calling thread's looper, which is the main thread
		// here, so loads and list updates run on the UI thread.
		handler = new Handler();
		refreshTimerRunnable = new Runnable() {
			@Override
			public void run() {
				// The runnable reposts itself every 10 seconds until it is removed, or until the
				// activity is destroyed and the chain ends on its next run.
				if (!((Activity) context).isDestroyed()) {
					loadQueuingTickets();

					handler.postDelayed(refreshTimerRunnable, 10 * 1000);
				}
			}
		};
		handler.postDelayed(refreshTimerRunnable, 10 * 1000);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
	}

	/**
	 * The event can arrive on any tab. Only the reservation tab reloads; the other tabs load
	 * reservations again when they switch to it. The throws clause fits the RxJava consumer
	 * signature.
	 */
	private void onReservationCancelled(String id) throws Throwable {
		if (currentTab == RESERVATION) {
			showReservations();
		}
	}

	/**
	 * The filler reads currentTab, so it is called only after the show methods have set it.
	 */
	private void logScreenView() {
		MyRecordActivity activity = this;
		getAnalyticsTracker().logEvent("screen_view", bundle -> activity.fillScreenViewBundle(bundle));
	}

	private void logTabClick() {
		MyRecordActivity activity = this;
		getAnalyticsTracker().logEvent("tab_click", bundle -> activity.fillTabClickBundle(bundle));
	}

	/**
	 * Cases 0 to 2 equal the tab constants. Returning null fills the Unit result type of the
	 * Kotlin lambda.
	 */
	private Unit fillTabClickBundle(Bundle bundle) {
		String sectionTab = "";
		switch (currentTab) {
			case 0:
				sectionTab = ResUtil.getString("my_ticket_lbl_tab_queuing");
				break;
			case 1:
				sectionTab = ResUtil.getString("my_ticket_lbl_tab_reservation");
				break;
			case 2:
				sectionTab = ResUtil.getString("my_record_lbl_tab_food_ordering");
				break;
		}
		bundle.putString("section_tab", sectionTab);
		bundle.putString("section_name", "");
		bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
		bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
		return null;
	}

	/**
	 * Any currentTab outside 0 to 2 logs an empty screen name.
	 */
	private Unit fillScreenViewBundle(Bundle bundle) {
		String screenName = "";
		switch (currentTab) {
			case 0:
				screenName = "k11-taste-record-queue-list";
				break;
			case 1:
				screenName = "k11-taste-record-reserve-list";
				break;
			case 2:
				screenName = "k11-taste-record-order-list";
				break;
		}

		bundle.putString("screen_category_pageid", "k11-taste");
		bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
		bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
		bundle.putString("screen_name", screenName);
		return null;
	}

}
