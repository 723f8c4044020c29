package com.ixvovo.globalmall.utils;

import java.util.List;

import reflect.TypeHolder;

/**
 * A named subclass records List<String> as its generic superclass, so getType() can still report
 * the element type after erasure.
 */
class StringListTypeToken extends TypeHolder<List<String>> {
    public StringListTypeToken() {}
}
