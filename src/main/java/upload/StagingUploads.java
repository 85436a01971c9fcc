package upload;

public class StagingUploads {
}
