package com.google.android.gms.measurement.internal;

import app.measurement.AppContext;

/** Stand-in for the Google Analytics SDK's dynamite service; here only its measurement root object (null until set). */
public class AppMeasurementDynamiteService {
    public AppContext A;
}
