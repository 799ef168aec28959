/*
 * Declares no fields or methods, so a subclass inherits only Object's behaviour.
 */
package app.remote;

public abstract class RemoteCommandBase {
}
