// Kotlin's kotlin.Unit under the short name that the app's code uses. Unit is final, so this is a class of its
// own whose one value, a, plays Unit.INSTANCE's part: the "no result" that the code's lambdas return.
package N6;

public final class i {
    /**
     * toString gives Object's default, not kotlin.Unit's "kotlin.Unit".
     */
    public static final i a = new i();

    private i() {
    }
}
