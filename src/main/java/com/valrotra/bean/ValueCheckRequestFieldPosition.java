package com.valrotra.bean;

/**
 * Passed along with each master-data request; no member is read.
 */
public class ValueCheckRequestFieldPosition {
}
