package app.core;

/**
 * Observer of consent changes handed to the consent preference listener; it declares no methods.
 */
public interface ConsentObserver {

}
