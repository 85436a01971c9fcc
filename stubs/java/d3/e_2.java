// Stand-in for an image-loading library internal (LocalUriFetcher), named only by merged library code: plainest body.
package d3;

public class e_2 {
}
