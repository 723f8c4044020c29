/*
 * A response whose results carry a list of CtbcTxBean entries; getTxList returns the stored list,
 * which may be null.
 */
package com.ixvovo.globalmall.model.ctbc;

import java.util.List;

public class CtbcQueryTxListResponse extends CtbcResponse<CtbcQueryTxListResponse.Results> {
    public static class Results {
        private List<CtbcTxBean> tx_list;

        public List<CtbcTxBean> getTxList() {
            return tx_list;
        }
    }
}
