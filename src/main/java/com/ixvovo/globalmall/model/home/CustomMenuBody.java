/*
 * Empty request body type with no fields, only a no-argument constructor.
 */
package com.ixvovo.globalmall.model.home;

public class CustomMenuBody {
    public CustomMenuBody() {
    }
}
