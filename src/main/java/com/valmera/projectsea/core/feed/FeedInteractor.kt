/*
 * Gathers the data behind the home feed and hands it to FeedPresenter: live stories, table-queuing
 * tickets, reservations, food orders, categories, the alert, greeting, mall name and menu. Remote
 * data comes through worker callbacks, and results are cached in public fields. setTickets always
 * receives all three lists, tickets, reservations and foodOrders, so any single refresh redraws
 * the combined list. getMyTableQueuingTickets only keeps tickets that are already in the tickets
 * field, so that field must be filled before the call for anything to show. setLiveStreamPolling
 * and isLiveStreamKeepPolling read the liveStories list loaded by getHomeLiveStories.
 */
package com.valmera.projectsea.core.feed

import android.text.SpannableString

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.AlertMessage
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.common.model.HomeFeedCategory
import com.valmera.projectsea.common.model.HomeIcon
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.common.model.LiveStream
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Restaurant
import com.valmera.projectsea.common.model.TableQueuingGroup
import com.valmera.projectsea.common.model.TableQueuingTicket
import com.valmera.projectsea.common.model.TableQueuingTicketTier
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.formatHtml
import com.valmera.projectsea.common.util.ObjectUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.DiningWorker
import com.valmera.projectsea.core.worker.GeneralWorker
import com.valmera.projectsea.core.worker.HomeWorker
import com.valmera.projectsea.core.worker.VideoWorker

/**
 * Every worker call gets disposableManager, and presenter receives every result and failure that
 * is passed on.
 */
class FeedInteractor(private val disposableManager: DisposableManager, private val presenter: FeedPresenter) {
    /**
     * Each worker is built in init with its own ServerSource instance.
     */
    private val generalWorker: GeneralWorker
    private val homeWorker: HomeWorker
    private val videoWorker: VideoWorker
    private val diningWorker: DiningWorker

    /**
     * Holds the last non-null story list. When the server returns null, the old list stays in
     * place.
     */
    var liveStories: List<HomeLiveStory> = emptyList()
    /**
     * Each entry is (name, nameEn, key), and any null field becomes an empty string.
     */
    var homeFeedCategories: List<Triple<String, String, String>> = emptyList()
    /**
     * The list is filtered in place and never reassigned here, so the presenter always gets the
     * same instance.
     */
    var tickets = ArrayList<Ticket>()
    var reservations = ArrayList<Reservation>()
    var foodOrders = ArrayList<FoodOrder>()

    /**
     * Holds the ids whose alarms were set by the last setLiveStreamPolling.
     * cancelLiveStreamPollingAlarms reads it to know what to cancel.
     */
    var liveStreamPollingIds: MutableList<Int> = ArrayList()

    init {
        generalWorker = GeneralWorker(ServerSource())
        homeWorker = HomeWorker(ServerSource())
        videoWorker = VideoWorker(ServerSource())
        diningWorker = DiningWorker(ServerSource())
    }

    /**
     * Skips the presenter call when there are no ids. It does not clear the list;
     * setLiveStreamPolling clears it afterwards.
     */
    fun cancelLiveStreamPollingAlarms() {
        DIYDebug.log("[DEBUG] cancelLiveStreamPollingAlarms")

        if (!liveStreamPollingIds.isEmpty()) {
            presenter.cancelLiveStreamPollingAlarms(liveStreamPollingIds)
        }
    }

    /**
     * Delegates to the presenter and keeps no state here.
     */
    fun stopAllLiveStreamStatePolling() {
        DIYDebug.log("[DEBUG] stopAllLiveStreamStatePolling")

        presenter.stopAllLiveStreamStatePolling()
    }

