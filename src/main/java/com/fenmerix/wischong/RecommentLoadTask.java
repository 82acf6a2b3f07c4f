package com.fenmerix.wischong;

import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.fenmerix.yigouapp.model.TradeRecord;

public class RecommentLoadTask implements Runnable {
    final PostToRecomment host;

    public RecommentLoadTask(PostToRecomment posttorecomment) {
        host = posttorecomment;
    }

    public void run() {
        Message message = new Message();
        List<TradeRecord> info = new ArrayList<TradeRecord>();

        try {
            if (info.size() != 0) {
            	String num  = info.get(info.size() - 1).getType();
                host.page = Integer.parseInt(num);
                Log.i("info",(new StringBuilder()).append("id:").append(host.page).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果为空
        if (info == null) {
            message.what = 4;
            host.handler.sendMessage(message);
        } 
        //有东西
        else if (info.size() != 0) {
            for (TradeRecord info2 : info) {
            	host.dataList.add(info2);
            }
            if (info.size() != 0) {
            	host.lastCount = info.size();
                message.what = 2;
                host.handler.sendMessage(message);
            }
        } 
        //没有东西
        else {
            message.what = 3;
            host.handler.sendMessage(message);
        }
    }
}
