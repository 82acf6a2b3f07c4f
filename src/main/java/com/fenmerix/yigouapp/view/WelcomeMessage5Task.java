/*
 * Runnable that sends empty message 5 to the WelcomeActivity's handler, which opens the order
 * review detail from stored push data.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage5Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage5Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(5);
  }
}
