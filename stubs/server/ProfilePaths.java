// Part of the API server stand-in (see StubServer): the paths of profiles, follows, my page, diamonds, withdrawing, assets and red packets.
package server;

public class ProfilePaths {
    static void register() {
    }
}
