// Part of the API server stand-in (see StubServer): the paths of the lord's panel, managers, territory ads and tickets.
package server;

public class TerritoryManagePaths {
    static void register() {
    }
}
