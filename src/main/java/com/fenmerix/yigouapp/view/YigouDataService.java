/*
 * A single shared entry point that the app's screens use to reach the server: it holds three API
 * clients and forwards each request to one of them. Each query or submit method passes its
 * arguments to one client method inside a try block, catches any Exception, logs it to Logcat or
 * standard output, and returns a preset fallback, so callers never receive an exception. Lists
 * fall back to null or to an empty list, and strings fall back to an empty string or to a code
 * such as "0", "-1", "-2", "-3" or "-5", depending on the method. Callers reach the object only
 * through getInstance, because the constructor is private and is where the three clients are
 * created.
 */
package com.fenmerix.yigouapp.view;

import android.content.Context;
import android.util.Log;

import com.fenmerix.yigouapp.model.ProfileText;
import com.fenmerix.yigouapp.net.api.CarRentalApi;
import com.fenmerix.yigouapp.net.api.RentalCarApi;
import com.fenmerix.yigouapp.net.api.WalletClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能: 客户端的一个数据服务中心
 */

public class YigouDataService {

    /**
     * Stays null until the first getInstance call and is then reused, so every caller works with
     * the same three client objects below.
     */
    private static YigouDataService instance;

    /**
     * Used by the login, registration, password, route, city and county wrappers below.
     */
    private CarRentalApi auxClient;
    /**
     * Receives most calls here, including order, team, offer, car, verification-code and region
     * requests.
     */
    private RentalCarApi mainClient;
    /**
     * Used by the wallet, bank-card, draw-cash, trade-record and payment wrappers below.
     */
    private WalletClient orderClient;

    /**
     * Builds all three clients together, so they exist before any wrapper method can run.
     */
    private YigouDataService() {
        auxClient = new CarRentalApi();
        mainClient = new RentalCarApi();
        orderClient = new WalletClient();
    }

    /**
     * Lazy creation: the first call finds instance null and builds it, and every later call
     * returns that same object.
     */
    public static YigouDataService getInstance() {
        if (instance == null) {
            instance = new YigouDataService();
        }
        return instance;
    }

