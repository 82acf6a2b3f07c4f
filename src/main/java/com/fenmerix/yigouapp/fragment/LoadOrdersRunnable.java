/*
 * Fetches one page of orders through userSession.queryOrders and keeps only those matching the
 * stored "downOrUp" preference in the fragment's allItems. It reports the result to callHandler:
 * what 4 for a null list, 2 when the page had rows, and 3 for an empty page. The fragment's page
 * counter advances only when rows arrive, so a retry after an empty page asks for the same page
 * again.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;

import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.JPushReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the next page of orders.
 */
public class LoadOrdersRunnable implements Runnable {
  final TouristCarDriverGrabOrder orderFragment;

  public LoadOrdersRunnable(TouristCarDriverGrabOrder orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void run() {
    Message msg = new Message();
    List<UserProfile> list = new ArrayList<UserProfile>();
    try {
      list =
          orderFragment.userSession.queryOrders(new StringBuilder(String.valueOf(orderFragment.page))
              .toString());
    } catch (Exception e) {
      // If the query throws, list keeps its empty initial value, so the result is reported as what
      // 3 (no more orders) rather than 4.
      e.printStackTrace();
    }

    if (null == list) {
      msg.what = 4;
      orderFragment.callHandler.sendMessage(msg);
      return;
    }

    try {
      if (list.size() != 0) {
        // page is incremented before filtering, so a page whose orders are all filtered out still
        // moves the counter on.
        orderFragment.page++;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (list.size() != 0) {
      for (UserProfile userProfile : list) {
        UserProfile userProfile2 = userProfile;
        
        // 上下班
        SharedPreferences preferences =
            orderFragment.getActivity().getSharedPreferences("downOrUp", Context.MODE_PRIVATE);
        
        // A stored value of "0" keeps only orders whose remark is "0". Any other value, including
        // the default "3" when the key is unset, keeps only remark "1".
        if (preferences.getString("downOrUp", "3").equals("0")) {
          if (userProfile.getRemark().equals("0")) {
            orderFragment.allItems.add(userProfile2);
          }
        } else {
          if (userProfile.getRemark().equals("1")) {
            orderFragment.allItems.add(userProfile2);
          }
        }
        
        Log.i("ifError", preferences.getString("downOrUp", "3"));
        
        // For each order in the page, the "Jpuse_Driverflag" value in JPushReceiver's preferences
        // is reset to 0. This is skipped while those preferences are null.
        if(JPushReceiver.preferences != null){
          SharedPreferences.Editor edit=JPushReceiver.preferences.edit();
          // 将是否有新单子状态重置为 不新
          edit.putInt("Jpuse_Driverflag", 0);
          edit.commit();
        }
      }
      
      if (list.size() != 0) {
        // lastCount holds the raw page size before filtering, so it can be larger than the number
        // of rows added to allItems.
        orderFragment.lastCount = list.size();
        msg.what = 2;
        orderFragment.callHandler.sendMessage(msg);
      }
      
    } else {
      msg.what = 3;
      orderFragment.callHandler.sendMessage(msg);
    }
  }
}
