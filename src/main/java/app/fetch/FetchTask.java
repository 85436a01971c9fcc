package app.fetch;

public class FetchTask {
}
