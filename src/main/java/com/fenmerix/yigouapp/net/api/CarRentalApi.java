/*
 * Wraps the rental server's form-POST endpoints for login, registration, password reset and
 * change, city and county lookups, and recommended routes. Each method builds its own
 * DefaultHttpClient with connect and read timeouts, sends its arguments as a UTF-8 form body, and
 * reads a JSON reply whose "code" field reports the outcome. Login and register copy reply data
 * into the app-wide user info from MyApplication and pass the first segment of the Set-Cookie
 * header to MyApplication.saveCookie. changePassword sends MyApplication's session id back as its
 * Cookie header. Every failure, checked or not, leaves through sneakyThrow as an undeclared
 * exception.
 */
package com.fenmerix.yigouapp.net.api;

import android.content.Context;
import android.util.Log;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.MyApplication;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so each call is independent; the only state shared between calls lives in
 * MyApplication's user info and stored cookie.
 */
public class CarRentalApi {
    // Rethrows any exception unchecked, so the methods need no throws clause
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, even a
        // checked one. The declared RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler sees their path ending there. The method never returns
        // normally.
        throw (T)t;
    }

    /**
     * Returns the server's JSON "code" as a string, or the HTTP status as a string when the reply
     * is not 200. On code "1" it fills the shared user info and session cookie as a side effect.
     */
    public String login(String userName, String password, Context context, String phoneId) {
        return doLogin(userName, password, context, phoneId);
    }

    private String doLogin(String userName, String password, Context context, String phoneId) {
        try {
            String url = "http://carhire.example/rentalcar/index/appLogin";
            String code = null;
            Log.i("info", (new StringBuilder("\u767b\u9646URL    :")).append(url).toString());
            URLEncoder.encode(url, "utf-8");
            HttpClient httpclient = new DefaultHttpClient();
            // Both values are milliseconds: 5 s to connect and 6 s to wait for data. The other
            // calls here use 8 s and 9 s.
            httpclient
                    .getParams()
                    .setParameter(
                            "http.connection.timeout",
                            5000
                    )
                    .setParameter(
                            "http.socket.timeout",
                            6000
                    );
            HttpPost httppost = new HttpPost(url);
            // The field order follows the add calls; the raw List holds BasicNameValuePair items
            // only.
            List arraylist = new ArrayList();
            arraylist.add(new BasicNameValuePair("_cName", userName));
            arraylist.add(new BasicNameValuePair("_cPwd", password));
            arraylist.add(new BasicNameValuePair("phoneId", phoneId));
            // The "_code" field is always sent with an empty value.
            arraylist.add(new BasicNameValuePair("_code", ""));
            System.out.println((new StringBuilder("\u767b\u5f55\u63d0\u4ea4\u53c2\u6570\uff1a")).append(userName).toString());
            // The form entity percent-encodes names and values as UTF-8, so non-ASCII user names
            // and passwords reach the server intact.
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "utf-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            Log.i("info", (new StringBuilder("\u767b\u9646\u72b6\u6001")).append(sl.getStatusCode()).toString());
            // A non-200 reply skips all parsing, and its status becomes the result. For example, a
            // 503 reply returns "503" and leaves the user info untouched.
            if (sl == null || sl.getStatusCode() != 200)
            {
                code = (new StringBuilder(String.valueOf(sl.getStatusCode()))).toString();
            } else
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("\u767b\u9646\u8fd4\u56de")).append(body).toString());
                JSONObject response = new JSONObject(body);
                // A reply without "code", or a body that is not JSON, throws JSONException, which
                // reaches the caller unchecked.
                code = response.getString("code");
                // These defaults only matter inside the code "1" branch, where each one is
                // overwritten before use.
                String isAc = "";
                String recName = "";
                String userId = "";
                String teamLeader = "";
                String phone = "";
                String carCount = "";
                String companyName = "";
                String realName = "";
                // Only code "1" changes app state; any other code is returned as is and the stored
                // profile stays as it was.
                if ("1".equals(code))
                {
                    // getString throws on any missing key. Because all eight required fields are
                    // read before the first setter, a reply missing one of them aborts the call
                    // with the profile unchanged.
                    JSONObject customer = response.getJSONObject("customer");
                    isAc = customer.getString("isAc");
                    recName = customer.getString("recName");
                    userId = customer.getString("id");
                    teamLeader = customer.getString("teamLeader");
                    phone = customer.getString("phone");
                    carCount = customer.getString("carCount");
                    companyName = customer.getString("companyName");
                    realName = customer.getString("realName");
                    if ("".equals(companyName))
                    {
                        companyName = "";
                    } else
                    {
                        companyName = customer.getString("companyName");
                    }
                    Log.i("info", (new StringBuilder("recName:  ")).append(recName).toString());
                    // From here the shared user info is overwritten field by field. An exception
                    // further down leaves these values already set.
                    MyApplication.getUserInfo().setPhone(phone);
                    MyApplication.getUserInfo().setCompanyName(companyName);
                    MyApplication.getUserInfo().setRealName(realName);
                    MyApplication.getUserInfo().setRecName(recName);
                    MyApplication.getUserInfo().setUserId(userId);
                    MyApplication.getUserInfo().setTeamLeader(teamLeader);
                    MyApplication.getUserInfo().setCarCount(carCount);
                    // 商家用户的店铺信息（购物车二维码交易用）
                    MyApplication.getUserInfo().setShopId(customer.optString("shopId"));
                    // Unlike getString, optString gives an empty string for a missing key, so
                    // these shop fields, and shopId above, never abort login.
                    MyApplication.getUserInfo().setShopCode(customer.optString("shopCode"));
                    MyApplication.getUserInfo().setRebatePoint(customer.optString("rebatePoint"));
                    MyApplication.getUserInfo().setRebateRatio(customer.optString("rebateRatio"));
                    Log.i("info", (new StringBuilder("isAc")).append(isAc).toString());
                    // Maps the server's isAc value to the app's account state
                    if (Integer.parseInt(isAc) == 0)
                    {
                        // The isAc value is parsed once per test in the branch above. A value that
                        // is not an integer, such as "", throws NumberFormatException before
                        // actRole and the cookie are stored. The mapping is 0 to "-1", 1 to "0", 2
                        // to "2", 3 to "1".
                        MyApplication.getUserInfo().setAccountState("-1");
                    } else
                    if (Integer.parseInt(isAc) == 1)
                    {
                        MyApplication.getUserInfo().setAccountState("0");
                    } else
                    if (Integer.parseInt(isAc) == 2)
                    {
                        MyApplication.getUserInfo().setAccountState("2");
                    } else
                    if (Integer.parseInt(isAc) == 3)
                    {
                        MyApplication.getUserInfo().setAccountState("1");
                    } else
                    {
                        // Any other integer isAc, for example 7 or -2, ends here as account state
                        // "3".
                        MyApplication.getUserInfo().setAccountState("3");
                    }
                    // actRole is read with getString, so a reply without it throws and no cookie
                    // is saved.
                    String roleId1 = customer.getString("actRole");
                    MyApplication.getUserInfo().setActRole(roleId1);
                    Header cookies = httpresponse.getFirstHeader("Set-Cookie");
                    // The login name stored is the name the user typed, not a value from the
                    // server.
                    MyApplication.getUserInfo().setLoginName(userName);
                    // Only the text before the first ';' is kept, dropping cookie attributes. For
                    // example, "sid=abc; Path=/" becomes "sid=abc".
                    String sessionCookie = cookies.getValue().split(";")[0];
                    MyApplication.getInstance().saveCookie(sessionCookie, context);
                    // Failures in the seats block are logged and swallowed, so login still returns
                    // code "1" even when seat data is missing or malformed.
                    try
                    {
                        // Seats are cleared first, so seats from an earlier session do not carry
                        // over when the reply has "0", lacks "seats", or fails to parse.
                        MyApplication.getUserInfo().setSeats(null);
                        // getString on an array value returns its JSON text, so only a literal "0"
                        // skips the block. A missing "seats" key throws and is caught below,
                        // leaving seats null.
                        if (!response.getString("seats").equals("0"))
                        {
                            JSONArray seats = response.getJSONArray("seats");
                            int size = seats.length();
                            // The set removes duplicate ids and stores them as strings. For
                            // example, seats [3,5,3] with teamLeader "9" yields {"3","5","9"}.
                            Set set=new HashSet();
                            for (int i = 0; i < size; i++){
                                int seatId = seats.getInt(i);
                                set.add(String.valueOf(seatId));
                            }
                            // A teamLeader of "0" is not added; any other value joins the seat
                            // set.
                            if (!teamLeader.equals("0"))
                            {
                                set.add(String.valueOf(teamLeader));

                            }
                            MyApplication.getUserInfo().setSeats(set);
                        }
                    }
                    catch (Exception exception)
                    {
                        Log.i("info", "\u6ca1\u5f97\u5ea7\u4f4d");
                        exception.printStackTrace();
                    }
                }
            }
            return code;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the server's "context" text, not its code, and also stores that text with
     * setBackPwdMessage. A non-200 reply returns the status as a string instead.
     */
    public String resetPassword(String phone, String backPwdCode, String newPassword) {
        try {
            String result = null;
            String url = "http://carhire.example/rentalcar/index/backPwd";
            HttpClient httpclient = new DefaultHttpClient();
            // The connect timeout is 8 s and the read timeout is 9 s, set in two separate calls on
            // the same params object.
            httpclient.getParams().setParameter(
                    "http.connection.timeout",
                    8000
            );
            httpclient.getParams().setParameter(
                    "http.socket.timeout",
                    9000
            );
            HttpPost httppost = new HttpPost(url);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded");
            httppost.addHeader("charset", "UTF-8");
            List arraylist = new ArrayList();
            arraylist.add(new BasicNameValuePair("_phone", phone));
            arraylist.add(new BasicNameValuePair("backPwdCode", backPwdCode));
            arraylist.add(new BasicNameValuePair("_newPwd", newPassword));
            Log.i("\u4fee\u6539\u5bc6\u7801\u4f20\u53c2", (new StringBuilder("\u4fee\u6539\u5bc6\u7801\u4f20\u53c2-->")).append(phone).toString());
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "UTF-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            // As in login, a non-200 reply returns the numeric status, for example "404", and
            // skips the JSON.
            if (sl == null || sl.getStatusCode() != 200)
            {
                result = (new StringBuilder(String.valueOf(sl.getStatusCode()))).toString();
            }
            else
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                String message = (new StringBuilder(String.valueOf(phone))).append("\u5fd8\u8bb0\u5bc6\u7801\u8fd4\u56de").append(body).toString();
                Log.i("info", message);
                JSONObject response = new JSONObject(body);
                // fails when the response carries no code
                response.getString("code");
                // The human-readable message under "context" is what callers receive, so they
                // cannot compare it against a numeric code.
                result = response.getString("context");
                MyApplication.getUserInfo().setBackPwdMessage(result);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Posts the ten registration fields and returns the server's code, or the HTTP status when it
     * is not 200. On code "1" it saves the session cookie and seeds the shared user info from the
     * arguments rather than from the reply.
     */
    public String register(String releaseArea, String releCounty, String companyName, String phone, String password, String seats, String recomName, String validateCode, String regWay, String actRole, Context context) {
        try {
            String code = null;
            String url = "http://carhire.example/rentalcar/index/regCustomer";
            HttpClient httpclient = new DefaultHttpClient();
            httpclient.getParams().setParameter(
                    "http.connection.timeout",
                    8000
            );
            httpclient.getParams().setParameter(
                    "http.socket.timeout",
                    9000
            );
            Log.i("info", (new StringBuilder("\u6ce8\u518c\u8fd4\u56de\uff1a")).append(url).toString());
            HttpPost httppost = new HttpPost(url);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httppost.addHeader("charset", "UTF-8");
            List arraylist = new ArrayList();
            arraylist.add(new BasicNameValuePair("releaseArea", releaseArea));
            arraylist.add(new BasicNameValuePair("releCounty", releCounty));
            arraylist.add(new BasicNameValuePair("companyName", companyName));
            arraylist.add(new BasicNameValuePair("seats", seats));
            arraylist.add(new BasicNameValuePair("psw", password));
            arraylist.add(new BasicNameValuePair("phone", phone));
            arraylist.add(new BasicNameValuePair("recomName", recomName));
            arraylist.add(new BasicNameValuePair("validateCode", validateCode));
            arraylist.add(new BasicNameValuePair("regWay", regWay));
            arraylist.add(new BasicNameValuePair("actRole", actRole));
            System.out.println((new StringBuilder("list----")).append(phone).toString());
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "UTF-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            System.out.println(123456789);
            Log.i("info", (new StringBuilder("\u6ce8\u518c\u8fd4\u56de\uff1a")).append(sl.getStatusCode()).toString());
            System.out.println(123456789);
            if (sl == null || sl.getStatusCode() != 200)
            {
                // No cookie is saved and no profile field changes on a non-200 reply.
                code = (new StringBuilder(String.valueOf(sl.getStatusCode()))).toString();
            }
            else
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("\u6ce8\u518c\u8fd4\u56de\uff1a")).append(body).toString());
                JSONObject response = new JSONObject(body);
                code = response.getString("code");
                if ("1".equals(code))
                {
                    // As in login, only the part before the first ';' of the first Set-Cookie
                    // header is handed to saveCookie.
                    Header cookies = httpresponse.getFirstHeader("Set-Cookie");
                    MyApplication.getUserInfo().setLoginName(companyName);
                    String sessionCookie = cookies.getValue().split(";")[0];
                    MyApplication.getInstance().saveCookie(sessionCookie, context);
                    // A new registration gets account state "1", the same value login assigns when
                    // isAc is 3.
                    MyApplication.getUserInfo().setAccountState("1");
                    MyApplication.getUserInfo().setActRole(actRole);
                    // This later call wins, so after registration the stored login name is the
                    // phone number, not the company name set above.
                    MyApplication.getUserInfo().setLoginName(phone);
                    // These fields are blanked because the registration reply is not read beyond
                    // "code", so no server values exist for them yet.
                    MyApplication.getUserInfo().setPhone("");
                    MyApplication.getUserInfo().setRealName("");
                    MyApplication.getUserInfo().setUserId("");
                    MyApplication.getUserInfo().setTeamLeader("");
                    MyApplication.getUserInfo().setCarCount("");
                    // actRole must be a decimal integer, or Integer.valueOf throws
                    // NumberFormatException. Roles outside 1 to 4 match no case, so no
                    // role-specific field is set.
                    switch (Integer.valueOf(actRole)) {
                        case 1:
                            MyApplication.getUserInfo().setCompanyName(companyName);
                            break;
                        case 2:
                            // Role 2 stores the single seats argument as a one-element set. For
                            // example, "12" becomes {"12"}.
                            Set set = new HashSet();
                            set.add(seats);
                            MyApplication.getUserInfo().setSeats(set);
                            MyApplication.getUserInfo().setRecName(recomName);
                            break;
                        case 3:
                            MyApplication.getUserInfo().setRecName(recomName);
                            break;
                        case 4:
                            MyApplication.getUserInfo().setCompanyName(companyName);
                            MyApplication.getUserInfo().setRecName(recomName);
                            break;
                    }

                }
            }
            return code;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Has three outcomes: an empty list when the status is not 200, null when the JSON code is not
     * "1", and otherwise one UserProfile per county in server order.
     */
    public List fetchCountiesByCity(String cityName) {
        try {
            String url = "http://carhire.example/rentalcar/index/getCountyToPhone";
            List result = new ArrayList();
            HttpClient httpclient = new DefaultHttpClient();
            httpclient.getParams().setParameter(
                    "http.connection.timeout",
                    8000
            );
            httpclient.getParams().setParameter(
                    "http.socket.timeout",
                    9000
            );
            HttpPost httppost = new HttpPost(url);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httppost.addHeader("charset", "UTF-8");
            List arraylist = new ArrayList();
            arraylist.add(new BasicNameValuePair("cityName", cityName));
            Log.i("info", (new StringBuilder("\u67e5\u8be2\u5730\u70b9\u4f20\u5165")).append(arraylist).toString());
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "UTF-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            Log.i("sl", (new StringBuilder("\u67e5\u8be2\u5730\u70b9")).append(sl.getStatusCode()).toString());
            if (sl != null && sl.getStatusCode() == 200)
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("\u67e5\u8be2\u5730\u70b9\u8fd4\u56de\uff1a")).append(body).toString());
                JSONObject response = new JSONObject(body);
                if (response.getString("code").equals("1"))
                {
                    // Reading "clist" with getString and then reparsing it works whether the
                    // server sends an array or a string holding a JSON array.
                    String countyList = response.getString("clist");
                    result = parseCountyList(new JSONArray(countyList));
                } else
                {
                    result = null;
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same three outcomes as the county lookup: an empty list on a non-200 status, null when the
     * code is not "1", otherwise parsed cities.
     */
    public List fetchAllCities() {
        try {
            String url = "http://carhire.example/rentalcar/commons/getAllCity";
            List result = new ArrayList();
            HttpClient httpclient = new DefaultHttpClient();
            httpclient.getParams().setParameter(
                    "http.connection.timeout",
                    8000
            );
            httpclient.getParams().setParameter(
                    "http.socket.timeout",
                    9000
            );
            HttpPost httppost = new HttpPost(url);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httppost.addHeader("charset", "UTF-8");
            // The list stays empty, so the POST carries an empty form body.
            List arraylist = new ArrayList();
            Log.i("info", (new StringBuilder("\u67e5\u8be2\u57ce\u5e02\u4f20\u5165")).append(arraylist).toString());
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "UTF-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            Log.i("sl", (new StringBuilder("\u67e5\u8be2\u57ce\u5e02")).append(sl.getStatusCode()).toString());
            if (sl != null && sl.getStatusCode() == 200)
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("\u67e5\u8be2\u57ce\u5e02\u8fd4\u56de\uff1a")).append(body).toString());
                JSONObject response = new JSONObject(body);
                String cityList;
                JSONArray jarray;
                if (response.getString("code").equals("1"))
                {
                    // "cityList" is read as text and reparsed, as with "clist" in the county
                    // lookup.
                    cityList = response.getString("cityList");
                    jarray=new JSONArray(cityList);
                    result = parseCityList(jarray);
                } else
                {
                    result = null;
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * passwordType is sent as "sta" alongside the old and repeated passwords. The result is the
     * server code or, on a non-200 reply, the status as a string.
     */
    public String changePassword(String passwordType, String oldPassword, String againPassword) {
        try {
            String url = "http://carhire.example/rentalcar/customer/modify_pass";
            HttpClient httpclient = new DefaultHttpClient();
            httpclient
                    .getParams()
                    .setParameter(
                            "http.connection.timeout",
                            8000
                    )
                    .setParameter(
                            "http.socket.timeout",
                            9000
                    );
            HttpPost httppost = new HttpPost(url);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded");
            httppost.addHeader("charset", "UTF-8");
            // The request carries the session id MyApplication returns. login and register are the
            // methods here that store a cookie with saveCookie.
            httppost.setHeader("Cookie", MyApplication.getInstance().getSessionId());
            System.out.println("\u6267\u884c\u4e86456");
            List arraylist = new ArrayList();
            System.out.println("\u6267\u884c\u4e86456");

            arraylist.add(new BasicNameValuePair("sta", passwordType));
            arraylist.add(new BasicNameValuePair("oldPwd", oldPassword));
            arraylist.add(new BasicNameValuePair("againPwd", againPassword));
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(arraylist, "UTF-8");
            httppost.setEntity(entity);
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            String code = null;
            if (sl == null || sl.getStatusCode() != 200) {
                code = (new StringBuilder(String.valueOf(sl.getStatusCode())))
                        .toString();
            } else
            {
                String body = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("\u4fee\u6539")).append(passwordType).append("\u5bc6\u7801\u8fd4\u56de").append(body).toString());
                JSONObject response = new JSONObject(body);
                // Only the code is read; any other reply fields are ignored.
                code = response.getString("code");
            }
            return code;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /**
     * Reuses UserProfile as a holder: countyName goes to owner, hotOrder to extraTwo, and
     * viewSpots to pending. Input order is kept, and an empty array gives an empty list. Any item
     * missing one of the three keys throws JSONException, so the whole lookup fails instead of
     * returning a partial list.
     */
    private List parseCountyList(JSONArray jarray) throws JSONException {
        List list=new ArrayList();
        for(int i=0;i<jarray.length();i++){
            UserProfile bean=new UserProfile();
            JSONObject item = jarray.getJSONObject(i);
            String countyName=item.getString("countyName");
            bean.setOwner(countyName);
            String hotOrder=item.getString("hotOrder");
            bean.setExtraTwo(hotOrder);
            String viewSpots=item.getString("viewSpots");
            bean.setPending(viewSpots);
            list.add(bean);
        }
        return list;
    }
    /**
     * Maps cityName to expire, hotOrder to locked, pinyin to extraThree, and pinyinSimple to
     * extraFour. A missing key in any item fails the whole parse.
     */
    private List parseCityList(JSONArray jarray) throws JSONException {
        List list=new ArrayList();
        for(int i=0;i<jarray.length();i++){
            UserProfile bean=new UserProfile();
            JSONObject item = jarray.getJSONObject(i);
            String cityName=item.getString("cityName");
            bean.setExpire(cityName);
            String hotOrder=item.getString("hotOrder");
            bean.setLocked(hotOrder);
            String pinyin=item.getString("pinyin");
            bean.setExtraThree(pinyin);
            String pinyinSimple=item.getString("pinyinSimple");
            bean.setExtraFour(pinyinSimple);
            list.add(bean);
        }
        return list;
    }


    /**
     * 获取推荐路线
     * @param etArea 所在的县区
     */
    public String fetchRecommendedRoutes(String etArea){
        // Returns the raw response body unparsed, leaving JSON handling to the caller. The string
        // "-1" marks a non-200 reply, so callers must check for it before parsing.
        try {
            String path="http://carhire.example/rentalcar/index/getPreViewListToPhone";
            HttpClient httpclient=new DefaultHttpClient();
            httpclient.getParams().setParameter(
                    "http.connection.timeout",
                    8000
            );
            httpclient.getParams().setParameter(
                    "http.socket.timeout",
                    9000
            );
            HttpPost httppost = new HttpPost(path);
            httppost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            httppost.addHeader("charset", "UTF-8");
            List arraylist = new ArrayList();
            // The county argument is sent under the form name "view_kw".
            arraylist.add(new BasicNameValuePair("view_kw", etArea));
            Log.i("info", (new StringBuilder("推荐路线传入")).append(arraylist).toString());
            httppost.setEntity(new UrlEncodedFormEntity(
                    arraylist,
                    "UTF-8"
            ));
            HttpResponse httpresponse = httpclient.execute(httppost);
            StatusLine sl = httpresponse.getStatusLine();
            Log.i("sl", (new StringBuilder("推荐路线")).append(sl.getStatusCode()).toString());
            String result;
            if (sl != null && sl.getStatusCode() == 200)
            {
                result = EntityUtils.toString(httpresponse.getEntity());
                Log.i("info", (new StringBuilder("推荐路线返回：")).append(result).toString());
            } else
            {
                result = "-1";
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
