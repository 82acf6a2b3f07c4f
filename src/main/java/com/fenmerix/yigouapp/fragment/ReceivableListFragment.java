/*
 * Fragment that shows a paged list of receivable records with a start/end date filter and a
 * running total. onCreateView builds the views, creates a single-thread executor and a
 * TallyQueryTask, shows a loading dialog and runs the first query; results come back through
 * ReceivableHandler, which calls parseReceivableList and updateList. The shared state, items,
 * query, page and loadMore, is reset by onRefresh, onPause and SearchClickListener before a fresh
 * query and grown by each parsed page. Date pickers return through onActivityResult, with request
 * code 0 for start and 1 for end.
 */
package com.fenmerix.yigouapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.LoadingDialog;
import com.fenmerix.yigouapp.list.pulllist.PullRefreshListener;
import com.fenmerix.yigouapp.list.pulllist.XListView;
import com.fenmerix.yigouapp.model.CarrierInfo;
import com.fenmerix.yigouapp.model.GroupBean;
import com.fenmerix.yigouapp.model.LocationInfo;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceivableListFragment extends Fragment implements PullRefreshListener {
    private TallyMoneyReceiptAdapter adapter;
    /**
     * One thread, so queued loader runs happen one after another, never in parallel.
     */
    ExecutorService executor;
    /**
     * The same TallyQueryTask instance is queued for every refresh, load-more and search.
     */
    TallyQueryTask loader;
    Dialog loadingDialog;
    /**
     * Accumulates CarrierInfo rows across pages; cleared on refresh, on search and in onPause.
     */
    ArrayList items = new ArrayList();
    /**
     * When true, ReceivableHandler reports an empty page as no more data; onPause sets it true and
     * a search sets it false.
     */
    boolean loadMore = false;
    private XListView listView;
    TextView endDateView;
    private TextView searchButton;
    TextView startDateView;
    private EditText phoneInput;
    private TextView totalView;
    YigouDataService dataManager = YigouDataService.getInstance();
    /**
     * Created with the fragment, so it binds to the Looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new ReceivableHandler(this);
    /**
     * Next page number, starting at 1; ReceivableHandler increments it after each page it shows.
     */
    int page = 1;
    /**
     * Holds the total string as its title and the items list as its records; SearchClickListener
     * replaces it with a fresh instance.
     */
    GroupBean query = new GroupBean();
    /**
     * When true, onPause clears items, rewinds to page 1 and sets loadMore.
     */
    boolean reloadOnPause = true;

    /**
     * Parses a JSON response with an "others" string and a "rows" array: others becomes the query
     * title shown as the total, and each row becomes a CarrierInfo whose atime fields go into a
     * LocationInfo. Rows are appended to items, which is then set as the query's records. Returns
     * "1" when rows held at least one entry, else "0"; a JSONException is printed, and if it
     * struck before rows were read the result is "0".
     */
    protected String parseReceivableList(String str) {
        JSONArray jSONArray = null;
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(str);
            if (jSONObject != null) {
                String string = jSONObject.getString("others");
                this.query.setTitle(string);
            }
            if (jSONObject.getString("rows") != null) {
                jSONArray = jSONObject.getJSONArray("rows");
            } else {
                jSONArray = null;
            }
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                jSONObject = jSONArray.getJSONObject(i2);
                CarrierInfo carrierInfo = new CarrierInfo();
                // JSON keys go into setters whose names differ from the data, e.g. amoney is
                // stored as contactName and status as deliveryAddress; read the records back
                // through these same getters.
                carrierInfo.setContactName(jSONObject.getString("amoney"));
                carrierInfo.setContactPhone(jSONObject.getString("assist"));
                carrierInfo.setDeliveryAddress(jSONObject.getString("status"));
                carrierInfo.setPostCode(jSONObject.getString("cashBalance"));
                carrierInfo.setMemo(jSONObject.getString("note"));
                // atime is a nested object; its "date" key is stored as the day.
                JSONObject jSONObject2 = jSONObject.getJSONObject("atime");
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setYear(jSONObject2.getString("year"));
                locationInfo.setMonth(jSONObject2.getString("month"));
                locationInfo.setDay(jSONObject2.getString("date"));
                locationInfo.setHour(jSONObject2.getString("hours"));
                locationInfo.setMinute(jSONObject2.getString("minutes"));
                locationInfo.setSecond(jSONObject2.getString("seconds"));
                carrierInfo.setDetail(locationInfo);
                this.items.add(carrierInfo);
            }
            this.query.setRecords(this.items);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        if (jSONArray == null || jSONArray.length() == 0) {
            return "0";
        }
        return "1";
    }

    // Year counts from 1900 and month from 0; the result is "yyyy-MM-dd HH:mm:ss".
    public String formatDateTime(String str, String str2, String str3, String str4, String str5, String str6) {
        // Example: year "115", month "0", day "5", hour "9", minute "30", second "7" gives
        // "2015-01-05 09:30:07".
        String valueOf = String.valueOf(Integer.valueOf(str).intValue() + 1900);
        // The month is shifted by one before the padding test, so month "9" becomes "10" with no
        // leading zero.
        if (Integer.valueOf(str2).intValue() + 1 > 9) {
            str = String.valueOf(Integer.valueOf(str2).intValue() + 1);
        } else {
            str = "0" + String.valueOf(Integer.valueOf(str2).intValue() + 1);
        }
        if (Integer.valueOf(str3).intValue() <= 9) {
            str3 = "0" + str3;
        }
        if (Integer.valueOf(str4).intValue() <= 9) {
            str4 = "0" + str4;
        }
        if (Integer.valueOf(str5).intValue() <= 9) {
            str5 = "0" + str5;
        }
        if (Integer.valueOf(str6).intValue() <= 9) {
            str6 = "0" + str6;
        }
        return String.valueOf(valueOf) + "-" + str + "-" + str3 + " " + str4 + ":" + str5 + ":" + str6;
    }

    /**
     * Writes the total from the query's title, or 0 when it is null, then builds a new
     * TallyMoneyReceiptAdapter over query and sets it on the list, so each call redraws from the
     * full accumulated records.
     */
    protected void updateList() {
        if (this.query.getTitle() == null) {
            this.totalView.setText("合计:0");
        } else {
            this.totalView.setText("合计:" + this.query.getTitle());
        }
        this.adapter = new TallyMoneyReceiptAdapter(this);
        this.adapter.setOrderList(this.query);
        this.listView.setAdapter(this.adapter);
    }

    /**
     * Turns on both pull-to-refresh and pull-up load-more on the XListView and routes both
     * gestures to onRefresh and onLoadMore here.
     */
    public void enablePullRefresh() {
        this.listView.setPullRefreshEnable(true);
        this.listView.setPullLoadEnable(true);
        this.listView.setPullRefreshListener(this);
    }

    /**
     * Resets to page 1, drops held rows and restores the date placeholder labels, then queues the
     * loader; the pull indicators stop at once, not when data arrives, since execute returns
     * without waiting.
     */
    @Override
    public void onRefresh() {
        this.page = 1;
        this.items.clear();
        startDateView.setText("开始时间");
        endDateView.setText("结束时间");
        executor.execute(loader);
        listView.stopRefresh();
        listView.stopLoadMore();
        this.listView.setRefreshTime("刚刚");
    }

    /**
     * Queues the loader without touching page or items, so it runs with the page ReceivableHandler
     * already advanced and parsed rows add to the existing items.
     */
    @Override
    public void onLoadMore() {
        executor.execute(loader);
        listView.stopRefresh();
        listView.stopLoadMore();
        this.listView.setRefreshTime("刚刚");
    }

    /**
     * Request code 0 is the start-date picker and 1 the end-date picker; result -1 is
     * Activity.RESULT_OK and 0 is RESULT_CANCELED. The picker returns epoch milliseconds as a
     * string, shown as "yyyy-MM-dd HH:mm" in the default time zone.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String stringExtra;
        String format;
        if (i == 0) {
            if (i2 == -1) {
                stringExtra = intent.getStringExtra("st_time_res");
                // A missing or non-numeric extra makes Long.parseLong throw NumberFormatException.
                format = simpleDateFormat.format(new Date(Long.parseLong(stringExtra)));
                this.startDateView.setText(format);
            } else if (i2 == 0) {
                Toast.makeText(getActivity(), "获取到时间失败", 0).show();
            }
        } else if (i == 1) {
            if (i2 == -1) {
                stringExtra = intent.getStringExtra("ed_time_res");
                format = simpleDateFormat.format(new Date(Long.parseLong(stringExtra)));
                this.endDateView.setText(format);
            } else if (i2 == 0) {
                Toast.makeText(getActivity(), "获取到时间失败", 0).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tally_account_receivable_listview, null);
        this.startDateView = (TextView) inflate.findViewById(R.id.account_receivable_select_order_date_st);
        this.endDateView = (TextView) inflate.findViewById(R.id.account_receivable_select_order_date_ed);
        this.phoneInput = (EditText) inflate.findViewById(R.id.account_receivable_select_order_phone);
        this.searchButton = (TextView) inflate.findViewById(R.id.account_receivable_select_order_btn);
        this.totalView = (TextView) inflate.findViewById(R.id.account_receivable_select_order_date_sum);
        // 0 is View.VISIBLE and 8 is View.GONE: both date fields show while the phone input is
        // hidden.
        this.startDateView.setVisibility(0);
        this.endDateView.setVisibility(0);
        this.phoneInput.setVisibility(8);
        this.startDateView.setOnClickListener(new StartDateClickListener(this));
        this.endDateView.setOnClickListener(new EndDateClickListener(this));
        this.searchButton.setOnClickListener(new SearchClickListener(this));
        this.listView = (XListView) inflate.findViewById(R.id.account_receivable_xlv);
        enablePullRefresh();
        // The executor and loader must exist before a pull gesture or the search button calls
        // execute on them.
        this.executor = Executors.newFixedThreadPool(1);
        this.loader = new TallyQueryTask(this);
        // The dialog is shown before the first query so ReceivableHandler can dismiss it when the
        // result arrives.
        this.loadingDialog = new LoadingDialog(getActivity());
        this.loadingDialog.show();
        this.executor.execute(this.loader);
        return inflate;
    }

    /**
     * With reloadOnPause set, leaving the screen clears the rows, rewinds page to 1 and sets
     * loadMore so a later empty result reports no more data.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.reloadOnPause) {
            this.loadMore = true;
            this.items.clear();
            this.page = 1;
        }
    }
}
