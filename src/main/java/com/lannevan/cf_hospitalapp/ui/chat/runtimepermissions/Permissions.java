package com.lannevan.cf_hospitalapp.ui.chat.runtimepermissions;

/**
 * 权限
 */
enum Permissions {
	//已获取，已拒绝，未找到
	GRANTED, DENIED, NOT_FOUND
}
