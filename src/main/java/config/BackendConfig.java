package config;

/** The registry of the transport's backends. */
public interface BackendConfig {
}
