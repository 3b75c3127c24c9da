/*
 * Bundles the activity, its handler and one reusable poll task, so that the task can re-post
 * itself through the same handler.
 */
package com.valmera.projectsea.core.accesskey.recover;

import android.os.Handler;

public class RecoverPoller {
  final Runnable pollTask;
  final AccessKeyRecoverActivity activity;
  final Handler handler;

  public RecoverPoller(AccessKeyRecoverActivity activity, Handler handler) {
    this.activity = activity;
    this.handler = handler;
    pollTask = new RecoverPollTask(this);
  }
}
