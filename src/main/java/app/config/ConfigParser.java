/*
 * Builds an AdConfig from a MeasurementContext and JSONObject, or throws JSONException.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.MeasurementContext;

public interface ConfigParser {
    AdConfig parse(MeasurementContext measurementContext, JSONObject json) throws JSONException;
}
