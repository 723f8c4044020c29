/*
 * Adds nothing to EinvoiceToolResponse and is a concrete, instantiable type that carries the
 * inherited code and msg.
 */
package com.ixvovo.globalmall.model.phonebarcode;

public class PhoneBarcodeResponse extends EinvoiceToolResponse {
}
