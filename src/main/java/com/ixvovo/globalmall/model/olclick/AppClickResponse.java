/*
 * Binds the click response envelope to an empty Results type, so data carries no fields.
 */
package com.ixvovo.globalmall.model.olclick;

public class AppClickResponse extends OLClickResponse<AppClickResponse.Results> {

    public class Results {

    }
}
