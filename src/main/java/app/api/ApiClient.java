package app.api;

public class ApiClient {
}
