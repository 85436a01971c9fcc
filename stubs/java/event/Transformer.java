// Stand-in for the Firebase transport Transformer.
package event;

public interface Transformer {
}
