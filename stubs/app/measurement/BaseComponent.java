package app.measurement;

/** Stand-in for the Google Analytics SDK's component base: each measurement component holds the root object. */
public abstract class BaseComponent {
    public final AppContext context;

    public BaseComponent(AppContext context) {
        this.context = context;
    }
}
