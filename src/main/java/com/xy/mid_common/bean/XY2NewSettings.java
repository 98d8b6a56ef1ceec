/*
 * Agreement config that the agreement screen reads through XYSdk.settings.
 */
package com.xy.mid_common.bean;

/**
 * The SDK config from the server. agreementSet "2" asks for the user agreement screen.
 */
public class XY2NewSettings {
    public String agreementSet;
    public String agreementUrl;
    public String privacyUrl;
}
