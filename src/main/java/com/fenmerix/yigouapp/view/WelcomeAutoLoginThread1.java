/*
 * Background thread that logs in through YigouDataService with the WelcomeActivity's stored user
 * name, password and phone id. It clears the saved login name whenever the result is not "1".
 */
package com.fenmerix.yigouapp.view;

/** 自动登录 */
class WelcomeAutoLoginThread1 extends Thread {

  final WelcomeActivity activity;

  WelcomeAutoLoginThread1(WelcomeActivity activity) {
    this.activity = activity;
  }

  public void run() {
    YigouDataService dataService = YigouDataService.getInstance();
    String flag = dataService.submitWithContext(activity.userName,
        activity.psw, activity, activity.phoneId);
    if (!flag.equals("1")) {
      MyApplication.getUserInfo().setLoginName("");
    }
  }
}
