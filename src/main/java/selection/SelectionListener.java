package selection;

public interface SelectionListener {
}
