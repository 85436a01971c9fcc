/*
 * Empty interface; implementing it requires no methods and adds no behaviour.
 */
package listeners;

public interface ActionListener {
}
