package com.fenmerix.yigouapp.model;

import java.io.Serializable;
import java.util.Set;

/**
 * 当前登录用户的资料：登录、注册、钱包、推荐信息返回后保存在这里
 */
public class UserInfo implements Serializable {
	private String loginName;// 登录名（手机号）
	private String userId;// 用户编号
	private String phone;// 手机号
	private String companyName = "";// 公司名称（旅行社），无则为空
	private String realName;// 真实姓名
	private String recName;// 推荐人
	private String teamLeader = "";// 所属车队（0为无）
	private String carCount = "";// 车辆数
	private String accountState;// 账户状态
	private String actRole = "";// 用户角色：1用户 2司机 3、4车队
	private Set<String> seats;// 座位数等推送标签
	private String backPwdMessage;// 找回密码返回信息
	private String verifyCode;// 获取验证码返回信息
	private String approveInfo;// 认证信息（json）
	private String approveState;// 认证状态
	private String lookStimeDriver;// 会员开始时间
	private String lookEtimeDriver = "";// 会员到期时间
	private String royalty;// 可提成金额
	private String presentBalance;// 红包
	private String cashBalance;// 余额
	private String notFinish;// 未完团定金
	private String cashPledge;// 押金
	private String firGeneral;// 一级推荐人数
	private String firCarCount;// 一级推荐车辆数
	private String firTraAgency;// 一级推荐旅行社数
	private String secGeneral;// 二级推荐人数
	private String secCarCount;// 二级推荐车辆数
	private String secTraAgency;// 二级推荐旅行社数
	private String thiGeneral;// 三级推荐人数
	private String thiCarCount;// 三级推荐车辆数
	private String thiTraAgency;// 三级推荐旅行社数
	private String phoneId;// 设备推送编号
	private String shopId;// 商家编号
	private String shopCode;// 商家码
	private String rebatePoint;// 返利积分
	private String rebateRatio;// 返利比例

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRecName(String recName) {
		this.recName = recName;
	}

	public String getTeamLeader() {
		return teamLeader;
	}

	public void setTeamLeader(String teamLeader) {
		this.teamLeader = teamLeader;
	}

	public String getCarCount() {
		return carCount;
	}

	public void setCarCount(String carCount) {
		this.carCount = carCount;
	}

	public void setAccountState(String accountState) {
		this.accountState = accountState;
	}

	public String getActRole() {
		return actRole;
	}

	public void setActRole(String actRole) {
		this.actRole = actRole;
	}

	public Set<String> getSeats() {
		return seats;
	}

	public void setSeats(Set<String> seats) {
		this.seats = seats;
	}

	public void setBackPwdMessage(String backPwdMessage) {
		this.backPwdMessage = backPwdMessage;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public String getApproveInfo() {
		return approveInfo;
	}

	public void setApproveInfo(String approveInfo) {
		this.approveInfo = approveInfo;
	}

	public void setApproveState(String approveState) {
		this.approveState = approveState;
	}

	public void setLookStimeDriver(String lookStimeDriver) {
		this.lookStimeDriver = lookStimeDriver;
	}

	public String getLookEtimeDriver() {
		return lookEtimeDriver;
	}

	public void setLookEtimeDriver(String lookEtimeDriver) {
		this.lookEtimeDriver = lookEtimeDriver;
	}

	public String getRoyalty() {
		return royalty;
	}

	public void setRoyalty(String royalty) {
		this.royalty = royalty;
	}

	public String getPresentBalance() {
		return presentBalance;
	}

	public void setPresentBalance(String presentBalance) {
		this.presentBalance = presentBalance;
	}

	public String getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(String cashBalance) {
		this.cashBalance = cashBalance;
	}

	public String getNotFinish() {
		return notFinish;
	}

	public void setNotFinish(String notFinish) {
		this.notFinish = notFinish;
	}

	public String getCashPledge() {
		return cashPledge;
	}

	public void setCashPledge(String cashPledge) {
		this.cashPledge = cashPledge;
	}

	public String getFirGeneral() {
		return firGeneral;
	}

	public void setFirGeneral(String firGeneral) {
		this.firGeneral = firGeneral;
	}

	public String getFirCarCount() {
		return firCarCount;
	}

	public void setFirCarCount(String firCarCount) {
		this.firCarCount = firCarCount;
	}

	public String getFirTraAgency() {
		return firTraAgency;
	}

	public void setFirTraAgency(String firTraAgency) {
		this.firTraAgency = firTraAgency;
	}

	public String getSecGeneral() {
		return secGeneral;
	}

	public void setSecGeneral(String secGeneral) {
		this.secGeneral = secGeneral;
	}

	public String getSecCarCount() {
		return secCarCount;
	}

	public void setSecCarCount(String secCarCount) {
		this.secCarCount = secCarCount;
	}

	public String getSecTraAgency() {
		return secTraAgency;
	}

	public void setSecTraAgency(String secTraAgency) {
		this.secTraAgency = secTraAgency;
	}

	public String getThiGeneral() {
		return thiGeneral;
	}

	public void setThiGeneral(String thiGeneral) {
		this.thiGeneral = thiGeneral;
	}

	public String getThiCarCount() {
		return thiCarCount;
	}

	public void setThiCarCount(String thiCarCount) {
		this.thiCarCount = thiCarCount;
	}

	public String getThiTraAgency() {
		return thiTraAgency;
	}

	public void setThiTraAgency(String thiTraAgency) {
		this.thiTraAgency = thiTraAgency;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getRebatePoint() {
		return rebatePoint;
	}

	public void setRebatePoint(String rebatePoint) {
		this.rebatePoint = rebatePoint;
	}

	public String getRebateRatio() {
		return rebateRatio;
	}

	public void setRebateRatio(String rebateRatio) {
		this.rebateRatio = rebateRatio;
	}
}