    /**
     * The stories bar is refreshed on every success, even a null one, using whatever list is
     * cached.
     */
    fun getHomeLiveStories() {
        // get the live stories
        homeWorker.getHomeLiveStories(disposableManager, LocaleManager.getCurrentLanguageCode(), "android", MySharedPreferences.getCurrentMallCode(), object : HomeWorker.GetHomeLiveStoriesCallback {
            override fun onSuccess(liveStories: List<HomeLiveStory>?) {

                // set stories bar content
                if (liveStories != null) {
                    // filterNotNull drops null entries the server may send inside the list.
                    this@FeedInteractor.liveStories = liveStories.filterNotNull()
                }
                presenter.setStoriesBar(this@FeedInteractor.liveStories)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }

    /**
     * Reports a change only when the stream exists and its state is no longer UPCOMING. A null
     * stream, an app-update signal or a failure produces nothing, so the caller hears no change.
     */
    fun getLiveStream(liveStreamId: Int) {
        // get the live stream state
        videoWorker.getLiveStream(disposableManager, liveStreamId, object : VideoWorker.LiveStreamDetailCallback {
            override fun onSuccess(liveStream: LiveStream?) {
                DIYDebug.log("[DEBUG] getLiveStream $liveStream")

                // notify if the live stream is no longer upcoming
                if (liveStream != null && liveStream.state != Constants.LIVE_STREAM_STATE.UPCOMING) {
                    presenter.onLiveStreamStateChanged(liveStreamId)

                }
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
            }

            override fun onFail(error: Error?) {
            }
        })
    }

    fun getMyTableQueuingTickets() {
        diningWorker.getMyTableQueuingTickets(disposableManager, UserController.instance.getUserId(), "0", object : DiningWorker.MyTableQueuingTicketCallback {
            // Links each ticket to its full restaurant, builds each restaurant's tier lookup, then
            // narrows the cached tickets to those still active.
            override fun onSuccess(tickets: ArrayList<TableQueuingTicket>?, restaurants: ArrayList<Restaurant>?, currentTime: String) {
                // get ticket restaurants info for building ticketTierMap
                if (tickets != null && restaurants != null) {
                    // Matches by remoteId, and the first matching restaurant wins. A ticket with
                    // no match keeps its original restaurant object.
                    for (i in tickets.indices) {
                        for (restaurant in restaurants) {
                            if (tickets[i].restaurant.remoteId == restaurant.remoteId) {
                                tickets[i].restaurant = restaurant
                                tickets[i] = tickets[i]
                                break
                            }
                        }
                    }

                    for (ticket in tickets) {
                        // These three run before the tier map is built; kioskTicketOptions is read
                        // when capacities are filled in below.
                        ticket.restaurant.setKioskTicketOptions()

                        ticket.restaurant.setTicketResumeIn()

                        ticket.restaurant.setSeatingConstraint()

                        // A restaurant with no tiers gets an empty map, so the currentNum lookup
                        // below falls back to "-".
                        if (ticket.restaurant.ticketTiers != null) {
                            val ticketTierMap = LinkedHashMap<Int, ArrayList<TableQueuingGroup>>()
                            for (i in ticket.restaurant.ticketTiers.indices) {
                                // Labels each group for display: equal min and max gives a single
                                // number such as "2", a non-last group gives a range such as
                                // "3-4", and the last group is open-ended, such as "5+".
                                for (j in (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups.indices) {
                                    // init ticketType for display
                                    if ((ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].minCapacity == (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].maxCapacity) {
                                        (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].ticketType = ObjectUtil.convertObjToStr((ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].minCapacity)
                                    } else {
                                        // Only the last group in a tier drops its max and shows
                                        // "min+".
                                        if (j < (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups.size - 1) {
                                            (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].ticketType = (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].minCapacity.toString() + "-" + (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].maxCapacity
                                        } else {
                                            (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].ticketType = (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].minCapacity.toString() + "+"
                                        }
                                    }

                                    // init capacities for quick lookup
                                    val capacities = ArrayList<Int>()
                                    // Builds the party sizes from min to max, inclusive, that the
                                    // kiosk options allow, in ascending order and without
                                    // duplicates. For example, min 3, max 6 and options {2, 4, 6}
                                    // give [4, 6], while min greater than max gives an empty list.
                                    var t = (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].minCapacity
                                    val n = (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].maxCapacity
                                    if (t <= n) {
                                        do {
                                            if (ticket.restaurant.kioskTicketOptions.contains(t)) {
                                                if (!capacities.contains(t)) {
                                                    capacities.add(t)
                                                }
                                            }
                                            // The loop stops on t == n before incrementing, so t
                                            // never goes past n, even when n is Int.MAX_VALUE.
                                            if (t == n) {
                                                break
                                            }
                                            t++
                                        } while (true)
                                    }
                                    (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups[j].capacities = capacities
                                }

                                // init ticketTierMap for quick lookup
                                ticketTierMap[(ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).id] = (ticket.restaurant.ticketTiers[i] as TableQueuingTicketTier).tableQueuingGroups
                            }

                            // Maps tier id to its groups, in tier order. If two tiers share an id,
                            // the later one overwrites the earlier.
                            ticket.restaurant.ticketTierMap = ticketTierMap
                        } else {
                            ticket.restaurant.ticketTierMap = LinkedHashMap()
                        }
                    }

                    // init tickets for display
                    val displayTickets = ArrayList<Ticket>()
                    // Keeps a cached ticket only if the response holds a ticket with the same id
                    // whose status is waiting, called, or skipped with resume allowed. Cached
                    // tickets missing from the response are dropped, and a duplicate id in the
                    // response adds the same ticket twice.
                    for (ticket in this@FeedInteractor.tickets) {
                        for (j in tickets.indices) {
                            if (ticket.id == tickets[j].id) {
                                if (tickets[j].status == "waiting" || tickets[j].status == "called" || (tickets[j].status == "skipped" && tickets[j].isAllowToResume)) {

                                    // update currentNum
                                    if (tickets[j].restaurant.ticketTierMap != null && tickets[j].restaurant.ticketTierMap.containsKey(tickets[j].tierId)) {
                                        for (group in tickets[j].restaurant.ticketTierMap[tickets[j].tierId]!!) {
                                            if (group.codePrefix == tickets[j].codePrefix) {
                                                ticket.currentNum = group.currentTicket
                                                break
                                            }
                                        }
                                    } else {
                                        ticket.currentNum = "-"
                                    }

                                    ticket.restaurantName = tickets[j].restaurant.name
                                    ticket.numOfPerson = tickets[j].numOfPerson
                                    displayTickets.add(ticket)
                                }
                            }
                        }
                    }
                    // Clearing and refilling keeps the same list instance that the presenter
                    // already holds.
                    this@FeedInteractor.tickets.clear()
                    this@FeedInteractor.tickets.addAll(displayTickets)

                    // notify display tickets
                    presenter.setTickets(this@FeedInteractor.tickets, reservations, foodOrders)
                } else {
                    // A null ticket list or restaurant list empties all cached tickets.
                    this@FeedInteractor.tickets.clear()

                    // notify display tickets
                    presenter.setTickets(this@FeedInteractor.tickets, reservations, foodOrders)
                }
            }

            // App-update signals and failures are ignored, so the cached tickets stay as they
            // were.
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            }

            override fun onFail(error: Error) {
            }
        })
    }

    fun getMyTableReservationsAndFoodOrders() {
        generalWorker.getHome(disposableManager, MySharedPreferences.getCurrentMallCode(), "reservations,food_orders", object : GeneralWorker.HomeCallback {
            // Both lists are replaced as a whole, and a null home empties both. Cached tickets are
            // re-sent unchanged.
            override fun onSuccess(home: Home?) {
                // init reservations, foodOrders for display
                reservations.clear()
                reservations.addAll(home?.reservations ?: ArrayList())
                foodOrders.clear()
                foodOrders.addAll(home?.foodOrders ?: ArrayList())

                // notify display reservations, foodOrders
                presenter.setTickets(tickets, reservations, foodOrders)
            }

            // Failures leave the previous reservations and food orders in place.
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
            }

            override fun onFail(error: Error?) {
            }
        })
    }

    /**
     * Finds the story whose classObjectId parses to this id and keeps polling while now is at or
     * before start plus five minutes. eventStartDate is in seconds, so start 1000 gives a deadline
     * of 1,300,000 ms. No matching story or no start date returns true. A non-numeric
     * classObjectId throws during the search and returns false.
     */
    fun isLiveStreamKeepPolling(liveStreamId: Int): Boolean {
        return try {
            val liveStream = liveStories.firstOrNull {
                ((it.classObjectId ?: "").isNotBlank() && it.classObjectId!!.toInt() == liveStreamId)
            }

            if (liveStream?.eventStartDate != null) {
                val now = System.currentTimeMillis()
                // The buffer is in seconds; it is added before converting to milliseconds.
                val buffer = (5 * 60).toLong()
                now.compareTo((liveStream.eventStartDate!! + buffer) * 1000) <= 0
            } else {
                true
            }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Removes only the first ticket with this id. If none matches, the presenter is not called.
     */
    fun removeCancelledTableQueuingTicket(ticketId: Int) {
        var index = -1
        for (i in tickets.indices) {
            if (tickets[i].id == ticketId) {
                index = i
                break
            }
        }

        // The range check passes only when a match was found, since index stays -1 otherwise.
        if (index in 0 until tickets.size) {
            tickets.removeAt(index)

            // notify display tickets
            presenter.setTickets(tickets, reservations, foodOrders)
        }
    }

    /**
     * Compares each reservation's id with the reservation number. Only the first match is removed,
     * and the presenter is called only on removal.
     */
    fun removeCancelledTableReservation(reservationNumber: String) {
        var index = -1
        for (i in reservations.indices) {
            if (reservations[i].id == reservationNumber) {
                index = i
                break
            }
        }

        if (index in 0 until reservations.size) {
            reservations.removeAt(index)

            // notify display reservations, foodOrders
            presenter.setTickets(tickets, reservations, foodOrders)
        }
    }

    /**
     * Null or blank content hides the alert and passes an empty SpannableString. Otherwise the
     * content is run through formatHtml and then DataUtil.fromHtml.
     */
    fun setAlertMessage(alertMessage: AlertMessage?) {
        if (alertMessage?.content?.isNotBlank() == true) {
            presenter.setAlertMessage(true, DataUtil.fromHtml(alertMessage.content!!.formatHtml()))
        } else {
            presenter.setAlertMessage(false, SpannableString(""))
        }
    }

    /**
     * A null input still sends an empty list, which clears any categories shown before.
     */
    fun setCategories(homeFeedCategories: ArrayList<HomeFeedCategory>?) {
        val list = ArrayList<Triple<String, String, String>>()
        if (homeFeedCategories != null) {

            for (category in homeFeedCategories) {
                list.add(Triple(category.name ?: "", category.nameEn
                        ?: "", category.key ?: ""))
            }
        }
        this.homeFeedCategories = list
        presenter.setCategories(this.homeFeedCategories)
    }

    /**
     * The guest member code uses a resource string; any other user shows givenName, or an empty
     * string when the user or the name is null.
     */
    fun setGreetingMessage(screenWidth: Int) {
        val userName = if (UserController.instance.getUserMemberCode() == "guest") {
            ResUtil.getString("v3_home_greeting_message_lbl_user_name_guest")

        } else {
            UserController.instance.user?.givenName ?: ""
        }

        // The flag is false only for these three mall codes and true for every other mall.
        val needToAddAnExclamationMark = !(MySharedPreferences.getCurrentMallCode() == "HKARTUS01" || MySharedPreferences.getCurrentMallCode() == "HKAT01" || MySharedPreferences.getCurrentMallCode() == "HKAT02")
        presenter.setGreetingMessage(screenWidth, userName, DataUtil.getMallName(MySharedPreferences.getCurrentMallCode()), needToAddAnExclamationMark)
    }

    /**
     * Resets all polling, then sorts each upcoming live-stream story that has a start date. For
     * example, with a start of 10,000 s: before 9,700,000 ms an alarm is set for 9,700,000; from
     * 9,700,000 to 10,300,000 polling starts now; after that, nothing happens.
     */
    fun setLiveStreamPolling() {
        DIYDebug.log("[DEBUG] setLiveStreamPolling")

        // cancel all alarms and stop polling
        cancelLiveStreamPollingAlarms()
        stopAllLiveStreamStatePolling()

        // set up polling
        val pollingStartTimes = ArrayList<Long>()
        val liveStreamIds = ArrayList<Int>()
        // Cleared only after cancelLiveStreamPollingAlarms has read the old ids.
        liveStreamPollingIds.clear()
        for (story in liveStories) {
            if (story.liveStoryType == LiveStoryType.LIVE_STREAM && story.data?.liveStreamState == Constants.LIVE_STREAM_STATE.UPCOMING && story.eventStartDate != null) {
                if (System.currentTimeMillis() < (story.eventStartDate!! - 5 * 60) * 1000) {
                    // current time < 5 minutes before the live stream's start time, then we will set the alarms
                    if (story.classObjectId != null) {
                        // Ids and start times are appended together, so they pair up index by
                        // index. A non-numeric classObjectId throws here, and nothing in this
                        // method catches it.
                        liveStreamPollingIds.add(story.classObjectId!!.toInt())
                        pollingStartTimes.add((story.eventStartDate!! - 5 * 60) * 1000) // -5 minutes
                    }
                } else if (System.currentTimeMillis() >= (story.eventStartDate!! - 5 * 60) * 1000 && System.currentTimeMillis() <= (story.eventStartDate!! + 5 * 60) * 1000) {
                    // 5 minutes before the live streams start time <= current time <= 5 minutes after the live streams start time, then we will start polling immediately
                    if (story.classObjectId != null) {
                        liveStreamIds.add(story.classObjectId!!.toInt())
                    }
                }
            }
        }
        DIYDebug.log("[DEBUG] liveStreamPollingIds  $liveStreamPollingIds")
        DIYDebug.log("[DEBUG] pollingStartTimes  $pollingStartTimes")
        DIYDebug.log("[DEBUG] liveStreamIds  $liveStreamIds")

        // pollingStartTimes is empty exactly when liveStreamPollingIds is, because both are filled
        // in the same branch.
        if (!pollingStartTimes.isEmpty()) {
            // set alarms to start polling at 5 minutes before the live stream's start time
            presenter.setLiveStreamPollingAlarms(liveStreamPollingIds, pollingStartTimes)
        }
        if (!liveStreamIds.isEmpty()) {
            // start polling immediately
            presenter.startLiveStreamStatePollings(liveStreamIds)
        }
    }

    /**
     * The mall name is looked up from the current mall code each time.
     */
    fun setMallName() {
        presenter.setMallName(DataUtil.getMallName(MySharedPreferences.getCurrentMallCode()))
    }

    /**
     * Picks the icon list for the current user's member code. A null map or a missing key passes
     * null to the presenter.
     */
    fun setMenu(homeIconMap: HashMap<String, ArrayList<HomeIcon>>?) {
        presenter.setMenu(homeIconMap?.get(UserController.instance.getUserMemberCode()))
    }
}
