/*
 * Filters the picker list as the user types. It keeps the entries of cityList (when nothing is
 * chosen yet) or countyList (when one name is chosen) that contain the search text, and hands them
 * to the adapter. onTextChanged filters on every change, and afterTextChanged repeats the same
 * filter only when the text is longer than one character. With two or more names chosen, both
 * produce an empty list.
 */
package com.fenmerix.yigouapp.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;

/**
 * 搜索框事件监听器
 */
class SelectDistrictSearchWatcher implements TextWatcher {

  final SelectDistrictOrPlaceActivity activity;

  SelectDistrictSearchWatcher(SelectDistrictOrPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Text of zero or one character skips this second pass, leaving the list that onTextChanged
    // built.
    if (activity.searchEdit.getText().toString().length() > 1) {
      ArrayList newDatas = new ArrayList<>();
      switch (UserProfile.history.size()) {
      case 0:// 模糊查询省份
        for (int i = 0; i < activity.cityList.size(); i++) {
          if (((String) activity.cityList.get(i)).contains(
              activity.searchEdit.getText().toString())) {
            newDatas.add((String) activity.cityList.get(i));
          }
        }
        break;
      case 1:// 模糊查询城市
        for (int i = 0; i < activity.countyList.size(); i++) {
          if (((String) activity.countyList.get(i)).contains(
              activity.searchEdit.getText().toString())) {
            newDatas.add((String) activity.countyList.get(i));
          }
        }
        break;
      default:
        break;
      }
      // The adapter gets a new list each time, so cityList and countyList themselves are never
      // changed.
      activity.adapter.setItems(newDatas);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // 模糊查询搜索框文字变化
    ArrayList newDatas = new ArrayList<>();
    // Filtering reads searchEdit rather than s, and both hold the same new text at this point.
    switch (UserProfile.history.size()) {
    case 0:// 模糊查询省份
      // This is a plain substring match, so empty text matches every entry and clearing the box
      // shows the full list again.
      for (int i = 0; i < activity.cityList.size(); i++) {
        if (((String) activity.cityList.get(i)).contains(
            activity.searchEdit.getText().toString())) {
          newDatas.add((String) activity.cityList.get(i));
        }
      }
      break;
    case 1:// 模糊查询城市
      for (int i = 0; i < activity.countyList.size(); i++) {
        if (((String) activity.countyList.get(i)).contains(
            activity.searchEdit.getText().toString())) {
          newDatas.add((String) activity.countyList.get(i));
        }
      }
      break;
    default:
      break;
    }
    // With two or more names in history, newDatas stays empty and the list is cleared.
    activity.adapter.setItems(newDatas);
  }

}
