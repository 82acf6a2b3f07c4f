/*
 * Lists the point record items passed in the intent under point_record_data, in the reverse of
 * their stored order. An alert is shown when there are none.
 */
package com.fenmerix.yigouapp.view;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.Window;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.PointItem;
import com.fenmerix.yigouapp.model.PointRecord;
import com.fenmerix.yigouapp.util.ExitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class PointDirActivity extends ListActivity {
	
	PointRecord pointRecord;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_point_dir);
        pointRecord = (PointRecord) getIntent().getSerializableExtra("point_record_data");
        List list = pointRecord.items;
        // reverse the order of the records
        List listInverse = new ArrayList();
        // Moves the iterator past the last element and then walks back, so [a, b, c] becomes [c,
        // b, a]; each element must be a PointItem, or the cast throws.
        ListIterator lit = list.listIterator(); 
        while(lit.hasNext())lit.next(); 
        while(lit.hasPrevious()) listInverse.add((PointItem)lit.previous());
        // The reversed list replaces the original before the adapter is created from this
        // activity.
        pointRecord.items = listInverse;
        if(listInverse.isEmpty()){
        	AlertDialog.Builder build = new AlertDialog.Builder(this);
        	build.setMessage("有效记录条数为零");
        	build.setTitle("温馨提示");
        	build.setPositiveButton("确定", new DialogOkListener(this));
        	AlertDialog dialog = build.create();
        	dialog.show();
        }
        // The adapter is set even when the list is empty, behind the alert.
        setListAdapter(new PointDirAdapter(this,this));
        ExitUtil.getInstance().addActivity(this);
	}
}
