// Stand-in for an image-loading library internal (ByteArrayLoader.Converter), named only by merged library code.
package loader;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
