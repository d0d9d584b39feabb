package app.measurement;

/** Stand-in for the Google Analytics SDK's flag definitions: the five test flags the frontend can be asked for. */
public final class ServiceConstants {
    public static final Flag stringFlag = new Flag("test.string_flag", "");
    public static final Flag intFlag = new Flag("test.int_flag", 0);
    public static final Flag longFlag = new Flag("test.long_flag", 0L);
    public static final Flag doubleFlag = new Flag("test.double_flag", 0.0);
    public static final Flag booleanFlag = new Flag("test.boolean_flag", false);

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
