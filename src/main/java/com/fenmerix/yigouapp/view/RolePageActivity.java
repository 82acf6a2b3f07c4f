/*
 * Shows a registration form whose visible fields depend on the role. A "role" extra of "1" opens
 * the vehicle-owner view with the hint, the seat field and roleType "2"; any other value opens the
 * car-user view with roleType "0", and the tab listeners handle switching within each group. A
 * single-thread executor runs three reusable runnables (region loading at startup, code fetching
 * after startCountdown, and register submission) one after another in the order they are queued.
 * validateForm copies every input into the string fields, checks phone, password and code, then
 * applies role-specific rules that can also overwrite seats. Three handlers are kept, one each for
 * page data, code-send results and register results.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.dialog.SpecialDialog;
import com.fenmerix.yigouapp.model.SerialRecord;
import com.fenmerix.yigouapp.spinner.SelectPlaceSpinner;
import com.fenmerix.yigouapp.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 个人注册页面
 */
public class RolePageActivity extends Activity {
    String provinceValue;
    String cityValue;
    String countyValue;
    String regionName;
    String regionCode;
    ArrayList provinceNames = new ArrayList();
    ArrayList cityNames = new ArrayList();
    ArrayList countyNames = new ArrayList();
    ArrayList provinceIds = new ArrayList();
    ArrayList cityIds = new ArrayList();
    ArrayList countyIds = new ArrayList();
    ArrayAdapter adapter; // 下拉选择框适配器
    List<SerialRecord> list;
    String defaultRole = "1";
    YigouDataService loginManager = YigouDataService.getInstance();
    Handler rolePageHandler = new RolePageHandler(this);
    Handler sendCodeHandler = new SendCodeResultHandler(this);
    Handler registerHandler = new RegisterResultHandler(this);
    ExecutorService executor;// 线程池
    LoadRegionDataRunnable regionRunnable;// 获取省市县级数据
    SubmitRegisterRunnable submitRunnable;// 提交注册请求
    FetchCodeRunnable fetchCodeRunnable;// 获取验证码
    private LinearLayout seatsLayout;// 座位数布局
    private LinearLayout companyLayout;// 公司名称布局
    private LinearLayout phoneLayout;// 手机号布局
    private LinearLayout passwordLayout;// 密码布局
    private LinearLayout recommendLayout;// 推荐人布局
    private EditText seatsEdit;// 座位数输入框
    private EditText companyEdit;// 公司名称输入框
    EditText phoneEdit;// 手机输入框
    private EditText passwordEdit;// 密码输入框
    private EditText recommendEdit;// 推荐人输入框
    private EditText identifyingEdit;// 验证码输入框
    TextView getCodeText;// 获取验证码按钮
    private TextView clauseText;// 条款
    private CheckBox agreeCheck;// 是否同意条款
    SelectPlaceSpinner provinceSpinner;
    SelectPlaceSpinner citySpinner;
    SelectPlaceSpinner countySpinner;
    Button confirmButton;// 确认按钮
    CountDownTimer countDownTimer;// 倒计时
    Dialog loadingDialog;// 加载对话框
    String roleType; // 角色类型
    TextView haveCarCompanyTab;//有车
    TextView haveCarPersonTab;
    TextView haveCarDriverTab;
    TextView useCarPersonTab;//用车
    TextView useCarCompanyTab;
    String recommend;// 推荐人
    /**
     * Holds "0" until validateForm reads the input; roles 0, 1, 3 and 4 reset it to "0" there.
     */
    String seats = "0";// 座位数
    String companyName;// 公司名称
    String phone;// 手机号
    String password;// 密码
    String code;// 验证码
    TextView hintText;//有车界面上的提示信息

