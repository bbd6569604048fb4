/*
 * Kinds of info item; InfoItemListener opens this app's own store page for RATE.
 */
package com.huydev.readcomic.model;

public enum EnumModel {
    RATE, APP, OTHER
}
