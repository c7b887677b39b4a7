/*
 * Maps each kind of web page to a path-like string. Each constant exists once per process, so
 * setValue changes the string for every user; null is rejected.
 */
package com.dalletor.app.models.others;

import kotlin.jvm.internal.Intrinsics;

public enum WebPageType {
    PrivacyPolicy("privacy-policy"),
    TermCondition("terms-&-conditions"),
    RefundPolicy("refund-policy"),
    ReturnPolicy("return-policy");

    private String value;

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    WebPageType(String value) {
        this.value = value;
    }
}
