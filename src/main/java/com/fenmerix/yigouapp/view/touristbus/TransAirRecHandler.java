/*
 * Receives result codes from background work on the TouristCarDriverTransAirRec screen. Every
 * message first dismisses a showing loading dialog. Then code 1 alerts and reloads, 2 and 3
 * refresh the list, 5 confirms pinning, and other codes show an error alert.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.os.Handler;
import android.os.Message;

import com.fenmerix.yigouapp.util.MessageUtil;

class TransAirRecHandler extends Handler {
	final TouristCarDriverTransAirRec transAirRecActivity;

	TransAirRecHandler(TouristCarDriverTransAirRec transAirRecActivity) {
		super();
		this.transAirRecActivity = transAirRecActivity;
	}
	

	@Override
	public void handleMessage(Message msg) {
		if(transAirRecActivity.loadingDialog != null&&transAirRecActivity.loadingDialog.isShowing()){
			transAirRecActivity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			MessageUtil.showAlert(transAirRecActivity, "错误访问");
			break;
		case 1:// 删除
			MessageUtil.showAlert(transAirRecActivity, "删除成功");
			transAirRecActivity.reloadData();
			break;
		case 2:// 正常更新列表
			// Only the first code 2 sets up pull-to-load; clearing canLoadMore keeps later pages
			// from doing it again.
			if(transAirRecActivity.canLoadMore){
				transAirRecActivity.setupPullLoad();
				transAirRecActivity.canLoadMore = false;
			}
			transAirRecActivity.updateList();
			break;
		case 3:// 加载完最后一页
			transAirRecActivity.updateList();
			break;
		case 4:
			MessageUtil.showAlert(transAirRecActivity, "获取失败，请重试");
			break;
		case 5: // 置顶
			MessageUtil.showAlert(transAirRecActivity, "置顶成功");
			break;
		// Unknown codes are shown with their number appended; for example, code 7 gives "错误访问:7".
		default:
			// 其他错误
			MessageUtil.showAlert(transAirRecActivity, "错误访问:"
					+ msg.what);
			break;
		}
	}
}
