/*
 * Static helpers for loading native ads, plus standalone utilities: instant-app detection with a
 * cached result, stream copying, string interleaving, HTTP protocol and status-line parsing,
 * drawable colour extraction and a lenient message formatter. The four load methods follow one
 * pattern. If their static ad field is already set, they invoke the callback at once. Otherwise
 * they build an AdLoader whose native-ad and ad listeners both wrap that callback, and start a
 * request. The static fields are process-wide state shared by every caller, and subclasses supply
 * the abstract encoding and closing hooks.
 */
package app.ads;



import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.util.PlatformVersion;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;






import app.ads.listeners.NativeAdLoadedListener;
import app.ads.listeners.NativeAdListener;


import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class NativeAdSupport {
    /**
     * Cached answer of isInstantApp2, valid only while appContext still holds the same application
     * context; null means not yet computed.
     */
    public static Boolean instantAppCache = null;
    public static Context appContext;
    /**
     * Per-placement ad slots; the load methods in this class only read them and return early when
     * one is set.
     */
    public static Fb mainNativeAd;
    public static Fb exitNativeAd;
    public static Fb languageNativeAd;
    public static Fb languageRefreshNativeAd;

    /**
     * Synchronized because it reads and writes the shared static cache. Application contexts are
     * compared by identity, so a call with a different one recomputes and replaces the cached
     * answer.
     */
    public static synchronized boolean isInstantApp2(Context context){
        Context context2 = context.getApplicationContext();
        if (appContext != null && instantAppCache != null && appContext == context2) {
            return instantAppCache;
        }
        // Cleared first, so if the check below throws, no stale answer is left behind.
        instantAppCache = null;
        if (PlatformVersion.isAtLeastO()){
            instantAppCache = context2.getPackageManager().isInstantApp();
        } else {
            try {
                // Before Android O there is no platform query, so the presence of this runtime
                // class on the class loader is taken as the signal.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = true;
            } catch (ClassNotFoundException exception) {
                instantAppCache = false;
            }
        }
        appContext = context2;
        return instantAppCache;
    }

    public abstract void setClosed(boolean input);
    public abstract String decodeBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    public abstract int encodeInto(String str, byte[] destination, int offset, int length);
    /**
     * No-op by default; subclasses may override it.
     */
    public void setActive(boolean active) {}

    /**
     * Neither stream is closed or flushed here; the caller keeps ownership of both.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        byte[] data = new byte[8192];
        int count = inputStream.read(data);
        // read returns -1 only at end of stream; a zero-byte read writes nothing and the loop
        // reads again.
        while (count >= 0) {
            outputStream.write(data, 0, count);
            count = inputStream.read(data);
        }
    }

    public static String interleave(String first, String second) {
        int diff = first.length() - second.length();
        // first must be the same length as second or exactly one char longer, e.g. "ace" and "bd"
        // give "abcde"; any other difference is rejected.
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder result = new StringBuilder((first.length() + second.length()));
        for (int i = 0; i < first.length(); i++) {
            result.append(first.charAt(i));
            // Skips the last step when first is one char longer than second.
            if (second.length() > i) {
                result.append(second.charAt(i));
            }
        }
        return result.toString();
    }

    public static Protocol parseProtocol(String input) throws IOException {
           // Matching is exact and case-sensitive; a null input throws NullPointerException from
           // the string switch.
           switch(input) {
               case "http/1.0": return Protocol.HTTP_1_0;
               case "http/1.1": return Protocol.HTTP_1_1;
               case "h2_prior_knowledge": return Protocol.H2_PRIOR_KNOWLEDGE;
               case "h2" : return Protocol.HTTP_2;
               case "spdy/3.1" :return Protocol.SPDY_3;
               case "quic" :return Protocol.QUIC;
               default :throw new IOException("Unexpected protocol: ".concat(input));
            }
    }

    /**
     * Returns null for any other drawable type, and for a ColorStateListDrawable below API 29,
     * where that class does not exist.
     */
    public static ColorStateList getColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        int codeStart;
        Protocol protocol;
        // Example: "HTTP/1.1 200 OK" passes the space check at index 8. charAt(7) is '1', so 49 -
        // 48 = 1 selects HTTP/1.1. The code is the three chars from index 9, and the message is
        // "OK".
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int httpMinorVersion = statusLine.charAt(7) - 48;
            switch (httpMinorVersion) {
                case 0: protocol = Protocol.HTTP_1_0; break;
                case 1: protocol = Protocol.HTTP_1_1; break;
                default: throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else {
            // ICY lines such as "ICY 200 OK" are treated as HTTP/1.0, with the code starting at
            // index 4.
            if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        }
        // The code takes exactly three characters; anything non-numeric there fails in parseInt
        // and is rethrown as ProtocolException.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeString = statusLine.substring(codeStart, codeStart + 3);
            Intrinsics.checkNotNullExpressionValue(codeString, "this as java.lang.String…ing(startIndex, endIndex)");
            code = Integer.parseInt(codeString);
        } catch (NumberFormatException nfe) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message = "";
        // A line that ends right after the code yields an empty message; otherwise exactly one
        // space must separate the code from the message.
        if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
            Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
        }
        return new StatusLine(protocol, code, message);
    }

    // Maps a zero-based index to its one-based code; unknown indexes fall back to 1.
    public static int findProtocolCode(int protocol) {
        int[] codes = new int[]{1, 2, 3, 4, 5, 6};
        for (int code : codes) {
            if (code == 0) {
                throw null;
            }
            // Codes run 1..6, so index 0 maps to 1 and index 5 maps to 6.
            int protocolCode = code - 1;
            if (protocolCode == protocol) return code;
        }
        return 1;
    }

    // Builds the "expected a non-null reference" message, turning each argument into a string
    // without letting a failing toString() escape.
    public static String formatNonNullMessage(Object... args) {
        // This first pass overwrites the caller's array in place. A throwing toString is logged
        // and replaced by a class@hash marker naming the exception.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectId), e);
                    arg = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        String template = "expected a non-null reference";
        // 29 is the template length, and each argument is given about 16 chars of room.
        StringBuilder builder = new StringBuilder(args.length * 16 + 29);
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            // The template holds no %s, so this loop exits on its first pass and every argument
            // goes into the bracketed tail, e.g. ("x", null) gives "expected a non-null reference
            // [x, null]".
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            templateStart = placeholder + 2;
            argIndex++;
        }
        builder.append(template, templateStart, 29);
        // With no arguments nothing is appended, and the bare template is returned.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns an immutable one-element list; a null item is allowed.
     */
    public static List wrapSingleton(Object item) {
        List list = Collections.singletonList(item);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    public static void loadNativeAd(Context context, String adUnitId, Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("AdManagerNativeMain", "Attempting to load native ad.");
        // A cached ad short-circuits the load: the callback runs synchronously and no request is
        // made.
        if (mainNativeAd != null) {
            Log.d("AdManagerNativeMain", "Ad already loaded, using cached ad.");
            listener.invoke();
            return;
        }
        Log.d("AdManagerNativeMain", "No cached ad found, starting ad load.");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        // The integer passed to each listener differs per placement: 0/0 here, 2/1 for language,
        // 1/2 for language refresh and 3/3 for exit. Keep each pair as it is when editing.
        builder.forNativeAd(new NativeAdLoadedListener(listener, 0));
        builder.withAdListener(new NativeAdListener(listener, 0));
        AdLoader adLoader = builder.build();
        Log.d("AdManagerNativeMain", "AdLoader built, starting to load ad.");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        Log.d("adRequest   ", "loadNativeAd: " + adRequest);
        // Loading is asynchronous; any outcome arrives through the listeners built above, not on
        // return.
        adLoader.loadAd(adRequest);
    }

    public static void loadNativeAdLanguage(Context context, String adUnitId, Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("AdManagerNativeLanguage", "Attempting to load native ad.");
        // Same cache check as loadNativeAd, against the language slot.
        if (languageNativeAd != null) {
            Log.d("AdManagerNativeLanguage", "Ad already loaded, using cached ad.");
            listener.invoke();
            return;
        }
        Log.d("AdManagerNativeLanguage", "No cached ad found, starting ad load.");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(new NativeAdLoadedListener(listener, 2));
        builder.withAdListener(new NativeAdListener(listener, 1));
        AdLoader adLoader = builder.build();
        Log.d("AdManagerNativeLanguage", "AdLoader built, starting to load ad.");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAdLanguageRefresh(Context context, String adUnitId, Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("AdManagerNativeLanguage", "Attempting to load native ad.");
        // Same cache check, against the language-refresh slot, which is separate from
        // languageNativeAd.
        if (languageRefreshNativeAd != null) {
            Log.d("AdManagerNativeLanguageRefresh", "Ad already loaded, using cached ad.");
            listener.invoke();
            return;
        }
        Log.d("AdManagerNativeLanguageRefresh", "No cached ad found, starting ad load.");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(new NativeAdLoadedListener(listener, 1));
        builder.withAdListener(new NativeAdListener(listener, 2));
        AdLoader adLoader = builder.build();
        Log.d("AdManagerNativeLanguageRefresh", "AdLoader built, starting to load ad.");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAdExit(Context context, String adUnitId, Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("AdManagerNativeMain", "Attempting to load native ad.");
        // Same cache check, against the exit slot.
        if (exitNativeAd != null) {
            Log.d("AdManagerNativeMain", "Ad already loaded, using cached ad.");
            listener.invoke();
            return;
        }
        Log.d("AdManagerNativeExit", "No cached ad found, starting ad load.");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(new NativeAdLoadedListener(listener, 3));
        builder.withAdListener(new NativeAdListener(listener, 3));
        AdLoader adLoader = builder.build();
        Log.d("AdManagerNativeMain", "AdLoader built, starting to load ad.");

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        Log.d("adRequest   ", "loadNativeAd: " + adRequest);
        adLoader.loadAd(adRequest);
    }
}
