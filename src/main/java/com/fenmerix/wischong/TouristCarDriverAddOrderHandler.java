/*
 * Applies worker results to TouristCarDriverAddOrder by message code. Code 9 offers route
 * suggestions, 11 and 12 set up the order form, 13 fills the driver or customer spinner, 2 fills
 * the motorcade field and 7 reports the submit result. Codes 401, 8, 14 and 3 and unknown codes
 * show alerts. It writes straight into the activity's fields and views, and cases 11 and 12 both
 * call initViews, then change visibility, then call bindListeners. The labels built in case 13 are
 * later split by RouteSelectedListener.
 */
package com.fenmerix.wischong;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.fenmerix.yigouapp.model.UserSession;
import com.fenmerix.yigouapp.util.MessageUtil;
import com.fenmerix.yigouapp.view.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路发单处理类
 *
 */
class TouristCarDriverAddOrderHandler extends Handler {
    /**
     * The screen that each case reads or changes; it must already have a progressDialog, since
     * handleMessage calls isShowing on it before anything else.
     */
    final TouristCarDriverAddOrder activity;

    TouristCarDriverAddOrderHandler(TouristCarDriverAddOrder activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 13 is left out here because it dismisses the dialog itself, only after the spinner
        // is filled.
        if (activity.progressDialog.isShowing() && msg.what != 13) {
            activity.progressDialog.dismiss();
        }

        switch (msg.what) {
            case 401:
                MessageUtil.showAlert(activity.getActivity(), "出现了一个未知错误，请重新登录");
                break;

            case 8:
                MessageUtil.showAlert(activity.getActivity(), "获取地理位置失败，请检查网络或重试");
                break;
            case 9:
                // msg.obj must be a JSON string whose pvList array holds objects with a viewWay
                // text; each viewWay becomes one route choice, so two entries give a two-item
                // choice list. A malformed string is only printed and nothing is shown.
                String viewPvList = (String) msg.obj;
                JSONObject pvJsonObject;
                try {
                    pvJsonObject = new JSONObject(viewPvList);
                    JSONArray plateNumListArray = pvJsonObject.getJSONArray("pvList");

                    String[] routes = new String[plateNumListArray.length()];
                    for (int i = 0; i < routes.length; i++) {
                        JSONObject pvJson = plateNumListArray.getJSONObject(i);
                        routes[i] = pvJson.getString("viewWay");
                    }

                    if (routes.length == 0) {
                        MessageUtil.showAlert(activity.getActivity(), "暂无推荐路线");
                    } else {
                        activity.showRouteChoices(routes);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 11:
                activity.initViews();
                // With no team leader the user types plate and seats by hand and orderMode is "0";
                // otherwise those inputs are hidden, the motorcade and nature fields appear and
                // orderMode is "2". The plate spinner is hidden in both branches.
                if (MyApplication.getUserInfo().getTeamLeader().equals("")) {
                    activity.seatLayout.setVisibility(View.VISIBLE);
                    activity.plateEdit.setVisibility(View.VISIBLE);
                    activity.seatNumEdit.setVisibility(View.VISIBLE);

                    //设置车牌不显示
                    activity.plateSpinner.setVisibility(View.GONE);

                    activity.orderMode = "0";
                } else {
                    activity.seatLayout.setVisibility(View.GONE);
                    activity.plateEdit.setVisibility(View.GONE);
                    activity.seatNumEdit.setVisibility(View.GONE);
                    activity.plateSpinner.setVisibility(View.GONE);

                    activity.orderMode = "2";
                    activity.motorcadeView.setVisibility(View.VISIBLE);
                    activity.natureView.setVisibility(View.VISIBLE);
                    activity.natureNumberEdit.setVisibility(View.VISIBLE);
                }
                activity.bindListeners();
                break;
            case 12:
                // Each placeList entry must be a JSON string with plateNum and carSeats; plateNum
                // goes to cars and carSeats to hotelTypes, and a parse failure is only printed.
                for (int i = 0; i < activity.placeList.size(); i++) {
                    try {
                        JSONObject obj = new JSONObject((String) activity.placeList.get(i));
                        activity.cars.add(obj.getString("plateNum"));
                        activity.hotelTypes.add(obj.getString("carSeats"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                activity.initViews();
                // Here the user picks one of their own plates from the spinner instead of typing
                // plate and seats, and orderMode becomes "1".
                activity.seatLayout.setVisibility(View.GONE);
                activity.plateEdit.setVisibility(View.GONE);
                activity.seatNumEdit.setVisibility(View.GONE);

                activity.plateSpinner.setVisibility(View.VISIBLE);
                activity.orderMode = "1";

                activity.bindListeners();
                break;
            case 13:
                // msg.obj must be an ArrayList of JSON strings, one per driver or customer;
                // defaultOrderKind picks which fields are read and how the label is built.
                ArrayList<String> drivers = (ArrayList<String>) msg.obj;
                ArrayList<String> driverDatas = new ArrayList<String>();
                driverDatas.clear();
                ArrayList<String> cNames = new ArrayList<>();
                ArrayList<String> companyNames = new ArrayList<>();
                ArrayList<String> phones = new ArrayList<>();
                ArrayList<String> realNames = new ArrayList<>();

                ArrayList<String> cusNames = new ArrayList<>();
                ArrayList<String> cusPhones = new ArrayList<>();
                ArrayList<String> cusRelNames = new ArrayList<>();
                ArrayList<String> cusUnitNames = new ArrayList<>();

                for (int i = 0; i < drivers.size(); i++) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(drivers.get(i));
                        // Kinds 0 and 1 read driver fields and build 【realName】(cName), with kind
                        // 1 putting companyName in front; kind 2 reads customer fields into
                        // cusUnitname【cusRelname】(cusName); any other kind adds no label. For kind
                        // 1 with company A, real name B and cName C the label is A【B】(C).
                        switch (activity.defaultOrderKind) {
                            case 0: {
                                String cName = obj.getString("cName");
                                String companyName = obj.getString("companyName");
                                String phone = obj.getString("phone");
                                String realName = obj.getString("realName");
                                cNames.add(cName);
                                companyNames.add(companyName);
                                phones.add(phone);
                                realNames.add(realName);

                                driverDatas.add("【" + realName + "】(" + cName + ")");
                                break;
                            }
                            case 1: {
                                String cName = obj.getString("cName");
                                String companyName = obj.getString("companyName");
                                String phone = obj.getString("phone");
                                String realName = obj.getString("realName");
                                cNames.add(cName);
                                companyNames.add(companyName);
                                phones.add(phone);
                                realNames.add(realName);

                                driverDatas.add(companyName + "【" + realName + "】(" + cName + ")");
                                break;
                            }
                            case 2: {
                                String cusName = obj.getString("cusName");
                                String cusPhone = obj.getString("cusPhone");
                                String cusRelName = obj.getString("cusRelname");
                                String cusUnitName = obj.getString("cusUnitname");
                                cusNames.add(cusName);
                                cusPhones.add(cusPhone);
                                cusRelNames.add(cusRelName);
                                cusUnitNames.add(cusUnitName);

                                driverDatas.add(cusUnitName + "【" + cusRelName + "】(" + cusName + ")");
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        // A row missing any field for its kind throws before its label is added,
                        // so that row is skipped in driverDatas.
                        e.printStackTrace();
                    }
                }

                System.out.println("selsectTravelList大小-->" + drivers.size());

                // With no entries the unpaid dialog is shown, and the spinner is still given the
                // empty list.
                if (drivers.size() == 0) {
                    driverDatas.clear();
                    activity.showUnpaidDialog();
                }
                activity.adapter = new ArrayAdapter<>(activity.getActivity(), android.R.layout.simple_spinner_item, driverDatas);
                activity.driverSpinner.setAdapter(activity.adapter);
                activity.driverSpinner.setItems(driverDatas);
                // With exactly one entry the spinner keeps its own default selection.
                if (driverDatas.size() > 1)
                    activity.driverSpinner.setSelection(1);          //默认选中第二项
                // The listener gets the same list the adapter shows, so position i maps to
                // driverDatas.get(i), and RouteSelectedListener splits that label at its
                // parentheses.
                activity.driverSpinner.setOnItemSelectedListener(new RouteSelectedListener(this, driverDatas));

                // This is the dismissal skipped at the top for code 13.
                activity.progressDialog.dismiss();
                break;
            case 14:
                MessageUtil.showAlert(activity.getActivity(), "请输入终点的详细地点");
                break;
            case 2:
                activity.selectedPlaces.get(0);
                // Fills the motorcade field with the session app id and locks it against editing.
                activity.motorcadeView.setText(UserSession.getAppId());
                activity.motorcadeView.setEnabled(false);
                break;
            case 3:
                MessageUtil.showAlert(activity.getActivity(), "未获取到车队信息");
                break;
            case 7:
                String result = (String) msg.obj;
                MessageUtil.showAlert(activity.getActivity(), result);
                // Only an exact match of this success text clears the place, date, remark, quote
                // and paid-money fields; any other result leaves the form as typed.
                if (result.equals("添加成功！")) {
                    activity.stPlaceView.setText("");
                    activity.edPlaceView.setText("");
                    activity.startDateView.setText("");
                    activity.endDateView.setText("");
                    activity.remarkEdit.setText("");
                    activity.quoteEdit.setText("");
                    activity.paidMoneyEdit.setText("");
                }
                break;
            default:
                // Unknown codes are reported with the code in the alert text.
                MessageUtil.showAlert(activity.getActivity(), "错误访问：" + msg.what + "，订单提交失败");
                break;
        }
    }
}
