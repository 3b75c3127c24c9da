/*
 * Holds one locker board as a pageable business object: its id, number, name, hardware type,
 * server time and its list of door beans. Callers can look up a door by its "x,y" access name, and
 * toString renders a status table with one entry per door. For the paging interface, the server
 * time serves as the start tag and the locker id as the id string, while row number and pagination
 * are kept in plain fields.
 */
package com.welbelia.access.fun.accesslocker.model.bean;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;

import java.util.ArrayList;

public class AccessLockerBean implements PageBuzObj
{
    public static final String ID_LOCAL_ADDITION = "0";

    private String AccessLockerNo;

    private String HardwareType;

    /**
     * 伺服端目前時間
     */
    private String CurrentServerTime;

    /**
     * Door entries for this board. When this list is null, getLockerDoor8Addr returns null and
     * toString prints only the header lines.
     */
    private ArrayList<AccessControlBean> AccessControlList;

    public AccessLockerBean()
    {
    }

    /**
     * Sets only the id and name. The number, hardware type, server time and door list stay null.
     */
    public AccessLockerBean(String AccessLockerId, String name)
    {
        this.AccessLockerId = AccessLockerId;
        this.name = name;
    }

    /**
     * @return 创建并返回一个空的 存储柜信息
     */
    public static AccessLockerBean newAdditionInstance()
    {
        return new AccessLockerBean();
    }

    public ArrayList<AccessControlBean> getAccessControlList()
    {
        return AccessControlList;
    }

    public void setAccessControlList(ArrayList<AccessControlBean> accessControlList)
    {
        AccessControlList = accessControlList;
    }

    private String AccessLockerId;

    private String name;

    public String getAccessLockerId()
    {
        return AccessLockerId;
    }

    public String getname()
    {
        return name;
    }

    public String getAccessLockerNo()
    {
        return AccessLockerNo;
    }

    public String getCurrentServerTime()
    {
        return CurrentServerTime;
    }

    public String getHardwareType()
    {
        return HardwareType;
    }

    @Override
    public String getStartTag()
    {
        // The paging start tag is the server's current time as reported with this locker.
        return CurrentServerTime;
    }

    /**
     * @return 获取门禁权限 list 中的 bean,门的地址按x,y以","为分割符号代表
     */
    @Nullable
    public AccessControlBean getLockerDoor8Addr(int x, int y)
    {
        if (AccessControlList == null)
        {
            return null;
        }
        for (AccessControlBean bean : AccessControlList)
        {
            // The access name is compared with x and y joined by a comma, so x=2, y=3 looks for
            // "2,3". The first matching bean is returned, and a bean whose access name is null
            // throws NullPointerException here.
            if (bean.getAccessName().equals(x + "," + y))
            {
                return bean;
            }
        }
        return null;
    }

    private int mRowNumber;
    private int mPagination;

    @Override
    public int getRowNumber()
    {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber)
    {
        mRowNumber = rowNumber;
    }

    @Override
    public int getPagination()
    {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination)
    {
        mPagination = pagination;
    }

    @Override
    public String getIdStr()
    {
        // The paging layer identifies this object by the locker id, not by the locker number.
        return AccessLockerId;
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("鎖板" + AccessLockerNo + "的櫃門檢測結果為：");
        builder.append("\n                                                    連線狀態    櫃門開閉狀態    物品狀態\n");
        // Without a door list, only the title line and the column header are returned.
        if (AccessControlList != null)
        for (AccessControlBean bean : AccessControlList)
        {
            // Each door gets its bracketed access name and door name, then an indented line with
            // its connection, open/closed and goods states, each written as a word followed by a
            // mark character.
            builder.append("[" + bean.getAccessName() + "]櫃門" + bean.getName()).append("\n                                                    ").append(bean.isConnectState() ? "連線\u041e" : "離線\u0425").append("            ").append(bean.isOpenState() ? "開\u041e    " : "閉\u0425    ").append("            ").append(bean.isGoodsState() ? "有\u041e" : "無\u0425").append("\n");
        }
        return builder.toString();
    }
}
