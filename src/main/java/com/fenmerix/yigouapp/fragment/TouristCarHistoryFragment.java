/*
 * Paged, pull-to-refresh list of the logged-in user's orders. onCreateView checks that the stored
 * last login time is within 30 days and that a user id exists, then runs OrderLoadTask4 on a
 * single-thread executor. The task appends a page to orders and messages handler, which calls
 * refreshList to sort the orders by status into displayOrders and rebind the XListView. The flags
 * firstLoad, listReady and loadingMore, with pageNumber and newItemCount, are the state shared
 * between the task, the handler and the pull callbacks.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.YigouDataService;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarHistoryFragment extends Fragment implements PullRefreshListener {
    private static String cachedDate = null;
    private static String cachedTime = null;
    /**
     * Sunday first, matching Calendar's DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday).
     */
    public static String[] weekdayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Created only in onCreateView when userId is non-null; refreshData and onLoadMore need it to
     * be set.
     */
    ExecutorService executor;
    OrderLoadTask4 orderLoader;
    private XListView listView;
    Dialog loadingDialog;
    TextView phonePrompt;
    private View rootView = null;
    /**
     * True when refreshList should build a fresh adapter and end the pull-refresh animation.
     */
    Boolean firstLoad = Boolean.valueOf(true);
    /**
     * True until the first successful page has switched on the list's pull features.
     */
    Boolean listReady = Boolean.valueOf(true);
    Boolean loadingMore = Boolean.valueOf(false);
    /**
     * Raw orders from all loaded pages. OrderLoadTask4 appends to it on the executor thread, and
     * sortOrdersByStatus reorders it in place.
     */
    List orders = new ArrayList();
    private List displayOrders = new ArrayList();
    YigouDataService dataService = YigouDataService.getInstance();
    /**
     * Size of the last non-empty page, used to scroll to the first new row.
     */
    Integer newItemCount = Integer.valueOf(0);
    /**
     * The 1-based page the next load asks for; OrderLoadTask4 advances it, and refreshData and
     * onPause reset it to 1.
     */
    int pageNumber = 1;
    String userId = null;
    /**
     * Created with the fragment, so it delivers messages on the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new OrderResultHandler(this);

    // Returns 1 when more than 30 days lie between the two times, else 0.
    public static int exceedsThirtyDays(String str1, String str2) {
        int i = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date time1 = df.parse(str1);
            Date time2 = df.parse(str2);
            long times = time1.getTime() - time2.getTime();
            // Whole days by truncating division: a gap of 30 days 23 hours gives days = 30 and
            // returns 0, while 31 days returns 1. A str2 later than str1 makes days negative and
            // also returns 0.
            long days = times / 86400000;
            long hours = (times - (86400000 * days)) / 3600000;
            long minutes = ((times - (86400000 * days)) - (3600000 * hours)) / 60000;
            System.out.println("days距离上次时间为======" + days + "天" + hours + "小时" + minutes + "分钟");
            if (days > 30) {
                i = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static String getWeekdayName(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(7);
        if (w < 1 || w > 7) {
            return null;
        }
        return weekdayNames[w - 1];
    }

    // Puts orders with status 1 first, then 5, then 0, then all others.
    private List sortOrdersByStatus(List orders) {
        int i;
        List waitedOrders = new ArrayList();
        List loadingOrders = new ArrayList();
        List orders1 = new ArrayList();
        List orders5 = new ArrayList();
        for (i = 0; i < orders.size(); i++) {
            // getPath() holds the status as text; a non-numeric value makes Integer.valueOf throw.
            switch (Integer.valueOf(((UserProfile) orders.get(i)).getPath()).intValue()) {
                case 0:
                    orders1.add((UserProfile) orders.get(i));
                    break;
                case 1:
                    waitedOrders.add((UserProfile) orders.get(i));
                    break;
                case 5:
                    loadingOrders.add((UserProfile) orders.get(i));
                    break;
                default:
                    orders5.add((UserProfile) orders.get(i));
                    break;
            }
        }
        // The argument list itself is cleared and refilled, so the caller's list is reordered in
        // place and also returned; each group keeps its original order.
        orders.clear();
        orders.addAll(waitedOrders);
        orders.addAll(loadingOrders);
        orders.addAll(orders1);
        orders.addAll(orders5);
        return orders;
    }

    public void showLoginExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new LoginRedirectDialogListener2(this));
        builder.setNegativeButton("退出", new ExitAppDialogListener(this));
        builder.create().show();
    }

    protected void showCallDialog(String phoneNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("查看电话");
        builder.setMessage(phoneNum);
        builder.setPositiveButton("立即呼叫", new CallPhoneDialogListener(this, phoneNum)).setNegativeButton("关闭", new CancelDialogListener3(this));
        builder.create().show();
    }

    /**
     * Restarts from page 1 with an empty list; when the task reports back, firstLoad makes
     * refreshList rebuild the adapter.
     */
    public void refreshData() {
        this.firstLoad = Boolean.valueOf(true);
        this.pageNumber = 1;
        this.orders.clear();
        this.executor.execute(this.orderLoader);
        Log.i("info", "updateData");
    }

    public void refreshList() {
        this.displayOrders.clear();
        // displayOrders receives a sorted copy, so the adapter's list is a separate list from
        // orders, which the worker thread appends to.
        this.displayOrders.addAll(sortOrdersByStatus(this.orders));
        OrderAdapter adapter;
        int scrollPostion;
        if (this.firstLoad.booleanValue()) {
            Log.i("info", "加载数据");
            adapter = new OrderAdapter(this, getActivity(), this.displayOrders, this.listView);
            this.listView.setAdapter(adapter);
            this.listView.stopRefresh();
            this.listView.setRefreshTime("刚刚");
            this.firstLoad = Boolean.valueOf(false);
        } else if (this.loadingMore.booleanValue()) {
            adapter = new OrderAdapter(this, getActivity(), this.displayOrders, this.listView);
            this.listView.setAdapter(adapter);
            this.listView.stopLoadMore();
            this.listView.setRefreshTime("刚刚");
            // This targets the row of the first new order: with 20 orders after a page of 10,
            // scrollPostion is 12 and the selection is 10.
            scrollPostion = (this.orders.size() - this.newItemCount.intValue()) + 2;
            this.listView.setSelection(scrollPostion - 2);
            this.listView.setRefreshTime("刚刚");
            adapter.notifyDataSetChanged();
            this.loadingMore = Boolean.valueOf(false);
        }
    }

    public void enableListPulling() {
        this.listView.setPullLoadEnable(true);
        this.listView.setPullRefreshEnable(true);
        this.listView.setPullRefreshListener((PullRefreshListener) this);
    }

    public void checkLoginStatus() {
        this.userId = MyApplication.getUserInfo().getUserId();
        if (this.userId == null || this.userId.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("检测到用户未登录，请先登录...");
            builder.setTitle("提示");
            builder.setPositiveButton("确定", new LoginFlagDialogListener(this));
            builder.setNegativeButton("取消", new FinishDialogListener3(this));
            builder.create().show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.activity_tourist_car_his_common, null);
        this.phonePrompt = (TextView) this.rootView.findViewById(R.id.tourist_car_order_phone_prompt);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String str1 = formatter.format(curDate);
        System.out.println(str1);
        // A missing lastTime defaults to now, which gives a zero gap and counts as recent.
        String str = WelcomeActivity.preferences.getString("lastTime", str1);
        int i = exceedsThirtyDays(str1, str);
        System.out.println("i-----" + i);
        if (i == 0) {
            // When the view is recreated after a first successful load, firstLoad is forced so the
            // new list view gets an adapter.
            if (!this.listReady.booleanValue()) {
                this.firstLoad = Boolean.valueOf(true);
            }
            checkLoginStatus();
            this.listView = (XListView) this.rootView.findViewById(R.id.tourist_car_his_common_list);
            // Only null blocks loading here; an empty userId still starts the task while the login
            // prompt is showing.
            if (this.userId != null) {
                this.executor = Executors.newFixedThreadPool(1);
                this.loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
                this.loadingDialog.show();
                this.orderLoader = new OrderLoadTask4(this);
                this.executor.execute(this.orderLoader);
            }
        } else {
            showLoginExpiredDialog();
        }
        return this.rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity result reloads from page 1, whatever the request or result code.
        refreshData();
    }

    @Override
    public void onLoadMore() {
        String s_userId = MyApplication.getInstance().getSessionId();
        if (s_userId == null || s_userId.equals("")) {
            MessageUtil.showAlert(getActivity(), "检测到用户信息异常，请重新登陆");
            return;
        }
        this.loadingMore = Boolean.valueOf(true);
        // The task fetches pageNumber, which was already advanced past the last non-empty page.
        this.executor.execute(this.orderLoader);
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        this.listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        refreshData();
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        this.listView.setRefreshTime("刚刚");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting paging on pause makes the next load start at page 1; displayOrders is not
        // cleared here.
        this.pageNumber = 1;
        this.orders.clear();
    }
}
