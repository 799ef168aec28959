package app.targeting;

/**
 * Where a configuration came from; it declares no methods.
 */
public interface ConfigSource {

}
