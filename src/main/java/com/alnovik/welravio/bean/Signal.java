package com.alnovik.welravio.bean;

/**
 * How close a tag is, judged from its signal strength and how recently it was heard.
 */
public enum Signal {
    NEAR,
    MIDDLE,
    FAR
}
