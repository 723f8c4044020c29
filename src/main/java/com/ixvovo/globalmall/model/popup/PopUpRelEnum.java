/*
 * String constants for the pop-up rel value, plus a marker annotation.
 */
package com.ixvovo.globalmall.model.popup;

public class PopUpRelEnum {
	public static final String TEXT = "text";
	public static final String IMAGE = "image";

	public @interface PopUpRelEnumDef {
	}
}
