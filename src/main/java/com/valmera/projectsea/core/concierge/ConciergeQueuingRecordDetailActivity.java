/*
 * Shows one table-queuing ticket for the signed-in user and keeps it current while the screen is
 * open. onCreate reads the ticket id from the launching Intent, builds the views, fetches status
 * once, and then polls every 10 seconds through a shared Handler and Runnable. Each successful
 * fetch replaces the ticket and restaurant fields, rebuilds the restaurant's tier-to-groups map
 * and redraws everything in renderTicket. Cancelling first goes through a reminder dialog whose
 * result comes back in onActivityResult, which stops polling before calling cancelTicket. A failed
 * cancel restarts polling; a successful one closes the screen.
 */
package com.valmera.projectsea.core.concierge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

public class ConciergeQueuingRecordDetailActivity extends BaseAppCompatActivity {
  private DiningWorker worker;
  private ActionBarController actionBarController;
  private LoadingView loadingView;
  /**
   * Always holds exactly one id, the "ticket_id" Intent extra, because the status call takes a
   * list.
   */
  private ArrayList<Integer> ticketIds;
  /**
   * Formatted server time of the latest successful fetch, shown in the "last updated" label.
   */
  private String lastUpdatedText;
  private TextView topNameText;
  private TextView topLocationText;
  private TextView nameText;
  private TextView locationText;
  private TextView ticketStatusText;
  private TextView ticketTimeText;
  private TextView lastUpdatedAtText;
  private TextView currentTicketText;
  private TextView myTicketText;
  private ImageView qrCodeImage;
  private TextView ticketResumeText;
  private View cancelLayout;
  private Context context;
  private TableQueuingTicket ticket;
  private Restaurant restaurant;
  /**
   * Pixel width of the widest of the four status labels, measured once in initViews so the status
   * badge keeps one width whatever the status.
   */
  private float ticketTextWidth;
  /**
   * Created in startAutoRefresh during onCreate, so it is non-null by the time the cancel
   * callbacks or onActivityResult use it.
   */
  private Handler handler;
  /**
   * Fetches status and then reposts itself. Removing it from the handler stops the polling loop.
   */
  private Runnable refreshRunnable;

