/*
 * Fragment that shows a paged, status-sorted list of tourist-car orders for the logged-in user.
 * onCreateView checks the stored last time against now, then the login, and runs OrderLoadTask5 on
 * a single-thread executor. The task appends pages to orders, and OrderResultHandler2 calls back
 * into bindList, which sorts them into displayOrders and rebuilds the list adapter.
 * Pull-to-refresh restarts at page 1 through refreshData, load-more reruns the same task for the
 * next pageNumber, and onPause clears the data. The task, handler and dialog listeners read and
 * write this fragment's package-private fields directly.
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
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.WelcomeActivity;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarOrderFragment extends Fragment implements PullRefreshListener {
    private View rootView = null;
    private Boolean firstLoad = true;// 首次加载标记
    Boolean initPending = true;//是否初始化下拉
    private XListView listView;

    /**
     * Created in onCreateView only when a user id is found; refreshData and onLoadMore submit work
     * to it and expect it to exist.
     */
    ExecutorService executor;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
     */
    public static String[] weekdayNames = { "星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六"
        };

    /**
     * The handler switches its text to the VIP message when the first order's contact code has no
     * '*'.
     */
    TextView phonePrompt;


    /**
     * Shown while the first page loads; the handler dismisses it whenever any message arrives.
     */
    Dialog loadingDialog;
    /**
     * Set by onLoadMore and cleared by bindList or by message 3; it selects the load-more branch
     * of bindList.
     */
    Boolean loadingMore = false;
    /**
     * Filled by OrderLoadTask5 on the executor thread and read by the handler, so both threads
     * touch it.
     */
    List orders = new ArrayList();// 全部数据
    private List displayOrders = new ArrayList();// 显示数据

    YigouDataService dataManager = YigouDataService.getInstance();
    /**
     * Count of the most recent non-empty page; bindList subtracts it from orders.size() to find
     * the first new row.
     */
    Integer pageSize = 0;
    /**
     * Next page to request; it starts at 1 and the loader advances it after each non-empty page.
     */
    int pageNumber = 1;
    /**
     * Set by checkLogin; onCreateView starts loading only when it is non-null.
     */
    String userId = null;
    private static String cachedUserId = null;
    private static String cachedPhone = null;

    /**
     * One Runnable reused for every load; each run reads the current pageNumber.
     */
    OrderLoadTask5 loadTask;
    /**
     * Bound to the looper of the thread that constructs the fragment, where loader results are
     * then delivered.
     */
    Handler resultHandler = new OrderResultHandler2(this);

    /**
     * 两个日期相差是否超过30天，超过返回1，否则返回0
     */
    public static int isOverThirtyDays(String date11, String date22) {
        String date1 = date11;
        String date2 = date22;
        int flag = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt = sdf.parse(date1);
            Date d = sdf.parse(date2);
            // The difference is date11 minus date22, so the flag is 1 only when the first date is
            // more than 30 whole days later; 31 days 5 hours gives day 31 and flag 1, exactly 30
            // days gives 0.
            long l = (dt.getTime() - d.getTime()); // 毫秒
            long day = l / (24 * 60 * 60 * 1000);
            // hour and min are the remainders after whole days and are used only in the log line.
            long hour = (l - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long min = ((l - day * (24 * 60 * 60 * 1000)) - hour
                    * (60 * 60 * 1000))
                    / (60 * 1000);
            System.out.println("days距离上次时间为======" + day + "天" + hour + "小时"
                    + min + "分钟");
            if (day > 30) {
                flag = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 根据当前日期获得是星期几
     */
    public static String getWeekdayName(Date dt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);

        String weekdayName = null;
        // DAY_OF_WEEK runs from 1 to 7, so weekday - 1 stays inside the array; outside that range
        // the result stays null.
        if (weekday >= 1 && weekday <= 7) {
            weekdayName = TouristCarOrderFragment.weekdayNames[weekday - 1];
        }
        return weekdayName;
    }

    /**
     * Regroups by the numeric state in getPath: 1 first, then 5, then 0, then the rest, keeping
     * input order within each group; states [0,1,7,5,1] become [1,1,5,0,7]. It rewrites the passed
     * list in place and returns it, so bindList reorders orders itself.
     */
    private List sortByStatus(List data) {
        List wait1 = new ArrayList();
        List wait5 = new ArrayList();
        List wait0 = new ArrayList();
        List others = new ArrayList();

        for (int i = 0; i < data.size(); i++) {
            // A non-numeric path makes Integer.valueOf throw NumberFormatException.
            Integer state = Integer.valueOf(((UserProfile) data.get(i)).getPath());
            switch (state) {
                case 1:
                    wait1.add(data.get(i));
                    break;
                case 5:
                    wait5.add(data.get(i));
                    break;
                case 0:
                    wait0.add(data.get(i));
                    break;
                default:
                    others.add(data.get(i));
            }
        }

        // The four group lists already hold every element, so clearing data first loses nothing.
        data.clear();
        data.addAll(wait1);
        data.addAll(wait5);
        data.addAll(wait0);
        data.addAll(others);
        return data;
    }

    //  用户长时间未登录弹出框
    public void showSessionExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("用户长时间未登录，已失效啦！请重新登录");
        // Not cancelable, so the user has to choose login (LoginRedirectListener8) or exit
        // (ExitAppListener); both finish the activity.
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new LoginRedirectListener8(this));
        builder.setNegativeButton("退出", new ExitAppListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    //订单详情内打电话弹出框
    protected void showCallDialog(final String telNumber) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());// 创建对话框AlertDialog
        builder1.setTitle("查看电话");
        // The same number is shown here and handed to CallPhoneListener2, which dials it on the
        // positive button.
        builder1.setMessage(telNumber);// 提示电话号码
        // 设置积极按钮，立即呼叫电话号码
        builder1.setPositiveButton("立即呼叫", new CallPhoneListener2(this, telNumber))
                .setNegativeButton("关闭", new CancelDialogListener4(this));
        // 对话框显示
        AlertDialog alert = builder1.create();
        alert.show();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // firstLoad makes the next bindList build a fresh adapter; page and data are reset before
        // queuing so the loader starts at page 1 with an empty list.
        firstLoad = true;
        pageNumber = 1;
        orders.clear();
        // Runs asynchronously on the executor and needs loadTask from onCreateView; results come
        // back through resultHandler.
        executor.execute(loadTask);
        Log.i("info", "updateData");

    }

    public void bindList() {

        // 按状态排序
        displayOrders.clear();
        // displayOrders is refilled from the whole sorted orders list each time, not just the new
        // page.
        displayOrders.addAll(sortByStatus(this.orders));
        // When neither firstLoad nor loadingMore is set, no adapter is created here.
        if (firstLoad) { // 首次加载
            Log.i("info", "加载数据");

            DriverQuoteOrderAdapter adapter = new DriverQuoteOrderAdapter(this,
                    getActivity(), this.displayOrders, listView);
            listView.setAdapter(adapter);
            listView.stopRefresh();
            listView.setRefreshTime("刚刚");
            firstLoad = false;
        } else if (loadingMore) {// 加载更多
            DriverQuoteOrderAdapter adapter = new DriverQuoteOrderAdapter(this,
                    getActivity(), this.displayOrders, listView);
            listView.setAdapter(adapter);
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");
            // Points at the first row of the page just added: 20 rows after a page of 10 gives
            // index 10.
            int lastItemIndex = orders.size() - pageSize;
            listView.setSelection(lastItemIndex);
            listView.setRefreshTime("刚刚");
            adapter.notifyDataSetChanged();
            loadingMore = false;
        }
    }

    public void enablePullRefresh() {
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Registers this fragment, so pull gestures call onRefresh and onLoadMore.
        listView.setPullRefreshListener(this);
    }


    public void checkLogin() {
        userId = MyApplication.getUserInfo().getLoginName();
        // An empty or null login name triggers a prompt offering login (LoginFlagListener2) or
        // closing the activity (FinishActivityListener4).
        if (userId == null || userId.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("检测到用户未登录，请先登录...");
            builder.setTitle("提示");
            builder.setPositiveButton("确定", new LoginFlagListener2(this));
            builder.setNegativeButton("取消", new FinishActivityListener4(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
        // The indicators stop at once, without waiting for the queued load to finish.
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onLoadMore() {
        // Checks the application session id, not the login name that checkLogin uses.
        String userId = MyApplication.getInstance().getSessionId();
        if (userId != null && !userId.equals("")) {
            // Set before the task runs so that, when code 2 arrives, bindList takes its load-more
            // branch.
            loadingMore = true;
            executor.execute(loadTask);
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");
        } else {
            MessageUtil.showAlert(getActivity(),
                    "检测到用户信息异常，请重新登陆");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result, whatever its request or result code, reloads from page 1.
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_tourist_car_his_common,
                null);

        phonePrompt = (TextView) rootView.findViewById(R.id.tourist_car_order_phone_prompt);

        // Now and the stored lastTime use the same yyyy-MM-dd HH:mm format; a missing lastTime
        // defaults to now, which gives 0 days.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        System.out.println(date);
        //得到上次记录的时间
        String lastTime = WelcomeActivity.preferences.getString("lastTime",date);
        // Argument order matters: the check is whether now is more than 30 days after lastTime.
        int i = isOverThirtyDays(date,lastTime);
        System.out.println("i-----" + i);

        if(i == 0){
            // initPending stays true until the first page is handled, so firstLoad is reset here
            // only when the view is built again after that.
            if (!initPending)
                firstLoad = true;
            checkLogin();
            listView = (XListView) rootView
                    .findViewById(R.id.tourist_car_his_common_list);

            // Without a user id nothing loads, and the executor and loading dialog stay null.
            if (userId!=null) {
                executor = Executors.newFixedThreadPool(1);
                loadingDialog = SpecialDialog.create(getActivity(), "加载中...");
                loadingDialog.show();
                loadTask = new OrderLoadTask5(this);
                executor.execute(loadTask);
            }
        }else {
            showSessionExpiredDialog();
        }
        return rootView;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Resetting page and data here makes the next refresh or load start over; displayOrders,
        // still held by the adapter, is not cleared.
        pageNumber = 1;
        orders.clear();//用户切换界面的时候，清空数据
    }

}