    /**
     * The list starts as null, so if getTeamOrderDetail throws, the caller receives null and must
     * check for it before iterating.
     */
    public List queryRecords(String province) {
        List list = null;
        try {
            list = mainClient.getTeamOrderDetail(province);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Forwards the token to getDealOrders and returns its list as is, or null after logging if the
     * call throws.
     */
    public List queryHistory(String token) {
        List list = null;
        try {
            list = mainClient.getDealOrders(token);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same null-on-failure pattern as the queries above, with the user id passed to
     * getTeamDealOrders.
     */
    public List queryDetails(String userId) {
        List list = null;
        try {
            list = mainClient.getTeamDealOrders(userId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the list from grabOrder for this user id, or null if that call throws.
     */
    public List queryOrders(String userId) {
        List list = null;
        try {
            list = mainClient.grabOrder(userId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns getTeamGrabOrders' list, or null after logging both to Logcat and to the stack
     * trace.
     */
    public List queryCars(String userId) {
        List list = null;
        try {
            list = mainClient.getTeamGrabOrders(userId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Delegates to getQuoteOrders and returns null on failure, like the other query methods.
     */
    public List queryCoupons(String userId) {
        List list = null;
        try {
            list = mainClient.getQuoteOrders(userId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Delegates to getTeamQuoteOrders and returns null on failure.
     */
    public List queryMessages(String userId) {
        List list = null;
        try {
            list = mainClient.getTeamQuoteOrders(userId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Falls back to an empty string, and on failure writes only a stack trace with no Logcat line.
     */
    public String fetchToken(String id) {
        String result = "";
        try {
            result = auxClient.fetchRecommendedRoutes(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Passes the credentials, the Android Context and the app string to the aux client's login; if
     * login throws, the caller gets the string -3 instead of an exception.
     */
    public String submitWithContext(String username, String password, Context ctx, String app) {
        String result = "-3";
        try {
            result = auxClient.login(username, password, ctx, app);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Forwards the three strings in order to findCarInfo and returns an empty string if that call
     * throws.
     */
    public String requestCode(String s1, String s2, String s3) {
        String result = "";
        try {
            result = mainClient.findCarInfo(s1, s2, s3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Forwards its four strings in the same order to confirmOfflinePayment, with an empty-string
     * fallback.
     */
    public String submitThreeFields(String s1, String s2, String s3, String s4) {
        String result = "";
        try {
            result = mainClient.confirmOfflinePayment(s1,s2,s3,s4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * All seven strings go to fetchOfflineOrderPayments unchanged and in order; an empty string is
     * returned on failure.
     */
    public String submitSevenFields(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        String result = "";
        try {
            result = mainClient.fetchOfflineOrderPayments(s1,s2,s3,s4,s5,s6,s7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public String submitNineFields(String orderId, String userId, String start, String end, String time, String flightNumber, String passengerCount, String contactPhone, String remark) {
        String result = "-1";
        // The call does not keep parameter order: the contact phone goes in the sixth slot, the
        // passenger count in the seventh, the signed-in user's real name in the eighth, and the
        // flight number joined to the remark by one space in the ninth. For example, flight AB12
        // with remark "late" is sent as "AB12 late". A null remark becomes the text "null". The
        // user lookup sits inside the try, so if it throws, the result is still "-1".
        try {
            // 接送机：联系电话为phone，姓名为用户的，航班号随备注
            result=mainClient.publishAirOrder(orderId,userId,start,end,time,contactPhone,passengerCount,MyApplication.getUserInfo().getRealName(),flightNumber+" "+remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Forwards eleven values, the Context last, to the aux client's register; "0" is returned when
     * it throws.
     */
    public String submitTenFieldsWithContext(String password, String mobile, String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, Context ctx) {
        String result = "0";
        try {
            result = auxClient.register(password, mobile, s, s1, s2, s3, s4, s5, s6, s7, ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Thirteen strings go unchanged to addOfflineCarOrder; the fallback is an empty string.
     */
    public String submitThirteenFields(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13)
    {
        String result="";
        try {
            result=mainClient.addOfflineCarOrder(s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Fourteen strings are passed in order to publishTeamOfflineOrder, with an empty string on
     * failure.
     */
    public String submitFourteenFields(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13) {
        String result="";
        try {
            result=mainClient.publishTeamOfflineOrder(s,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Twenty-eight strings, s through s27, are passed positionally to publishCarOrder, so a caller
     * must match that method's slot order exactly. Failures are logged to Logcat and yield "0".
     */
    public String submitLargeForm(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20, String s21, String s22, String s23, String s24, String s25, String s26, String s27) {
        String result="0";
        try {
            result=mainClient.publishCarOrder(s,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,s21,s22,s23,s24,s25,s26,s27);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The mobile number is logged before the try block, so it appears in Logcat even when the
     * request then fails. The empty-string fallback differs from sendCode's "-1".
     */
    public String sendVerification(boolean userExists, Context ctx, String mobile) {
        String result = "";
        Log.i("info", "发送验证====。" + mobile);
        try {
            result = mainClient.getVerifyCodeForPhone(userExists, ctx, mobile);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("info", "发送验证码异常。" + e.toString());
        }
        return result;
    }


    /**
     * Starts with an empty ArrayList, so a thrown getTravelAgencyNames gives the caller an empty
     * list rather than null.
     */
    public ArrayList loadByIndex(int num) {
        ArrayList result = new ArrayList<>();
        try {
            result = mainClient.getTravelAgencyNames(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Unlike loadByIndex, this returns null when getDiscountCouponList throws.
     */
    public ArrayList loadFiveFields(String fr, String s1, String to, String s2, String s3) {
        ArrayList result=null;
        try {
            result=mainClient.getDiscountCouponList(fr,s1,to,s2,s3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Passes the page as a string and the status as an int to getBrandList; the result is null on
     * failure.
     */
    public List loadPaged(String page, int status) {
        List result = null;
        try {
            result = mainClient.getBrandList(page, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns an empty list if getTeamJuniOrders throws; otherwise returns that method's result,
     * which may itself be null.
     */
    public List loadByKeyPair(String vinCode, String licenseNum) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getTeamJuniOrders(vinCode, licenseNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The first print always shows an empty list because the list was just created. The second
     * prints s3 and s4 labelled as start and end times before the six strings go to the order
     * client's fetchTradeRecords. On failure, the empty list is returned.
     */
    public List loadWithTimeRange(String s1, String s2, String s3, String s4, String s5, String s6) {
        List list =new ArrayList<>();
        try {
            System.out.println(list);
            System.out.println("starTime1"+ s3 + "\n endTime2"+ s4);
            list = orderClient.fetchTradeRecords(s1,s2,s3, s4,s5,s6);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Ten strings go to getRentCarList in order, with an empty list as the fallback.
     */
    public List loadTenFields(String s, String s1, String s2, String s3,String s4, String s5, String s6, String s7, String s8,String s9) {
        List list =new ArrayList<>();
        try {
            list = mainClient.getRentCarList(s, s1, s2,s3,s4,s5,s6,s7,s8,s9);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Sends the phone, password and code to the order client's refuseDeposit and returns an empty
     * string if it throws.
     */
    public String updateOrder(String phone, String password, String yanzheng) {
        String result = "";
        try {
            result=orderClient.refuseDeposit(phone,password,yanzheng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Four strings are passed to addContract, with an empty string on failure.
     */
    public String updateWithFour(String s, String s1, String s2, String s3) {
        String result="";
        try {
            result = mainClient.addContract(s,s1, s2,s3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Five strings are passed to addTravelAgency, with an empty string on failure.
     */
    public String updateWithFive(String s, String s1, String s2, String s3, String s4) {
        String result="";
        try {
            result=mainClient.addTravelAgency(s,s1,s2,s3,s4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Six strings go to the order client's addBankCard; failures are logged with a
     * bank-card-specific message and yield "0".
     */
    public String updateSixFields(String s, String s1, String s2, String s3, String s4, String s5) {
        String result="0";
        try {
            result=orderClient.addBankCard(s,s1,s2,s3,s4,s5);
        } catch (Exception e) {
            Log.i("info", "上传银行卡资料异常: " + e.toString());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Takes the same arguments as sendVerification but calls requestVerifyCode and falls back to
     * "-1", so callers can tell the two paths apart by which method they used.
     */
    public String sendCode(boolean userExists, Context ctx, String mobile) {
        String result="-1";
        Log.i("info", "发送验证====。" + mobile);
        try {
            result=mainClient.requestVerifyCode(userExists, ctx, mobile);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("info", "发送验证码异常。" + e.toString());
        }
        return result;
    }


    /**
     * Passes the id to the aux client's fetchCountiesByCity and returns an empty list on failure.
     */
    public List loadByIdList(String provinceId) {
        List result = new ArrayList<>();
        try {
            result = auxClient.fetchCountiesByCity(provinceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * On failure this writes two marker lines to standard output, one Logcat line and a stack
     * trace, then returns null.
     */
    public List loadPairList(String province, String token)
    {
        List result = null;
        try {
            result = mainClient.getDisOrders(province, token);
        } catch (Exception e) {
            System.out.println("是我这里1");
            Log.i("info", "这里？异常你妹啊" + e.toString());
            System.out.println("123");
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns the map from getNetBankMap, or null if that call throws.
     */
    public Map getMap() {
        Map map = null;
        try {
            map = mainClient.getNetBankMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }



    /**
     * Returns getVipPrice's object, or null on failure.
     */
    public ProfileText getProfile() {
        ProfileText result = null;
        try {
            result = mainClient.getVipPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Falls back to a freshly constructed ProfileText, so callers get a non-null object even if
     * submitDrawCash throws. Only a Logcat line is written; no stack trace is printed.
     */
    public ProfileText createProfile(String tokenId, String birth, String workTime) {
        ProfileText result = new ProfileText();
        try {
            result = orderClient.submitDrawCash(tokenId,birth,workTime);
        } catch (Exception e) {
            Log.i("info", "异常： " + e.toString());
        }
        return result;
    }


    /**
     * Returns queryPhoneCallFee's string for the user id, or an empty string on failure.
     */
    public String getStatus(String userId) {
        String result = "";
        try {
            result = mainClient.queryPhoneCallFee(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Four strings go to the order client's submitAlipayPay; on failure an order-upload message is
     * logged and "-5" is returned.
     */
    public String submitStatus(String s, String s1, String s2, String s3) {
        String result = "-5";
        try {
            result=orderClient.submitAlipayPay(s,s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "上传订单资料异常: " + e.toString());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Five strings go to addMyCustomer, with an empty string on failure.
     */
    public String submitFive(String s1, String s2, String s3, String s4, String s5) {
        String result="";
        try {
            result=mainClient.addMyCustomer(s1,s2,s3,s4,s5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns an empty list, not null, when getHistoryOrders throws.
     */
    public List queryByPair(String vinCode, String licenseNum) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getHistoryOrders(vinCode, licenseNum);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Takes no arguments and returns getUnprocessedOrders' string, or an empty string.
     */
    public String getSessionKey() {
        String result = "";
        try {
            result = mainClient.getUnprocessedOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns the result of lookCarPhone for the order id, or an empty string.
     */
    public String getDetailById(String orderId) {
        String result = "";
        try {
            result = mainClient.lookCarPhone(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty list on failure of getAirHistoryOrders.
     */
    public List queryByTwo(String province, String token) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getAirHistoryOrders(province, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to getTeamRecommendedOrders; the result is null on failure.
     */
    public List queryByThree(String province, String orderId, String token) {
        List result = null;
        try {
            result = mainClient.getTeamRecommendedOrders(province,orderId,token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same failure logging as loadPairList, so those stdout markers do not identify which
     * of the two methods failed. The result is null on failure.
     */
    public List queryByFour(String s1, String s2, String s3, String s4) {
        List result = null;
        try {
            result = mainClient.getRecommendedOrders(s1,s2,s3,s4);
        } catch (Exception e) {
            System.out.println("是我这里1");
            Log.i("info", "这里？异常你妹啊" + e.toString());
            System.out.println("123");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Logs failures at debug level rather than info, then returns "0".
     */
    public String submitRecord(String id, String name, String phone, String content, String token) {
        String result = "0";
        try {
            result=mainClient.checkOffer(id,name,phone,content,token);
        } catch (Exception e) {
            Log.d("info",  "异常"+e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getMyCarList's list, or an empty ArrayList if that call throws.
     */
    public ArrayList loadAll() {
        ArrayList result = new ArrayList<>();
        try {
            result = mainClient.getMyCarList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns lookOfferPhone's string for the order, or an empty string.
     */
    public String getReport(String orderId) {
        String result = "";
        try {
            result = mainClient.lookOfferPhone(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the id and token to scrapeCarOrder, falling back to "-2".
     */
    public String checkCode(String id, String token) {
        String result ="-2";
        try {
            result=mainClient.scrapeCarOrder(id,token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order id, licence and token to submitDriverOffer; "0" is returned on failure.
     */
    public String getCount(String orderId, String license, String token) {
        String result = "0";
        try {
            result=mainClient.submitDriverOffer(orderId, license, token);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Four strings go to payHandSelByBalance, with "-2" on failure.
     */
    public String getFourStatus(String s1, String s2, String s3, String s4) {
        String result="-2";
        try {
            result=mainClient.payHandSelByBalance(s1,s2,s3,s4);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On failure this prints one stdout marker and a stack trace, then returns null.
     */
    public List loadFive(String s1, String s2, String s3, String s4, String s5) {
        List result=null;
        try {
            result=mainClient.getMyTeamCars(s1,s2,s3,s4,s5);
        } catch (Exception e) {
            System.out.println("是我这里1");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads cities from the aux client and returns an empty list on failure, whereas loadList
     * reads them from the main client and returns null.
     */
    public List loadLocal() {
        List result = new ArrayList<>();
        try {
            result = auxClient.fetchAllCities();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getDealOrderDetail's string, or an empty string.
     */
    public String getFlag(String orderId) {
        String result = "";
        try {
            result = mainClient.getDealOrderDetail(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes both ids to bindPhone, with "0" on failure.
     */
    public String getValue(String userId,String orderId) {
        String result = "0";
        try {
            result = mainClient.bindPhone(userId,orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order, old team, new team and token to sendInvite, falling back to "-1".
     */
    public String getFour(String orderId, String teamNo, String newTeamNo, String token) {
        String result = "-1";
        try {
            result=mainClient.sendInvite(orderId,teamNo,newTeamNo,token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the offer list for the order, or an empty list if getOfferList throws.
     */
    public List loadThree(String orderNum, String token, String recommendFlag) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getOfferList(orderNum, token, recommendFlag);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Logs at debug level and falls back to "0".
     */
    public String getCode(String licenseNum) {
        String result = "0";
        try {
            result=mainClient.checkOrderUndispatched(licenseNum);
        } catch (Exception e) {
            Log.d("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The order id is logged inside the try before cancelCarOrder runs; the fallback is an empty
     * string.
     */
    public String getOrderStatus(String s1, String s2) {
        String result = "";
        try {
            Log.i("info" , "orderId：" +s1);
            result = mainClient.cancelCarOrder(s1, s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes three strings to checkRentCar, with "-1" on failure.
     */
    public String getThree(String orderId, String teamNo, String token) {
        String result = "-1";
        try {
            result=mainClient.checkRentCar(orderId,teamNo,token);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null if getAllCities throws.
     */
    public List loadList() {
        List result = null;
        try {
            result = mainClient.getAllCities();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Four strings go to getInviteCarList, with an empty list on failure.
     */
    public List loadFourList(String s1, String s2, String s3, String s4) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getInviteCarList(s1,s2,s3,s4);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Calls the order client's fetchWallet and falls back to "-1"; failures go only to Logcat.
     */
    public String getSecret() {
        String result = "-1";
        try {
            result = orderClient.fetchWallet();
        } catch (Exception e) {
            Log.i("info", "异常： " + e.toString());
        }
        return result;
    }

    /**
     * Logs the id before cancelUnpaidOrder runs and returns an empty string on failure.
     */
    public String getOrderInfo(String id, String token) {
        String result = "";
        try {
            Log.i("info", "orderId：" +id);
            result = mainClient.cancelUnpaidOrder(id, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order id, token and text to postMessage, with "-1" on failure.
     */
    public String getTriple(String orderId, String token, String des) {
        String result = "-1";
        try {
            result = mainClient.postMessage(orderId, token, des);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Four strings go to updateOrderArea, with "0" on failure.
     */
    public String getQuad(String orderNum, String token, String s1, String s2) {
        String result = "0";
        try {
            result = mainClient.updateOrderArea(orderNum, token, s1,s2);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The print before the call always shows an empty list; the empty list is also what is
     * returned if fetchDrawCashList throws.
     */
    public List loadRecordList(String s) {
        List result = new ArrayList<>();
        try {
            System.out.println(result);
            result = orderClient.fetchDrawCashList(s);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Calls fetchRecommendInfo on the order client, with "-1" on failure and only a Logcat line
     * written.
     */
    public String getVersion() {
        String result = "-1";
        try {
            result = orderClient.fetchRecommendInfo();
        } catch (Exception e) {
            Log.i("info", "异常： " + e.toString());
        }
        return result;
    }

    /**
     * Prints a marker to standard output, then calls the aux client's changePassword; the fallback
     * is "0".
     */
    public String saveTriple(String userPhone, String password,String ver) {
        String result = "0";
        try {
            System.out.println("执行了123");
            result = auxClient.changePassword(userPhone,password,ver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Four strings go to respondOffer, with "0" on failure.
     */
    public String getQuadStatus(String s1, String s2, String s3, String s4) {
        String result="0";
        try {
            result = mainClient.respondOffer(s1,s2,s3,s4);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getAirOrderList's list for the team, or an empty list.
     */
    public List loadByName(String teamNo) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getAirOrderList(teamNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null if getInviteList throws.
     */
    public List loadPair(String token, String licesneNum) {
        List result = null;
        try {
            result = mainClient.getInviteList(token, licesneNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns checkAirTrans's string for the team, or "-1".
     */
    public String getStatusById(String teamNo) {
        String result = "-1";
        try {
            result = mainClient.checkAirTrans(teamNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order and bank ids to updatePayWay, with "0" on failure.
     */
    public String getPair(String orderId, String bankId) {
        String result = "0";
        try {
            result = mainClient.updatePayWay(orderId, bankId);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the new password, its repeat and the code to the aux client's resetPassword; "0" is
     * returned on failure.
     */
    public String saveKey(String password, String repeatPass, String ver) {
        String result = "0";
        try {
            result = auxClient.resetPassword(password,repeatPass,ver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the order client's bank list, or an empty list on failure.
     */
    public List loadPending() {
        List result = new ArrayList<>();
        try {
            result = orderClient.fetchBankList();
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null if findMyCars throws.
     */
    public List loadTeams() {
        List result = null;
        try {
            result = mainClient.findMyCars();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getMessageList's list for the team, or an empty list.
     */
    public List loadTeamDetail(String teamNo) {
        List result=new ArrayList<>();
        try {
            result = mainClient.getMessageList(teamNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * On failure this prints one stdout marker and a stack trace, then returns null.
     */
    public List loadTeamPair(String userId, String teamNo) {
        List result = null;
        try {
            result = mainClient.getHandSeList(userId, teamNo);
        } catch (Exception e) {
            System.out.println("是我这里1");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Logs the state and id before respondInvite runs; failures are logged with a team-invite
     * message and yield an empty string.
     */
    public String teamInvite(String state, String id, String s2) {
        String result="";
        try {
            Log.i("info" , "state："+state);
            Log.i("info" , "Id："+id);
            result=mainClient.respondInvite(state,id,s2);
        } catch (Exception e) {
            Log.i("info", "同意车队邀请:"+e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Calls checkApprove with no arguments and falls back to "-1".
     */
    public String getAuthReturn() {
        String result = "-1";
        try {
            result = mainClient.checkApprove();
        } catch (Exception e) {
            Log.i("info", "认证返回："+e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the id to markMessageRead, with "0" on failure.
     */
    public String getSingle(String orderId) {
        String result = "0";
        try {
            result = mainClient.markMessageRead(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Two strings go to scrapeTeamCarOrder, falling back to "-2" as checkCode does.
     */
    public String getPairStatus(String s1, String s2) {
        String result = "-2";
        try {
            result=mainClient.scrapeTeamCarOrder(s1,s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to sendTeamNotice, with "0" on failure.
     */
    public String getTripleStatus(String s1, String s2, String s3) {
        String result="0";
        try {
            result = mainClient.sendTeamNotice(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getBankProvinceList's list, or null.
     */
    public List loadTeamList() {
        List result = null;
        try {
            result = mainClient.getBankProvinceList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Logs the plate before getCarDetail runs; on failure it logs a car-detail message and returns
     * an empty string.
     */
    public String getCarDetail(String plateId) {
        String result = "";
        try {
            Log.i("info" , "plateNum："+plateId);
            result = mainClient.getCarDetail(plateId);
        } catch (Exception e) {
            Log.i("info", "修改车辆获得详情："+e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to modifyOffer, with "0" on failure.
     */
    public String modifyOffer(String s1, String s2, String s3) {
        String result="0";
        try {
            result = mainClient.modifyOffer(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getOrderDetail's list, or null after logging.
     */
    public List loadPairs(String token, String licesneNum) {
        List list=null;
        try {
            list = mainClient.getOrderDetail(token, licesneNum);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Logs the order id, then calls remindPayDeposit; the fallback is "-1".
     */
    public String getOrderStatusByOrder(String s) {
        String result = "-1";
        try {
            Log.i("info" , "orderId：" +s);
            result = mainClient.remindPayDeposit(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Returns getOrderList's list, or null after logging.
     */
    public List loadOrderList(String token, String licesneNum) {
        List list=null;
        try {
            list = mainClient.getOrderList(token, licesneNum);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Three strings go to cancelHandSel, with "0" on failure.
     */
    public String cancelHandSel(String s1, String s2, String s3) {
        String result="0";
        try {
            result = mainClient.cancelHandSel(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order id to the order client's takeRoyalty and returns "0" if it throws.
     */
    public String uploadBankCard(String orderId) {
        String result = "0";
        try {
            result = orderClient.takeRoyalty(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to getContractsByOrderNum; the result is null on failure.
     */
    public List loadContracts(String s1, String s2, String s3) {
        List result = null;
        try {
            result = mainClient.getContractsByOrderNum(s1, s2, s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to submitTeamOffer, with "0" on failure.
     */
    public String submitTeamOffer(String s1, String s2, String s3) {
        String result="0";
        try {
            result = mainClient.submitTeamOffer(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the team info list, or an empty list if getTeamInfoList throws.
     */
    public List loadTeamInfoList(String teamNo) {
        List result = new ArrayList<>();
        try {
            result = mainClient.getTeamInfoList(teamNo);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to checkTeamInviteReply, with "-1" on failure.
     */
    public String checkTeamInviteReply(String s1, String s2, String s3) {
        String result="-1";
        try {
            result=mainClient.checkTeamInviteReply(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getProvinceList's list for the key, or null.
     */
    public List loadProvinceList(String s) {
        List result=null;
        try {
            result=mainClient.getProvinceList(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Three strings go to modifyOrderPrice, with "0" on failure.
     */
    public String modifyOrderPrice(String s1, String s2, String s3) {
        String result="0";
        try {
            result=mainClient.modifyOrderPrice(s1,s2,s3);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getCityList's list, or null, matching loadProvinceList and loadCountyList.
     */
    public List loadCityList(String s) {
        List result=null;
        try {
            result=mainClient.getCityList(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getCountyList's list, or null on failure.
     */
    public List loadCountyList(String s) {
        List result=null;
        try {
            result=mainClient.getCountyList(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Logs the team before getTeamDetail runs and returns an empty list on failure.
     */
    public List loadTeamInfo(String team) {
        List result =new ArrayList<>();
        try {
            Log.i("info" , "teamNo："+team);
            result = mainClient.getTeamDetail(team);
        } catch (Exception e) {
            Log.i("info", "获取车队详情："+e.toString());
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Returns getUpdateAreaCode's string, or "0".
     */
    public String getUpdateAreaCode(String s1) {
        String result="0";
        try {
            result=mainClient.getUpdateAreaCode(s1);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the same failure text as loadTeamInfo; the pageSize line logged just before it tells
     * the two apart in Logcat.
     */
    public List loadPage(String pageSize) {
        List result =new ArrayList<>();
        try {
            Log.i("info" , "pageSize："+pageSize);
            result = mainClient.getLabourOrders(pageSize);
        } catch (Exception e) {
            Log.i("info", "获取车队详情："+e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the order number to receiveHandSel, with "0" on failure.
     */
    public String receiveHandSel(String orderNum) {
        String result="0";
        try {
            result=mainClient.receiveHandSel(orderNum);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes its single string to the order client's submitInfactPay, with "0" on failure.
     */
    public String submitInfactPay(String pageSize) {
        String result="0";
        try {
            result=orderClient.submitInfactPay(pageSize);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getJuniOrders' list, or null after logging.
     */
    public List loadJuniOrders(String s) {
        List result=null;
        try {
            result=mainClient.getJuniOrders(s);
        } catch (Exception e) {
            Log.i("info", "异常" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getBrandsByCarType's list, or null after a stack trace.
     */
    public List loadBrandsByCarType(String s) {
        List result=null;
        try {
            result=mainClient.getBrandsByCarType(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
