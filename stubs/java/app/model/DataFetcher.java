// Stand-in for an image-loading library internal (ModelLoader) under the name the loader glue imports: handles() and buildLoadData().
package app.model;

import app.option.Options;

public interface DataFetcher {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
