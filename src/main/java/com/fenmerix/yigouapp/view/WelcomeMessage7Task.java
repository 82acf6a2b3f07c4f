/*
 * Runnable that sends empty message 7 to the WelcomeActivity's handler, which opens
 * TouristCarUserOrderHisTab with flag "user".
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage7Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage7Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(7);
  }
}
