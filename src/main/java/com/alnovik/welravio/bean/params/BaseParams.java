/*
 * Empty common supertype for the request parameter beans in this package.
 */
package com.alnovik.welravio.bean.params;

public class BaseParams {}
