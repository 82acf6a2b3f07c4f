/*
 * Launch screen that decides where the app goes after a fixed 3-second delay. It opens the
 * welcome_launch preferences into a static field that other screens also write to. It then reads
 * the launch flag, saved login name and exit flag to choose between the guide and an automatic
 * login. For auto-login it starts one of the WelcomeAutoLoginThread classes and schedules the
 * matching WelcomeMessage task on handler, chosen by push flags in JPushReceiver's preferences.
 * Gesture callbacks flip a ViewFlipper only while flipEnabled is set.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;

public class WelcomeActivity extends Activity implements GestureDetector.OnGestureListener{

	/**
	 * LoginRunnable and PasswordAlterHandler write login fields through this field. It stays null
	 * until onCreate assigns it.
	 */
	public static SharedPreferences preferences=null;
	private GestureDetector gestureDetector;
	Handler handler = new WelcomeHandler(this);
	private ImageView welcomeImage;
	private ViewFlipper flipper;
	String userName;
	String psw;
	String phoneId;
	/**
	 * Push flags read from JPushReceiver.preferences, 0 when a key is absent.
	 */
	int jpushFlag;
	int jpushDetailFlag;
	int jpushDriverFlag;
	int jpushUserFlag;
	int jpushInviteFlag;
	Boolean exitFlag;
	String extraText;
	String extraValue;

	/**
	 * Holds the launch flag read in onCreate, so it is true on a first launch. It also gates
	 * onTouchEvent and onFling.
	 */
	boolean flipEnabled = true;

	/**
	 * Each of these helpers posts its task on handler after 3000 ms, so the welcome image stays
	 * visible for three seconds before the task runs.
	 */
	private void goToGuide() {
		handler.postDelayed(new WelcomeMessage2Task(this), 3000);
	}

	private void goToHome() {
		handler.postDelayed(new WelcomeMessage3Task(this), 3000);
	}
	
	private void openPushPage() {
		handler.postDelayed(new WelcomeMessage4Task(this), 3000);		
	}

	private void openPushDetail() {
		handler.postDelayed(new WelcomeMessage5Task(this), 3000);
	}
	
	private void openPushRoute() {
		handler.postDelayed(new WelcomeMessage9Task(this), 3000);
	}
	
	private void openPushDriver() {
		handler.postDelayed(new WelcomeMessage6Task(this), 3000);
	}
	
	private void openPushUser() {
		handler.postDelayed(new WelcomeMessage7Task(this), 3000);
	}
	
	/**
	 * commit writes synchronously, so the flag is on disk before onCreate continues.
	 */
	public void saveLaunchFlag(boolean flag) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("launch_flag", flag);
		editor.commit();
	}

	public boolean readLaunchFlag() {
		// Defaults to true when the key is absent, so a fresh install counts as a first launch.
		boolean result = preferences.getBoolean("launch_flag", true);
		Log.i("info", "读取到的标识：" + result);
		return result;
	}

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must be assigned before readLaunchFlag, which reads through this static field.
		preferences = getSharedPreferences("welcome_launch", Activity.MODE_PRIVATE);
        flipEnabled = readLaunchFlag();
		System.out.println("is_first------" + flipEnabled);
		if (flipEnabled) {//第一次启动
			setContentView(R.layout.activity_welcome);
			welcomeImage = (ImageView) this.findViewById(R.id.welcome_image);
			goToGuide();
			// Cleared after scheduling, so later launches take the else branch.
			saveLaunchFlag(false);
		} else {//非第一次启动
				setContentView(R.layout.activity_welcome);
				welcomeImage = (ImageView) this.findViewById(R.id.welcome_image);
				userName = preferences.getString("user_name", null);
				psw= preferences.getString("psw", null);
				phoneId= preferences.getString("phoneId", null);
				exitFlag= preferences.getBoolean("exit_flag", false);
				System.out.println("key-----"+userName);
				System.out.println("psw-----"+(psw == null ? null : "******"));
				System.out.println("phoneId-----"+phoneId);
				System.out.println("exit_flag-----"+exitFlag);
				// The stored name, possibly null, goes into MyApplication's user info before any
				// branch runs.
				MyApplication.getUserInfo().setLoginName(userName);
				
				// No saved user, or exit_flag set to true (written after a login-password change,
				// false after a successful login), both lead to the guide.
				if (userName== null) {//非第一次启动，未登录的情况
					goToGuide();
					saveLaunchFlag(false);
				}else if(exitFlag){//退出App状态
					goToGuide();
					saveLaunchFlag(false);
				}else{//非第一次启动，并且登录过，没退出App
					// Branch order sets priority: Jpuse_flag 1 wins, then Jpuse_Detailflag 2, then
					// Jpuse_Detailflag 1, then the driver flag, then the user flag. For example,
					// flag 0, detail 1 and driver 1 start thread 3 with the route task.
					if (JPushReceiver.preferences != null) {
						jpushFlag = JPushReceiver.preferences.getInt("Jpuse_flag", 0);
						jpushDetailFlag = JPushReceiver.preferences.getInt("Jpuse_Detailflag", 0);
						jpushDriverFlag = JPushReceiver.preferences.getInt("Jpuse_Driverflag", 0);
						jpushUserFlag = JPushReceiver.preferences.getInt("Jpuse_Userflag", 0);
						jpushInviteFlag = JPushReceiver.preferences.getInt("Jpuse_Inviteflag", 0);
						System.out.println("  jpuse_flag--"+ jpushFlag+"  Jpuse_Detailflag---"+ jpushDetailFlag+"  Jpuse_Driverflag---"+ jpushDriverFlag+"  Jpuse_Userflag---"+ jpushUserFlag+"  Jpuse_Inviteflag---"+ jpushInviteFlag);
						if (jpushFlag == 1) {
							new WelcomeAutoLoginThread1(this).start();
							openPushPage();
						} else if (jpushDetailFlag == 2) {
								new WelcomeAutoLoginThread2(this).start();
								openPushDetail();
						} else if (jpushDetailFlag == 1) {
							new WelcomeAutoLoginThread3(this).start();
							openPushRoute();
						} else if (jpushDriverFlag == 1) {
							new WelcomeAutoLoginThread4(this).start();
							openPushDriver();
						} else if (jpushUserFlag == 1) {
							new WelcomeAutoLoginThread5(this).start();
							openPushUser();
						}else{
							new WelcomeAutoLoginThread6(this).start();
							goToHome();
						}
					}else{
						// Without JPushReceiver preferences, auto-login thread 7 and the home task
						// run.
						new WelcomeAutoLoginThread7(this).start();
						goToHome();
					}
				}
		}
	}

	/**
	 * Touches go to gestureDetector only when flipping is enabled and a detector exists; otherwise
	 * the event is not consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (flipEnabled && gestureDetector != null) {
			return gestureDetector.onTouchEvent(event);
		}
		return false;
	}
	public boolean onDown(MotionEvent event) {
		return false;
	}

	/**
	 * A start X greater than the end X is a leftward fling and shows the next view, a smaller one
	 * shows the previous view, and an equal X returns false. With flipping disabled, the fling is
	 * still reported as consumed.
	 */
	public boolean onFling(MotionEvent event1, MotionEvent event2,float velocityX, float velocityY) {
		if (flipEnabled ) {
			if (event1.getX() > event2.getX()) {
				flipper.showNext();
			} else if (event1.getX() < event2.getX()) {
				flipper.showPrevious();
			} else {
				return false;
			}
		}
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
	}
	
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting resource 0 clears the image so the view drops its drawable when the activity is
		// destroyed.
		welcomeImage.setImageResource(0);
	}
		
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);		
	}
}
