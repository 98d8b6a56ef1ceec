package com.xy.mid_common.bean;

/**
 * Result of the platform reports (sendcreatrole, sendlog), which carry no fields the SDK reads.
 */
public class EData {
}
