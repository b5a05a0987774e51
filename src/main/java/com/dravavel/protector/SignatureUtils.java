/*
 * Signs request parameters through a native library loaded when the class is first used.
 * signatureInit receives a Context at app start, and buildSignature turns a parameter map and a
 * time into the native signature string.
 */
package com.dravavel.protector;

import android.content.Context;

import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureUtils {
    public static final SignatureUtils instance = new SignatureUtils();

    static {
        System.loadLibrary("protector");
    }

    public final String buildSignature(Map<String, String> map, long time) {
        // Parameters are sorted by key and joined as key followed by value
        StringBuilder paramsStr = new StringBuilder();
        // A null map signs as an empty string; sorted keys make the result independent of
        // insertion order, so {b=2, a=1} becomes a1b2.
        TreeMap<String, String> treeMap = new TreeMap<>(map == null ? MapsKt.emptyMap() : map);
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            paramsStr.append((String) entry.getKey());
            paramsStr.append((String) entry.getValue());
        }
        String params = paramsStr.toString();
        Intrinsics.checkExpressionValueIsNotNull(params, "paramsStr.toString()");
        // The time is divided by 1000 before the native call, so 12345678 becomes 12345.
        return signatureParams(params, time / 1000);
    }

    public final native void signatureInit(Context context);

    private final native String signatureParams(String params, long timestamp);
}
