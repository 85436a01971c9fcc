// Stand-in for an image-loading library internal (FactoryPools.Factory: d = create), named only by merged library code.
package x3;

public interface a_2 {
    Object d();
}
