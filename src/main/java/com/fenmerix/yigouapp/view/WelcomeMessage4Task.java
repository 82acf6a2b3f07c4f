/*
 * Runnable that sends empty message 4 to the WelcomeActivity's handler, which opens
 * TouristCarDriverGetCars.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage4Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage4Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(4);
  }
}
