/*
 * Holds handover booking settings: addresses, change and cancel rules, tip texts, shuttle-seat and
 * free-parking limits, the current booking record and flags for which options are offered. Time
 * strings are parsed into Joda DateTime on each call. Shuttle arrival times are derived by
 * subtracting configured minutes from an appointment start.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

public class HandoverHouseSettingBean implements Serializable {
	String Add, Add2,
			ChangeRule
			;

	public String getAdd() {
		return Add;
	}

	public String getAdd2() {
		return Add2;
	}

	public String getChangeRule() {
		return ChangeRule;
	}

	public String getCancelRule() {
		return CancelRule;
	}

	public String getHandoverBookTips() {
		return HandoverBookTips;
	}

	private HandoverAppointmentRecord HandoverHouseRecord;

	public HandoverAppointmentRecord getHandoverHouseRecord() {
		return HandoverHouseRecord;
	}

	String CancelRule;

	public long getMaxFeederVehicleQty() {
		return MaxFeederVehicleQty;
	}

	public String getPersonalDPS() {
		return PersonalDPS;
	}
	public boolean isBooked() {
		return IsBooked;
	}

	String HandoverTips;

	public String getHandoverTips() {
		return HandoverTips;
	}

	String HandoverBookTips;

	long MaxFeederVehicleQty;
	String PersonalDPS;

	public long getFreeCarParkingSpaceQty() {
		return FreeCarParkingSpaceQty;
	}

	boolean IsBooked;
	long FreeCarParkingSpaceQty;
	String CurrentServerTime;
	/**
	 * All four Provide flags start as true, so any flag not set from outside leaves its option
	 * offered; only ProvideGlassProtectionRS has a setter.
	 */
	boolean ProvideEmpowerOthers = true;
	boolean ProvideFreeParkingSpace = true;
	boolean ProvideFeederVehicle = true;
	boolean ProvideGlassProtectionRS = true;
	/**
	 * A non-static inner class, so each instance needs an enclosing settings bean.
	 */
	public class CarParkingSpaceInfo{
		String
				CarParkingFloor,
				CarParkingSpaceFloorPlan,
				SpaceNo;

		public String getCarParkingFloor() {
			return CarParkingFloor;
		}

		public String getCarParkingSpaceFloorPlan() {
			return CarParkingSpaceFloorPlan;
		}

		public String getSpaceNo() {
			return SpaceNo;
		}
	}

	public long getCancelHandoverBook() {
		return CancelHandoverBook;
	}

	public long getChangeHandoverBook() {
		return ChangeHandoverBook;
	}

	long CancelHandoverBook;
	long ChangeHandoverBook;

	/**
	 * A null FeederVehicleEndTime yields the current time, and malformed text throws
	 * IllegalArgumentException.
	 */
	public DateTime getFeederVehicleEndTime() {
		return new DateTime(FeederVehicleEndTime);
	}
	long FeederVehicleMins;
	String FeederVehicleEndTime;
	long FeederVehicleMins2;

	public long getFeederVehicleMins() {
		return FeederVehicleMins;
	}

	public long getFeederVehicleMins2() {
		return FeederVehicleMins2;
	}

	/**
	 * Example: a start of 10:00 with FeederVehicleMins 30 gives 09:30, returned as
	 * DateTime.toString ISO-8601 text with the zone offset; the int cast keeps only the low 32
	 * bits of larger values.
	 */
	public String getShuttleBusArriveTimeStr1(DateTime startDateTime) {
		return startDateTime.minusMinutes((int)getFeederVehicleMins()).toString();
	}

	/**
	 * Works the same way, but with FeederVehicleMins2.
	 */
	public String getShuttleBusArriveTimeStr2(DateTime startDateTime) {
		return startDateTime.minusMinutes((int)getFeederVehicleMins2()).toString();
	}

	/**
	 * Shares its name with the string field but returns a parsed DateTime; a null string gives the
	 * current time.
	 */
	public DateTime getCurrentServerTime() {
		return new DateTime(CurrentServerTime);
	}

	public boolean isProvideEmpowerOthers() {
		return ProvideEmpowerOthers;
	}

	public boolean isProvideFeederVehicle() {
		return ProvideFeederVehicle;
	}

	public boolean isProvideFreeParkingSpace() {
		return ProvideFreeParkingSpace;
	}

	public boolean isProvideGlassProtectionRS() {
		return ProvideGlassProtectionRS;
	}

	public void setProvideGlassProtectionRS(boolean provideGlassProtectionRS) {
		this.ProvideGlassProtectionRS = provideGlassProtectionRS;
	}
}
