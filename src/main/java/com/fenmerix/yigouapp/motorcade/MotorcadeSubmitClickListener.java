/*
 * Collects the motorcade registration form into fields of TouristCarMotorcadeRegist, checks it in
 * a fixed order and alerts only the first missing item, then calls readInputs and validateInput
 * and submits only if validateInput returns true.
 */
package com.fenmerix.yigouapp.motorcade;

import android.view.View;
import android.widget.CheckBox;

import com.fenmerix.yigouapp.util.MessageUtil;

import java.util.List;

class MotorcadeSubmitClickListener implements View.OnClickListener
{
	final TouristCarMotorcadeRegist registActivity;

	MotorcadeSubmitClickListener(TouristCarMotorcadeRegist registActivity)
	{
		this.registActivity = registActivity;
	}

	@Override
	public void onClick(View v)
	{
		// 获取车队名称
		registActivity.motorcadeName = registActivity.motorcadeNameEdit.getText().toString();
		// 获取车队级别
		registActivity.motorcadeLevel = registActivity.carTypeSpinner.getSelectedValue().toString();
		// 获取所选省、市、区/县
		registActivity.provinceName = registActivity.provinceSpinner.getSelectedValue();
		registActivity.cityName = registActivity.citySpinner.getSelectedValue();
		registActivity.countyName = registActivity.countySpinner.getSelectedValue();
		// 车队类型
		registActivity.pendingPath = "";
		// pendingPath gathers one seat range per checked type box, each followed by "|"; checking
		// 小车车队 and 大巴车队 gives "2-6|30-55|", and no checked box leaves it empty.
		for (CheckBox checkBox : (List<CheckBox>) registActivity.checkBoxes)
		{
			if (checkBox.isChecked())
			{
				if (checkBox.getText().toString().equals("小车车队"))
				{
					registActivity.seatRange = "2-6";
				}
				else if (checkBox.getText().toString().equals("商务车队"))
				{
					registActivity.seatRange = "7-14";
				}
				else if (checkBox.getText().toString().equals("中巴车队"))
				{
					registActivity.seatRange = "15-29";
				}
				else if (checkBox.getText().toString().equals("大巴车队"))
				{
					registActivity.seatRange = "30-55";
				}
				registActivity.pendingPath += registActivity.seatRange + "|";
			}
		}
		// Checks run name, type, level, province, city, county; each spinner check compares
		// against that spinner's placeholder entry, so a spinner left on its placeholder stops
		// submission there.
		if (registActivity.motorcadeName.equals(""))
		{
			MessageUtil.showAlert(registActivity, "请输入车队名称");
		}
		else if ("".equals(registActivity.pendingPath))
		{
			MessageUtil.showAlert(registActivity, "请选择车队类型");
		}
		else if (registActivity.motorcadeLevel.equals("请选择车队等级"))
		{
			MessageUtil.showAlert(registActivity, "请选择车队等级");
		}
		else if (registActivity.provinceName.equals("请选择省份"))
		{
			MessageUtil.showAlert(registActivity, "请选择省份");
		}
		else if (registActivity.cityName.equals("请选择城市"))
		{
			MessageUtil.showAlert(registActivity, "请选择城市");
		}
		else if (registActivity.countyName.equals("请选择区/县"))
		{
			MessageUtil.showAlert(registActivity, "请选择区/县");
		}
		else
		{
			// Reached only with a non-empty pendingPath, which always ends in "|", so dropping the
			// last character turns "2-6|30-55|" into "2-6|30-55".
			registActivity.pendingPath = registActivity.pendingPath.substring(0,
					registActivity.pendingPath.length() - 1);
			System.out.println("车队类型：" + registActivity.pendingPath);
			registActivity.readInputs();
			if (registActivity.validateInput())
			{
				// 提交注册
				registActivity.submitRegist();
			}
		}
	}
}
