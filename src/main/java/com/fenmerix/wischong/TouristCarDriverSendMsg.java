/*
 * Lets a driver compose a message. onCreate binds a name field, an emoji-checking content field
 * and a spinner offering 推送 and 短信. It then hands the send and back clicks to listeners that each
 * receive this activity.
 */
package com.fenmerix.wischong;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerix.yigouapp.edittext.ContainsEmojiEditText;
import com.fenmerix.yigouapp.spinner.NumPeopleSpinner;

import java.util.ArrayList;

public class TouristCarDriverSendMsg extends Activity {
    NumPeopleSpinner sendTypeSpinner;
    EditText nameEdit ;
    ContainsEmojiEditText contentEdit;
    private Button backButton ;
    private TextView sendButton;
    Dialog dialog;
    private ArrayAdapter spinnerAdapter;
    public ArrayList sendTypes=new ArrayList();
    Handler handler=new SendMsgHandler(this);
    String name, type, content;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tourist_car_driver_send_msg);       
        sendTypeSpinner =(NumPeopleSpinner) findViewById(R.id.tourist_car_driver_sendmsg_sendtype); 
        nameEdit = (EditText)findViewById(R.id.tourist_car_driver_sendmsg_sendname); 
        contentEdit = (ContainsEmojiEditText)findViewById(R.id.tourist_car_driver_sendmsg_sendcontext);      
        backButton = (Button) this.findViewById(R.id.tourist_car_driver_sendmsg_back); 
        sendButton = (TextView) this.findViewById(R.id.tourist_car_driver_sendmsg_send); 
        backButton.setOnClickListener(new SendMsgCloseListener(this));  
        // The clear keeps the list at exactly two entries even if this runs again on the same
        // instance.
        if(sendTypes.size()!=0){
        	sendTypes.clear();
        }               
        sendTypes.add("推送");
        sendTypes.add("短信");
        // The selected value is set before setItems and matches the first entry, so the spinner
        // starts on push.
        sendTypeSpinner.setSelectedValue("推送");
        sendTypeSpinner.setItems(sendTypes);  
        // The adapter wraps the same list that was given to setItems, so both see the same two
        // entries.
        spinnerAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, sendTypes);//创建adapter
        sendTypeSpinner.setAdapter(spinnerAdapter);
        sendButton.setOnClickListener(new SendMsgClickListener(this));   
    }


 }
