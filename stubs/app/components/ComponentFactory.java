package app.components;

import app.ads.NativeAdBinding;

/**
 * Stand-in for Firebase's ComponentFactory (com.google.firebase.components) under the name DispatchingHandler gives it:
 * it builds a component from the container (named NativeAdBinding in that file) that holds the components it needs.
 */
public interface ComponentFactory {
    Object createComponent(NativeAdBinding container);
}