    /**
     * 初始化界面和线程
     */
    private void initViews() {
        // With one thread, the region load queued at the end of initViews finishes before any
        // later code fetch or submit starts; those wait in the queue behind it.
        executor = Executors.newFixedThreadPool(1);
        // Each runnable is built once and reused, so every execute call reruns the same instance.
        regionRunnable = new LoadRegionDataRunnable(this);
        submitRunnable = new SubmitRegisterRunnable(this);
        fetchCodeRunnable = new FetchCodeRunnable(this);
        hintText = (TextView) findViewById(R.id.new_regist_hint);
        hintText.setText("车主注册须知：\n"+
                        "1、 拥有自己的车辆或是车辆驾驶员\n"+
                        "2、 注册成功需要上传车辆照片和资质照片\n"+
                        "3、 车主通过APP、微信、电脑端上传和管理自己的车辆");
        haveCarCompanyTab = (TextView)findViewById(R.id.new_regist_hava_car_group_company_tv);
        haveCarCompanyTab.setOnClickListener(new MotorcadeTabClickListener(this));
        haveCarPersonTab = (TextView)findViewById(R.id.new_regist_hava_car_group_person_tv);
        haveCarPersonTab.setOnClickListener(new PersonalTeamTabClickListener(this));
        haveCarDriverTab = (TextView)findViewById(R.id.new_regist_hava_car_group_driver_tv);
        haveCarDriverTab.setOnClickListener(new DriverTabClickListener(this));
        useCarPersonTab = (TextView)findViewById(R.id.new_regist_use_car_group_person_tv);
        useCarPersonTab.setOnClickListener(new FirstTabClickListener(this));
        useCarCompanyTab = (TextView)findViewById(R.id.new_regist_use_car_group_company_tv);
        useCarCompanyTab.setOnClickListener(new SecondTabClickListener(this));
        provinceSpinner = (SelectPlaceSpinner) findViewById(R.id.new_regist_province);
        citySpinner = (SelectPlaceSpinner) findViewById(R.id.new_regist_city);
        countySpinner = (SelectPlaceSpinner) findViewById(R.id.new_regist_county);
        seatsEdit = (EditText) findViewById(R.id.new_regist_seats);
        companyEdit = (EditText) findViewById(R.id.new_regist_company);
        phoneEdit = (EditText) findViewById(R.id.new_regist_phone);
        passwordEdit = (EditText) findViewById(R.id.new_regist_password);
        recommendEdit = (EditText) findViewById(R.id.new_regist_recommend);
        identifyingEdit = (EditText) findViewById(R.id.new_regist_identifying);
        seatsLayout = (LinearLayout) findViewById(R.id.new_regist_seats_ll);
        companyLayout = (LinearLayout) findViewById(R.id.new_regist_company_ll);
        phoneLayout = (LinearLayout) findViewById(R.id.new_regist_phone_ll);
        passwordLayout = (LinearLayout) findViewById(R.id.new_regist_password_ll);
        recommendLayout = (LinearLayout) findViewById(R.id.new_regist_recommend_ll);
        getCodeText = (TextView) findViewById(R.id.new_regist_get_identifying);
        getCodeText.setOnClickListener(new PhoneSubmitClickListener(this));
        clauseText = (TextView) findViewById(R.id.new_regist_clause);
        clauseText.setOnClickListener(new TermsClickListener(this));
        agreeCheck = (CheckBox) findViewById(R.id.new_regist_check_box);
        confirmButton = (Button) findViewById(R.id.new_regist_confirm);
        confirmButton.setOnClickListener(new SendCodeClickListener(this));
        agreeCheck.setOnCheckedChangeListener(new SubmitToggleListener(this));
        //根据启动来判断角色
        if(getIntent().getStringExtra("role").equals("1")){
            hintText.setVisibility(View.VISIBLE);
            // In setLayoutVisibility 0 means VISIBLE, so this shows the seat field and hides the
            // company field.
            setLayoutVisibility(0, 1, 0);
            // Role 2 is the validateForm case that requires a seat count.
            roleType = "2";
            useCarPersonTab.setVisibility(View.GONE);
            useCarCompanyTab.setVisibility(View.GONE);
        }else{
            hintText.setVisibility(View.GONE);
            // Hides both the seat field and the company field.
            setLayoutVisibility(1, 1, 1);
            // Role 0 needs no extra field in validateForm and forces seats to "0".
            roleType = "0";
            haveCarCompanyTab.setVisibility(View.GONE);
            haveCarPersonTab.setVisibility(View.GONE);
            haveCarDriverTab.setVisibility(View.GONE);
        }
        // Queued last so that all views and listeners exist before region data comes back.
        executor.execute(regionRunnable);
    }

