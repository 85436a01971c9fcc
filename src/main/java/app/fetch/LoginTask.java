package app.fetch;

public class LoginTask {
}
