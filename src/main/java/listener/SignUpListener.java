/*
 * Empty interface; implementing it requires no methods and adds no behaviour.
 */
package listener;

public interface SignUpListener {
}
