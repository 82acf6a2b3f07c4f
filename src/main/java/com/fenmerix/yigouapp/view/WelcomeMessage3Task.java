/*
 * Runnable that sends empty message 3 to the WelcomeActivity's handler, which opens
 * TouristCarMainTab.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage3Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage3Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(3);
  }
}
