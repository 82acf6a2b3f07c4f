/*
 * Runnable that sends empty message 6 to the WelcomeActivity's handler, which opens
 * TouristCarUserUserOrderHisTab.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage6Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage6Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(6);
  }
}
