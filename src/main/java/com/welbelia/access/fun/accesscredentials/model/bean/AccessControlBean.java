/*
 * Holds one access point record, such as a door lock, gate module, mailbox or locker, together
 * with its live Bluetooth state: signal strength, connected, open and goods flags, and the found
 * LEDevice. Behaviour that depends on the hardware type goes through getObj8HardwareType, a switch
 * on the HardwareType string that picks one of eight values. The module address, the entrance type
 * and the toString layout are all chosen this way, so HardwareType must be set before they are
 * used. The signal threshold is resolved from two fields. The bean travels between Android
 * components as a Parcelable, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;

/**
 * Also serves as its own AccessEntranceObj, so lists of entrances can hold these beans directly.
 */
public class AccessControlBean implements Parcelable , AccessEntranceObj {
    private String LockerMD5Verify;
    /**
     * Live state flags, set by callers through the setters; they are separate from the state
     * encoded in LockerCode.
     */
    private boolean mConnectState;
    private boolean mOpenState;
    private boolean mGoodsState;

    private String AccessLiftNo;//* 门锁编号
    private String Name;//* 门锁名称
    private String AccessName;//* 门禁名称
    private String HardwareType;// 锁厂家( 出厂硬件类型 ) [ "1"(大华), "2"(西莫), "3"(CCS), "4"(weikade), "5"(KUJU), "6"(Apartment Lock(Renter)), "7", "8" , "Any" ]
    private String QRCodeURL;
    private String AccessControlId;
    private String AccessCredentialsId;
    private AccessCredentialsBean accessCredentialsBean;
    private String AppEstateId;
    private int InOutType;
    private String LockerCode;
    private String GateName;//* 网关名称
    private String LocationAddr;//* 网关位置
    private String ModuleMacAddr;
    private String ModulePassword;
    private String InstallNumber;
    private String InstallProject;
    /**
     * Threshold is the general signal threshold and AndroidThreshold an override; getThreshold
     * prefers the override whenever it is non-zero.
     */
    private int Threshold;
    private int AndroidThreshold;
    private long AndroidConnectionTimeout;
    private long AndroidIssueOrdersTimeout;
    private String Remark;
    private String NeedOperationCode;

    /**
     * Null until createCredentials4SameControl is called, and it then holds exactly one
     * credential.
     */
    private ArrayList<AccessCredentialsBean> mCredentials4SameControl;

    /**
     * Sentinel RSSI meaning no signal was seen; isNoSignal compares against it exactly, and it
     * also fails any threshold above -200.
     */
    public final static int RSSI_NoSignal= -200;
    /**
     * Defaults to 0 on a new bean, not to RSSI_NoSignal.
     */
    private int mRssi;

    private boolean isSelected;
    private LEDevice LEDevice;


    // 类型 7、8 的模块地址取自 AccessLiftNo 中 "*" 之后的部分
    public String getModuleMacAddr() {
        // Stays "" when AccessLiftNo is null or has no "*": the NullPointerException or the
        // out-of-bounds index is swallowed. For example "A12*3C4D" gives "3C4D", and "A*B*C" gives
        // "B".
        String suffix="";
        try{
            // The asterisk is escaped because split takes a regular expression.
            suffix=AccessLiftNo.split("\\*")[1];
        }catch (Exception e){

        }
        // Types 1 to 6 return the stored ModuleMacAddr field, and types 7 and 8 return the suffix;
        // a null HardwareType throws, because a switch on a null String does.
        return getObj8HardwareType(HardwareType,ModuleMacAddr,ModuleMacAddr,ModuleMacAddr,ModuleMacAddr,ModuleMacAddr,ModuleMacAddr,suffix,suffix);
    }
    /**
     * Packs the three flags into a fixed three-character string in connect, open, goods order; for
     * example connected, closed and with goods gives "101".
     */
    private String generateStateStr(boolean mConnectState,boolean mOpenState,boolean mGoodsState){
        return (mConnectState? "1":"0")+(mOpenState? "1":"0")+(mGoodsState? "1":"0");
    }
    public String getAllStateStr(){
        return generateStateStr(this.mConnectState,this.mOpenState,this.mGoodsState);
    }

