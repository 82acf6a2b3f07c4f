/*
 * Screen that shows a month calendar for one plate number passed in the launching intent. The
 * number is written into CalendarView's static plate filter before layout, so the first grid build
 * already filters schedules by it. It is also shown as the title button's text. The next and
 * previous buttons page the view, and month changes reported back through CalendarListener update
 * the title text, while the back button cancels through BackClickListener.
 */
package com.fenmerix.yigouapp.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenmerix.wischong.R;

public class CalendarActivity extends Activity implements View.OnClickListener,
            CalendarListener {
    private CalendarView cView;
    private Button next;
    private Button pre;
    private TextView tv;
    private Button cancelbtn;
    private String plate_num="0";
    private Button get_plate_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_calendar);

        Intent i=getIntent();
        plate_num=i.getStringExtra("plate_num");
        Log.i("info", "车牌号cal："+plate_num);
        cView = (CalendarView) findViewById(R.id.cView);
        // Must run before the view's first layout, because that layout builds the grid and loads
        // task ranges using this static value.
        CalendarView.setPlateNum(plate_num);
        tv = (TextView) findViewById(R.id.tv);

        get_plate_num=(Button)findViewById(R.id.activity_calendar_title);
        get_plate_num.setText(plate_num);

        next = (Button) findViewById(R.id.next);
        pre = (Button) findViewById(R.id.pre);
        cancelbtn=(Button)findViewById(R.id.activity_calendar_title_back);

        // Seeds the title now; later month changes arrive through onMonthChanged.
        tv.setText(cView.getMonthTitle());
        bindListeners();

    }

    private void bindListeners() {
        cView.setCalendarListener(this);
        next.setOnClickListener(this);
        pre.setOnClickListener(this);
        cancelbtn.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onDaySelected(String day) {
    }

    @Override
    public void onMonthChanged(String month, boolean isCurrentMonth) {
        tv.setText(month);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.next:
            cView.showNextMonth();
            break;
        case R.id.pre:
            cView.showPreviousMonth();
            break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the push interface, paired with the pause call in onPause.
        JPushInterface.onResume(getApplicationContext());
    }
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(getApplicationContext());
    }
}
