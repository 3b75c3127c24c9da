/*
 * Each run is a single check scheduled on RecoverPoller's handler, and it keeps the cycle going by
 * re-posting the same task.
 */
package com.valmera.projectsea.core.accesskey.recover;

import com.valmera.projectsea.common.util.ResUtil;

// Polls until keys are available, giving up after the time limit
public class RecoverPollTask implements Runnable {
  private final RecoverPoller poller;

  public RecoverPollTask(RecoverPoller poller) {
    this.poller = poller;
  }

  @Override
  public void run() {
    // A finishing or destroyed activity ends the chain, because the task is not re-posted.
    if (poller.activity.isFinishing() || poller.activity.isDestroyed()) {
      return;
    }

    if (poller.activity.presenter.getRegisteredKeys().size() == 0) {
      int recoverKeyTimeLimit = 15000;
      // With a poll every 2000 ms, a check at 14000 ms elapsed re-posts, and the next one at about
      // 16000 ms hides the loading overlay and reports failure.
      if (System.currentTimeMillis() - poller.activity.recoverStartTime < recoverKeyTimeLimit) {
        poller.activity.presenter.registerIssuedKeys();
        poller.handler.postDelayed(poller.pollTask, 2000);
      } else {
        poller.activity.hideLoading();
        poller.activity.onRegisterNewKeysFail(ResUtil.getString("v3_common_unknown_error"));
      }
    }
  }

}
