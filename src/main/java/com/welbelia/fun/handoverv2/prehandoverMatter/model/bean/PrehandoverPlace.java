/*
 * Names a location for a matter by an id string, a display name and a unit info id, and serves as
 * a PositionObjInter whose position name is the display name. Instances come from a location-class
 * result, with the name chosen by the current language, from a MalfunctionClassBean's class id,
 * name and floor id, or from the constructors directly; a name-only instance gets the id "N/A".
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;

public class PrehandoverPlace implements PositionObjInter {
    /**
     * Id given by the one-argument constructor when only a name is known.
     */
    public static final String STRING_EMPTY_MATTER_PLACE_ID = "N/A";

    private final String Name;
    private final String MalfunctionClassId;

    /**
     * Not final, unlike the id and name; the one- and two-argument constructors leave it at 0.
     */
    private long UnitInfoId;

    public PrehandoverPlace(String matterPlaceId, String matterPlaceName, long unitInfoId) {
        this.MalfunctionClassId = matterPlaceId;
        this.Name = matterPlaceName;
        this.UnitInfoId = unitInfoId;
    }

    public PrehandoverPlace(String matterPlaceName) {
        this.Name = matterPlaceName;
        this.MalfunctionClassId = STRING_EMPTY_MATTER_PLACE_ID;
    }

    public PrehandoverPlace(String matterPlaceId, String matterPlaceName) {
        this.MalfunctionClassId = matterPlaceId;
        this.Name = matterPlaceName;
    }

    public static PrehandoverPlace getInstanceFrom(GetMalfunctionLocationClassResultBean rb) {
        // Passes the simplified-Chinese, Chinese and English names, with English twice, to
        // LanguageHelper, which chooses by the language stored in MMKV; the id becomes its decimal
        // string and the house floor id becomes UnitInfoId.
        String name = LanguageHelper.chooseContentAccordingToLanguageMode(
                MMKVHelper.getCurrentLanguage(),
                rb.getNameSimChi(),
                rb.getNameChi(), rb.getNameEng(), rb.getNameEng()
        );
        return new PrehandoverPlace(rb.getLocationMalfunctionClassId()+"", name, rb.getHouseFloorInfoId());
    }

    public static PrehandoverPlace newInstance(MalfunctionClassBean m) {
        return new PrehandoverPlace(
                m.getMalfunctionClassId(),
                m.getName(),
                m.getHouseFloorInfoId()
        );
    }

    public String getMatterPlaceId() {
        return MalfunctionClassId;
    }

    public String getMatterPlaceName() {
        return Name;
    }

    @Override
    public String getPositionName() {
        return getMatterPlaceName();
    }

    public long getUnitInfoId() {
        return UnitInfoId;
    }

    public void setUnitInfoId(long unitInfoId) {
        UnitInfoId = unitInfoId;
    }
}
