package inject

/** MainActivity's app component field type; nothing in the app provides or reads one. */
interface AppComponent
