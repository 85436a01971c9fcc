// Stand-in for an image-loading library internal (ByteArrayLoader.Converter), named only by merged library code.
package j3;

public interface c_2 {
    Class b();

    Object k(byte[] bytes);
}
