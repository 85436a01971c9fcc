// Stand-in for the Firebase transport Encoding.
package event;

public class Encoding {
}
