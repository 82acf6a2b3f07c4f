/*
 * Bound to motorcade-entry buttons whose features are not available yet; a tap only shows a toast
 * saying so, using the fragment's host activity as the context.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.util.MessageUtil;

/** 敬请期待按钮绑定监听. */
class ComingSoonClickListener implements View.OnClickListener {
    final TouristCarMainTabMotorcadeEntry motorcadeEntryFragment;

    ComingSoonClickListener(TouristCarMainTabMotorcadeEntry motorcadeEntryFragment) {
        this.motorcadeEntryFragment = motorcadeEntryFragment;
    }


    @Override
    public void onClick(View view) {
    	
    	MessageUtil.showToast(motorcadeEntryFragment.getActivity(), "暂未开放,请耐心等待");
    	
    }
}
