package auth.config;

import com.google.android.gms.common.api.Scope;

import signin.ClientOption;

/**
 * The two Scope objects are created and discarded when the class loads.
 */
public abstract class GoogleSignInConstants {
    public static final ClientOption requestedScopes = new ClientOption(2);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
