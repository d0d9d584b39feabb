/*
 * Gives a component a one-shot initialize step: the constructor bumps the shared AppContext's
 * initCount, initialize runs the subclass hook, and checkInitialized lets methods fail fast
 * beforehand.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) this.context).initCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // Subclass hook; when it returns false the component is marked initialized here.
    public abstract boolean tryInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!tryInitialize()) {
            ((AppContext) this.context).initCounter.incrementAndGet();
            // When tryInitialize returns true, neither the counter nor the flag changes, so a
            // later initialize call runs the hook again.
            this.initialized = true;
        }
    }
}
