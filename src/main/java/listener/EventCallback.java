package listener;

/**
 * Marker interface; declares no methods.
 */
public interface EventCallback {

}
