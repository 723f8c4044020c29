/*
 * Types its response by the inner Results class, which holds the ConfigInfo list.
 */
package com.ixvovo.globalmall.model.config;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.ArrayList;
import java.util.List;

public class ConfigInfoListResponse extends OLResponse<ConfigInfoListResponse.Results> {

  public class Results {

    private List<ConfigInfo> config_info;

    public List<ConfigInfo> getConfig_info() {
      // While the field is unset, each call builds a new empty list, so items added to it are not
      // kept.
      return config_info == null ? new ArrayList<>() : config_info;
    }

    public void setConfig_info(List<ConfigInfo> config_info) {
      this.config_info = config_info;
    }
  }


}
