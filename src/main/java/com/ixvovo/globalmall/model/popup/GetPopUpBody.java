/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ixvovo.globalmall.model.popup;

public class GetPopUpBody {
}
