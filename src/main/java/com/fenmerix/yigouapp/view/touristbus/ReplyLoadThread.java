/*
 * Loads the reply for activity.replyId off the UI thread and sends the numeric result to
 * activity.handler as the message's what.
 */
package com.fenmerix.yigouapp.view.touristbus;

class ReplyLoadThread extends Thread
{

	@Override
    public void run()
    {
        String result = activity.instance.getSingle(activity.replyId);
        // Non-integer text makes parseInt throw NumberFormatException, and then no message is
        // sent.
        activity.handler.sendEmptyMessage(Integer.parseInt(result));
    }

	final RePlyContentActivity activity;

    ReplyLoadThread(RePlyContentActivity replycontentactivity)
    {
    	activity  = replycontentactivity;
    }
}
