/*
 * Stand-in for the Insider marketing SDK's InsiderCallbackType (com.useinsider.insider, here
 * under com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

/**
 * What an InsiderCallback is told about.
 */
public enum InsiderCallbackType {
    NOTIFICATION_OPEN,
    INAPP_BUTTON_CLICK,
    TEMP_STORE_PURCHASE,
    TEMP_STORE_ADDED_TO_CART,
    TEMP_STORE_CUSTOM_ACTION,
    INAPP_SEEN,
    SESSION_STARTED
}
