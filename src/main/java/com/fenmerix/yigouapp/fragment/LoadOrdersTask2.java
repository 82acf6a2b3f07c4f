/*
 * Background job that fetches one batch of orders through the fragment's data service, chosen by
 * listType, and reports the outcome to the fragment's handler as a message code. Types "1" and "2"
 * query by plate, seat and the activity's teamNo extra; "3" replaces pagedList with a page of
 * results; any other type queries the current page. For types other than "3", results are appended
 * to orders, page advances and code 2 is sent, or 6 when nothing came back; for "3" the handler
 * gets 13 when pagedList is null and 14 when it has items.
 */
package com.fenmerix.yigouapp.fragment;

import android.os.Message;

import com.fenmerix.yigouapp.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadOrdersTask2
    implements Runnable
{

    final AvailableOrdersFragment fragment;

    public LoadOrdersTask2(AvailableOrdersFragment avaliableOrdersFragment)
    {
        this.fragment = avaliableOrdersFragment;
    }

    public void run()
    {
        Message message = new Message();
        List list = new ArrayList();
        try{
            if(this.fragment.listType.equals("1") || this.fragment.listType.equals("2"))
            {
                list = this.fragment.dataService.queryByFour("", fragment.plateNumber,
                    fragment.seatNumber, fragment.getActivity().getIntent().getStringExtra("teamNo"));
            } else
            {
                if(this.fragment.listType.equals("3"))
                {
                	// pagedList is reset first, so a failing load leaves an empty list, which
                	// sends no message below, rather than keeping the previous page.
                	fragment.pagedList = new ArrayList<UserProfile>() ;
                	fragment.pagedList = this.fragment.dataService.loadJuniOrders(new StringBuilder(String.valueOf(this.fragment.page)).toString());
                }
                else{
                    list = this.fragment.dataService.queryByThree(new StringBuilder(String.valueOf(this.fragment.page)).toString(), "5", fragment.seatNumber);
                }
            }
            System.out.println(list);
        }catch(Exception e){
            System.out.println("是我这里2");
            e.printStackTrace();
        }
        // A failed query leaves list as the empty ArrayList created above, so it falls through to
        // code 6.
        if(!this.fragment.listType.equals("3"))
            {if(list.size() != 0){
            // page only advances on a non-empty batch, so an empty result asks for the same page
            // on the next run.
            this.fragment.page++;
        }
        if(list.size() != 0){
            UserProfile order;
            // The loop's update clause adds each order after the body casts it, so every returned
            // item must be a UserProfile.
            for(Iterator iterator = list.iterator(); iterator.hasNext(); this.fragment.orders.add(order))
                order = (UserProfile)iterator.next();

            if(list.size() != 0){
                // totalCount is set to this batch's size, not to the running size of orders.
                this.fragment.totalCount = list.size();
                message.what = 2;
                this.fragment.handler.sendMessage(message);
            }
            return;
        }
        this.fragment.handler.sendEmptyMessage(6);
    }else
        if(this.fragment.listType.equals("3"))
        {
            // For type "3" an empty but non-null pagedList sends no message at all.
            if(this.fragment.pagedList == null)
                this.fragment.handler.sendEmptyMessage(13);
            else
            if(this.fragment.pagedList.size() != 0)
                this.fragment.handler.sendEmptyMessage(14);
        }
}

}
