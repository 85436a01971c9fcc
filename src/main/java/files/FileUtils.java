package files;

public class FileUtils {
}
