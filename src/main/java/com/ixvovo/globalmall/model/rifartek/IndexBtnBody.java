/*
 * Request body type with no fields, so its instances carry no data.
 */
package com.ixvovo.globalmall.model.rifartek;

public class IndexBtnBody {
}
