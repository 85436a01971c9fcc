package session;

public class TokenStore {
}
