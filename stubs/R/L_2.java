// ViewCompat's static map of views to their animators under the short name that the app's screens read (the
// read is a class-init trigger of the library; nothing is stored in it).
package R;

import java.util.WeakHashMap;

public final class L_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
