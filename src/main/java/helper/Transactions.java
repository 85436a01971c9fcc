package helper;

public class Transactions {
}
