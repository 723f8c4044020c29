/*
 * List form of the OLResponse envelope, with one ActivityHistoryInfo per entry. It adds no members
 * of its own.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class ActivityHistoryResponse extends OLResponse<List<ActivityHistoryInfo>> {
}
