// Stand-in for an image-loading library internal (f3.v), named only by merged code: plainest body.
package f3;

public class v {
}
