package com.ixvovo.globalmall.model.home;

/**
 * One button of the custom home menu reply. The app reads none of its fields.
 */
public class HomeButtonInfo {
}
