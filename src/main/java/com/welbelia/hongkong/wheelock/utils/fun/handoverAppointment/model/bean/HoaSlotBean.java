/*
 * Models one bookable handover time slot, with its date, start and end text, and limit, booked and
 * open counts. It also carries a list of shuttle options. Times are kept as strings and parsed
 * into Joda DateTime on each getter call. HandoverFeederVehicleBean describes one shuttle option
 * and holds per-option selection state.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class HoaSlotBean {
    String HandoverHouseId;
    String HandoverHouseDate;
    String StartTime;
    String EndTime;
    long LimitQuantity;
    long BookedQuantity;
    long CanBookQuantity;

    private ArrayList<HandoverFeederVehicleBean> HandoverFeederVehicle;

    public HoaSlotBean(String handoverHouseId, String handoverHouseDate, String startTime, String endTime, long limitQuantity, long bookedQuantity, long canBookQuantity) {
        HandoverHouseId = handoverHouseId;
        HandoverHouseDate = handoverHouseDate;
        StartTime = startTime;
        EndTime = endTime;
        LimitQuantity = limitQuantity;
        BookedQuantity = bookedQuantity;
        CanBookQuantity = canBookQuantity;
    }
    /**
     * Builds a sample slot whose date, start and end are all the current time, with fixed id and
     * counts.
     */
    public static HoaSlotBean newTestInstance() {
        String nowText=DateTime.now().toString();
        return new HoaSlotBean("45",nowText,nowText,nowText,3,2,802);
    }
    public long getBookedQuantity() {
        return BookedQuantity;
    }

    public long getCanBookQuantity() {
        return CanBookQuantity;
    }
    /**
     * Same capping as HoaDate: 150 gives "99+", 7 gives "7".
     */
    public String getCanBookQuantityStr() {
        if(CanBookQuantity>99){
            return "99+";
        }
        return CanBookQuantity +"";
    }
    /**
     * Parses EndTime anew on each call; Joda throws IllegalArgumentException if the text is not a
     * parseable date-time.
     */
    public DateTime getEndTime() {
        return new DateTime(EndTime);
    }

    /**
     * A null list yields a fresh empty list on every call, so items added to it are not kept on
     * the slot.
     */
    public ArrayList<HandoverFeederVehicleBean> getHandoverFeederVehicle() {
        if (HandoverFeederVehicle == null) {
            return new ArrayList<>();
        } else {
            return HandoverFeederVehicle;
        }
    }

    public String getHandoverHouseDate() {
        return HandoverHouseDate;
    }

    public String getHandoverHouseId() {
        return HandoverHouseId;
    }

    public long getLimitQuantity() {
        return LimitQuantity;
    }
    /**
     * Formats only StartTime as hours and minutes, for example a start of 09:30 gives "09:30";
     * EndTime is not used.
     */
    public String getStartEndTimePeriod(){
        return new DateTime(StartTime).toString("HH:mm");
    }
    public DateTime getStartTime() {
        return new DateTime(StartTime);
    }

    /**
     * True only when open bookings remain: 1 or more gives true, 0 or a negative count gives
     * false.
     */
    public boolean isCanBook(){
        return CanBookQuantity>0;
    }

    /**
     * One shuttle option for a slot, with its id, pick-up address, travel minutes, waiting time
     * and seat limit. It also holds the chosen position and head count, which are set through
     * setters.
     */
    public static class HandoverFeederVehicleBean {
        private int HandoverFeederVehicleId;
        private String Add;
        private int FeederVehicleMins;
        private int WaitingTime;
        /**
         * Gson fills this field from the JSON key "LimitQuantity", so it does not clash with the
         * outer slot's LimitQuantity.
         */
        @SerializedName("LimitQuantity")
        private int LimitQuantityX;

        private int mShuttleBusPeoplePosition;
        /**
         * The chosen head count starts at 1 for each newly constructed option.
         */
        private long mShuttleBusPeopleCntStr = 1L;

        public String getAdd() {
            return Add;
        }

        public int getFeederVehicleMins() {
            return FeederVehicleMins;
        }

        public int getHandoverFeederVehicleId() {
            return HandoverFeederVehicleId;
        }

        public int getLimitQuantityX() {
            return LimitQuantityX;
        }

        /**
         * Subtracts the travel minutes from the given time and returns ISO text. For example,
         * 10:00 with FeederVehicleMins 30 gives 09:30. A null dateTime throws
         * NullPointerException.
         */
        public String getShuttleBusArriveTimeStr(DateTime dateTime) {
            return dateTime.minusMinutes(getFeederVehicleMins()).toString();
        }

        public long getShuttleBusPeopleCntStr() {
            return mShuttleBusPeopleCntStr;
        }

        public int getShuttleBusPeoplePosition() {
            return mShuttleBusPeoplePosition;
        }

        public int getWaitingTime() {
            return WaitingTime;
        }

        public void setAdd(String add) {
            Add = add;
        }

        public void setFeederVehicleMins(int feederVehicleMins) {
            FeederVehicleMins = feederVehicleMins;
        }

        public void setHandoverFeederVehicleId(int handoverFeederVehicleId) {
            HandoverFeederVehicleId = handoverFeederVehicleId;
        }

        public void setLimitQuantityX(int limitQuantity) {
            LimitQuantityX = limitQuantity;
        }

        public void setShuttleBusPeopleCntStr(long shuttleBusPeopleCntStr) {
            mShuttleBusPeopleCntStr = shuttleBusPeopleCntStr;
        }

        public void setShuttleBusPeoplePosition(int shuttleBusPeoplePosition) {
            mShuttleBusPeoplePosition = shuttleBusPeoplePosition;
        }

        public void setWaitingTime(int waitingTime) {
            WaitingTime = waitingTime;
        }
    }
}
