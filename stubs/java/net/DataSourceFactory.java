// Stand-in for a player-library internal (DataSource.Factory), named only by merged library code: plainest body.
package net;

public interface DataSourceFactory {
}
