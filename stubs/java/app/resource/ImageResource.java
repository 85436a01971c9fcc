// Stand-in for the image loader's Resource (a decoded image handed through transformations), named only by library glue.
package app.resource;

public interface ImageResource {
}
