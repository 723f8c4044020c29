/*
 * Binds the generic OLResponse to PopUpBean and adds no members of its own.
 */
package com.ixvovo.globalmall.model.popup;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class GetPopUpResponse extends OLResponse<PopUpBean> {
}
