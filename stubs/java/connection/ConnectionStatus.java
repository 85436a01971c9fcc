// Stand-in for Play services ConnectionResult.
package connection;

public class ConnectionStatus {
}
