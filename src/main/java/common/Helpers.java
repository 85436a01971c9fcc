package common;

public class Helpers {
}
