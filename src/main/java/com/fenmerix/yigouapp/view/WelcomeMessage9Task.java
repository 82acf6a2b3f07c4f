/*
 * Runnable that sends empty message 9 to the WelcomeActivity's handler, which opens the order
 * review detail with the order id.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage9Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage9Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(9);
  }
}
