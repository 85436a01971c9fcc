package helper;

public class TransactionFactory {
}
