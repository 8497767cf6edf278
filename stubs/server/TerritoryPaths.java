// Part of the API server stand-in (see StubServer): the paths of trading, territory space, stories, experiences, the lord's panel, managers, ads and tickets.
package server;

public class TerritoryPaths {
    static void register() {
    }
}