    /**
     * 输入检查
     */
    final boolean validateForm() {
        boolean isAllOK = false;
        // Every field is read, hidden ones included, so the string fields mirror the inputs even
        // for roles that ignore them.
        seats = seatsEdit.getText().toString();
        companyName = companyEdit.getText().toString();
        phone = phoneEdit.getText().toString();
        password = passwordEdit.getText().toString();
        recommend = recommendEdit.getText().toString();
        code = identifyingEdit.getText().toString();
        if (phone.equals("")) {
            MessageUtil.showAlert(RolePageActivity.this, "请输入手机号码");
        } else if (!(phone.length() == 11) || !(phone.substring(0, 1).equals("1"))) {
            MessageUtil.showAlert(RolePageActivity.this, "请输入正确手机号");
        } else if (password.length() < 8) {
            MessageUtil.showAlert(RolePageActivity.this, "密码位数不足,请修改");
        } else if (code.length()==0){
            MessageUtil.showAlert(RolePageActivity.this, "请输入验证码");
        }  else {
            // roleType is "0" or "2" after initViews and may be changed by the tab listeners.
            // Roles 0 and 3 need nothing more, 1 and 4 need a company name, and 2 needs a seat
            // count; cases 0, 1, 3 and 4 also force seats to "0".
            switch (Integer.valueOf(roleType)) {
                case 0:
                    seats = "0";
                    isAllOK = true;
                    break;
                case 1:
                    seats = "0";
                    if (companyName.equals("")) {
                        MessageUtil.showAlert(RolePageActivity.this, "请输入企业名称");
                        // The break leaves the switch with isAllOK still false.
                        break;
                    } else {
                        isAllOK = true;
                        break;
                    }
                case 2:
                    // Only emptiness is checked, so any non-empty text passes as the seat count,
                    // numeric or not.
                    if (seats.equals("")) {
                        MessageUtil.showAlert(RolePageActivity.this, "请输入座位数");
                        break;
                    } else {
                        isAllOK = true;
                        break;
                    }
                case 3:
                    seats = "0";
                    isAllOK = true;
                    break;
                case 4:
                    seats = "0";
                    if (companyName.equals("")) {
                        MessageUtil.showAlert(RolePageActivity.this, "请输入企业名称");
                        break;
                    } else {
                        isAllOK = true;
                        break;
                    }
                default:
                    // Any other role value passes with no field checks and keeps seats as typed.
                    isAllOK = true;
                    break;
            }
        }
        return isAllOK;
    }

    /**
     * 界面初始化，决定是否显示
     */
    protected void setLayoutVisibility(int seatsState, int companyState, int recommendState) {
        // A state of 0 shows the layout and any other value hides it; for example, (0, 1) shows
        // seats and hides company.
        if (seatsState == 0) {
            seatsLayout.setVisibility(View.VISIBLE);
        } else {
            seatsLayout.setVisibility(View.GONE);
        }
        if (companyState == 0) {
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            companyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 开始倒计时
     */
    protected void startCountdown(String phone) {
        // 60000 ms in total with a 1000 ms interval gives 60 one-second ticks.
        countDownTimer = new VerifyCountDownTimer(this, 60000L, 1000L);
        countDownTimer.start();// 启动计时
        loadingDialog = SpecialDialog.create(RolePageActivity.this, "发送中...");
        loadingDialog.show();// 加载提示
        // Runs on the same single thread, so it waits if region loading is still in progress.
        executor.execute(fetchCodeRunnable);// 发送验证码
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏系统自带的title
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_role_page);
        // Must follow setContentView, because initViews looks up every view in that layout.
        initViews();// 加载视图
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
