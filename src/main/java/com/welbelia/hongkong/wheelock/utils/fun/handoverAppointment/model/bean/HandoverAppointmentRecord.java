/*
 * Represents one handover appointment, both as a page-list item and as an owner-info cache object.
 * Numeric codes for status, booking type, cancel type and handover status are turned into string
 * resources by if-chains, where any unmatched value falls to the last branch. Dates and times are
 * kept as strings and parsed into Joda DateTime on every call, then formatted for display. Many
 * interface methods are aliases for plain getters, such as tel, email, shuttle bus and parking.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

import org.joda.time.DateTime;

public class HandoverAppointmentRecord implements PageBuzObj, HoaOwnerInfoCacheObjInterface, Serializable {
	/**
	 * BookType codes.
	 */
	public final static long BOOK_TYPE_1_APP = 1;
	public final static long BOOK_TYPE_2_BACKEND = 2;
	public final static long BOOK_TYPE_3_TEL = 3;

	/**
	 * Status codes, as used by getBookStatusStrResId.
	 */
	public final static long BOOK_STATUS_1_CANCEL = 1;
	public final static long BOOK_STATUS_2_BOOK_SUCC = 2;
	public final static long BOOK_STATUS_3_HO_COMPLETE = 3;

	public final static int CANCEL_TYPE_1_APP = 1;
	public final static int CANCEL_TYPE_2_STAFF = 2;

	/**
	 * HandoverStatus codes, as used by getHandoverStatusStrResId.
	 */
	public final static long HAND_OVER_STATUS_1_NOT_ARRIVE = 1;
	public final static long HAND_OVER_STATUS_2_ON_GOING = 2;
	public final static long HAND_OVER_STATUS_3_COMPLETE = 3;

	public final static String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Repair";

	String HandoverHouseId;
	String HandoverHouseRecordId;
	String NameOfOwner;
	String HandoverHouseDate;
	String StartTime;
	String EndTime;
	String Unit;
	long Status;// 1:Cancel Book; 2:Book success; 3:Completed
	String BookTime;
	String CancelTime;
	int CancelType;// 1:App; 2:Clerk
	String BookStaff;
	String ReceptionStaff;
	String CancelStaff;
	String EmpowerID;
	String EmpowerName;
	String EmpowerEmail;
	String EmpowerTel;
	String ContactTel1;
	String ContactTel2;
	String ContactEmail1;
	String ContactEmail2;
	String HandoverStaff;
	long Quantity;
	String Building;
	String Floor;
	String Address;
	long BookType;// 1:App; 2:Backend; 3:Tel
	int EstimatedAttendance;
	String
	Remark;

	String SigningDate;
	String ArrivalTime;
	boolean HasOtherUnit;
	long HandoverStatus;// 1 ,手续未到 // 2 ,正在交楼  // 3 : 已交楼
	/**
	 * Exposed as a raw string through getCurrentServerTime and also returned as the paging start
	 * tag.
	 */
	private String CurrentServerTime;
	boolean FeederVehicle;
	boolean FreeParkingSpace;
	String OtherUnitRemark;
	String DoneTime;
	boolean EmpowerOthers;
	String LicensePlate;
	String OwnerArrivalTime;
	String ResidentCard;
	private int WaitingTime;

	public String getAddress() {
		return Address;
	}

	public String getArrivalTime() {
		return ArrivalTime;
	}

	public String getBookStaff() {
		return BookStaff;
	}

	/**
	 * Status 3 gives the complete text and 2 gives the booked text; any other value, including 0
	 * when unset, gives the cancelled text.
	 */
	@StringRes public int getBookStatusStrResId() {
		if(BOOK_STATUS_3_HO_COMPLETE == Status){
			return R.string.hoa_record_book_status_3_ho_complete;
		}else if(BOOK_STATUS_2_BOOK_SUCC == Status){
			return R.string.hoa_record_book_status_2_book_succ;
		}else{
			return R.string.hoa_record_book_status_1_cancel_book;
		}
	}

	public String getBookTime() {
		return BookTime;
	}

	public long getBookType() {
		return BookType;
	}

	@StringRes public int getBookTypeStrResId() {
		if(BOOK_TYPE_3_TEL == BookType){
			return R.string.hoa_record_book_type_2_backend;
		}else if(BOOK_TYPE_2_BACKEND == BookType){
			return R.string.hoa_record_book_type_2_backend;
		}else{
			return R.string.hoa_record_book_type_1_app;
		}
	}

	public String getBuilding() {
		return Building;
	}

	public String getCancelStaff() {
		return CancelStaff;
	}

	public String getCancelTime() {
		return CancelTime;
	}

	public int getCancelType() {
		return CancelType;
	}

	/**
	 * Only 1 gives the app text; 0 or any other value gives the clerk text.
	 */
	@StringRes
	public int getCancelTypeStrResId() {
		//		CancelType {int} 1:App; 2:Clerk
		if(CANCEL_TYPE_1_APP == CancelType){
			return R.string.hoa_record_detail_cancel_type_1_app;
		}else{
			return R.string.hoa_record_detail_cancel_type_2_clerk;
		}
	}

	@Override public String getComment() {
		return Remark;
	}

	public String getContactEmail1() {
		return ContactEmail1;
	}

	public String getContactEmail2() {
		return ContactEmail2;
	}

	public String getContactTel1() {
		return ContactTel1;
	}

	public String getContactTel2() {
		return ContactTel2;
	}

	public String getCurrentServerTime() {
		return CurrentServerTime;
	}

	public String getDoneTime() {
		return DoneTime;
	}

	/**
	 * The interface email and tel getters read the ContactEmail and ContactTel fields.
	 */
	@Override public String getEmail1() {
		return getContactEmail1();
	}

	@Override
	public String getAuthEmail() {
		return null;
	}

	@Override
	public String getAuthIdCard() {
		return EmpowerID;
	}

	@Override public String getEmail2() {
		return getContactEmail2();
	}

	public String getEmpowerEmail() {
		return EmpowerEmail;
	}

	public String getEmpowerID() {
		return EmpowerID;
	}

	public String getEmpowerName() {
		return EmpowerName;
	}

	public String getEmpowerTel() {
		return EmpowerTel;
	}

	/**
	 * Joda parses the string as ISO-8601; a null EndTime yields the current time, and malformed
	 * text throws IllegalArgumentException.
	 */
	public DateTime getEndDateTime() {
		return new DateTime(EndTime);
	}

	public String getEndTime() {
		return EndTime;
	}

	@Override public int getEstimatedAttendance() {
		return EstimatedAttendance;
	}

	@Override
	public void setEstimatedAttendance(int estimatedAttendance) {
		EstimatedAttendance = estimatedAttendance;
	}

	public String getFloor() {
		return Floor;
	}

	/**
	 * The free-parking car number is the licence plate.
	 */
	@Override public String getFreeParkCarNo() {
		return getLicensePlate();
	}

	public String getHandoverHouseDate() {
		return HandoverHouseDate;
	}

	public DateTime getHandoverHouseDateTime() {
		return new DateTime(getHandoverHouseDate());
	}

	public String getHandoverHouseId() {
		return HandoverHouseId;
	}

	public String getHandoverHouseRecordId() {
		return HandoverHouseRecordId;
	}

	public String getHandoverStaff() {
		return HandoverStaff;
	}

	public long getHandoverStatus() {
		return HandoverStatus;
	}

	//	手续未到 ，正在交楼  ， 已交楼
	@StringRes public int getHandoverStatusStrResId() {
		// 1 gives not arrived and 2 gives ongoing; any other value, including 0, gives completed.
		if(HAND_OVER_STATUS_1_NOT_ARRIVE == HandoverStatus){
			return R.string.hoa_record_handover_status_1_not_arrive;
		}else if(HAND_OVER_STATUS_2_ON_GOING == HandoverStatus){
			return R.string.hoa_record_handover_status_2_on_going;
		}else{
			return R.string.hoa_record_handover_status_3_completed;
		}
	}

	/**
	 * Uses slashes between year, month and day, whereas getHoaDateTimeStr uses dashes.
	 */
	public String getHoaDateStr() {
		return getHandoverHouseDateTime().toString("yyyy/MM/dd");
	}

	/**
	 * Joins the date part of HandoverHouseDate with the hour and minute of StartTime, dropping the
	 * time of the first and the date of the second; both strings are re-parsed on each call.
	 */
	public String getHoaDateTimeStr() {
		final DateTime startDateTime = getStartDateTime();
		return String.format("%1$s %2$s", getHandoverHouseDateTime().toString("yyyy-MM-dd"),
				startDateTime.toString("HH:mm"));
	}

	/**
	 * Returns only the HH:mm of StartTime; a null StartTime gives the current time.
	 */
	public String getHoaTimeStr() {
		final DateTime startDateTime = getStartDateTime();
		return String.format("%1$s", startDateTime.toString("HH:mm"));
	}

	/**
	 * List identity is HandoverHouseRecordId, not HandoverHouseId.
	 */
	@Override public String getIdStr() {
		return getHandoverHouseRecordId();
	}

	public String getLicensePlate() {
		return LicensePlate;
	}

	public String getNameOfOwner() {
		return NameOfOwner;
	}

	@Override public String getOtherUnitRemark() {
		return OtherUnitRemark;
	}

	@Override
	public void setOtherUnitRemark(String otherUnitRemark) {
		OtherUnitRemark = otherUnitRemark;
	}

	public String getOwnerArrivalTime() {
		return OwnerArrivalTime;
	}

	@Override
	public String getOwnerName() {
		return NameOfOwner;
	}

	/**
	 * Paging position, which the list code sets through setPagination.
	 */
	private int mPagination;

	@Override
	public int getPagination() {
		return mPagination;
	}
	@Override
	public void setPagination(int pagination) {
		mPagination = pagination;
	}

	public long getQuantity() {
		return Quantity;
	}

	public String getReceptionStaff() {
		return ReceptionStaff;
	}

	public String getRemark() {
		return Remark;
	}

	/**
	 * Backs getRemovalOfGlassesWay; this class has no setter for it.
	 */
	private int GlassProtectionRS;
	@Override
	public int getRemovalOfGlassesWay() {
		return GlassProtectionRS;
	}

	public String getResidentCard() {
		return ResidentCard;
	}

	private int mRowNumber;

	@Override
	public int getRowNumber() {
		return mRowNumber;
	}

	@Override
	public void setRowNumber(int rowNumber) {
		mRowNumber = rowNumber;
	}

	/**
	 * Shuttle-bus address, arrival time and people count read Address, ArrivalTime and Quantity.
	 */
	@Override
	public String getShuttleBusAddress() {
		return getAddress();
	}

	@Override
	public void setSigningDate(String signingDate) {
		SigningDate = signingDate;
	}

	@Override
	public String getShuttleBusArrivalTime() {
		return getArrivalTime();
	}

	@Override
	public long getShuttleBusPeopleCnt() {
		return getQuantity();
	}

	@Override public String getSigningDate() {
		return SigningDate;
	}

	@Override public String getAuthName() {
		return getEmpowerName();
	}

	/**
	 * The paging start tag is the server time string carried on the record.
	 */
	@Override public String getStartTag() {
		return getCurrentServerTime();
	}

	public DateTime getStartDateTime() {
		return new DateTime(getStartTime());
	}

	public String getStartTime() {
		return StartTime;
	}

	public long getStatus() {
		return Status;
	}

	@Override public String getTel1() {
		return getContactTel1();
	}

	@Override
	public String getAuthTel() {
		return EmpowerTel;
	}

	@Override public String getTel2() {
		return getContactTel2();
	}

	public String getUnit() {
		return Unit;
	}

	public int getWaitingTime() {
		return WaitingTime;
	}

	/**
	 * This class has no setter; the value comes only from outside filling the field.
	 */
	private int HandoverFeederVehicleId;

	@Override public int getHandoverFeederVehicleId() {
		return HandoverFeederVehicleId;
	}
	/**
	 * isAuthOther and isEmpowerOthers both read EmpowerOthers.
	 */
	@Override
	public boolean isAuthOther() {
		return EmpowerOthers;
	}

	public boolean isEmpowerOthers() {
		return EmpowerOthers;
	}

	public boolean isFeederVehicle() {
		return FeederVehicle;
	}

	public boolean isFreeParkingSpace() {
		return FreeParkingSpace;
	}

	@Override public boolean isHasOtherUnit() {
		return HasOtherUnit;
	}

	/**
	 * Free parking reads FreeParkingSpace, and shuttle bus reads FeederVehicle.
	 */
	@Override
	public boolean isNeedFreePark() {
		return isFreeParkingSpace();
	}

	@Override
	public boolean isNeedShuttleBus() {
		return isFeederVehicle();
	}

	@Override public void setHasOtherUnit(boolean hasOtherUnit) {
		HasOtherUnit = hasOtherUnit;
	}

}
