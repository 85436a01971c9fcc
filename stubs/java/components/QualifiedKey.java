// Stand-in for the Firebase components qualified key.
package components;

public class QualifiedKey {
}
