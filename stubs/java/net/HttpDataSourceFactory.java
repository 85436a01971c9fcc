// Stand-in for a player-library internal (DefaultHttpDataSource.Factory), named only by merged library code.
package net;

public final class HttpDataSourceFactory implements DataSourceFactory {
    public String userAgent;
}
