/*
 * Subclass of WMCRMButtonModel that declares no members of its own.
 */
package com.ixvovo.globalmall.model.local;

public class Setting extends WMCRMButtonModel {
}
