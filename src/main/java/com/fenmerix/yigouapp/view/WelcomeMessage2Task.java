/*
 * Runnable that sends empty message 2 to the WelcomeActivity's handler, which opens the login
 * screen.
 */
package com.fenmerix.yigouapp.view;

class WelcomeMessage2Task implements Runnable {
  final WelcomeActivity activity;

  WelcomeMessage2Task(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.handler.sendEmptyMessage(2);
  }
}
