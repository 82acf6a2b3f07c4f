package com.fenmerix.yigouapp.model;

/**
 * 认证信息输入框提示
 */
public class HintInfo {

	private String nameHint;
	private String idCardHint;
	private String companyHint;
	private String principalHint;
	private String principalPhone;

	public String getNameHint() {
		return nameHint;
	}

	public String getIdCardHint() {
		return idCardHint;
	}

	public String getCompanyHint() {
		return companyHint;
	}

	public String getPrincipalHint() {
		return principalHint;
	}

	public String getPrincipalPhone() {
		return principalPhone;
	}
}
