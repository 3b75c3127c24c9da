/*
 * Four integer codes for a prehandover matter's state, plus a generic helper that returns
 * whichever of four supplied objects matches a code.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

public class PrehandoverState {
    public static final int INT_STATE_PROCESSING = 1;
    public static final int INT_STATE_COMPLETED = 2;
    public static final int INT_STATE_SUBMITTING = 3;
    public static final int INT_STATE_UNSUBMIT = 4;

    public static <T> T chooseObj8State(int state, T unsubmitObj, T submittingObj, T processingObj, T completedObj) {

        switch (state) {
            case INT_STATE_COMPLETED:
                return completedObj;
            case INT_STATE_PROCESSING:
               return processingObj;
            case INT_STATE_SUBMITTING:
               return submittingObj;
            case INT_STATE_UNSUBMIT:
                return unsubmitObj;
        }
        // Codes outside 1 to 4, such as 0, fall back to the processing object.
        return processingObj;
}
}
