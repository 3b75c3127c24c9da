/*
 * Describes one staff user: several display-name variants, an id and other account strings, and
 * the list of defect classes the user is assigned to, each with a role type. The display names and
 * the class list have both getters and setters. UserId has only a getter, and the nested entry
 * type carries the per-class data.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, though its nested entry class does.
 */
public class StaffBean {
    private String UserSimChiDisplayName;
    private String UserEngDisplayName;
    private String UserChiDisplayName;
    String UserDisplayName;
    String UserId;
    String UserName;
    String AppStaffPermission;
    String Gender;
    String UserToken;
    /**
     * Assigned defect classes. The setter stores the caller's list without copying it, and the
     * getter returns that same object.
     */
    private List<AppStaffMalfunctionClassEntityBean> AppStaffMalfunctionClassEntity;

    public String getUserSimChiDisplayName() {
        return UserSimChiDisplayName;
    }

    public void setUserSimChiDisplayName(String userSimChiDisplayName) {
        UserSimChiDisplayName = userSimChiDisplayName;
    }

    public String getUserEngDisplayName() {
        return UserEngDisplayName;
    }

    public void setUserEngDisplayName(String userEngDisplayName) {
        UserEngDisplayName = userEngDisplayName;
    }

    public String getUserChiDisplayName() {
        return UserChiDisplayName;
    }

    public void setUserChiDisplayName(String userChiDisplayName) {
        UserChiDisplayName = userChiDisplayName;
    }

    public String getUserDisplayName() {
        return UserDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        UserDisplayName = userDisplayName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setAppStaffMalfunctionClassEntity(List<AppStaffMalfunctionClassEntityBean> appStaffMalfunctionClassEntity) {
        AppStaffMalfunctionClassEntity = appStaffMalfunctionClassEntity;
    }

    public List<AppStaffMalfunctionClassEntityBean> getAppStaffMalfunctionClassEntity() {
        return AppStaffMalfunctionClassEntity;
    }

    /**
     * One assigned defect class: its id, its name and a Type code for the staff member's role in
     * that class.
     */
    public static class AppStaffMalfunctionClassEntityBean implements Serializable {
        /**
         * MalfunctionClassId : 1
         * Name : 土建
         */
        private String MalfunctionClassId;
        private String Name;
        /**
         * 0:物业助理   1:工长
         */
        private int Type;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getMalfunctionClassId() {
            return MalfunctionClassId;
        }

        public void setMalfunctionClassId(String malfunctionClassId) {
            MalfunctionClassId = malfunctionClassId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

    }
}
