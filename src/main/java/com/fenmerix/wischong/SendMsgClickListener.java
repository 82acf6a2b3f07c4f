/*
 * Reads the send form of TouristCarDriverSendMsg and normalizes it into the host's type, name and
 * content fields. Unless content is empty, it then shows a progress dialog and starts
 * SendMsgThread, which reads those fields.
 */
package com.fenmerix.wischong;

import android.view.View;

import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.util.MessageUtil;

class SendMsgClickListener implements android.view.View.OnClickListener {
    final TouristCarDriverSendMsg host;

    SendMsgClickListener(TouristCarDriverSendMsg touristcardrivercreateteam) {
        host = touristcardrivercreateteam;
    }


    public void onClick(View view) {
    	host.type = host.sendTypeSpinner.getSelectedItem().toString();
    	host.name = host.nameEdit.getText().toString();
        host.content = host.contentEdit.getText().toString();
        System.out.println("发送通知参数："+host.type+" "+host.name+" "+host.content);
        // The spinner text 推送 maps to type "1", and any other choice maps to "2".
        if(host.type.equals("推送")){
        	host.type = "1";
        }
        else{
        	host.type = "2";
        }

        // An empty name becomes "0"; otherwise every space is removed, so "a b" becomes "ab".
        if(host.name.equals("")){
        	host.name = "0";
        }
        else{
        	host.name = host.name.replaceAll(" ", "");
        }

        // Empty content stops here with a toast, so no dialog or thread is started.
        if(host.content.equals("")){
        	MessageUtil.showToast(host, "请输入发送内容。");
        }
        else{
        	//开始转圈
   		 	host.dialog = SpecialDialog.create(host, "发送中...");
   		 	host.dialog.show();
   		 	(new SendMsgThread(this)).start();
        }
    }
}
