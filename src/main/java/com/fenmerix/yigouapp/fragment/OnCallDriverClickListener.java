/*
 * Click handler for a row's phone button: it asks the adapter's owner to show a call dialog with
 * the order's getDescription value, which is read at click time.
 */
package com.fenmerix.yigouapp.fragment;

import android.view.View;

import com.fenmerix.yigouapp.model.UserProfile;

	class OnCallDriverClickListener implements View.OnClickListener {

		final OrderListAdapter4 adapter;
		private final int position;

		OnCallDriverClickListener(OrderListAdapter4 adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			// call driver phone
			adapter.owner.showCallDialog(((UserProfile) adapter.orders.get(position))
					.getDescription());
		}
	}
