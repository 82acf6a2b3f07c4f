/*
 * An Android screen that shows a tourist-coach charter contract between a booking party and a
 * coach operator. onCreate sets the layout, then bindViews looks up every clause view and fills it
 * with fixed wording that has blank placeholders. It then starts a ContractLoadThread with the
 * order number, driver and plate values from the launching Intent. fillContract later copies the
 * shared contracts list into contractData and replaces the placeholders with fields of its first
 * UserProfile. It also uses the date helpers for trip length and the written-out dates.
 */
package com.fenmerix.yigouapp.customcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TouristCarDriverUserOrderContract extends Activity {

	private Button backButton;
	private TextView partyOneSign;
	private TextView partyTwoSign;
	private TextView orderNumView;
	private TextView partyOneName;
	private TextView partyTwoName;
	private TextView introClause;
	private TextView clause1Vehicle;
	private TextView routeClause;
	private TextView priceClause;
	private TextView paymentClause;
	private TextView forceMajeureNotice;
	private TextView forceMajeureRoute;
	private TextView disputeOne;
	private TextView disputeTwo;
	private TextView effectOne;
	private TextView effectTwo;
	private TextView validityTerm;
	private TextView clause1Booking;
	private TextView clause2Execution;
	private TextView clause3Driver;
	private TextView clause4Team;
	private TextView clause5Dispute;
	private TextView operatorQualification;
	private TextView driverQualification;
	private TextView driverConduct;
	private TextView clause4Equipment;
	private TextView clause5Tax;
	private TextView clause1Delay;
	private TextView clause2Breakdown;
	private TextView clause3Accident;
	private TextView clause4ThirdParty;
	private TextView clause5Overtime;
	private TextView clause6Items;
	private TextView clause8Breach;
	private TextView clause8Liability;
	private TextView clause9Force;

	
	/**
	 * Reached by fillContract through its own copy; it must contain UserProfile objects, because
	 * each read casts entry 0 to that type.
	 */
	Dialog dialog;
	YigouDataService orderManager = YigouDataService.getInstance();
 	List contracts=new ArrayList();
	/**
	 * Working copy that fillContract clears and refills from contracts on every call, so a
	 * repeated call never keeps stale entries.
	 */
	private List contractData = new ArrayList();
	public static String datePattern = "yyyy-MM-dd";
	/**
	 * 判断两个日期相差天数  
	 */
	public static long daysBetween(String smdate, String bdate) {
		Date fmtSmdate= parseDate("yyyy-MM-dd", smdate);
		Date fmtBdate = parseDate("yyyy-MM-dd", bdate);
            long time1 = fmtSmdate.getTime();
            long time2 = fmtBdate.getTime();
            long between_days = (time2 - time1) / (1000 * 3600 * 24);
            return between_days;
    	   
             
    }

	/**
	 * Builds a new SimpleDateFormat on each call and returns null when the text does not start
	 * with a match for the pattern; the stack trace is printed instead of thrown.
	 */
	public static Date parseDate(String dateFormat, String date) {
		Date returnDate = null;
		try {
			SimpleDateFormat simple = new SimpleDateFormat(dateFormat);
			returnDate = simple.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return returnDate;
	}
	
	
	/**
	 *合同日期由yyyy-MM-dd HH:mm 转为“中文年月日”格式
	 */
	
	public  String formatChineseDate(String STdateFormat) {
	 String sDate=null;
	 
  		 if (!STdateFormat.equals(null)) {
  	  		java.util.Date date = null;
	
  	  		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
  	  		try {
  	  			date = sdf.parse(STdateFormat);
  	  		} catch (ParseException e) {
  	  			e.printStackTrace();
  	  			return sDate;
  	  		}
	
  	  		GregorianCalendar gc = new GregorianCalendar();
  	  		gc.setTime(date);
  		
  	  		System.out.println(gc.get(Calendar.YEAR) + "-"
  	  				+ (gc.get(Calendar.MONTH) + 1) + "-"
  	  				+ gc.get(Calendar.DAY_OF_MONTH));
  	  		// Calendar.MONTH counts from 0, hence the +1.
  	  		sDate=gc.get(Calendar.YEAR) + "年"
  	  				+ (gc.get(Calendar.MONTH) + 1) + "月"
  	  				+ gc.get(Calendar.DAY_OF_MONTH)+ "日";
  		
  		}
	return sDate;
	}
	Handler handler = new ContractHandler(TouristCarDriverUserOrderContract.this);
	
	/**
	 * 数据显示
	 */
	public void fillContract() {
		contractData.clear();
		contractData.addAll(contracts);

		Log.i("info", "加载数据:" + contractData);
		// The contract number shown is the profile's cookie value.
		orderNumView.setText("合同编号：" + ((UserProfile) contractData.get(0)).getCookie());
		
		// When Ext4 contains the anonymous marker, the name from Ext2 is shown instead. Party two
		// follows the same rule below with Ext5 and Ext3.
		if(((UserProfile) contractData.get(0)).getExt4().contains("匿名"))
		{
			partyOneName.setText("甲方（旅行社或单位）：" +((UserProfile) contractData.get(0)).getExt2());
		}
		else
		partyOneName.setText("甲方（旅行社或单位）：" +((UserProfile) contractData.get(0)).getExt4());
		
		if(((UserProfile) contractData.get(0)).getExt5().contains("匿名"))
			partyTwoName.setText("乙方（旅游客运公司）：" + ((UserProfile) contractData.get(0)).getExt3());
		else 
			partyTwoName.setText("乙方（旅游客运公司）：" + ((UserProfile) contractData.get(0)).getExt5());
		// Vehicle count, model and seat count come from Ext6, Ext7 and Ext8, separated by tabs
		// that stand where the blanks were.
		clause1Vehicle.setText("　　1、甲方包用乙方\t"+((UserProfile) contractData.get(0)).getExt6()+"\t辆旅游客车，车型\t"+((UserProfile) contractData.get(0)).getExt7()+"\t座位\t"+((UserProfile) contractData.get(0)).getExt8()+"\t座。");
		
		// Ext15 and Ext16 are the signing dates printed under each party's name at the end of the
		// method.
		String STOne=((UserProfile) contractData.get(0)).getExt15();
		String STTwo=((UserProfile) contractData.get(0)).getExt16();
		
		// Ext9 and Ext10 are the trip start and end. Both must be non-empty for a day count to be
		// computed; a null value here would throw on equals.
		String STOne1=((UserProfile) contractData.get(0)).getExt9();
		String STTwo2=((UserProfile) contractData.get(0)).getExt10();
		
		((UserProfile) contractData.get(0)).getPayment();
		((UserProfile) contractData.get(0)).getShip();
		
		if(!STOne1.equals("")&&!STTwo2.equals("")){
			// Counts inclusively. A start and end one calendar day apart give 1 + 1 = 2 days.
			long day=daysBetween(STOne1,STTwo2)+1;
			System.out.println(day);
		
			routeClause.setText("　　2、行程为：\t"+((UserProfile) contractData.get(0)).getPin()+	"\t；于\t"+formatChineseDate(STOne1)+"\t起至\t"+
								formatChineseDate(STTwo2)+"\t，行程共\t"+day+"\t天；");
		}else{
		
		
			// With either end missing, the route is shown as open-ended, running until arrival
			// with no limit on days.
			routeClause.setText("　　2、行程为：\t"+((UserProfile) contractData.get(0)).getPin()+"(单程、往返)\t；于\t"+formatChineseDate(STOne1)
							+"\t起至\t到达目的地时\t，行程\t不限\t天数；");
		}
		// Unit price from Ext11 and deposit from Ext12 fill the price and payment clauses.
		priceClause.setText("　　3、包车费用：单价\t"+((UserProfile) contractData.get(0)).getExt11()+"\t元《全包价》；此价格含过路、过桥费、油费及停车费等；");
		paymentClause.setText("　　4、结算方式：甲方已经支付\t"+((UserProfile) contractData.get(0)).getExt12()+"\t定金，完团7天后支付车方，合同履行完毕后\t付清余款；");
		// Overwrites the fixed notice set in bindViews with the notice period in hours taken from
		// Ext14.
		forceMajeureNotice.setText("　　1、如遇不可抗力因素而造成无法出团、出车，甲乙双方应协商解决，但应当提前\t"+((UserProfile) contractData.get(0)).getExt14()+"\t小时通知对方，并提供不能履约的充分证据。");
		
		// Payment supplies the validity start and Ship the end. Each of the four empty/non-empty
		// combinations picks a template: a missing side keeps underscores or the open "until
		// arrival" wording.
		if(((UserProfile) contractData.get(0)).getShip().equals("")&&((UserProfile) contractData.get(0)).getPayment().equals("")){
			validityTerm.setText("　　3．本合同有效期自 ___年___月__日至到达目的地时。");
		}else if(!((UserProfile) contractData.get(0)).getPayment().equals("")&&((UserProfile) contractData.get(0)).getShip().equals("")){
		
			validityTerm.setText("　　3．本合同有效期自 "+formatChineseDate(((UserProfile) contractData.get(0)).getPayment())+"日至到达目的地时。");
		}else if(((UserProfile) contractData.get(0)).getPayment().equals("")&&!((UserProfile) contractData.get(0)).getShip().equals("")){
			validityTerm.setText("　　3．本合同有效期自 ___年___月__日至"+formatChineseDate(((UserProfile) contractData.get(0)).getShip())+"。");
		}else{
			validityTerm.setText("　　3．本合同有效期自 "+formatChineseDate(((UserProfile) contractData.get(0)).getPayment())+"至"
							+formatChineseDate(((UserProfile) contractData.get(0)).getShip())+"。");
		}
	
		
		
		// Uses the same anonymous test as the heading. The signing date line is added only when
		// Ext15 is non-null; an empty string still goes through formatChineseDate.
		if(((UserProfile) contractData.get(0)).getExt4().contains("匿名"))
		{
			if(STOne == null)
			partyOneSign.setText("甲方：\t"+((UserProfile) contractData.get(0)).getExt2()+"\n"+"");
			else
			partyOneSign.setText("甲方：\t"+((UserProfile) contractData.get(0)).getExt2()+"\n"+formatChineseDate(STOne));
		}
		else
		{
		
		if(STOne == null)
		partyOneSign.setText("甲方：\t"+((UserProfile) contractData.get(0)).getExt4()+"");
		else 
		partyOneSign.setText("甲方：\t"+((UserProfile) contractData.get(0)).getExt4()+"\n"+formatChineseDate(STOne));
		}
		if(((UserProfile) contractData.get(0)).getExt5().contains("匿名"))
		{
			if(STTwo == null)
				partyTwoSign.setText("乙方：\t"+((UserProfile) contractData.get(0)).getExt3()+"\n"+"");
				else
				partyTwoSign.setText("乙方：\t"+((UserProfile) contractData.get(0)).getExt3()+"\n"+formatChineseDate(STTwo));
		}
		else
		{
		
		if(STTwo == null)
		partyTwoSign.setText("乙方：\t"+((UserProfile) contractData.get(0)).getExt5()+"\n");
		else
		partyTwoSign.setText("乙方：\t"+((UserProfile) contractData.get(0)).getExt5()+"\n"+formatChineseDate(STTwo));
		}
		
		
		// Both signature blocks get the agreed-contract background regardless of whether signing
		// dates were present.
		partyOneSign.setBackgroundResource(R.drawable.order_contract_agree_bolg);
		partyTwoSign.setBackgroundResource(R.drawable.order_contract_agree_bolg);
	}
	
	/**
	 * 初始化控件绑定
	 */
	public void bindViews(){
		backButton = (Button) findViewById(R.id.tourist_car_order_contract_back);
		// The listener is handed this activity.
		backButton.setOnClickListener(new BackClickListener(TouristCarDriverUserOrderContract.this));
		partyOneSign = (TextView) findViewById(R.id.contract_party_one);
		partyTwoSign = (TextView) findViewById(R.id.contract_party_two);
		orderNumView = (TextView) findViewById(R.id.tourist_user_order_num);
		partyOneName = (TextView) findViewById(R.id.tourist_user_order_one_company_name);
		partyTwoName = (TextView) findViewById(R.id.tourist_user_order_two_company_name);
		introClause = (TextView) findViewById(R.id.contract_need_black_space_one);
		clause1Vehicle = (TextView) findViewById(R.id.contract_need_black_space_two);
		routeClause = (TextView) findViewById(R.id.contract_need_black_space_three);
		priceClause = (TextView) findViewById(R.id.contract_need_black_space_four);
		paymentClause = (TextView) findViewById(R.id.contract_need_black_space_five);
		clause1Booking = (TextView) findViewById(R.id.contract_need_black_space_six);
		clause2Execution = (TextView) findViewById(R.id.contract_need_black_space_seven);
		clause3Driver = (TextView) findViewById(R.id.contract_need_black_space_eight);
		clause4Team = (TextView) findViewById(R.id.contract_need_black_space_nine);
		clause5Dispute = (TextView) findViewById(R.id.contract_need_black_space_ten);
		operatorQualification = (TextView) findViewById(R.id.contract_need_black_space_eleven);
		driverQualification = (TextView) findViewById(R.id.contract_need_black_space_twelve);
		driverConduct = (TextView) findViewById(R.id.contract_need_black_space_thirteen);
		clause4Equipment = (TextView) findViewById(R.id.contract_need_black_space_fourteen);
		clause5Tax = (TextView) findViewById(R.id.contract_need_black_space_fifteen);
		clause1Delay = (TextView) findViewById(R.id.contract_need_black_space_sixteen);
		clause2Breakdown = (TextView) findViewById(R.id.contract_need_black_space_seventeen);
		clause3Accident = (TextView) findViewById(R.id.contract_need_black_space_eighteen);
		clause4ThirdParty = (TextView) findViewById(R.id.contract_need_black_space_nineteen);
		clause5Overtime = (TextView) findViewById(R.id.contract_need_black_space_twenty);
		clause6Items = (TextView) findViewById(R.id.contract_need_black_space_twenty_one);
		clause8Breach = (TextView) findViewById(R.id.contract_need_black_space_twenty_two);
		clause8Liability = (TextView) findViewById(R.id.contract_need_black_space_twenty_three);
		clause9Force = (TextView) findViewById(R.id.contract_need_black_space_twenty_four);
		forceMajeureNotice = (TextView) findViewById(R.id.contract_need_black_space_twenty_five);
		forceMajeureRoute = (TextView) findViewById(R.id.contract_need_black_space_twenty_six);
		disputeOne = (TextView) findViewById(R.id.contract_need_black_space_twenty_seven);
		disputeTwo = (TextView) findViewById(R.id.contract_need_black_space_twenty_eight);
		effectOne = (TextView) findViewById(R.id.contract_need_black_space_twenty_nine);
		effectTwo = (TextView) findViewById(R.id.contract_need_black_space_thirty);
		validityTerm = (TextView) findViewById(R.id.contract_need_black_space_thirty_one);
		introClause.setText("　　依据《中华人民共和国合同法》等法律、法规及有关规定，本着平等自愿、互惠互利的原则，就旅游车辆客运服务达成以下条款。");
		clause1Vehicle.setText("　　1、甲方包用乙方_____辆旅游客车，车型_____座位_____座。");
		routeClause.setText("　　2、行程为：_____；于_____年_____月_____日起至_____年 _____月_____日，行程共_____天；");
		priceClause.setText("　　3、包车费用：单价_____元《全包价》；此价格含过路、过桥费、油费及停车费等；");
		paymentClause.setText("　　4、结算方式：甲方已经支付_____定金，完团7天后支付车方，合同履行完毕后付清余款；");
		clause1Booking.setText("　　1、甲方通过“途达通”软件向乙方预定用车计划，包括所需车型、座位数、行驶路线、包车时间、接团时间、联系人、联系电话、服务要求等，以双方通过“途达通”系统在线生成的合同为准。");
		clause2Execution.setText("　　2、合同履行期间，甲方不得擅自变更行驶路线及目的地（除特殊情况外），如遇甲方行程应游客要求或不可抗力变化时，甲方应及时通知乙方，并协商确定变化后的行程及可能增减的费用。");
		clause3Driver.setText("　　3、在车辆行驶过程中，应尊重乙方驾驶员的工作，不能要求驾驶员作不利安全的举动，不能影响驾驶员的安全行驶，不能强迫驾驶员改变行程等，否则，造成的后果由甲方负责。驾驶员在执行甲方团队任务时，所产生的住宿、用餐或其他费用由双方协议商定（特殊情况另行约定）。");
		clause4Team.setText("　　4、团队结束行程，游客在安全行车、驾驶员服务质量方面无投诉的，甲方应按约定时间及时向乙方支付所有包车费用。");
		clause5Dispute.setText("　　5、如双方执行本协议产生争议，可协商解决，如协商不成，双方一致同意由途达通进行调解，如任何一方对途达通调解不满的，应在途达通调解结果出具后向途达通所在地法院提起诉讼主张。");
		operatorQualification.setText("　　1、乙方须为已取得道路旅游客运经营许可的企业，提供的车辆须依法取得《道路运输证》，足额投保了承运人责任险、交强险等法定保险，取得了交通部门核发的旅游客运标志牌及法律、法规规定的客运车辆应当具备的其他条件。");
		driverQualification.setText("　　2、乙方必须安排拥有相应机动车驾驶证、从业资格，经验丰富的驾驶员担任旅游客运任务，执行长途旅游客运任务时，应按国家公安部、交通部的有关规定执行。");
		driverConduct.setText("　　3、车辆运行过程中，乙方驾驶员应自觉守法遵规，不开违章车，杜绝疲劳驾驶、酒后驾驶、超载行驶、超速行驶；驾驶时做到无不良嗜好，并严禁在驾驶过程中吸烟，接打电话，着装整洁，用语礼貌，待客热情，保持车辆内外清洁，在旅游过程中配合导游的工作。");
		clause4Equipment.setText("　　4、乙方应确保车辆提前15分钟到达指定地点打开空调及随车设施：（饮水机.话筒、影视播放机、窗帘、座椅等）完好。");
		clause5Tax.setText("　　5、　　　甲方在发布用车信息时如无明确要求需要开具税票时，途达通平台的报价为不含税价。如甲方后期需要乙方出具增值税发票，由甲方承担增加的费用。资金流向及发票开具说明：\t　　1.本协议需求定金由用车方托管至途达通，属于托管性质，途达通非收款方；\t　　2.途达通在交易结束扣取平台服务费后，将剩余金额按照车主方指令、车主与用车方协商结果、《途达通服务规则》等划转至车主方或者返还给用车方；\t　　3.途达通所收取的平台服务费部分由途达通开具发票，划转至车主方部分由车主方开具；\t　　4.本协议下发票通常由途达通和车主两部分组成，收款方不同，印章不同；");
		clause1Delay.setText("　　1、合同约定时间内，乙方未能按计划派车，或未按合同约定时间到达甲方指定地点接团的，甲方有权要求乙方承担由此产生的费用，有义务协助用车方安抚客户。甲方有权利要求“途达通”平台或乙方调用备用车源，按照合同完成行程。");
		clause2Breakdown.setText("　　2、乙方车辆中途甩团或中途发生故障无法修复，造成旅游行程无法执行，乙方应及时采取补救措施，并依照甲方与旅游者所签的合同及游客的合理要求，赔偿甲方因此所造成的实际经济损失；");
		clause3Accident.setText("　　3、因乙方车辆或驾驶员原因造成交通事故或其它安全事故，致旅游者和甲方人员人身伤害或财产损失，应按现行法律法规由乙方承担赔付责任，甲方应协助乙方处理相关事宜；");
		clause4ThirdParty.setText("　　4、因第三方原因造成交通事故或其它安全事故，致旅游者和双方人员人身伤害或财产损失的，甲乙双方应积极采取救治措施，依事故责任认定书由责任人承担赔偿责任，乙方负责向肇事者追索赔偿；");
		clause5Overtime.setText("　　5、由于甲方原因造成延误行程，超出约定包车期限的，甲方应当支付超时部分的包车费用，费用标准由双方协商确定；给乙方造成经济损失的，应负责赔偿；");
		clause6Items.setText("　　6、游客中途离开车辆时，甲方导游应当告知游客随身携带贵重物品。因驾驶员过错造成车内物品丢失损坏的，乙方应当承担赔偿责任；");
		clause8Breach.setText("　　7、甲乙双方签订本合同或包车确认单后，若一方无正当理由临时取消包车的，属违约行为，应向对方支付合同总款20%的违约金。");
		clause8Liability.setText("　　8、合同一方违约的，对方应积极采取适当措施阻止损失扩大，否则不得就扩大部分的损失要求赔偿；违约方应当承担对方为阻止损失扩大而支付的合理费用");
		clause9Force.setText("　　9、甲、乙双方因不可抗力不能履行合同的，部分或全部去除责任，但法律另有规定的除外。");
		// Placeholder only; fillContract replaces this text with the hour count from the profile.
		forceMajeureNotice.setText("　　１、如遇不可抗力因素而造成无法出团、出车，甲乙双方应协商解决，但应当提前24日通知对方，并提供不能履约的充分证据。");
		forceMajeureRoute.setText("　　２、如遇塌方、路阻、堵车、非本车交通事故等原因造成行程不能完成或行程延误，双方应协商解决。");
		disputeOne.setText("　　1.本合同在履行过程中发生争议时，甲、乙双方应本着友好协商原则予以解决。协商不成的可提交属地旅游、交通行政管理部门予以协调。");
		disputeTwo.setText("　　2．依法向人民法院起诉。  ");
		effectOne.setText("　　1.本合同经甲、乙双方通过途达通账号签约后生效，具体方式为旅行社方支付定金或选定车辆，车主方领取定金或确认订单既视为同意签订合同。");
		effectTwo.setText("　　2．本合同为电子合同，双方一旦签订即可在单订内查询打印，由出租方和承租方各持一份，具有同等法律效力。");
		// Replaced by one of the four validity templates in fillContract.
		validityTerm.setText("　　3．本合同有效期自 ___年___月__日至___年___月__日。");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; Android rejects window features requested after content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tourist_car_driver_user_order_contract);
		// Binds views before the loader starts, so the views already exist when contract data is
		// shown.
		bindViews();
		
		// getStringExtra returns null for a missing key, and such nulls are passed on to the
		// thread unchanged.
		String OrderNum = getIntent().getStringExtra("OrderNum");
		String UserName = getIntent().getStringExtra("plateNum");
		String DriverName = getIntent().getStringExtra("driver");
		
		// Arguments go in the order order number, driver, plate value; the "plateNum" extra is
		// held in UserName.
		ContractLoadThread contractLoadThread  = new ContractLoadThread(TouristCarDriverUserOrderContract.this,OrderNum,DriverName,UserName);
		contractLoadThread.start();

	}
 
	
}
