/*
 * Holds an installation id and its auth token, either of which may be null, with equality, hash
 * and text built from both fields.
 */
package app.firebase.installation;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with all-null fields
        // compare equal.
        return Intrinsics.areEqual((Object) this.fid, (Object) firebaseInstallationId.fid) && Intrinsics.areEqual((Object) this.authToken, (Object) firebaseInstallationId.authToken);
    }

    @Override
    public final int hashCode() {
        String fid = this.fid;
        int tokenHash = 0;
        // The hash is the fid hash times 31 plus the token hash, with null counting as 0. For
        // example, a fid whose hash is 2 and a null token give 62.
        int hashCode = (fid == null ? 0 : fid.hashCode()) * 31;
        String authToken = this.authToken;
        if (authToken != null) {
            tokenHash = authToken.hashCode();
        }
        return hashCode + tokenHash;
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
