/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ixvovo.globalmall.model.insider;

public class InsiderMessageCenterResponse {

}
