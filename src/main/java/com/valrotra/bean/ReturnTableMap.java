package com.valrotra.bean;

/**
 * A table of the return. The validator only hands a set of these on; no member is read.
 */
public class ReturnTableMap {
}
