// Stand-in for a Firebase heartbeat consumer.
package services;

public class ServiceConsumer {
}
