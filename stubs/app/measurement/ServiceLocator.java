package app.measurement;

/** Stand-in for the Google Analytics SDK's flag reader. No server settings reach it here, so each flag gives its default. */
public class ServiceLocator {
    public String queryString(long now, ServiceConstants.Flag flag) {
        return (String) flag.defaultValue;
    }

    public Integer queryInt(long now, ServiceConstants.Flag flag) {
        return (Integer) flag.defaultValue;
    }

    public Long queryLong(long now, ServiceConstants.Flag flag) {
        return (Long) flag.defaultValue;
    }

    public Double queryDouble(long now, ServiceConstants.Flag flag) {
        return (Double) flag.defaultValue;
    }

    public Boolean queryBoolean(long now, ServiceConstants.Flag flag) {
        return (Boolean) flag.defaultValue;
    }
}
