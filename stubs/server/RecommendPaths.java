// Part of the API server stand-in (see StubServer): the paths of recommendations, leads and search.
package server;

public class RecommendPaths {
    static void register() {
    }
}
