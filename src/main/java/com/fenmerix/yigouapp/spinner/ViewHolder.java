/*
 * Holds a row's TextView so TextListAdapter skips repeated findViewById calls.
 */
package com.fenmerix.yigouapp.spinner;

import android.widget.TextView;

public class ViewHolder
{
	public TextView textView;
}