    public static final String HARDWARE_TYPE_1_DaHao="1";
    public static final String HARDWARE_TYPE_2_XiMo="2";
    public static final String HARDWARE_TYPE_3_CCS="3";
    public static final String HARDWARE_TYPE_4_weikade="4";
    public static final String HARDWARE_TYPE_5_KUJU="5";
    public static final String HARDWARE_TYPE_6_Apartment_Lock="6";
    public static final String HARDWARE_TYPE_7_Vikily_Mailbox="7";
    public static final String HARDWARE_TYPE_8_Vikily_Locker="8";
    public static final String HARDWARE_TYPE_Any="Any";

    public static final String NEED_OPERATION_CODE_OpenDoor="OpenDoor";//开锁
    /**
     * Returns the argument whose position matches the type. Type "1", "Any" and any unrecognised
     * string all fall through to the first value. For example type "7" returns the seventh
     * argument, and "9" returns the first.
     */
    public static<T>T getObj8HardwareType(String HardwareType,
                                          T HARDWARE_TYPE_1,
                                          T HARDWARE_TYPE_2,
                                          T HARDWARE_TYPE_3,
                                          T HARDWARE_TYPE_4,
                                          T HARDWARE_TYPE_5,
                                          T HARDWARE_TYPE_6,
                                          T HARDWARE_TYPE_7,
                                          T HARDWARE_TYPE_8){
        switch (HardwareType){
            case HARDWARE_TYPE_2_XiMo:
                return HARDWARE_TYPE_2;
            case HARDWARE_TYPE_3_CCS:
                return HARDWARE_TYPE_3;
            case HARDWARE_TYPE_4_weikade:
                return HARDWARE_TYPE_4;
            case HARDWARE_TYPE_5_KUJU:
                return HARDWARE_TYPE_5;
            case HARDWARE_TYPE_6_Apartment_Lock:
                return HARDWARE_TYPE_6;
            case HARDWARE_TYPE_7_Vikily_Mailbox:
                return HARDWARE_TYPE_7;
            case HARDWARE_TYPE_8_Vikily_Locker:
                return HARDWARE_TYPE_8;
            case HARDWARE_TYPE_1_DaHao:
            default:
                return HARDWARE_TYPE_1;
        }
    }
    /**
     * The two-value form: the mailbox and the locker (types 7 and 8) take the second value, every
     * other type the first, as the eight-value calls of this class pass them.
     */
    public static<T>T getObj8HardwareType(String HardwareType, T HARDWARE_TYPE_1_TO_6, T HARDWARE_TYPE_7_TO_8){
        return getObj8HardwareType(HardwareType,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_1_TO_6,HARDWARE_TYPE_7_TO_8,HARDWARE_TYPE_7_TO_8);
    }
    /**
     * Exact, case-sensitive match against each entry; an empty list gives false, and a null list
     * or a null entry throws.
     */
    public static boolean isHardwareTypeInclude(String mHardwareType, ArrayList<String> mHardwareTypeList) {
        for (String s : mHardwareTypeList){
            if(s.equals(mHardwareType)){
                return true;
            }
        }
        return false;
    }
    /**
     * Types 7 and 8 map to entrance type 3 and all other types to 1; a null HardwareType throws.
     */
    @Override
    public int getAccessEntranceType() {
        switch (HardwareType){
            case HARDWARE_TYPE_7_Vikily_Mailbox:
            case HARDWARE_TYPE_8_Vikily_Locker:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public AccessControlBean getAccessControlBean() {
        return this;
    }
    @Override
    public String getName(){
        return Name;
    }
    public int getRssi() {
        return mRssi;
    }
    public boolean isConnectState() {
        return mConnectState;
    }
    public boolean isOpenState() {
        return mOpenState;
    }
    public boolean isGoodsState() {
        return mGoodsState;
    }
    /**
     * These return the same fields as the is-prefixed accessors above.
     */
    public boolean getConnectState() {
        return mConnectState;
    }
    public boolean getOpenState() {
        return mOpenState;
    }
    public boolean getGoodsState() {
        return mGoodsState;
    }
    public void setRssi(int rssi) {
        mRssi = rssi;
    }
    public void setConnectState(boolean connectState) {
        mConnectState = connectState;
    }
    public void setOpenState(boolean openState) {
        mOpenState = openState;
    }
    public void setGoodsState(boolean goodsState) {
        mGoodsState = goodsState;
    }

    public String getLockerCode() {
        return LockerCode;
    }
    /**
     * Reads the second character of LockerCode; for example "110" gives true. A null code or one
     * shorter than two characters throws inside the try, so the result is false.
     */
    public boolean isOpenStateBE(){
        try {
//锁状态：第2位为门（1开，0关）
            return "1".equals(LockerCode.substring(1,2));
        }catch (Exception e){
            return false;
        }
    }
    /**
     * Reads the third character of LockerCode, so "110" gives false and "101" gives true; a null
     * or too-short code gives false.
     */
    public boolean isGoodsStateBE(){
        try{
//锁状态：第3位为货(1有，0无)
            return "1".equals(LockerCode.substring(2,3));
        }catch (Exception e){
            return false;
        }
    }
    public void setLockerCode(String lockerCode) {
        LockerCode = lockerCode;
    }

    public String getLockerMD5Verify() {
        return LockerMD5Verify;
    }
    public void setLockerMD5Verify(String lockerMD5Verify) {
        this.LockerMD5Verify = lockerMD5Verify;
    }

    public String getQRCodeURL() {
        return QRCodeURL;
    }
    public String getAccessControlId() {
        return AccessControlId;
    }
    public String getAccessCredentialsId() {
        return AccessCredentialsId;
    }
    public AccessCredentialsBean getAccessCredentialsBean() {
        return accessCredentialsBean;
    }
    public String getHardwareType() {
        return HardwareType;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public int getInOutType() {
        return InOutType;
    }
    public String getAppEstateId() {
        return AppEstateId;
    }

    public String getAccessLiftNo() {
        return AccessLiftNo;
    }
    public String getAccessName() {
        return AccessName;
    }
    @Override
    public String toString() {
        // Both format strings are built eagerly and then one is picked: types 7 and 8 show
        // AccessLiftNo in the brackets, and the others show GateName. The raw ModuleMacAddr field
        // is printed, not getModuleMacAddr. The last slot is a short type label chosen by the same
        // switch, so a type "1" lock might print "Gate[gw,acc](-80,pw)(mac,-60)(1DH）".
        return getObj8HardwareType(HardwareType,
                String.format("%1$s[%2$s,%3$s](%4$d,%5$s)(%6$s,%7$s)(%8$s）",
                        Name,GateName,AccessName,getThreshold(),ModulePassword,ModuleMacAddr,mRssi,getObj8HardwareType(HardwareType,"1DH","2XM","3CSS","4WKD","5KUJU","6DY01","7VKLMB","8VKLLK")),
                String.format("%1$s[%2$s,%3$s](%4$d,%5$s)(%6$s,%7$s)(%8$s）",
                        Name,AccessLiftNo,AccessName,getThreshold(),ModulePassword,ModuleMacAddr,mRssi,getObj8HardwareType(HardwareType,"1DH","2XM","3CSS","4WKD","5KUJU","6DY01","7VKLMB","8VKLLK"))

        );
    }
    public String getModulePassword() {
        return ModulePassword;
    }
    public String getInstallNumber() {
        return InstallNumber;
    }
    public String getInstallProject() {
        return InstallProject;
    }
    public String getRemark() {
        return Remark;
    }
    public String getNeedOperationCode() {
        return NeedOperationCode;
    }
    public String getGateName() {
        return GateName;
    }
    public String getLocationAddr() {
        return LocationAddr;
    }
    /**
     * Compares the live RSSI with the resolved threshold; with RSSI -60 and threshold -80 this is
     * true, and with -90 it is false.
     */
    public boolean isRssiMatchThreshold() {
        return (this.mRssi)>=(getThreshold());
    }
    public boolean isNoSignal(){
        return getRssi()==RSSI_NoSignal;
    }
    /**
     * True when GateName contains either of two fixed fragments or AccessName contains one of
     * four; GateName is checked first, and a null GateName throws before AccessName is looked at.
     */
    public boolean isInGate(){
        if(getGateName().contains("05F36863F6Dzjb")){
            return true;
        }
        if(getGateName().contains("05F3686C4DDzjb")){
            return true;
        }
        if(getAccessName().contains("V4112725073")){
            return true;
        }
        if(getAccessName().contains("V4113589385")){
            return true;
        }
        if(getAccessName().contains("V4112719990")){
            return true;
        }
        if(getAccessName().contains("V4112695440")){
            return true;
        }
        return false;
    }
    public long getAndroidConnectionTimeout() {
        return AndroidConnectionTimeout;
    }
    public long getAndroidIssueOrdersTimeout() {
        return AndroidIssueOrdersTimeout;
    }
    /**
     * Zero in AndroidThreshold counts as unset. With AndroidThreshold 0 and Threshold -85 the
     * result is -85; with AndroidThreshold -75 it is -75.
     */
    public int getThreshold() {
        if(AndroidThreshold!=0){
            return AndroidThreshold;
        }
        return Threshold;
    }



    /**
     * Parcelable rebuilds beans through this CREATOR, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AccessControlBean> CREATOR = new Parcelable.Creator<AccessControlBean>() {
        @Override
        public AccessControlBean createFromParcel(Parcel in) {
            return new AccessControlBean(in);
        }

        @Override
        public AccessControlBean[] newArray(int size) {
            return new AccessControlBean[size];
        }
    };
    public static Parcelable.Creator<AccessControlBean> getCREATOR() {
        return CREATOR;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * The write order here is the wire format. Each field must be read back at the same position
     * in the Parcel constructor, so a new field has to be added in both places at matching
     * positions. Booleans travel as single bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(QRCodeURL);
        dest.writeString(LockerMD5Verify);
        dest.writeString(AccessLiftNo);
        dest.writeString(AccessControlId);
        dest.writeInt(InOutType);
        dest.writeString(AppEstateId);
        dest.writeString(AccessName);
        dest.writeString(HardwareType);
        dest.writeString(Name);
        dest.writeString(AccessCredentialsId);
        dest.writeByte((byte) (isSelected?1:0));
        // writeParcelable accepts null for both nested objects, and readParcelable then returns
        // null.
        dest.writeParcelable(accessCredentialsBean,flags);
        dest.writeParcelable(LEDevice, flags);
        dest.writeInt(mRssi);
        dest.writeString(GateName);
        dest.writeString(LocationAddr);
        dest.writeString(ModuleMacAddr);
        dest.writeString(ModulePassword);
        dest.writeString(InstallNumber);
        dest.writeString(InstallProject);
        dest.writeInt(Threshold);
        dest.writeInt(AndroidThreshold);
        dest.writeLong(AndroidConnectionTimeout);
        dest.writeLong(AndroidIssueOrdersTimeout);
        // A null list is written as a length of -1, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(mCredentials4SameControl);
        dest.writeString(NeedOperationCode);
        dest.writeString(LockerCode);
        dest.writeString(Remark);
        dest.writeByte((byte) (mConnectState?1:0));
        dest.writeByte((byte) (mOpenState?1:0));
        dest.writeByte((byte) (mGoodsState?1:0));
    }
    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * value.
     */
    public AccessControlBean(Parcel in) {
        QRCodeURL=in.readString();
        LockerMD5Verify=in.readString();
        AccessLiftNo=in.readString();
        AccessControlId=in.readString();
        InOutType=in.readInt();
        AppEstateId=in.readString();
        AccessName=in.readString();
        HardwareType=in.readString();
        Name=in.readString();
        AccessCredentialsId=in.readString();
        isSelected=in.readByte()!=0;
        // The nested types' class loaders are passed so that their CREATORs can be found when
        // unparcelling.
        accessCredentialsBean=in.readParcelable(AccessCredentialsBean.class.getClassLoader());
        LEDevice=in.readParcelable(LEDevice.class.getClassLoader());
        mRssi=in.readInt();
        GateName=in.readString();
        LocationAddr=in.readString();
        ModuleMacAddr=in.readString();
        ModulePassword=in.readString();
        InstallNumber=in.readString();
        InstallProject=in.readString();
        Threshold=in.readInt();
        AndroidThreshold=in.readInt();
        AndroidConnectionTimeout=in.readLong();
        AndroidIssueOrdersTimeout=in.readLong();
        // AccessCredentialsBean's own CREATOR rebuilds each element, and a list written as null
        // comes back as null.
        mCredentials4SameControl=in.createTypedArrayList(AccessCredentialsBean.CREATOR);
        NeedOperationCode=in.readString();
        LockerCode=in.readString();
        Remark=in.readString();
        mConnectState=in.readByte()!=0;
        mOpenState=in.readByte()!=0;
        mGoodsState=in.readByte()!=0;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    /**
     * A bean built this way has null strings, zero numbers and an RSSI of 0; HardwareType must be
     * set before any method that switches on it.
     */
    public AccessControlBean() {
    }
    public void setQRCodeURL(String QRCodeURL) {
        this.QRCodeURL = QRCodeURL;
    }
    public void setAccessControlId(String accessControlId) {
        AccessControlId = accessControlId;
    }
    public void setAccessCredentialsId(String accessCredentialsId) {
        AccessCredentialsId = accessCredentialsId;
    }
    public void setAccessCredentialsBean(AccessCredentialsBean accessCredentialsBean) {
        this.accessCredentialsBean = accessCredentialsBean;
    }
    public void setHardwareType(String hardwareType) {
        HardwareType = hardwareType;
    }
    public void setInOutType(int inOutType) {
        InOutType = inOutType;
    }
    public void setAppEstateId(String appEstateId) {
        AppEstateId = appEstateId;
    }
    public void setAccessLiftNo(String accessLiftNo) {
        AccessLiftNo = accessLiftNo;
    }
    public void setAccessName(String accessName) {
        AccessName = accessName;
    }
    public void setName(String name) {
        Name = name;
    }
    public void setModuleMacAddr(String moduleMacAddr) {
        ModuleMacAddr = moduleMacAddr;
    }
    public void setGateName(String gateName) {
        GateName = gateName;
    }
    public void setLEDevice(LEDevice LEDevice) {
        this.LEDevice = LEDevice;
    }
    public LEDevice getLEDevice() {
        return LEDevice;
    }

    /**
     * Replaces any earlier list with a new list holding only this credential, so calling it twice
     * keeps just the second one.
     */
    public void createCredentials4SameControl(AccessCredentialsBean accessCredentialsBean) {
        mCredentials4SameControl=new ArrayList<AccessCredentialsBean>();
        mCredentials4SameControl.add(accessCredentialsBean);
    }
    public ArrayList<AccessCredentialsBean> getCredentials4SameControl() {
        return mCredentials4SameControl;
    }
    public void setNeedOperationCode(String needOperationCode) {
        NeedOperationCode = needOperationCode;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
    public void setInstallProject(String installProject) {
        InstallProject = installProject;
    }
    public void setInstallNumber(String installNumber) {
        InstallNumber = installNumber;
    }
    public void setModulePassword(String modulePassword) {
        ModulePassword = modulePassword;
    }
    public void setThreshold(int threshold) {
        Threshold = threshold;
    }
    public void setAndroidConnectionTimeout(long androidConnectionTimeout) {
        AndroidConnectionTimeout = androidConnectionTimeout;
    }
    public void setAndroidIssueOrdersTimeout(long androidIssueOrdersTimeout) {
        AndroidIssueOrdersTimeout = androidIssueOrdersTimeout;
    }
    public void setLocationAddr(String locationAddr) {
        LocationAddr = locationAddr;
    }
}
