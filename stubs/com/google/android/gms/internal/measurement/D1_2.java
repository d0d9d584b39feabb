// Kotlin's kotlin.ResultKt under the short name that the app's coroutines use; D hands on to throwOnFailure.
package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

public final class D1_2 {
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
