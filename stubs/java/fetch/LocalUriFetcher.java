// Stand-in for an image-loading library internal (LocalUriFetcher), named only by merged library code: plainest body.
package fetch;

public class LocalUriFetcher {
}
