/*
 * Shows the records passed in the "tg_record_data" intent extra, with their order reversed, in a
 * list screen. An empty list raises an alert with an OK button. After onCreate, the records field
 * holds the reversed copy.
 */
package com.fenmerix.yigouapp.view;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TgRecord;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class TgRecordActivity extends ListActivity{
	List records=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tg_record);
		
		Intent intent=this.getIntent();
		records=(List)intent.getSerializableExtra("tg_record_data");
		new StringBuilder("tg_data: ").append(records);
		
		// The alert does not stop onCreate. The list still gets reversed and the adapter is still
		// set.
		if(records.isEmpty())
		{
	         AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);  
	         normalDialog.setMessage("有效记录条数为零");  
	         normalDialog.setTitle("温馨提示");  
	         normalDialog.setPositiveButton("确定",  
	             new DialogOkListener2(this));  
	        //显示  
	        normalDialog.create().show();  		
		}
		// records now points to a new reversed list; the list read from the intent is left as it
		// was.
		records=reverseList(records);
		 TgRecordAdapter  recordAdapter=new TgRecordAdapter(this,this);
	        setListAdapter(recordAdapter);	
		ExitUtil.getInstance().addActivity(this);// 加入退出队列
	}
	/**
	 * Moves the iterator past the last element, then walks back with previous() into a new
	 * ArrayList. For example, [a,b,c] gives [c,b,a]. Each element is cast to TgRecord, so any
	 * other type throws ClassCastException.
	 */
	private  static List reverseList(List list){
	 //重置一个ArrayList   
	   List temp=new ArrayList();  
	   ListIterator iterator=list.listIterator();  
	   while(iterator.hasNext()){  
	    iterator.next();  
	   }  
	   while(iterator.hasPrevious()){  
	    temp.add((TgRecord)iterator.previous());  
	   }  
	   return temp;  
	}



}
