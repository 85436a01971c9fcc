package checks;

public class NullCheck {
}
