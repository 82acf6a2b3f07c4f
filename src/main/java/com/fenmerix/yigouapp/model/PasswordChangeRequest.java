package com.fenmerix.yigouapp.model;

/**
 * 密码修改请求参数
 */
public class PasswordChangeRequest {
}
