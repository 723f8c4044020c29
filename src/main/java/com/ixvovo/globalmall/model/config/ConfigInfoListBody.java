/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvovo.globalmall.model.config;

public class ConfigInfoListBody {

}
