// Part of the API server stand-in (see StubServer): the paths of the main screen, the territory map, claiming, rescue mode and my territories.
package server;

public class MapPaths {
    static void register() {
    }
}
