// Part of the API server stand-in (see StubServer): the paths of communities, posts, bounty questions and expert numbers.
package server;

public class CommunityPaths {
    static void register() {
    }
}
