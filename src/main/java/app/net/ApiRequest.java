package app.net;

public class ApiRequest {
}