  /**
   * Must run after setContentView, because every findViewById here expects the detail layout. It
   * sets up two action bars: a fixed one over the header with only a white back icon, and a white
   * one whose opacity follows the scroll position.
   */
  public final void initViews() {
    worker = new DiningWorker(new ServerSource());
    loadingView = findViewById(R.id.lo_concierge_queuing_record_detail_loading);
    ActionBarController commonActionBarController = new ActionBarController(
        findViewById(R.id.lo_common_action_bar));
    // No click listener is passed here. Only the fading action bar gets an onBackPressed handler.
    commonActionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), null);
    commonActionBarController.setTitleVisibility(View.GONE);
    commonActionBarController.setRightImageButtonVisibility(View.GONE);
    commonActionBarController.setRightButtonVisibility(View.GONE);

    actionBarController = new ActionBarController(
        findViewById(R.id.lo_concierge_queuing_record_detail_menu));

    // Init Action Bar Transparent
    actionBarController.setAlpha(0);
    actionBarController.setBackgroundColor(Color.WHITE);
    actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        onBackPressed();
      }
    });
    actionBarController.setRightImageButtonVisibility(View.GONE);
    actionBarController.setRightButtonVisibility(View.GONE);

    // Scales the header to a 158:375 height-to-width ratio of the screen. For example, at density
    // 3 on a 1080 px wide screen, 474 * 1080 / 1125 = 455 px with integer division.
    int headerHeight = (LayoutUtil.dpToPx(158) * LayoutUtil.getScreenWidth(this)) / LayoutUtil.dpToPx(375);
    FrameLayout frameLayout = findViewById(R.id.lo_concierge_queuing_record_detail_top);
    frameLayout.getLayoutParams().height = headerHeight;

    ((ObservableScrollView) findViewById(R.id.sv_concierge_queuing_record_detail))
        .setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
          @Override
          public void onScrollChanged(
              ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
            // Full opacity once the header has scrolled up to within 48 dp of its bottom edge.
            // With the 455 px header and 144 px for 48 dp, that is y >= 311.
            if (y >= headerHeight - LayoutUtil.dpToPx(48)) {
              actionBarController.setAlpha(1f);
            } else if (y < (int) (headerHeight / 1.75)) {
              actionBarController.setAlpha(0f);
            } else {
              // Between the two thresholds, opacity rises linearly over 48 dp. For example, y =
              // 290 gives (290 - 260) / 144 ≈ 0.21.
              actionBarController.setAlpha(((float) y - (int) (headerHeight / 1.75)) / LayoutUtil.dpToPx(48));
            }
          }
        });

    topNameText = findViewById(R.id.tv_concierge_queuing_record_detail_top_name);
    topLocationText = findViewById(R.id.tv_concierge_queuing_record_detail_top_location);
    nameText = findViewById(R.id.tv_concierge_queuing_record_detail_name);
    locationText = findViewById(R.id.tv_concierge_queuing_record_detail_location);
    ticketStatusText = findViewById(R.id.tv_concierge_queuing_record_detail_ticket_status);
    // Hidden until renderTicket knows the status.
    ticketStatusText.setVisibility(View.GONE);
    Paint fontPaint = new Paint();
    Rect bounds = new Rect();
    Rect temp3 = new Rect();
    fontPaint.setTypeface(Typeface.DEFAULT);
    // Measures the labels at 15 dp in the default typeface. This is assumed to match the status
    // TextView's style, or the computed width would not fit the rendered text.
    fontPaint.setTextSize(LayoutUtil.dpToPx(15));
    fontPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated"), 0,
        ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated").length(), bounds);
    // Keeps the largest width over the seated, expired, cancelled and skipped labels. temp3 is
    // reused for each comparison.
    ticketTextWidth = bounds.width();
    fontPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired"), 0,
        ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired").length(), temp3);
    if (temp3.width() > ticketTextWidth) {
      ticketTextWidth = temp3.width();
    }
    fontPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled"), 0,
        ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled").length(), temp3);
    if (temp3.width() > ticketTextWidth) {
      ticketTextWidth = temp3.width();
    }
    fontPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped"), 0,
        ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped").length(), temp3);
    if (temp3.width() > ticketTextWidth) {
      ticketTextWidth = temp3.width();
    }
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ticketStatusText.getLayoutParams();
    // Adds 11 dp of room on each side of the widest label.
    layoutParams.width = (int) ticketTextWidth + LayoutUtil.dpToPx(11) * 2;
    ticketStatusText.setLayoutParams(layoutParams);
    ticketTimeText = findViewById(R.id.tv_concierge_queuing_record_detail_ticket_time);
    lastUpdatedAtText = findViewById(R.id.tv_concierge_queuing_record_detail_last_updated_at);
    TextView currentTicketTitleText = findViewById(R.id.tv_concierge_queuing_record_detail_current_ticket_title);
    currentTicketTitleText.setText(ResUtil.getString("my_concierge_ticket_detail_lbl_current_ticket"));
    currentTicketText = findViewById(R.id.tv_concierge_queuing_record_detail_current_ticket);
    TextView myTicketTitleText = findViewById(R.id.tv_concierge_queuing_record_detail_my_ticket_title);
    myTicketTitleText.setText(ResUtil.getString("my_concierge_ticket_detail_lbl_my_ticket"));
    myTicketText = findViewById(R.id.tv_concierge_queuing_record_detail_my_ticket);
    qrCodeImage = findViewById(R.id.iv_concierge_queuing_record_detail_qr_code);
    ticketResumeText = findViewById(R.id.tv_concierge_queuing_record_detail_ticket_resume);

    cancelLayout = findViewById(R.id.lo_concierge_queuing_record_detail_cancel);
    // Shown only for tickets whose status is "waiting", in renderTicket.
    cancelLayout.setVisibility(View.GONE);
    Button cancelBtn = findViewById(R.id.btn_concierge_queuing_record_detail_cancel);
    cancelBtn.setText(ResUtil.getString("my_concierge_ticket_detail_btn_cancel_ticket"));
    cancelBtn.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Logs the tap before asking for confirmation, so the event fires even if the user then
        // declines.
        getAnalyticsTracker().logEvent("koncierge_ticketing_cancellation", b -> addCancelTicketParams(b)
        );
        // Only opens a confirmation dialog. The actual cancel happens in onActivityResult when
        // this request code returns RESULT_OK.
        AppFlowController.openReminderDialog(context, Constants.REMINDER_CONCIERGE_QUEUING_CANCEL_TICKET,
            ResUtil.getString("common_reminder_title"),
            ResUtil.getString("my_concierge_ticket_detail_lbl_cancel_reminder_message"),
            ResUtil.getString("my_concierge_ticket_detail_lbl_cancel_reminder_cancel"),
            ResUtil.getString("common_cancel"));
      }
    });
  }

  /**
   * Requires ticket to be non-null, which holds once the confirm button could be shown. Polling
   * has already been stopped by the caller, so each outcome must either restart it or leave the
   * screen.
   */
  public final void cancelTicket() {
    if (loadingView != null) {
      loadingView.show();
    }
    worker.cancelMyTableQueuingTicket(disposableManager, UserController.getInstance().getUserId(),
        ticket.getId(), new Worker.GeneralCallback() {
          @Override
          public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
            if (loadingView != null) {
              loadingView.dismiss();
            }
            // The base class handles the required-app-update case. Polling is not restarted on
            // this path.
            handleAppUpdate(context, appUpdate);
          }

          @Override
          public void onFail(Error error) {
            if (loadingView != null) {
              loadingView.dismiss();
            }
            // Resumes the 10-second polling that onActivityResult stopped before cancelling.
            handler.postDelayed(refreshRunnable, 10 * 1000);
            if (error.getType() instanceof ErrorType.Custom) {
              String code = ((ErrorType.Custom) error.getType()).getCode();
              // This error code gets its own "cannot cancel" dialog instead of the generic error
              // handling. The return skips handleBasicError.
              if (code.equals("FNBS003")) {
                AppFlowController.openReminderDialog(context, Constants.REMINDER_CONCIERGE_QUEUING_TICKET_CANNOT_CANCEL,
                    ResUtil.getString("common_reminder_title"),
                    ResUtil.getString("my_concierge_ticket_detail_lbl_cannot_cancel_reminder_message"),
                    ResUtil.getString("common_ok"), null);
                return;
              }
            }
            handleBasicError(context, error);
          }

          @Override
          public void onSuccess() {
            if (loadingView != null) {
              loadingView.dismiss();
            }
            // Broadcasts the cancelled ticket id before closing, so other screens can update.
            K11HomeEvent.INSTANCE.notifyFnbQueuingTicketCancelSuccess(ticket.getId());
            onBackPressed();
          }
        });
  }

  /**
   * Redraws the whole screen from the current ticket and restaurant fields. The caller guarantees
   * ticket is non-null, and getStatus() must also be non-null for the equals calls. The
   * restaurant-dependent parts are skipped when restaurant is null, so those views keep their
   * previous text.
   */
  public final void renderTicket() {
    if (restaurant != null) {
      // Init Action bar Colour tone and title
      actionBarController.setTitle(0, this.restaurant.getName(),
          ResUtil.getColor(R.color.basic_text));
      // Glide is only started while the Activity can still take a load. The banner uses the
      // restaurant's logo URL.
      if (ResUtil.isValidContextForGlide(this)) {
        Glide.with(context.getApplicationContext())
            .load(this.restaurant.getLogoUrl())
            .placeholder(R.drawable.placeholder)
            .into((ImageView) findViewById(R.id.iv_concierge_queuing_record_detail_banner));
      }
      // Init top info
      topNameText.setText(this.restaurant.getName());
      topLocationText.setText(this.restaurant.getLocation());
      // Init bottom info
      nameText.setText(this.restaurant.getName());
      locationText.setText(this.restaurant.getLocation());
    }
    // Init ticket
    ticketStatusText.setVisibility(View.VISIBLE);
    // Four known statuses each get their own label and colour. Any other value, including
    // "waiting", hides the badge.
    if (ticket.getStatus().equals("seated")) {
      ticketStatusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated"));
      ticketStatusText.setTextColor(Color.parseColor("#4A90E2"));
    } else if (ticket.getStatus().equals("expired")) {
      ticketStatusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired"));
      ticketStatusText.setTextColor(Color.parseColor("#8E8E93"));
    } else if (ticket.getStatus().equals("cancelled")) {
      ticketStatusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled"));
      ticketStatusText.setTextColor(Color.parseColor("#FF3B30"));
    } else if (ticket.getStatus().equals("skipped")) {
      ticketStatusText.setText(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped"));
      ticketStatusText.setTextColor(Color.BLACK);
    } else {
      ticketStatusText.setVisibility(View.GONE);
    }
    // Parses the server time with an explicit zone offset and reformats it with the app's shared
    // date-time pattern.
    ticketTimeText.setText(String.format(ResUtil.getString(
        "my_concierge_ticket_detail_lbl_ticket_time"),
        TimeUtil.getDateStr(TimeUtil.getDate(ticket.getTime(), "yyyy-MM-dd HH:mm:ss Z"),
            ResUtil.getString("fnbs_general_datetime_format"))));
    lastUpdatedAtText.setText(String.format(ResUtil.getString(
        "my_concierge_ticket_detail_lbl_last_updated_at"), lastUpdatedText));
    if (restaurant != null) {
      // Looks up the groups for the ticket's tier in the map built in fetchTicketStatus. The first
      // group whose code prefix matches supplies the "current ticket" number. If nothing matches,
      // the previous text stays.
      if (restaurant.getTicketTierMap() != null && restaurant.getTicketTierMap().containsKey(ticket.getTierId())) {
        for (TableQueuingGroup group : restaurant.getTicketTierMap().get(ticket.getTierId())) {
          if (group.getCodePrefix().equals(ticket.getCodePrefix())) {
            currentTicketText.setText(group.getCurrentTicket());
            break;
          }
        }
      }
    }
    myTicketText.setText(ticket.getNum());
    // Init QR code
    Bitmap qrCodeBitmap = ImageUtil.encodeToQRCode(
        DataUtil.encryptData(EncryptedNdkUtil.INSTANCE.getUserInfoAesKey().getBytes(), ticket.getRealmTicketId()),
        LayoutUtil.dpToPx(178));
    if (qrCodeBitmap != null) {
      qrCodeImage.setImageBitmap(qrCodeBitmap);
    }
    if (restaurant != null) {
      // A value of zero or less means resuming the ticket is not allowed. Otherwise the number is
      // inserted into the "allow" message.
      if (restaurant.getTicketResumeIn() <= 0) {
        ticketResumeText.setText(ResUtil.getString("my_concierge_ticket_detail_show_queue_terms_lbl_ticket_resume_not_allow"));
      } else {
        ticketResumeText.setText(String.format(ResUtil.getString("my_concierge_ticket_detail_show_queue_terms_lbl_ticket_resume_allow"),
            ObjectUtil.convertObjToStr(restaurant.getTicketResumeIn())));
      }
    }
    // Cancelling is offered only while the ticket is still waiting. Every other status hides the
    // button.
    if (ticket.getStatus().equals("waiting")) {
      cancelLayout.setVisibility(View.VISIBLE);
    } else {
      cancelLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Requests the status of the single ticket in ticketIds. It runs once from onCreate and then on
   * every poll.
   */
  private void fetchTicketStatus() {
    worker.getTableQueuingTicketStatus(disposableManager, UserController.getInstance().getUserId(),
        ticketIds, new DiningWorker.TableQueuingTicketStatusCallback() {
          @Override
          public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
          }

          @Override
          public void onFail(Error error) {
            // Only the two listed custom codes react here. Any other failure is ignored, so
            // polling continues and retries 10 seconds later.
            if (error.getType() instanceof ErrorType.Custom) {
              String code = ((ErrorType.Custom) error.getType()).getCode();
              switch (code) {
                case "FNBS001":
                case "FNBS004":
                  // Stops polling for good. Dismissing the dialog returns through
                  // onActivityResult, which closes the screen.
                  ConciergeQueuingRecordDetailActivity.this.handler.removeCallbacks(refreshRunnable);
                  AppFlowController.openReminderDialog(context, Constants.REMINDER_CONCIERGE_QUEUING_TICKET_INVALID,
                      ResUtil.getString("common_reminder_title"),
                      ResUtil.getString("my_concierge_ticket_detail_lbl_ticket_invalid"),
                      ResUtil.getString("common_ok"), null);
                  break;
                default:
                  break;
              }
            }
          }

          @Override
          public void onSuccess(
              ArrayList<TableQueuingTicket> tableQueuingTickets,
              ArrayList<Restaurant> restaurants, String dateTime,
              int pageCount, int totalCount) {
            // Only the first ticket and restaurant are used. An empty or null list leaves the
            // previous value in place.
            if (tableQueuingTickets != null && tableQueuingTickets.size() > 0) {
              ticket = (tableQueuingTickets.get(0));
            }
            if (restaurants != null && restaurants.size() > 0) {
              restaurant = (restaurants.get(0));
              // These three setters take no arguments, so they derive their values from the
              // restaurant's own data. They must run before renderTicket reads getTicketResumeIn.
              restaurant.setKioskTicketOptions();
              restaurant.setTicketResumeIn();
              restaurant.setSeatingConstraint();
              if (restaurants.get(0).getTicketTiers() != null) {
                // Maps each tier id to its queuing groups, in server order. A repeated tier id
                // would keep only the last tier's groups. Each group's ticket type is first set
                // from its name.
                LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> ticketTierMap = new LinkedHashMap<>();
                for (int i = 0; i < restaurants.get(0).getTicketTiers().size(); i++) {
                  for (int j = 0; j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
                    TableQueuingGroup ticketGroup = restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().get(j);
                    ticketGroup.setTicketType(ticketGroup.getName());
                  }
                  ticketTierMap.put(restaurants.get(0).getTicketTiers().get(i).getId(), restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups());
                }
                restaurant.setTicketTierMap(ticketTierMap);
              } else {
                // An empty map, rather than null, so renderTicket's containsKey check simply finds
                // nothing.
                restaurant.setTicketTierMap(new LinkedHashMap<>());
              }
            }
            // Uses the server-supplied dateTime, not the device clock.
            lastUpdatedText = TimeUtil.getDateStr(TimeUtil.getDate(dateTime, "yyyy-MM-dd HH:mm:ss Z"),
                ResUtil.getString("fnbs_general_datetime_format"));
            // Nothing is drawn until at least one fetch has returned a ticket.
            if (ticket != null) {
              renderTicket();
            }
          }
        });
  }

  /**
   * Handler() binds to the calling thread's Looper. Since this is called from onCreate, that is
   * the main thread, so callbacks can touch views.
   */
  private void startAutoRefresh() {
    // Start a runnable to check the ticket status every 10 seconds
    handler = new Handler();
    refreshRunnable = new Runnable() {
      @Override
      public void run() {
        // Skips the fetch and stops rescheduling once the Activity is destroyed, ending the loop.
        if (!((Activity) context).isDestroyed()) {
          fetchTicketStatus();
          handler.postDelayed(refreshRunnable, 10 * 1000); // Repeat every 10 seconds
        }
      }
    };
    // The first repeat is delayed 10 seconds, because onCreate has already fetched once.
    handler.postDelayed(refreshRunnable, 10 * 1000);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.concierge_queuing_record_detail);
    context = this;
    // Keeps the screen on at full brightness, presumably so the QR code stays scannable. This
    // applies only to this window.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.screenBrightness = 1.0f;
    getWindow().setAttributes(params);
    ticketIds = new ArrayList<>();
    // A missing extra yields -1, which is still sent to the server as the ticket id.
    ticketIds.add(getIntent().getIntExtra("ticket_id", -1));
    // Views must exist before fetchTicketStatus, since a quick response calls renderTicket.
    // startAutoRefresh must come last so the handler exists before any callback can use it.
    initViews();
    fetchTicketStatus();
    startAutoRefresh();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applies the slide-right exit animation on every close, including closes triggered by cancel
    // success or an invalid ticket.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both request codes come from the reminder dialogs opened in this Activity. The
    // invalid-ticket dialog always leaves the screen, whatever its result.
    if (requestCode == Constants.REMINDER_CONCIERGE_QUEUING_TICKET_INVALID) {
      onBackPressed();
    } else if (requestCode == Constants.REMINDER_CONCIERGE_QUEUING_CANCEL_TICKET) {
      if (resultCode == RESULT_OK) {
        // Stops polling first, so a status fetch cannot redraw the ticket while the cancel is in
        // flight. cancelTicket restarts polling if the cancel fails.
        ConciergeQueuingRecordDetailActivity.this.handler.removeCallbacks(refreshRunnable);
        cancelTicket();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs a screen view on every resume, not only on first creation.
    getAnalyticsTracker().logEvent("screen_view", b -> addScreenViewParams(b));
  }

  /**
   * Fills the screen-view analytics bundle with fixed page identifiers and the current location's
   * sub-location.
   */
  private static Unit addScreenViewParams(Bundle b) {
    b.putString("screen_category_pageid", "k11-koncierge-queue");
    b.putString("screen_location", AppStyle.K11.getScreenLocation());
    b.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    b.putString("screen_name", "k11-koncierge-record-details");
    return null;
  }

  /**
   * Adds the ticket id, so ticket must be non-null when the cancel button is tapped.
   */
  private Unit addCancelTicketParams(Bundle b) {
    b.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    b.putString("screen_location", AppStyle.K11.getScreenLocation());
    b.putString("ticket_id", Integer.toString(ticket.getId()));
    return null;
  }
}
