/*
 * Pairs a message type code with an Android string resource id and never changes after
 * construction. The two factories give the preset pairs: type 1 with the in-line tip, and type 2
 * with the disconnect tip.
 */
package com.welbelia.access.fun.accessControl.model.bean;

import com.newworld.R;

public class AcUserMessage {

    public static final int MESSAGE_TYPE_排队        = 1;
    public static final int MESSAGE_TYPE_NOT_FOUNT = 2;

    private final int mMessageType;
    private final int mMessageContentResId;

    /**
     * Accepts any pair of ints without checking the type against the two constants.
     */
    public AcUserMessage(int messageType, int messageContentResId) {
        mMessageType = messageType;
        mMessageContentResId = messageContentResId;
    }

    public static AcUserMessage newInLineInstance() {
        return new AcUserMessage(MESSAGE_TYPE_排队, R.string.ac_tips_in_line);
    }

    public static AcUserMessage newNotFountInstance() {
        return new AcUserMessage(MESSAGE_TYPE_NOT_FOUNT, R.string.disconnect_tips);
    }

    public int getMessageContentResId() {
        return mMessageContentResId;
    }

    public int getMessageType() {
        return mMessageType;
    }

}
