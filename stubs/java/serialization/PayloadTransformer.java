// Stand-in for the Firebase transport payload encoder.
package serialization;

public interface PayloadTransformer {
    Object apply(Object payload);
}
