/*
 * Abstract base type with no members; NativeAdData's constructor accepts an instance of it.
 */
package brasavo;

public abstract class BaseAdData {

}
