package com.ixvovo.globalmall.model.reservation;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters for a history query: a member id, a provider id and a start offset. Only the offset
 * goes into the query map.
 */
public class ReserveHistoryBody {
	private static final String RESERVE_HISTORY_QUERY_FROM = "from";

	private String memberId;
	private String providerId;
	private int from;

	public ReserveHistoryBody(String memberId, int from) {
		// Reads the provider from a string resource, so MyApplication.appContext must already be
		// set; otherwise this call fails with a NullPointerException.
		this.providerId = MyApplication.appContext.getString(R.string.wmplayer_third_party_type);
		this.memberId = memberId;
		this.from = from;
	}

	/**
	 * A body for the given provider instead of the one in the string resource; the history is
	 * read from its start.
	 */
	public ReserveHistoryBody(String memberId, String providerId) {
		this.providerId = providerId;
		this.memberId = memberId;
		this.from = 0;
	}

	public String getMemberId() {
		return memberId == null ? "" : memberId;
	}

	public String getProviderId() {
		return providerId == null ? "" : providerId;
	}

	/**
	 * A new map is built on each call with one entry. For example, from = 20 yields {"from":
	 * "20"}. The member and provider ids are not included.
	 */
	public Map<String, String> getQueryMap() {
		Map<String, String> queryMap =  new HashMap<>();
		queryMap.put(RESERVE_HISTORY_QUERY_FROM, String.valueOf(from));
		return queryMap;
	}
}
