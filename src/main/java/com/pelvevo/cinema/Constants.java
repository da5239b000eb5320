/*
 * Holds the permission name used for JPush message delivery.
 */
package com.pelvevo.cinema;

public final class Constants {
	public static final class Permissions {
		public static final String jpushMessagePermission = "com.pelvevo.cinema.permission.JPUSH_MESSAGE";
	}
}
