/*
 * Represents a gate as entrance type 2, holding an inbound and an outbound access control plus a
 * direction flag fixed at construction.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

public class AccessGateBean implements AccessEntranceObj{

    private final AccessControlBean mInAccessControlBean;
    private final AccessControlBean mOutAccessControlBean;
    private final boolean mIoState;
    private String mName;

    public AccessGateBean(AccessControlBean i,AccessControlBean o,boolean ioState,String name) {
        mInAccessControlBean = i;
        mOutAccessControlBean = o;
        mIoState = ioState;

        mName = name;
    }
    @Override
    public int getAccessEntranceType() {
        // Every gate reports type code 2.
        return 2;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public AccessControlBean getAccessControlBean() {
        // When the flag is true the inbound control is returned; otherwise the outbound one is
        // returned.
        if(mIoState) {
            return mInAccessControlBean;
        }else {
            return mOutAccessControlBean;
        }
    }

    public boolean isIoState() {
        return mIoState;
    }
}
