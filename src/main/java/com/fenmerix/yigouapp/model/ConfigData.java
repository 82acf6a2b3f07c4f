package com.fenmerix.yigouapp.model;

/**
 * 首页配置数据
 */
public class ConfigData {
}
