// Part of the API server stand-in (see StubServer): the paths of the radar menu, the service hall and scanning a code.
package server;

public class ServicePaths {
    static void register() {
    }
}
