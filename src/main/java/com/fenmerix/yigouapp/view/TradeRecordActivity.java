/*
 * Shows the records passed in the "trade_record_data" intent extra, with their order reversed, in
 * a list screen. The original list is kept in rawRecords and the reversed copy in records. An
 * empty list raises an alert with an OK button.
 */
package com.fenmerix.yigouapp.view;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.TradeRecord;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class TradeRecordActivity extends ListActivity {
	/*接口所获取的原积分记录*/
	List rawRecords=null;
	/*逆序排列后的积分记录*/
	List records=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This screen uses the activity_point_dir layout.
		setContentView(R.layout.activity_point_dir);
		Intent intent=this.getIntent();
		rawRecords=(List)intent.getSerializableExtra("trade_record_data");
		records=this.getRawRecords(rawRecords);
		// The alert does not stop onCreate, so the adapter is still set on an empty list.
		if(records.isEmpty())
		{
	         AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);  
	         normalDialog.setMessage("有效记录条数为零");  
	         normalDialog.setTitle("温馨提示");  
	         normalDialog.setPositiveButton("确定",  
	             new DialogConfirmListener(this));  
	        //显示  
	        normalDialog.create().show();  		
		}
		 TradeRecordAdapter  recordAdapter=new TradeRecordAdapter(this,this);
	        setListAdapter(recordAdapter);	
		ExitUtil.getInstance().addActivity(this);// 加入退出队列
	}
	// 返回逆序后的记录列表
	private List getRawRecords(List rawRecords ){
		// Builds a new list, leaving the argument unchanged. For example, [r1,r2,r3] gives
		// [r3,r2,r1].
		List temp=new ArrayList();  
		   ListIterator iterator=rawRecords.listIterator();  
		   while(iterator.hasNext()){  
		    // This loop only moves the iterator past the last element, so previous() can then walk
		    // back over every element.
		    iterator.next();  
		   }  
		   while(iterator.hasPrevious()){  
		    // Each element is cast to TradeRecord; any other type throws ClassCastException.
		    temp.add((TradeRecord)iterator.previous());  
		   }  
		   return temp;
	}
}
