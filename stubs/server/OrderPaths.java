// Part of the API server stand-in (see StubServer): the paths of inviting friends, guest gift packages, product orders and store claims.
package server;

public class OrderPaths {
    static void register() {
    }
}
