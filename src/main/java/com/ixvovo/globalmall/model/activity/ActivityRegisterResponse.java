/*
 * Response model whose payload is a list of ActivityRegisterInfo entries.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class ActivityRegisterResponse extends OLResponse<List<ActivityRegisterInfo>> {
}
