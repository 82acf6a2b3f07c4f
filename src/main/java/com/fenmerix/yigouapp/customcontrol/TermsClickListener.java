/*
 * Opens the TouristCarDriverTermsForUsage activity from the context that showAddDialog captured,
 * when the terms text is tapped.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenmerix.wischong.TouristCarDriverTermsForUsage;

class TermsClickListener implements OnClickListener{
	
	final AddPersonDialog dialog;
	private final Context context;
	
	TermsClickListener(AddPersonDialog object,Context aContext){
		this.dialog = object;
		this.context = aContext;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(context,
				TouristCarDriverTermsForUsage.class);
		context.startActivity(intent);
	}

}
