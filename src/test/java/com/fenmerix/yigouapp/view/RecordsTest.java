package com.fenmerix.yigouapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenmerix.yigouapp.StandIn.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.PointItem;
import com.fenmerix.yigouapp.model.PointRecord;
import com.fenmerix.yigouapp.model.TgRecord;
import com.fenmerix.yigouapp.model.TradeRecord;

/** J49: 积分、推广、交易记录：由打开它们的界面把记录放在Intent里，最新的在前 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/** The Intent as Android hands it to the new screen: its extras written to a parcel and read back. */
	static <T extends Activity> T open(Class<T> screen, String extra, java.io.Serializable records) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, records);
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent delivered = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return Robolectric.buildActivity(screen, delivered).setup().get();
	}

	static View row(ListActivity screen, int position) {
		return screen.getListAdapter().getView(position, null, screen.getListView());
	}

	@Test
	public void pointRecordsShowNewestFirst() {
		PointRecord record = new PointRecord();
		record.items.add(new PointItem("2015-06-01 10:00", "+100", "注册赠送"));
		record.items.add(new PointItem("2015-06-03 18:30", "-20", "发布广告"));
		PointDirActivity screen = open(PointDirActivity.class, "point_record_data", record);
		assertEquals(2, screen.getListAdapter().getCount());
		assertEquals("发布广告", text(row(screen, 0), R.id.record_item_title));
		assertEquals("通币：-20", text(row(screen, 0), R.id.record_item_value));
		assertEquals("2015-06-01 10:00", text(row(screen, 1), R.id.record_item_time));
	}

	@Test
	public void noPointRecordsSaysSoAndGoesBack() {
		PointDirActivity screen = open(PointDirActivity.class, "point_record_data", new PointRecord());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("有效记录条数为零", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void promotionRecordsShowNewestFirst() {
		ArrayList records = new ArrayList();
		records.add(new TgRecord("13800138002", "2015-05-01", "10.00"));
		records.add(new TgRecord("13800138003", "2015-05-09", "20.00"));
		TgRecordActivity screen = open(TgRecordActivity.class, "tg_record_data", records);
		assertEquals("推广用户：13800138003", text(row(screen, 0), R.id.record_item_title));
		assertEquals("推广所得：20.00", text(row(screen, 0), R.id.record_item_value));
		assertEquals("2015-05-01", text(row(screen, 1), R.id.record_item_time));
	}

	@Test
	public void tradeRecordsShowNewestFirst() {
		ArrayList records = new ArrayList();
		records.add(new TradeRecord("1", "充值", "支付宝", "500.00", "2015-04-01 09:00", "成功"));
		records.add(new TradeRecord("2", "提现", "银行卡", "200.00", "2015-04-02 15:00", "处理中"));
		TradeRecordActivity screen = open(TradeRecordActivity.class, "trade_record_data", records);
		View newest = row(screen, 0);
		assertEquals("提现", text(newest, R.id.user_driver_trade_type));
		assertEquals("金额：200.00", text(newest, R.id.user_driver_trade_amoney));
		assertEquals("处理中", text(newest, R.id.user_driver_trade_status));
		assertEquals("2015-04-01 09:00", text(row(screen, 1), R.id.user_driver_trade_atime));
	}
}
