// Stand-in for the Kotlin io helper (File.deleteRecursively); count is the merged code's unused counter.
package files;

import java.io.File;

public final class FileUtils {
    public static int count;

    public static boolean deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }
}
