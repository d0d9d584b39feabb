/*
 * Holds one shared Api.ClientKey, created once when the class loads.
 */
package auth.config;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;


public abstract class GoogleSignInConstants {
    public static final Api.ClientKey requestedScopes = new Api.ClientKey();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
