package com.welbelia.utils.helper;

/**
 * Counts taps: on each tap short of the maximum the listener hears how many are left, and on the
 * tap that reaches it, that the maximum was hit.
 */
public class MutiHitHelper {

    public interface OnMutiHitListener {
        void onHitDoing(int remainHitNum);

        void onMaxHit();
    }

    private final OnMutiHitListener listener;
    private int maxHit = 5;
    private int hitCount;

    public MutiHitHelper(OnMutiHitListener listener) {
        this.listener = listener;
    }

    public void setMax_hit(int maxHit) {
        this.maxHit = maxHit;
    }

    public void Hit() {
        hitCount++;
        if (hitCount >= maxHit) {
            listener.onMaxHit();
        } else {
            listener.onHitDoing(maxHit - hitCount);
        }
    }

    public void resetHitTag() {
        hitCount = 0;
    }
}
