/*
 * Activity that lists the user's bank cards in a pull-to-refresh XListView. onCreate checks the
 * login, and only for a logged-in user does it create a single-thread executor and a
 * BankCardLoadRunnable and submit it. refreshData and onLoadMore submit that same runnable again.
 * updateList copies allCards into displayedCards and installs a new adapter, and the refreshing
 * and loadingMore flags tell it whether the result is a fresh first page or an appended page.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TouristCarUserPurseGetBankCard extends Activity implements PullRefreshListener {
    ExecutorService executor;
    BankCardLoadRunnable loadTask;
    private Button backButton;
    Button addCardButton;

    Dialog loadingDialog;
    private XListView listView;
    /**
     * pageCounter is static, so one value is shared by every instance of this activity.
     */
    public static int pageCounter = 0;
    public boolean cardsLoaded = false;

    /**
     * refreshing starts true, so the first updateList after onCreate takes the refresh branch.
     */
    private Boolean refreshing = true;
    Boolean keepRefreshState = true;
    private Boolean loadingMore = false;

    List allCards = new ArrayList<>();
    List displayedCards = new ArrayList<>();

    YigouDataService sessionManager = YigouDataService.getInstance();
    /**
     * newItemCount is read by updateList to find where the newly appended cards begin.
     */
    Integer newItemCount = 0;
    private String userId;
    int pageNum = 0;

    Handler handler = new BankCardListHandler(this);

    final void showPurseMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.purse_withdraw, popup.getMenu());

        popup.setOnMenuItemClickListener(new BankCardMenuListener(this));
        popup.show();
    }

    public void bindViews() {
        this.backButton = (Button) findViewById(R.id.tourist_get_driver_info_getbankcard_back);
        this.addCardButton = (Button) findViewById(R.id.tourist_car_new_bankcard_add);

        this.backButton.setOnClickListener(new BankCardBackListener(this));

        this.addCardButton.setOnClickListener(new BankCardRefreshListener(this));
    }

    /** Clears the loaded cards and reloads them from the first page. **/
    public void refreshData() {
        refreshing = true;
        pageNum = 0;
        allCards.clear();
        // This needs executor and loadTask, which onCreate creates only when userId is non-null.
        // The single-thread pool runs each submission one after another.
        this.executor.execute(this.loadTask);
        Log.i("info", "updateData");
    }

    public void updateList() {
        // displayedCards is rebuilt from allCards every time, so it always mirrors allCards after
        // this call.
        displayedCards.clear();
        displayedCards.addAll(allCards);
        Log.i("info", "isRefresh:  " + refreshing);
        // The refresh branch wins: if both flags are set, only it runs, and loadingMore stays true
        // for the next call.
        if (refreshing) {
            Log.i("info", "加载数据");
            BankCardAdapter orderListAdapter = new BankCardAdapter(this, this, displayedCards, listView);
            listView.setAdapter(orderListAdapter);
            listView.stopRefresh();
            listView.setRefreshTime("刚刚");
            refreshing = false;
        } else if (loadingMore) {
            BankCardAdapter orderListAdapter = new BankCardAdapter(this, this, displayedCards, listView);
            listView.setAdapter(orderListAdapter);
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");
            // scroll to the first of the newly appended cards
            int size = allCards.size();
            // With 25 cards after a page of 10 was appended, preCount is 15, the index of the
            // first new card.
            int preCount = size - newItemCount;
            listView.setSelection(preCount);
            listView.setRefreshTime("刚刚");
            orderListAdapter.notifyDataSetChanged();
            loadingMore = false;
        }

    }

    public void enableListRefresh() {
        this.listView.setPullLoadEnable(true);

        this.listView.setPullRefreshEnable(true);

        this.listView.setPullRefreshListener(this);
    }

    public void checkLogin() {

        // A null login name leads to the login prompt, and userId also decides in onCreate whether
        // loading starts.
        userId = MyApplication.getUserInfo().getLoginName();
        if (userId == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("检测到用户未登录，请先登录...");
            builder.setTitle("提示");

            builder.setPositiveButton("确定", new LoginRedirectListener11(this));

            builder.setNegativeButton("取消", new DismissFinishListener2(this));

            builder.create().show();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
        // The pull indicators are stopped right after the load is submitted, before its data
        // arrives.
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        this.listView.setRefreshTime("刚刚");
    }

    @Override
    public void onLoadMore() {

        String sessionId = MyApplication.getInstance().getSessionId();

        // A null or empty session id shows an alert and submits no load.
        if ((sessionId == null) || (sessionId.equals(""))) {

            MessageUtil.showAlert(this, "检测到用户信息异常，请重新登陆");
        } else {
            loadingMore = true;
            this.executor.execute(this.loadTask);
            this.listView.stopRefresh();
            this.listView.stopLoadMore();
            this.listView.setRefreshTime("刚刚");
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);

        setContentView(R.layout.activity_tourist_car_user_purse_get_bank_card);

        bindViews();

        if (!this.keepRefreshState) {
            this.refreshing = true;
        }

        checkLogin();

        // listView is only assigned here, after bindViews and checkLogin, so code that runs before
        // this point cannot use it.
        this.listView = ((XListView) findViewById(R.id.tourist_car_purse_bankcard_listview));

        if (userId != null) {
            // The executor exists only when a user is logged in; without one, refreshData and
            // onLoadMore have no executor to submit to.
            executor = Executors.newFixedThreadPool(1);
            this.loadingDialog = SpecialDialog.create(this, "加载中...");
            this.loadingDialog.show();
            this.loadTask = new BankCardLoadRunnable(this);
            this.executor.execute(this.loadTask);
        }
    }
}
